/*
 * Contract for deciding whether USP is disabled for this build.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface GetUspDisabledUseCase {
    fun isUspDisabled(): Single<Boolean>
}
