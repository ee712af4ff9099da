/*
 * Converts the player's FriendlyView, a view allowed to overlap an ad, into the form the zenmetor
 * smart library needs. It keeps the view and reason and translates the view type into the
 * library's AdFriendlyObstructionPurpose.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import android.view.View

import com.devbrackets.android.exomedia.plugins.ads.FriendlyView

import tv.zenmetor.smartlib.ad.AdFriendlyObstructionPurpose

class FriendlyViewMapper {

    /**
     * Holds the converted values, and as a data class it compares by view, purpose and reason.
     */
    data class ZenmeTorFriendlyView(
        val view: View,
        val type: AdFriendlyObstructionPurpose,
        val reason: String
    )

    private fun toPurpose(type: FriendlyView.FriendlyViewType): AdFriendlyObstructionPurpose {
        /**
         * The when has no else branch, so a new FriendlyViewType stops compilation until it is
         * mapped here.
         */
        return when (type) {
            FriendlyView.FriendlyViewType.VIDEO_CONTROLS -> AdFriendlyObstructionPurpose.VIDEO_CONTROLS
            FriendlyView.FriendlyViewType.CLOSE_AD -> AdFriendlyObstructionPurpose.CLOSE_AD
            FriendlyView.FriendlyViewType.NOT_VISIBLE -> AdFriendlyObstructionPurpose.NOT_VISIBLE
            FriendlyView.FriendlyViewType.OTHER -> AdFriendlyObstructionPurpose.OTHER
        }
    }

    fun toZenmeTorFriendlyView(view: FriendlyView): ZenmeTorFriendlyView {
        return ZenmeTorFriendlyView(
            view.view,
            toPurpose(view.type),
            view.reason
        )
    }
}
