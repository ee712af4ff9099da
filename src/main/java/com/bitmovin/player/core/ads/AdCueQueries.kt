package com.bitmovin.player.core.ads

import com.bitmovin.player.core.admodel.AdContainer
import com.bitmovin.player.core.admodel.AdModels.CuePoint
import com.bitmovin.player.core.admodel.AdModels.CueRange
import com.bitmovin.player.core.admodel.AdModels.PeriodCue
import com.bitmovin.player.core.admodel.RangeBound
import kotlin.reflect.KClass

/**
 * Returns all cue points of the ad container, sorted by their start time.
 */
internal fun AdContainer.getCuePoints(): List<CuePoint> {
    // Sorting is stable, so cue points with equal start times keep their container order.
    return ofType(CuePoint::class).sortedBy { it.startTime }
}

/**
 * Returns all ads of the specified type from the ad container.
 *
 * @param type The kotlin class of the ad type to return (e.g. [CuePoint], [PeriodCue]).
 * @return A list of instances of type [T], can be empty if no such ads are present.
 */
internal fun <T : Any> AdContainer.ofType(type: KClass<T>): List<T> {
    return ad.values().filterIsInstance(type.java)
}

/**
 * Returns all cue ranges of this container whose position lies within the given [AdContainer.PlaybackRange].
 */
internal fun AdContainer.PlaybackRange.getCuesInRange(): List<CueRange> {
    val ranges = ofType(CueRange::class)

    return ranges.filter { range ->
        val rangeStart = startTime
        val rangeEnd = endTime
        val duration = duration

        // A range whose start is not before its end contains no cues. A null start means the range
        // has no lower bound.
        if (rangeStart != null && rangeStart >= rangeEnd) return@filter false
        // Both limits are turned into fractions of the duration. For example, start 10, end 20 and
        // duration 100 give 0.1 and 0.2.
        val startFraction = rangeStart?.div(duration)
        val endFraction = rangeEnd / duration

        // The position is either relative to the duration or an absolute time
        when (val position = range.position) {
            is RangeBound.FractionBound -> {
                // The start is exclusive and the end is inclusive. With the limits 0.1 and 0.2, a
                // cue at 0.2 is included and a cue at 0.1 is not.
                val adStartFraction = position.fraction
                (startFraction == null || startFraction < adStartFraction) && adStartFraction <= endFraction
            }
            is RangeBound.AbsoluteOffset -> {
                // The same bounds apply in seconds: the start is exclusive and the end is
                // inclusive.
                val adStartTime = position.seconds
                (rangeStart == null || rangeStart < adStartTime) && adStartTime <= rangeEnd
            }
        }
    }
}

/**
 * Returns all period cues of this container that belong to its period, sorted by their start time.
 *
 * @return A sorted list of [PeriodCue] of this period.
 */
internal fun AdContainer.Period.getPeriodCues(): List<PeriodCue> {
    // Sorting happens before filtering, and filtering keeps that order, so the result stays
    // sorted.
    return ofType(PeriodCue::class)
        .sortedBy { it.startTime }
        .filter { it.periodId == periodId() }
}
