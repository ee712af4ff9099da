package com.a3.sgt.redesign.ui.main.navigationbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

/**
 * Presenter contract coordinating navigation-state loading and item selection handling.
 */
interface NavBarPresenter : DefaultLifecycleObserver {
    /**
     * The first value is the selected menu id, or -1 after a publish resets the state. The second
     * holds candidate URLs in priority order.
     */
    fun getNavigationState(): LiveData<Pair<Int, List<NavBarOptionMap.UrlHolder>>>
    fun selectMenuItem(menuId: Int)
}
