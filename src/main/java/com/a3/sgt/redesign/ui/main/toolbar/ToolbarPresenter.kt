/*
 * Lifecycle-observing toolbar contract: starts account observation, reports login state, and
 * exposes whether ads show.
 */
package com.a3.sgt.redesign.ui.main.toolbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

interface ToolbarPresenter : DefaultLifecycleObserver {

    fun observeAccount()
    fun isLogged():Boolean
    fun getShowAds(): LiveData<Boolean>
}
