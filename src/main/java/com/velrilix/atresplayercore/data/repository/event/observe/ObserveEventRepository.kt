/*
 * Contract for subscribing to a stream of EventDTO values as an Observable.
 */
package com.velrilix.atresplayercore.data.repository.event.observe

import com.velrilix.atresplayercore.data.entity.EventDTO
import io.reactivex.Observable

interface ObserveEventRepository {
    fun subscribe(): Observable<EventDTO>
}
