/*
 * Declares sending one event, reported as a Completable that signals success or failure.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.send

import com.velrilix.atresplayercore.usecase.entity.EventBO

import io.reactivex.Completable

interface EventUseCase {

    fun sendEvent(eventData: EventBO): Completable

}
