/*
 * Sends an event by converting it to an EventDTO with EventMapper and handing it to
 * EventRepository, whose Completable is returned as is.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.send

import com.velrilix.atresplayercore.data.repository.event.send.EventRepository
import com.velrilix.atresplayercore.usecase.entity.EventBO
import com.velrilix.atresplayercore.usecase.mapper.EventMapper

import io.reactivex.Completable

class EventUseCaseImpl(
    _eventRepository: EventRepository,
    _eventMapper: EventMapper
) : EventUseCase {

    private val eventRepository: EventRepository = _eventRepository
    private val eventMapper: EventMapper = _eventMapper

    /**
     * The mapping runs when sendEvent is called, before anyone subscribes.
     */
    override fun sendEvent(eventData: EventBO): Completable =
        eventRepository.sendEvent(eventMapper.toEventDTO(eventData))

}
