/*
 * Contract for restoring a password from a RestorePasswordBO, reporting only success or failure
 * through a Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.RestorePasswordBO
import io.reactivex.Completable

interface RestorePasswordUseCase {
    fun restorePassword(restorePasswordBO: RestorePasswordBO): Completable
}
