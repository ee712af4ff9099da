/*
 * Defines a sealed set of event types derived from EventVO, each a Parcelable data class that
 * carries only the values passed to its constructor. Since the hierarchy is sealed, a `when` over
 * AlertEvent can be exhaustive without an else branch.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import com.a3.sgt.data.model.WatchingVO
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.model.FollowViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import kotlinx.parcelize.Parcelize

sealed class AlertEvent : EventVO() {
    @Parcelize
    data class Follow(
        val followViewModel: FollowViewModel
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class UnFollow(
        val followViewModel: FollowViewModel
    ) : Parcelable, AlertEvent()

    /**
     * Both values are nullable, so this event can be built with neither.
     */
    @Parcelize
    data class StartOverOrLiveOptions(
        val liveChannelViewModel: LiveChannelViewModel?,
        val mediaItemExtension: MediaItemExtension?
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class GenericDialog(
        val dialogType: GenericDialogFragment.DialogType,
        val additionalText: String? = null
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class OnlyWifiPlay(
        val dataExtra: String? = null
    ) : Parcelable, AlertEvent()

    /**
     * Instances built without an argument share the default text, so any two of them compare
     * equal.
     */
    @Parcelize
    data class OnlyWifiDownload(
        val text: String = "ONLY_WIFI_EVENT"
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class CheckParentalControlPinDialog(
        val contentAgeRating: String?,
        val userAgeRating: String?
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class EpisodeOptions(
        val watchingVO: WatchingVO?
    ) : Parcelable, AlertEvent()

    @Parcelize
    data class NeedPurchaseOptions(
        val packageTypeId: AvailablePackagesTypeId,
        val id: String,
        val contentId: String?,
        val accessPoint: FunnelConstants.AccessPointValue,
        val origin: Constants.LoginNavigationOrigin,
        val url: String?,
        val quality: Int,
        val withDRM: Boolean
    ) : Parcelable, AlertEvent()

    /**
     * An empty named companion lets extensions be declared on AlertEvent.Companion.
     */
    companion object Companion
}
