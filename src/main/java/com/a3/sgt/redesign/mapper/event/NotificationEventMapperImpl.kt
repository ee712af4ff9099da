/*
 * Maps a Parcelable to a notification event. Only a NotificationEvent.DeleteItemOnClick is
 * recognised, and it is rebuilt as a new instance with the same contentId.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotificationEvent

class NotificationEventMapperImpl : NotificationEventMapper {

    override fun mapToEventVO(parcelable: Parcelable): EventVO {
        // Every other type falls through to ErrorEvent.Mapper.
        return when (parcelable) {
            is NotificationEvent.DeleteItemOnClick -> NotificationEvent.DeleteItemOnClick(parcelable.contentId)
            else -> ErrorEvent.Mapper()
        }
    }
}
