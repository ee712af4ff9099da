/*
 * Wraps three synchronous checks in single-value Observables: current Wi-Fi connectivity, and the
 * Wi-Fi-only settings for downloads and playback.
 */
package com.a3.sgt.ui.util

import android.content.Context

import com.a3.sgt.ui.util.preferences.PreferenceHelper

import io.reactivex.Observable

class WifiUtils(private val context: Context) {

    fun observeWifiStatus(): Observable<Boolean> {
        // fromCallable defers the read to each subscription, on the subscribing thread unless
        // subscribeOn is applied.
        return Observable.fromCallable {
            Utils.isWifiConnected(context)
        }
    }

    fun observeWifiPreference(): Observable<Boolean> {
        return Observable.fromCallable {
            PreferenceHelper.isOnlyWifiDownload(context)
        }
    }

    fun observeWifiPreferenceAlt(): Observable<Boolean> {
        return Observable.fromCallable {
            PreferenceHelper.isOnlyWifiPlaying(context)
        }
    }
}
