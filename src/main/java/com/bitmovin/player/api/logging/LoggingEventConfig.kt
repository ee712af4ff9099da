package com.bitmovin.player.api.logging

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.InternalBitmovinApi
import kotlin.reflect.KClass

/**
 * Each list assigns the events it holds to one log level. KClass<out T> also accepts subclasses of
 * T.
 */
@InternalBitmovinApi
interface LoggingEventConfig<T : Event> {

    /**
     * The tag to use when logging.
     */
    val tag: String

    /**
     * Event classes to include in log level info.
     */
    val infoEvents: List<KClass<out T>>

    /**
     * Event classes to include in log level warn.
     */
    val warningEvents: List<KClass<out T>>

    /**
     * Event classes to include in log level error.
     */
    val errorEvents: List<KClass<out T>>

    /**
     * Event classes to include in log level debug.
     */
    val debugEvents: List<KClass<out T>>
}
