package com.devbrackets.android.exomedia.core.internal.metadata

/**
 * Interfaz que debe implementar el Manager que se va a utilizar para el tipo de Player.
 */
interface USPManager<T> {

    fun start(player: T)
    fun clear()
    fun loadEvents()
    fun triggerStartEvent()
    fun stop()
    fun seek(timeMs: Long)
}
