package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface ChromecastUseCase {

    /**
     * Element type is unspecified, so callers must cast the emitted values.
     */
    fun observeChromecast(
        platform: String
    ): Observable<*>
}
