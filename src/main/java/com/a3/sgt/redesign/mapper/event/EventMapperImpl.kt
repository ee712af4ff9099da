/*
 * Routes an EventBO's payload to the mapper for its event family, and wraps an EventVO back into
 * an EventBO. Each family mapper rebuilds the concrete event; anything unrecognised ends as
 * ErrorEvent.Mapper().
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.NotificationEvent
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.entity.event.OnClickEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.velrilix.atresplayercore.usecase.entity.EventBO

/**
 * Takes one mapper per event family and holds no other state.
 */
class EventMapperImpl(
    private val alertEventMapper: AlertEventMapper,
    private val alertEventDownloadMapper: AlertEventDownloadMapper,
    private val errorEventMapper: ErrorEventMapper,
    private val navigateEventMapper: NavigateEventMapper,
    private val notificationEventMapper: NotificationEventMapper,
    private val notifyDownloadEventMapper: NotifyDownloadEventMapper,
    private val onClickEventMapper: OnClickEventMapper,
    private val onLongClickEventMapper: OnLongClickEventMapper,
    private val uiEventMapper: UiEventMapper
) : EventMapper {

    /**
     * The nested check runs only for payloads already matched as AlertEvent, so a download alert
     * reaches alertEventDownloadMapper only when it is also an AlertEvent. A null payload matches
     * no branch and yields ErrorEvent.Mapper().
     */
    override fun toEventVO(event: EventBO): EventVO {
        return when (val data = event.data) {
            is AlertEvent -> {
                // Download alerts have their own mapper
                when (data) {
                    is AlertEventDownload -> alertEventDownloadMapper.toEvent(data)
                    else -> alertEventMapper.toEvent(data)
                }
            }
            is ErrorEvent -> { errorEventMapper.toEvent(data) }
            is NavigateToEvent -> { navigateEventMapper.toEvent(data) }
            is NotificationEvent -> { notificationEventMapper.mapToEventVO(data) }
            is NotifyDownloadEvent -> { notifyDownloadEventMapper.mapToEventVO(data) }
            is OnClickEvent -> { onClickEventMapper.mapToEventVO(data) }
            is OnLongClickEvent -> { onLongClickEventMapper.mapToEventVO(data) }
            is UiEvent -> { uiEventMapper.mapToEventVO(data) }
            else -> { ErrorEvent.Mapper() }
        }
    }

    /**
     * Because the cast is safe, an EventVO that is not Parcelable is wrapped as EventBO(null).
     * Passing that back through toEventVO gives ErrorEvent.Mapper() rather than the original
     * event.
     */
    override fun toEventBO(event: EventVO): EventBO {
        return EventBO(event as? Parcelable)
    }

}
