/*
 * Decides which event classes count as persistent. The set holds only UiEvent.UpdateViewFollow.
 * Matching uses the exact runtime class, so a subclass of a listed type is not persistent, and
 * null is never persistent.
 */
package com.a3.sgt.redesign.ui.event.observe

import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import kotlin.reflect.KClass

object PersistentEventsRegistry {
    private val persistentEventTypes: Set<KClass<*>> = setOf(UiEvent.UpdateViewFollow::class)

    fun isPersistent(event: EventVO?): Boolean {
        return event != null && event::class in persistentEventTypes
    }
}
