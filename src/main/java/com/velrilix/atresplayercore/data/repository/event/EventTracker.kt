/*
 * Singleton in-memory event bus: sendEvent pushes into a PublishSubject that subscribe exposes, so
 * listeners only receive events sent after they subscribe.
 */
package com.velrilix.atresplayercore.data.repository.event

import com.velrilix.atresplayercore.data.entity.EventDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventTracker @Inject constructor() {
    private val publishSubject = PublishSubject.create<EventDTO>()

    fun sendEvent(eventData: EventDTO): Completable {
        // Nothing is pushed until the Completable is subscribed, and each subscription pushes the
        // event again.
        return Completable.fromRunnable {
          publishSubject.onNext(eventData)
        }
    }

    fun subscribe(): Observable<EventDTO> = publishSubject
}
