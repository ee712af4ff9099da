/*
 * Delegates each sendEvent to the injected EventTracker; the Completable comes from the tracker,
 * so delivery timing and errors are up to it.
 */
package com.velrilix.atresplayercore.data.repository.event.send

import com.velrilix.atresplayercore.data.entity.EventDTO
import com.velrilix.atresplayercore.data.repository.event.EventTracker
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Publishes app events on the shared EventTracker.
 */
class EventRepositoryImpl @Inject constructor(
    private val _eventTracker: EventTracker
) : EventRepository {

    override fun sendEvent(eventData: EventDTO): Completable = _eventTracker.sendEvent(eventData)
}
