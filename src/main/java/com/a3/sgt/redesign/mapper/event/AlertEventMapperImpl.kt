/*
 * Rebuilds general alert events from a parcelable by matching its subtype and copying its fields
 * into a new instance of that same subtype.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO

class AlertEventMapperImpl : AlertEventMapper {

    /**
     * Branches are tried top to bottom, and the first matching type wins. Follow and UnFollow
     * carry the same followViewModel but remain distinct types, so the intended action survives
     * the copy. A null or unmatched input falls through to ErrorEvent.Mapper() with default
     * arguments.
     */
    override fun toEvent(parcelable: Parcelable?): EventVO {
        return when (parcelable) {
            is AlertEvent.OnlyWifiPlay -> {
                AlertEvent.OnlyWifiPlay(dataExtra = parcelable.dataExtra)
            }
            is AlertEvent.OnlyWifiDownload -> {
                AlertEvent.OnlyWifiDownload(text = parcelable.text)
            }
            is AlertEvent.EpisodeOptions -> {
                AlertEvent.EpisodeOptions(watchingVO = parcelable.watchingVO)
            }
            is AlertEvent.StartOverOrLiveOptions -> {
                // Copies the live channel view model together with its media item extension.
                AlertEvent.StartOverOrLiveOptions(
                    liveChannelViewModel = parcelable.liveChannelViewModel,
                    mediaItemExtension = parcelable.mediaItemExtension
                )
            }
            is AlertEvent.Follow -> {
                AlertEvent.Follow(followViewModel = parcelable.followViewModel)
            }
            is AlertEvent.UnFollow -> {
                AlertEvent.UnFollow(followViewModel = parcelable.followViewModel)
            }
            is AlertEvent.CheckParentalControlPinDialog -> {
                // Carries both the content and the user age rating across unchanged.
                AlertEvent.CheckParentalControlPinDialog(
                    contentAgeRating = parcelable.contentAgeRating,
                    userAgeRating = parcelable.userAgeRating
                )
            }
            is AlertEvent.GenericDialog -> {
                AlertEvent.GenericDialog(
                    dialogType = parcelable.dialogType,
                    additionalText = parcelable.additionalText
                )
            }
            else -> { ErrorEvent.Mapper() }
        }
    }
}
