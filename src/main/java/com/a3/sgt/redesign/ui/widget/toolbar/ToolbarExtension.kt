package com.a3.sgt.redesign.ui.widget.toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.math.abs

/**
 * Updates toolbar title based on collapsing state.
 *
 * When collapsed, shows provided title; when expanded, hides it.
 *
 * @param newTitle Title to show when collapsed (empty when null).
 */
fun MaterialToolbar.updateToolbarTitle(
    appBarLayout: AppBarLayout,
    verticalOffset: Int,
    newTitle: String?
) {
    // Check if the list is scrolled.
    if (verticalOffset != 0) {
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            // Only set the new title when the toolbar has none yet.
            if (title.isNullOrEmpty()) {
                title = newTitle.orEmpty()
            }
        } else {
            if (!title.isNullOrEmpty()) {
                title = ""
            }
        }
    } else if (!title.isNullOrEmpty()) {
        title = ""
    }
}
