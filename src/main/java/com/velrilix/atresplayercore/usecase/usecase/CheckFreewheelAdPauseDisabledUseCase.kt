package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CheckFreewheelAdPauseDisabledUseCase {

    /**
     * Emits what the property repository returns for the given platform.
     */
    fun isFreewheelAdPauseDisabled(
        platform: String
    ): Observable<Boolean>
}
