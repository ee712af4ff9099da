package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CheckFreeWheelDisabledUseCase {

    /**
     * Element type is unspecified, so callers must know what the stream emits.
     */
    fun isFreeWheelDisabled(
        platform: String
    ): Observable<*>
}
