/*
 * Keeps a web UI's control visibility in step with player and ad state. Two state flows, one for
 * requested visibility and one for ad playback, are combined into visibilityState, which is true
 * only when controls are wanted and no ad is flagged as playing. A coroutine started in init
 * passes each new value to setControlsVisibility. Player events and the public setters write those
 * flows, and dispose detaches from the emitter and cancels the scope.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.PlayerEvent.Active
import com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished
import com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted
import com.bitmovin.player.api.event.PlayerEvent.AdStarted
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class WebControlsVisibilityController(
    scopeProvider: ScopeProvider,
    emitter: EventEmitter<PlayerEvent>?,
    private val setControlsVisibility: suspend (Boolean) -> Unit,
    controlsVisible: Boolean = true,
    adPlaying: Boolean = false,
) : Disposable {

    // Backing fields
    private val controlsVisible = MutableStateFlow(controlsVisible)
    private val adPlaying = MutableStateFlow(adPlaying)

    // Internals
    private val scope = scopeProvider.createMainScope()
    private var eventEmitter: EventEmitter<PlayerEvent>? = null

    /**
     * Registered for both Active and AdBreakFinished, so either event asks for the controls again;
     * they still stay hidden while adPlaying is true.
     */
    private val onActiveHandler = { _: Event ->
        this.controlsVisible.value = true
    }

    /**
     * Only the first ad of the break decides; a null break or an empty ad list passes null to
     * AdStateMapper.
     */
    private val onAdBreakStartedHandler = { event: AdBreakStarted ->
        this.controlsVisible.value = AdStateMapper.shouldShowControls(event.adBreak?.ads?.firstOrNull())
    }

    private val onAdStartedHandler = { event: AdStarted ->
        this.controlsVisible.value = AdStateMapper.shouldShowControls(event.ad)
    }

    // Public flows
    val visibilityState: StateFlow<Boolean> = combine(this.controlsVisible, this.adPlaying) { controlsVisible, adPlaying ->
        controlsVisible && !adPlaying
    }.stateIn(scope, SharingStarted.WhileSubscribed(), true)

    init {
        setEventEmitter(emitter)

        // This collector subscribes to visibilityState, so its WhileSubscribed sharing stays
        // active until the scope is cancelled. Equal values are not repeated, so
        // setControlsVisibility runs only on changes: controlsVisible true with adPlaying true
        // gives false.
        scope.launch {
            // Emit changes on flow until the scope is cancelled
            visibilityState.collect(VisibilityCollector())
        }
    }

    /**
     * The old emitter's handlers are removed before the new one is subscribed, so a replaced
     * emitter no longer changes visibility; passing null only detaches.
     */
    fun setEventEmitter(emitter: EventEmitter<PlayerEvent>?) {
        eventEmitter?.let { unsubscribeEvents(it) }
        emitter?.let { subscribeEvents(it) }
        eventEmitter = emitter
    }

    /**
     * Detaching comes before cancelling, so no handler can write the flows once the collector has
     * stopped.
     */
    override fun dispose() {
        setEventEmitter(null)
        scope.cancel()
    }

    fun setAdPlaying(adPlaying: Boolean) {
        this.adPlaying.value = adPlaying
    }

    fun setControlsVisible(controlsVisible: Boolean) {
        this.controlsVisible.value = controlsVisible
    }

    private inner class VisibilityCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = emitVisibility(value)

        suspend fun emitVisibility(controlsVisible: Boolean) {
            setControlsVisibility(controlsVisible)
        }
    }

    private fun subscribeEvents(emitter: EventEmitter<PlayerEvent>) {
        emitter.on(Active::class, onActiveHandler)
        emitter.on(AdBreakStarted::class, onAdBreakStartedHandler)
        emitter.on(AdStarted::class, onAdStartedHandler)
        emitter.on(AdBreakFinished::class, onActiveHandler)
    }

    private fun unsubscribeEvents(emitter: EventEmitter<PlayerEvent>) {
        emitter.off(onActiveHandler)
        emitter.off(onAdBreakStartedHandler)
        emitter.off(onAdStartedHandler)
    }
}
