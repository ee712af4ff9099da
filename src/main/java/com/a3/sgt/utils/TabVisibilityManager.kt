/*
 * Contract for deciding when tabs are shown: a Parent receives tab lists, a Screen is told to show
 * tabs or of a new count, and Adapter is an empty marker.
 */
package com.a3.sgt.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface TabVisibilityManager {

    fun updateTabs(tabs: List<*>?)

    fun reset()

    fun getVisibleTabCount(): Int

    fun setScreen(fragment: Fragment)

    fun setScreen(activity: FragmentActivity)

    interface Parent {
        fun onTabsUpdated(tabs: List<*>?)
    }

    interface Screen {
        fun setTabsVisible(visible: Boolean)
        fun onTabCountChanged(visibleCount: Int)
    }

    interface Adapter
}
