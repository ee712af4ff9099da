/*
 * Tracks FriendlyView entries for views and keeps at most one per view. Adding a view first
 * detaches any entry for it, and lookups match by view alone, so type and reason are replaced on
 * re-add.
 */
package com.devbrackets.android.exomedia.plugins.ads

import android.view.View

/**
 * Keeps track of the views registered as [FriendlyView]s during ads.
 */
open class AdViewManager {
    private val friendlyViews = HashSet<FriendlyView>()

    private fun createFriendlyView(view: View, type: FriendlyView.FriendlyViewType, reason: String) = FriendlyView(
        view,
        type,
        reason
    ).also { friendlyViews.add(it) }

    private fun removeFriendlyView(view: View) = findFriendlyView(view)?.also {
        friendlyViews.remove(it)
    }

    private fun findFriendlyView(view: View): FriendlyView? = friendlyViews.find { it.view == view }

    protected fun addFriendlyView(view: View?, type: FriendlyView.FriendlyViewType, reason: String): FriendlyView? {
        //cleanup after any previous calls
        detachFriendlyView(view)

        return view?.let { createFriendlyView(it, type, reason) }
    }

    /**
     * Returns the removed entry, or null when the view is null or untracked.
     */
    protected fun detachFriendlyView(view: View?) = view?.let{ removeFriendlyView(it) }

}
