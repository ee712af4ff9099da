/*
 * Turns the player store's audio state into source events that announce added, removed and changed
 * audio tracks and qualities. A collector on the cast connection state switches between two
 * observers. While connected, only the track list and the active track are followed, with no
 * qualities. While disconnected, the active period's tracks with their qualities and the current
 * audio selection are followed. Each observer diffs the new state against the stored fields, emits
 * events, and only then overwrites those fields, so the fields hold what was last announced.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastConnectionState
import com.bitmovin.player.core.event.ComponentSettings
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.loading.SelectionMatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Manages audio tracks in a playback session. Takes into account disconnected and connected cast session.
 *
 * @param scopeProvider Provides the scope used to launch coroutines.
 * @param eventEmitter Emits source related audio track event.
 */
internal class AudioTrackController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: ComponentSettings,
) : Disposable {
    /**
     * Job of the disconnected-mode observer; it is cancelled when a cast session connects.
     */
    private var trackSelectionJob: Job? = null
    /**
     * Job of the connected-mode observer; it is cancelled when the cast session disconnects.
     */
    private var tracksJob: Job? = null

    /**
     * The cast collector and both observer jobs run in this scope, so cancelling it in dispose
     * stops every collector.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * In disconnected mode this holds the last announced tracks of the period with their
     * qualities; connected mode clears it.
     */
    private var qualitiesByTrack: Map<AudioTrack, List<AudioQuality>> = emptyMap()
    /**
     * In connected mode this holds the last announced tracks, which carry no qualities;
     * disconnected mode clears it.
     */
    private var tracks: List<AudioTrack> = emptyList()
    /**
     * Qualities of the last announced active track, used as the baseline for quality diffs.
     */
    private var qualities: List<AudioQuality> = emptyList()

    init {
        scope.launch {
            // Cast states other than connected and disconnected leave the running observer
            // untouched.
            store.cast.connectionState.flow.collect { castState ->
                when (castState) {
                    CastConnectionState.Connected -> {
                        trackSelectionJob?.cancel()
                        tracksJob = scope.launch { observeTracks() }
                    }

                    CastConnectionState.Disconnected -> {
                        tracksJob?.cancel()
                        trackSelectionJob = scope.launch { observeTrackSelection() }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun dispose() = scope.cancel()

    private suspend fun observeTracks() {
        combine(
            store.source.audioTracks.flow,
            store.source.activeAudioTrack.flow,
        ) { tracks, activeTrack ->
            tracks to activeTrack
        }.collect { (tracks, activeTrack) ->
            val tracksWithoutQualities = tracks.associateWith { emptyList<AudioQuality>() }
            // Cast tracks get empty quality lists, so the active track's qualities come out empty
            // and any qualities announced before are reported as removed.
            emitTrackChanges(tracksWithoutQualities, activeTrack)

            // State is stored only after emitting, because the diff reads the previous values.
            qualitiesByTrack = emptyMap()
            this@AudioTrackController.tracks = tracks
            qualities = emptyList()
        }
    }

    /**
     * Picks the audioQualities entry whose key matches the active period through SelectionMatcher,
     * and the selection under the same key; with no match the tracks fall back to an empty map and
     * the selection to null, so every known track is reported removed.
     */
    private suspend fun observeTrackSelection() {
        combine(
            store.source.activePeriod.flow,
            store.source.audioQualities.flow,
            store.source.audioSelections.flow,
        ) { selection, tracksWithQualities, audioSelection ->
            val activeKey = tracksWithQualities.keys.firstOrNull { SelectionMatcher.matches(it, selection) }
            (tracksWithQualities[activeKey] ?: emptyMap()) to audioSelection[activeKey]
        }.collect { (tracksWithQualities, audioSelection) ->
            emitTrackChanges(tracksWithQualities, audioSelection?.track)

            qualitiesByTrack = tracksWithQualities
            tracks = emptyList()
            // Only the selected track's qualities become the baseline; with no selection it stays
            // empty.
            qualities =
                audioSelection?.let { tracksWithQualities[it.track] }.orEmpty()
        }
    }

    /**
     * Union of the tracks announced in either mode, ignoring their qualities. Each update clears
     * one of the two fields, so this is the last announced set, and after a mode switch the diff
     * runs against the tracks shown before the switch.
     */
    private fun withEmptyQualities() =
        qualitiesByTrack + tracks.associateWith { emptyList<AudioQuality>() }

    private fun emitTrackChanges(
        newTracks: Map<AudioTrack, List<AudioQuality>>,
        activeTrack: AudioTrack?,
    ) {
        val oldTracks = withEmptyQualities()
        // Subtracting keys keeps only the entries whose track is absent on the other side: old {A,
        // B} and new {B, C} give removed {A} and added {C}.
        val removedTracks = oldTracks - newTracks.keys
        val addedTracks = newTracks - oldTracks.keys

        // The stored playback time must be a Number; it stamps each added and removed event.
        val playbackTime =
            (store.playbackState.playbackTime.value as Number).toDouble()

        removedTracks.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, playbackTime))
        }

        addedTracks.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, playbackTime))
        }

        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            // State is not updated yet, so this still lists the old tracks, here [A, B] against
            // [B, C].
            eventEmitter.emit(SourceEvent.AudioTracksChanged(withEmptyQualities().keys.toList(), newTracks.keys.toList()))
        }

        // Qualities of the active track in the new map, or empty if the track is null or not in
        // the map.
        val newQualities = activeTrack?.let { newTracks[it] }.orEmpty()
        emitQualityChanges(newQualities)
    }

    private fun emitQualityChanges(newQualities: List<AudioQuality>) {
        // List minus drops every occurrence of an element: old [q1, q2] and new [q2, q3] give
        // removed [q1], added [q3] and one change event.
        val removedQualities = qualities - newQualities
        val addedQualities = newQualities - qualities

        removedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(it))
        }

        addedQualities.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityAdded(it))
        }

        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(qualities, newQualities))
        }
    }
}
