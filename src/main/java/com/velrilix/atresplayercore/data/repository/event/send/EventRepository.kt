/*
 * Contract for sending one EventDTO, reporting only completion or error through a Completable.
 */
package com.velrilix.atresplayercore.data.repository.event.send

import com.velrilix.atresplayercore.data.entity.EventDTO
import io.reactivex.Completable

interface EventRepository {
    fun sendEvent(eventData: EventDTO): Completable
}
