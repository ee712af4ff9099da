/*
 * Defines navigation requests as a closed set of Parcelable data classes under EventVO, so a
 * `when` over NavigateToEvent can cover every destination. Detail and player cases carry nullable
 * view models and media extensions; login and premium carry only a fixed text.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import kotlinx.parcelize.Parcelize

sealed class NavigateToEvent : EventVO() {
    @Parcelize
    data class ToEpisodeDetail(val itemDetailViewModel: ItemDetailViewModel?) : NavigateToEvent(), Parcelable

    @Parcelize
    data class ToPlayer(val itemDetailViewModel: ItemDetailViewModel?, val mediaItemExtension: MediaItemExtension?) : NavigateToEvent(), Parcelable

    @Parcelize
    data class ToPlayerLive(val liveChannelViewModel: LiveChannelViewModel?, val mediaItemExtension: MediaItemExtension?) : NavigateToEvent(), Parcelable

    /**
     * With the default text, every ToLogin() equals any other and shares its hashCode, because
     * data class equality uses this field.
     */
    @Parcelize
    data class ToLogin(val text : String = TO_LOGIN_EVENT) : NavigateToEvent(), Parcelable

    @Parcelize
    data class ToPremium(val text : String = TO_PREMIUM_EVENT) : NavigateToEvent(), Parcelable

    companion object {
        private const val TO_LOGIN_EVENT = "TO_LOGIN_EVENT"
        private const val TO_PREMIUM_EVENT = "TO_PREMIUM_EVENT"
    }
}
