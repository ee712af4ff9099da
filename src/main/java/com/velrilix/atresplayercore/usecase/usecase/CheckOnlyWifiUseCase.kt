/*
 * Declares two ways to gate playback on Wi-Fi: one reports through a listener and one returns a
 * stream, and each combines a Wi-Fi-only setting with the connection state.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CheckOnlyWifiUseCase {

    fun subscribeOnlyWifi(
        listener: CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener,
        isWifiConnected: Observable<Boolean>,
        loadOnlyWifiPlayingConfiguration: Observable<Boolean>
    )

    fun checkOnlyWifi(
        isWifiConnected: Observable<Boolean>,
        loadOnlyWifiPlayingConfiguration: Observable<Boolean>
    ): Observable<Boolean>
}
