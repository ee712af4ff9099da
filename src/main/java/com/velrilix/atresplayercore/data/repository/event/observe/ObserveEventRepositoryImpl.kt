package com.velrilix.atresplayercore.data.repository.event.observe

import com.velrilix.atresplayercore.data.entity.EventDTO
import com.velrilix.atresplayercore.data.repository.event.EventTracker
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The events published on the shared EventTracker from now on.
 */
class ObserveEventRepositoryImpl @Inject constructor(
    private val _tracker: EventTracker
) : ObserveEventRepository {

    override fun subscribe(): Observable<EventDTO> = _tracker.subscribe()
}
