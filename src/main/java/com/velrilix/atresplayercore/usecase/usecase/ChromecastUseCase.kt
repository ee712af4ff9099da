package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface ChromecastUseCase {

    /**
     * Emits the receiver id for the platform, once it is saved.
     */
    fun observeChromecast(
        platform: String
    ): Observable<String>
}
