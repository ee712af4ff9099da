/*
 * Rebuilds error events from a parcelable by matching their subtype.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO

class ErrorEventMapperImpl : ErrorEventMapper {

    /**
     * WS, Mapper and TimeOut keep only their error. The two visibility variants keep their error
     * type plus a format id or a channel id. A null or unknown input becomes a default
     * ErrorEvent.Mapper(), which, unlike the Mapper branch, carries no copied error.
     */
    override fun toEvent(parcelable: Parcelable?): EventVO {
        return when (parcelable) {
            is ErrorEvent.WS -> {
                ErrorEvent.WS(error = parcelable.error)
            }
            is ErrorEvent.Mapper -> {
                ErrorEvent.Mapper(error = parcelable.error)
            }
            is ErrorEvent.TimeOut -> {
                ErrorEvent.TimeOut(error = parcelable.error)
            }
            is ErrorEvent.Visibility -> {
                ErrorEvent.Visibility(
                    visibilityErrorType = parcelable.visibilityErrorType,
                    formatId = parcelable.formatId
                )
            }
            is ErrorEvent.VisibilityForAddons -> {
                ErrorEvent.VisibilityForAddons(
                    visibilityErrorType = parcelable.visibilityErrorType,
                    channelId = parcelable.channelId
                )
            }
            else -> { ErrorEvent.Mapper() }
        }
    }
}
