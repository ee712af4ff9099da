/*
 * Keeps a list of selectable qualities for one track type and applies a user's quality choice to
 * the player's track selector. Track changes arrive from the analytics listener's onTracksChanged
 * or from a playlist transition. They set selectedTrackGroup, and updateQualities then rebuilds
 * qualities from that group's formats. selectQuality looks the id up in qualities, finds the
 * matching track in the current mapped track info, installs a track selection override and then
 * reports the change to the subclass through onQualityChanged. The shared state is reset in init,
 * in attachListeners and in dispose; listeners are registered only once a subclass calls
 * attachListeners.
 */
package com.bitmovin.player.core.quality

import android.os.Handler
import android.util.Pair
import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Format
import com.bitmovin.media3.common.TrackGroup
import com.bitmovin.media3.common.TrackSelectionOverride
import com.bitmovin.media3.common.Tracks
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.media3.exoplayer.trackselection.MappingTrackSelector
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.label.QualityLabelFormatter
import com.bitmovin.player.core.source.CastSourceItem
import com.bitmovin.player.core.source.ConfigService
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.trackselection.TrackSelectorWrapper
import com.bitmovin.player.core.trackselection.filter.TrackGroupOverrideFilter
import com.bitmovin.player.core.util.TimeUtils
import java.util.UUID

/**
 * trackType is compared with each Tracks.Group type and each override type, so one instance only
 * handles groups and overrides of that single type.
 */
