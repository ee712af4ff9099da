/*
 * Flattens a VAST inline ad and its wrapper chain into tracking data: error URLs, impression cue
 * points, viewability period cues, tracking events and click events. Each internal function
 * delegates to a private collector that merges inline and wrapper entries. Errors and impressions
 * list inline entries first, while viewables and tracking events list wrapper entries first.
 * Progress events get their offset parsed into a fractional or absolute bound, and triggers
 * without an AdEvent counterpart are dropped.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdEvent.AcceptInvitationLinearEvent
import com.bitmovin.player.core.tracking.AdEvent.ClickTracking
import com.bitmovin.player.core.tracking.AdEvent.CompleteEvent
import com.bitmovin.player.core.tracking.AdEvent.CuePoint
import com.bitmovin.player.core.tracking.AdEvent.CueRange
import com.bitmovin.player.core.tracking.AdEvent.CustomClick
import com.bitmovin.player.core.tracking.AdEvent.FirstQuartileEvent
import com.bitmovin.player.core.tracking.AdEvent.MidpointEvent
import com.bitmovin.player.core.tracking.AdEvent.MuteEvent
import com.bitmovin.player.core.tracking.AdEvent.OtherAdInteractionEvent
import com.bitmovin.player.core.tracking.AdEvent.PauseEvent
import com.bitmovin.player.core.tracking.AdEvent.PeriodCue
import com.bitmovin.player.core.tracking.AdEvent.ResumeEvent
import com.bitmovin.player.core.tracking.AdEvent.RewindEvent
import com.bitmovin.player.core.tracking.AdEvent.SkipEvent
import com.bitmovin.player.core.tracking.AdEvent.StartEvent
import com.bitmovin.player.core.tracking.AdEvent.ThirdQuartileEvent
import com.bitmovin.player.core.tracking.AdEvent.TimeSpentViewingEvent
import com.bitmovin.player.core.tracking.AdEvent.UnmuteEvent
import com.bitmovin.player.core.tracking.AdEvent.VastError
import com.bitmovin.player.core.tracking.RangeBound
import com.bitmovin.vastclient.internal.model.Impression
import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.InlineLinear
import com.bitmovin.vastclient.internal.model.Linear
import com.bitmovin.vastclient.internal.model.TrackingEvent
import com.bitmovin.vastclient.internal.model.TrackingEventTrigger
import com.bitmovin.vastclient.internal.model.VideoClicks
import com.bitmovin.vastclient.internal.model.Wrapper

/**
 * One VastError per collected error URL string, in the order collectErrors returns them.
 */
internal fun mapErrors(localInLine: InLine, localWrappers: List<Wrapper>): List<VastError> {
    val vastErrors = collectErrors(localInLine, localWrappers)
    return vastErrors.map(::VastError)
}

/**
 * Each impression keeps its url and id; about:blank entries never reach here because
 * collectImpressions filters them out.
 */
internal fun mapImpressions(localInLine: InLine, localWrappers: List<Wrapper>): List<CuePoint> {
    val impressions = collectImpressions(localInLine, localWrappers)
    return impressions.map { CuePoint(it.url, it.id) }
}

internal fun mapViewables(localInLine: InLine, localWrappers: List<Wrapper>): List<PeriodCue> {
    val viewables = collectViewables(localInLine, localWrappers)
    return viewables
}

/**
 * Inline errors come first, then each wrapper's errors in list order; duplicates are kept.
 */
private fun collectErrors(localInLine: InLine, localWrappers: List<Wrapper>): List<String> =
    localInLine.errors + localWrappers.flatMap { it.errors }

/**
 * Filtering after the merge drops an about:blank impression from the inline ad and from any
 * wrapper alike.
 */
private fun collectImpressions(localInLine: InLine, localWrappers: List<Wrapper>): List<Impression> =
    (localInLine.impressions + localWrappers.flatMap { it.impressions })
        .filter { it.url != "about:blank" }

private fun collectViewables(localInLine: InLine, localWrappers: List<Wrapper>): List<PeriodCue> {
    val viewables = mutableListOf<PeriodCue>()
    // Wrapper impressions come first in list order, then the inline one; a missing
    // viewableImpression is skipped by filterNotNull. Each impression adds its viewable URLs with
    // true, then its not-viewable URLs with false, then its undetermined URLs with null, all
    // tagged with its id. Example: a wrapper with one viewable URL v and an inline ad with one
    // notViewable URL n give [PeriodCue(v, wrapperId, true), PeriodCue(n, inlineId, false)].
    localWrappers.map { wrapper -> wrapper.viewableImpression }
        .plus(localInLine.viewableImpression)
        .filterNotNull()
        .forEach { impression ->
            viewables +=
                impression.viewables.map { PeriodCue(it, impression.id, true) }
                    .plus(impression.notViewables.map { PeriodCue(it, impression.id, false) })
                    .plus(
                        impression.viewUndetermineds
                            .map { PeriodCue(it, impression.id, null) }
                    )
        }
    return viewables
}

internal fun mapTrackingEvents(localLinear: Linear, localWrappers: List<Wrapper>): List<AdEvent> {
    return collectTrackingEvents(localLinear, localWrappers)
}

