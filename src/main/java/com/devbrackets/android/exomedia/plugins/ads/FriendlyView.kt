package com.devbrackets.android.exomedia.plugins.ads

import android.view.View

/**
 * A helper class to simplify tracking the [View]
 * and the reason it is being passed to Zenmetor.
 */
data class FriendlyView(val view: View, val type: FriendlyViewType, val reason: String) {
    /**
     * Indicates the type of reason the [View] is being passed to ZenmeTor
     */
    enum class FriendlyViewType {
        VIDEO_CONTROLS,
        CLOSE_AD,
        NOT_VISIBLE,
        /**
         * Catch-all for views that fit none of the other types.
         */
        OTHER
    }
}
