/*
 * Declares a stream of business events that callers subscribe to for updates.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.observe

import com.velrilix.atresplayercore.usecase.entity.EventBO

import io.reactivex.Observable

interface ObserveEventUseCase {

    fun observeEvents(): Observable<EventBO>

}
