/*
 * Turns a Parcelable back into a navigation EventVO by matching its runtime type and building a
 * new instance of the same NavigateToEvent subtype from that object's fields; anything else
 * becomes ErrorEvent.Mapper instead of an exception.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent

class NavigateEventMapperImpl : NavigateEventMapper {

    override fun toEvent(parcelable: Parcelable): EventVO {
        // The first matching branch wins; for example, a ToPlayer input yields a new ToPlayer with
        // the same itemDetailViewModel and mediaItemExtension.
        return when (parcelable) {
            is NavigateToEvent.ToEpisodeDetail -> NavigateToEvent.ToEpisodeDetail(
                parcelable.itemDetailViewModel
            )
            is NavigateToEvent.ToPlayer -> NavigateToEvent.ToPlayer(
                parcelable.itemDetailViewModel,
                parcelable.mediaItemExtension
            )
            is NavigateToEvent.ToPlayerLive -> NavigateToEvent.ToPlayerLive(
                parcelable.liveChannelViewModel,
                parcelable.mediaItemExtension
            )
            is NavigateToEvent.ToLogin -> NavigateToEvent.ToLogin(parcelable.text)
            is NavigateToEvent.ToPremium -> NavigateToEvent.ToPremium(parcelable.text)
            else -> ErrorEvent.Mapper()
        }
    }
}
