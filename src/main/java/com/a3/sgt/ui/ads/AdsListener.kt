package com.a3.sgt.ui.ads

/** Lifecycle hooks for ad display state changes. */
interface AdsListener {
    fun onAdHidden()
    fun onAdLoaded()
}
