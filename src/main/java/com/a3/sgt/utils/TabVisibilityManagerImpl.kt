/*
 * Tracks tab updates for one Screen. Empty updates are counted and reported, and the first
 * non-empty list makes the tabs visible and freezes further updates until reset.
 */
package com.a3.sgt.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class TabVisibilityManagerImpl : TabVisibilityManager {

    private var tabCount = 0
    private var screen: TabVisibilityManager.Screen? = null
    private var enabled = true

    /**
     * Example: updates [], [], [x] report counts 1 and 2, then show the tabs. Later calls are
     * ignored until reset() re-enables updates and zeroes the count.
     */
    override fun updateTabs(tabs: List<*>?) {

        if (enabled) {

            if (!tabs.isNullOrEmpty()) {
                disableUpdates()
                screen?.setTabsVisible(true)
            } else {
                incrementTabCount()
                screen?.onTabCountChanged(tabCount)
            }
        }
    }

    private fun disableUpdates() {
        enabled = false
    }

    private fun incrementTabCount() {
        tabCount++
    }

    override fun getVisibleTabCount() = tabCount

    /**
     * Precondition: the fragment must implement Screen, or the cast throws ClassCastException.
     */
    override fun setScreen(fragment: Fragment) {
        screen = fragment as TabVisibilityManager.Screen
    }

    override fun setScreen(activity: FragmentActivity) {
        screen = activity as TabVisibilityManager.Screen
    }

    override fun reset() {
        tabCount = 0
        enabled = true
    }
}
