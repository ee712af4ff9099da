/*
 * Routes a tab list upward to the nearest TabVisibilityManager.Parent: first the fragment itself,
 * then only its direct parent fragment, then its activity. Null is returned when none of these is
 * a Parent or there is no activity.
 */
@file:JvmName("TabVisibilityManagerKt")

package com.a3.sgt.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.notifyTabsFromFragment(tabs: List<*>?): Unit? {

    return if (this is TabVisibilityManager.Parent) {
        onTabsUpdated(tabs)
    } else {

        val parentFragment = this.parentFragment
        if (parentFragment is TabVisibilityManager.Parent) {
            parentFragment.onTabsUpdated(tabs)
        } else {
            activity?.notifyTabsFromActivity(tabs)
        }
    }
}

fun FragmentActivity.notifyTabsFromActivity(tabs: List<*>?): Unit? {
    return if (this is TabVisibilityManager.Parent) {
        onTabsUpdated(tabs)
    } else {
        null
    }
}
