// Stand-in for the player SDK's Event and EventListener (com.bitmovin.player.api.event): the base of
// the player and source events the stand-in Player raises, and the registry it keeps them in.
package com.bitmovin.player.api.event

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

abstract class Event {
    val timestamp: Long = System.currentTimeMillis()
}

fun interface EventListener<E : Event> {
    fun onEvent(event: E)
}

/** The handlers registered on a player or a source, by event class. */
internal class EventHandlers {
    private val handlers = CopyOnWriteArrayList<Pair<Class<*>, Any>>()

    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        handlers.add(eventClass.java to action)
    }

    fun off(action: Any) {
        handlers.removeAll { it.second == action }
    }

    @Suppress("UNCHECKED_CAST")
    fun emit(event: Event) {
        handlers.filter { it.first.isInstance(event) }.forEach { (it.second as (Event) -> Unit)(event) }
    }

    fun clear() {
        handlers.clear()
    }
}