internal abstract class BaseQualitySelector(
    private val trackType: Int,
    private val defaultQuality: Quality,
    protected val eventEmitter: EventEmitter2,
    protected val sourceProvider: SourceProvider,
    protected val rendererCapabilities: ConfigService,
    protected val playerWrapper: ExoPlayerWrapper,
    protected val trackSelectorWrapper: TrackSelectorWrapper,
    protected val adaptiveTrackSelectionFactory: ExoTrackSelection.Factory,
    private val handler: Handler
) : Disposable {

    /**
     * Set only by dispose; once true, the override filter and updateSelectedTrackGroup stop
     * acting.
     */
    private var disposed = false

    /**
     * Replaced only when the newly selected group differs (per TimeUtils.areEqual), so qualities
     * are not rebuilt on every track event.
     */
    protected var selectedTrackGroup: TrackGroup? = null
        private set

    /**
     * Replaced wholesale by updateQualities and emptied by resetState.
     */
    protected var qualities: MutableList<Quality> = mutableListOf()
        private set

    /**
     * Starts as defaultQuality after each reset and otherwise changes only through
     * updateSelectedQuality.
     */
    protected var selectedQuality: Quality? = null
        private set

    private val playlistTransitionListener = EventListener<PlayerEvent.PlaylistTransition> { event ->
        onPlaylistTransition(event)
    }

    private val analyticsListener = object : AnalyticsListener {
        // Takes the first selected group of trackType; when none is selected, trackGroup is null
        // and updateQualities empties the list.
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            val trackGroup = tracks.groups
                .firstOrNull { it.type == trackType && it.isSelected }
                ?.mediaTrackGroup

            if (!TimeUtils.areEqual(selectedTrackGroup, trackGroup)) {
                selectedTrackGroup = trackGroup
                updateQualities(trackGroup)
            }
        }
    }

    /**
     * Returns the index of another track in the same group to use in place of trackIndex, or
     * C.INDEX_UNSET to leave the track as chosen.
     */
    protected val trackGroupOverrideFilter = object : TrackGroupOverrideFilter {
        override fun findOverrideIndex(
            group: TrackGroup,
            groupIndex: Int,
            trackIndex: Int
        ): Int {
            if (disposed || !isQualityChangeAllowed()) {
                return C.INDEX_UNSET
            }

            val format = group.getFormat(trackIndex)
            // For example, if format id "v1" is a known quality and resolveLabel("v1") gives "v2",
            // the result is the index of the track whose id is "v2". A null or unchanged label, or
            // no such track, yields C.INDEX_UNSET.
            findQualityById(format.id) ?: return C.INDEX_UNSET
            val label = resolveLabel(format.id) ?: return C.INDEX_UNSET
            if (label == format.id) return C.INDEX_UNSET
            return indexOfFormatId(group, label)
        }
    }

    /**
     * State is reset before the subclass hook runs, so onInitialize sees empty qualities and
     * defaultQuality selected.
     */
    init {
        resetState()
        onInitialize()
    }

    companion object {

        @JvmStatic
        protected fun generateId() = UUID.randomUUID().toString()

        @JvmStatic
        fun findTrackWithId(
            trackInfo: MappingTrackSelector.MappedTrackInfo,
            id: String
        ): Pair<TrackGroup, Int>? {
            // Renderers and groups are scanned in order and the first track with that id wins, so
            // a duplicate id resolves to the lowest renderer and group index.
            for (rendererIndex in 0 until trackInfo.rendererCount) {
                val trackGroups = trackInfo.getTrackGroups(rendererIndex) ?: continue
                for (groupIndex in 0 until trackGroups.length) {
                    val group = trackGroups.get(groupIndex)
                    val trackIndex = indexOfFormatId(group, id)
                    if (trackIndex >= 0) {
                        return Pair(group, trackIndex)
                    }
                }
            }

            return null
        }

        @JvmStatic
        protected fun indexOfFormatId(
            group: TrackGroup,
            targetId: String
        ): Int {
            // A format with a null id never matches, and the first matching index is returned.
            return (0 until group.length)
                .firstOrNull { trackIndex ->
                    val trackId = group.getFormat(trackIndex).id
                    trackId != null && trackId == targetId
                }
                ?: C.INDEX_UNSET
        }
    }

    protected open fun attachListeners() {
        playerWrapper.addAnalyticsListener(analyticsListener)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class.java, playlistTransitionListener)

        // Resetting here drops anything collected before listening began, so qualities are filled
        // only by later track events.
        resetState()
    }

    protected open fun resetState() {
        selectedTrackGroup = null
        selectedQuality = defaultQuality
        qualities.clear()
    }

    /**
     * Listeners are removed before the reset so that no callback can refill state, and disposed is
     * set last.
     */
    override fun dispose() {
        playerWrapper.removeAnalyticsListener(analyticsListener)
        eventEmitter.off(playlistTransitionListener)
        resetState()
        disposed = true
    }

    protected open fun onInitialize() {
        // No-op
    }

    /**
     * A null group empties the list. If no mapped track info exists yet, the method returns early
     * and the previous list is kept.
     */
    protected open fun updateQualities(trackGroup: TrackGroup?) {
        val updatedQualities = mutableListOf<Quality>()
        if (trackGroup == null) {
            qualities = updatedQualities
            return
        }

        val mappedTrackInfo = trackSelectorWrapper.currentMappedTrackInfo ?: return

        for (i in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(i)
            // Excluded tracks are reported to the subclass instead of becoming a quality
            if (TrackFilter.isExcluded(rendererCapabilities, mappedTrackInfo, trackGroup, i)) {
                onTrackAdded(sourceProvider.source, format)
            } else {
                updatedQualities.add(formatToQuality(format))
            }
        }

        qualities = updatedQualities
    }

    /**
     * Unlike the analytics listener, this picks the group through findSelectedGroup's MIME check
     * rather than by trackType.
     */
    private fun updateSelectedTrackGroup(tracks: Tracks) {
        if (disposed) {
            return
        }

        val trackGroup = findSelectedGroup(tracks)?.mediaTrackGroup
        if (!TimeUtils.areEqual(selectedTrackGroup, trackGroup)) {
            selectedTrackGroup = trackGroup
            updateQualities(trackGroup)
        }
    }

    /**
     * Returns the first selected group that holds a selected track whose sample MIME type the
     * subclass supports; the group's type is not checked.
     */
    private fun findSelectedGroup(tracks: Tracks): Tracks.Group? {
        for (group in tracks.groups) {
            if (!group.isSelected) continue
            for (i in 0 until group.length) {
                if (group.isTrackSelected(i) && isSupportedMimeType(group.getTrackFormat(i).sampleMimeType)) return group
            }
        }

        return null
    }

    protected abstract fun onQualityChanged(oldQuality: Quality?, newQuality: Quality)

    /**
     * A null id is ignored, and "auto" removes this type's overrides so that adaptive selection
     * applies again.
     */
    protected open fun selectQuality(qualityId: String?) {
        if (qualityId == null) {
            return
        }

        // "auto" matches in any case. It clears each override of this track type, then reports
        // defaultQuality.
        if (qualityId.equals("auto", ignoreCase = true)) {
            val trackSelector = trackSelectorWrapper.getParameters()
            val updatedParameters = trackSelector.buildUpon()
            trackSelector.overrides.values.forEach { override ->
                if (override.type != trackType) return@forEach
                updatedParameters.clearOverride(override.mediaTrackGroup)
            }

            trackSelectorWrapper.setParameters(updatedParameters.build())
            updateSelectedQuality(defaultQuality)
            return
        }

        val newQuality = findQualityById(qualityId) ?: return
        // Asking for the quality that is already selected changes nothing and fires no callback.
        if (newQuality.id == selectedQuality?.id) return

        // If the id is in qualities but no longer present in the mapped tracks, nothing changes
        // and selectedQuality keeps its old value.
        val mappedTrackInfo = trackSelectorWrapper.currentMappedTrackInfo ?: return
        val track = BaseQualitySelector.findTrackWithId(mappedTrackInfo, qualityId) ?: return

        val trackSelector = trackSelectorWrapper.getParameters()
        // setOverrideForType replaces any existing override of this track's type with one that
        // pins the single track found.
        val updatedParameters = trackSelector.buildUpon()
            .setOverrideForType(
                TrackSelectionOverride(track.first, listOf(track.second))
            )
            .build()

        trackSelectorWrapper.setParameters(updatedParameters)
        updateSelectedQuality(newQuality)
    }

    protected open fun findQualityById(id: String?): Quality? {
        return qualities.find { it.id == id }
    }

    /**
     * The label comes from the source config through QualityLabelFormatter. The subclass's
     * withLabel copy is built only when that label differs from the one createQuality set.
     */
    protected open fun formatToQuality(format: Format): Quality {
        val quality = createQuality(format)
        val label = QualityLabelFormatter.formatLabel(sourceProvider.source?.config, quality)

        if (!TimeUtils.areEqual(label, quality.label)) {
            return quality.withLabel(label)
        }

        return quality
    }

    /**
     * No callback fires when the new quality equals the current one, such as choosing "auto"
     * twice.
     */
    private fun updateSelectedQuality(newQuality: Quality) {
        if (TimeUtils.areEqual(selectedQuality, newQuality)) return
        val oldQuality = selectedQuality
        selectedQuality = newQuality

        onQualityChanged(oldQuality, newQuality)
    }

    protected abstract fun Quality.withLabel(label: String?): Quality

    /**
     * When no supported track is selected after the transition, the current group and qualities
     * are kept unchanged.
     */
    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        val tracks = playerWrapper.getCurrentTracks()
        findSelectedGroup(tracks) ?: return
        updateSelectedTrackGroup(tracks)
    }

    protected abstract fun isSupportedMimeType(mimeType: String?): Boolean

    protected abstract fun createQuality(format: Format): Quality
    protected abstract fun isQualityChangeAllowed(): Boolean
    protected abstract fun onTrackAdded(sourceItem: CastSourceItem?, format: Format)
    protected abstract fun resolveLabel(id: String?): String?
}
