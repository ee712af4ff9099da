/*
 * Decides whether playback may go on from a Wi-Fi-only setting and the connection state. For each
 * setting value, both entry points pick either the connection stream (setting on) or a constant
 * true (setting off), and both treat any error as permission to continue. subscribeOnlyWifi
 * reports through a listener and keeps its subscription in the shared CompositeDisposable, so
 * disposing that container stops delivery. checkOnlyWifi returns the stream to the caller instead.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CheckOnlyWifiUseCaseImpl(
    private val compositeDisposable: CompositeDisposable
) : CheckOnlyWifiUseCase {

    override fun subscribeOnlyWifi(
        listener: CheckOnlyWifiListener,
        isWifiConnected: Observable<Boolean>,
        loadOnlyWifiPlayingConfiguration: Observable<Boolean>
    ) {
        // concatMap subscribes to one selected source at a time, so a later setting value waits
        // until the current connection stream completes. The work is subscribed on the io
        // scheduler and results arrive on the main thread.
        compositeDisposable.add(
            loadOnlyWifiPlayingConfiguration
                .concatMap { onlyWifi ->
                    selectWifiSource(
                        onlyWifi = onlyWifi,
                        isWifiConnected = isWifiConnected
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { allowedToContinue ->
                        notifyWifiResult(
                            listener = listener,
                            allowedToContinue = allowedToContinue
                        )
                    },
                    // On error the playback is allowed to continue
                    { listener.onSuccess() }
                )
        )
    }

    private fun selectWifiSource(
        onlyWifi: Boolean,
        isWifiConnected: Observable<Boolean>
    ): Observable<Boolean> =
        if (onlyWifi) isWifiConnected else Observable.just(true)

    /**
     * Example: setting true and connection false gives onNotWifi, while setting false always gives
     * onSuccess.
     */
    private fun notifyWifiResult(
        listener: CheckOnlyWifiListener,
        allowedToContinue: Boolean
    ) {
        if (allowedToContinue) {
            listener.onSuccess()
        } else {
            listener.onNotWifi()
        }
    }

    /**
     * Unlike subscribeOnlyWifi, this uses flatMap, so sources are merged. It applies no
     * schedulers, and an error becomes a final true before completion.
     */
    override fun checkOnlyWifi(
        isWifiConnected: Observable<Boolean>,
        loadOnlyWifiPlayingConfiguration: Observable<Boolean>
    ): Observable<Boolean> =
        loadOnlyWifiPlayingConfiguration
            .flatMap { shouldCheckWifi ->
                selectWifiSourceFromFlag(
                    shouldCheckWifi = shouldCheckWifi,
                    isWifiConnected = isWifiConnected
                )
            }
            .onErrorReturnItem(true)

    private fun selectWifiSourceFromFlag(
        shouldCheckWifi: Boolean,
        isWifiConnected: Observable<Boolean>
    ): Observable<Boolean> =
        if (shouldCheckWifi) {
            isWifiConnected
        } else {
            Observable.just(true)
        }

    interface CheckOnlyWifiListener {
        fun onNotWifi()
        fun onSuccess()
    }
}
