/*
 * Contract for a version check by device and version, returning an untyped Single.
 */
package com.velrilix.controlversion.usecase.usecase

import io.reactivex.Single

interface GetVersionControlUseCase {
    fun execute(device: String, version: String): Single<*>
}
