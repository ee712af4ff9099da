/*
 * Exposes the event repository's stream as business events. Each EventDTO emitted by subscribe()
 * is converted one by one through EventMapper, keeping its order and passing completion and errors
 * through.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.observe

import com.velrilix.atresplayercore.data.entity.EventDTO
import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepository
import com.velrilix.atresplayercore.usecase.entity.EventBO
import com.velrilix.atresplayercore.usecase.mapper.EventMapper

import io.reactivex.Observable

class ObserveEventUseCaseImpl(
    _observeEventUseCase: ObserveEventRepository,
    _eventMapper: EventMapper
) : ObserveEventUseCase {

    private val observeEventRepository: ObserveEventRepository = _observeEventUseCase
    private val eventMapper: EventMapper = _eventMapper

    /**
     * An exception thrown by the mapper ends the stream with that error.
     */
    override fun observeEvents(): Observable<EventBO> =
        observeEventRepository.subscribe()
            .map { eventDto -> mapEvent(eventDto) }

    private fun mapEvent(eventDto: EventDTO): EventBO =
        eventMapper.toEventBO(eventDto)

}