private fun collectTrackingEvents(localLinear: Linear, localWrappers: List<Wrapper>): List<AdEvent> {
    val localInLineTrackingEvents = localLinear.trackingEvents
    // Every linear creative of every wrapper contributes its events; creatives without a linear
    // are skipped.
    val localWrapperTrackingEvents = localWrappers.flatMap {
        it.creatives.mapNotNull { creative -> creative.linear }
    }.flatMap { it.trackingEvents }
    // Wrapper events precede inline events, and any trigger for which mapTrackingEvent returns
    // null is dropped.
    return (localWrapperTrackingEvents + localInLineTrackingEvents).mapNotNull(::mapTrackingEvent)
}

private fun collectClicks(clicks: VideoClicks?): List<AdEvent> {
    // A null VideoClicks yields an empty list; otherwise all click trackings precede all custom
    // clicks, each keeping its url and id.
    return clicks?.let {
        it.clickTrackings.map { clickTracking ->
            ClickTracking(
                clickTracking.url,
                clickTracking.id
            )
        } + it.customClicks.map { customClick -> CustomClick(customClick.url, customClick.id) }
    } ?: emptyList()
}

internal fun resolveVideoClicks(linear: InlineLinear, localWrappers: List<Wrapper>): VideoClicks? =
    findVideoClicks(linear, localWrappers)

// Falls back to the first linear creative of the wrappers, starting with the last wrapper.
private fun findVideoClicks(localLinear: InlineLinear, localWrappers: List<Wrapper>): VideoClicks? {
    // A non-null inline videoClicks wins even if its lists are empty; wrappers are consulted only
    // when it is null.
    return localLinear.videoClicks
        ?: localWrappers.reversed().firstNotNullOfOrNull {
            // Only the first creative with a linear is checked in each wrapper; if its videoClicks
            // is null, the search moves on to the next wrapper.
            it.creatives.firstNotNullOfOrNull { creative -> creative.linear }?.videoClicks
        }
}

internal fun mapClicks(clicks: VideoClicks?): List<AdEvent> {
    return collectClicks(clicks)
}

// Accepts a percentage ("25%") or a time ("hh:mm:ss"); a missing offset counts as 0 seconds.
private fun parseOffset(offset: String?): RangeBound? {
    // This 0-second default matches the fallback the Progress branch applies when parsing returns
    // null.
    if (offset == null) {
        return RangeBound.AbsoluteOffset(0.0)
    }
    // The percent pattern is tried first and uses find, so any digits followed by % anywhere in
    // the string match; "25%" gives 25 / 100 = 0.25.
    val percentRegex = Regex("""(\d+)%""")
    val percentMatch = percentRegex.find(offset)
    if (percentMatch != null) {
        val fraction = percentMatch.groupValues[1].toDouble() / 100.0
        return RangeBound.FractionBound(fraction)
    }
    val timeRegex = Regex("""(\d+):(\d+):(\d+)""")
    val timeMatch = timeRegex.find(offset)
    if (timeMatch != null) {
        // drop(1) removes the whole match at index 0, leaving hours, minutes and seconds.
        val timeParts = timeMatch.groupValues.drop(1)
        // Base-60 fold: "00:01:30" gives (0 * 60 + 1) * 60 + 30 = 90 seconds.
        val seconds = timeParts.fold(0.0) { acc, part -> acc * 60 + part.toDouble() }
        return RangeBound.AbsoluteOffset(seconds)
    }
    return null
}

private fun mapTrackingEvent(event: TrackingEvent): AdEvent? {
    // There is no else branch, so the when must stay exhaustive: a new TrackingEventTrigger value
    // fails compilation until it is handled here.
    return when (event.event) {
        TrackingEventTrigger.Mute -> MuteEvent(event.url)
        TrackingEventTrigger.Unmute -> UnmuteEvent(event.url)
        TrackingEventTrigger.Pause -> PauseEvent(event.url)
        TrackingEventTrigger.Resume -> ResumeEvent(event.url)
        TrackingEventTrigger.Rewind -> RewindEvent(event.url)
        TrackingEventTrigger.Skip -> SkipEvent(event.url)
        TrackingEventTrigger.Start -> StartEvent(event.url)
        TrackingEventTrigger.FirstQuartile -> FirstQuartileEvent(event.url)
        TrackingEventTrigger.Midpoint -> MidpointEvent(event.url)
        TrackingEventTrigger.ThirdQuartile -> ThirdQuartileEvent(event.url)
        TrackingEventTrigger.Complete -> CompleteEvent(event.url)
        TrackingEventTrigger.AcceptInvitationLinear -> AcceptInvitationLinearEvent(event.url)
        TrackingEventTrigger.TimeSpentViewing -> TimeSpentViewingEvent(event.url)
        TrackingEventTrigger.OtherAdInteraction -> OtherAdInteractionEvent(event.url)
        TrackingEventTrigger.Progress -> {
            // Progress is the only trigger that reads the offset; an unparseable one falls back to
            // 0 seconds, so the cue range is still kept.
            val bound = parseOffset(event.offset)
            CueRange(event.url, bound ?: RangeBound.AbsoluteOffset(0.0))
        }
        // These triggers have no AdEvent mapping; returning null lets mapNotNull in
        // collectTrackingEvents discard them.
        TrackingEventTrigger.CreativeView,
        TrackingEventTrigger.AdExpand,
        TrackingEventTrigger.AcceptInvitation,
        TrackingEventTrigger.AdCollapse,
        TrackingEventTrigger.Minimize,
        TrackingEventTrigger.Close,
        TrackingEventTrigger.OverlayViewDuration -> null
    }
}
