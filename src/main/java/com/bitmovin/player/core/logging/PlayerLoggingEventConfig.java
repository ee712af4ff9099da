/*
 * Fixed LoggingEventConfig for the player: one shared instance maps each log level to a list of
 * PlayerEvent classes and supplies the tag those log lines use. Error and warning levels each name
 * one event class, the info level names most of the lifecycle, ad, cast, cue, source, quality and
 * VR events, and the debug level names three. All lists are built once at class load, and each
 * getter returns the same list object on every call.
 */
package com.bitmovin.player.core.logging;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Defines the player events to be logged by the player logger.
 */
public final class PlayerLoggingEventConfig implements LoggingEventConfig {
    public static final PlayerLoggingEventConfig INSTANCE = new PlayerLoggingEventConfig();

    /**
     * Returned by getTag; differs from the tag used by OfflineLoggingEventConfig.
     */
    private static final String tag = "BitmovinPlayer";

    /**
     * Only PlayerEvent.Error is configured at error level, just as PlayerEvent.Warning stands
     * alone at warning level.
     */
    private static final List errorEvents = CollectionsKt.e(Reflection.b(PlayerEvent.Error.class));

    private static final List warningEvents =
        CollectionsKt.e(Reflection.b(PlayerEvent.Warning.class));

    /**
     * Info level lists fifty-one event classes, among them PlayerEvent.Info and
     * PlayerEvent.AdError, so ad errors are logged at info level rather than error level;
     * VrViewingDirectionChange and VrViewingDirectionChanged are separate entries.
     */
    private static final List infoEvents = CollectionsKt.s(new KClass[] {
        Reflection.b(PlayerEvent.Active.class),
        Reflection.b(PlayerEvent.AdBreakStarted.class),
        Reflection.b(PlayerEvent.AdBreakFinished.class),
        Reflection.b(PlayerEvent.AdClicked.class),
        Reflection.b(PlayerEvent.AdError.class),
        Reflection.b(PlayerEvent.AdFinished.class),
        Reflection.b(PlayerEvent.AdLinearityChanged.class),
        Reflection.b(PlayerEvent.AdManifestLoad.class),
        Reflection.b(PlayerEvent.AdManifestLoaded.class),
        Reflection.b(PlayerEvent.AdQuartile.class),
        Reflection.b(PlayerEvent.AdScheduled.class),
        Reflection.b(PlayerEvent.AdSkipped.class),
        Reflection.b(PlayerEvent.AdStarted.class),
        Reflection.b(PlayerEvent.AudioPlaybackQualityChanged.class),
        Reflection.b(PlayerEvent.CastAvailable.class),
        Reflection.b(PlayerEvent.CastStart.class),
        Reflection.b(PlayerEvent.CastStarted.class),
        Reflection.b(PlayerEvent.CastStopped.class),
        Reflection.b(PlayerEvent.CastWaitingForDevice.class),
        Reflection.b(PlayerEvent.CueEnter.class),
        Reflection.b(PlayerEvent.CueExit.class),
        Reflection.b(PlayerEvent.Destroy.class),
        Reflection.b(PlayerEvent.DroppedVideoFrames.class),
        Reflection.b(PlayerEvent.DvrWindowExceeded.class),
        Reflection.b(PlayerEvent.Impression.class),
        Reflection.b(PlayerEvent.Inactive.class),
        Reflection.b(PlayerEvent.Info.class),
        Reflection.b(PlayerEvent.LicenseValidated.class),
        Reflection.b(PlayerEvent.Metadata.class),
        Reflection.b(PlayerEvent.Muted.class),
        Reflection.b(PlayerEvent.Paused.class),
        Reflection.b(PlayerEvent.PlaybackFinished.class),
        Reflection.b(PlayerEvent.Play.class),
        Reflection.b(PlayerEvent.Playing.class),
        Reflection.b(PlayerEvent.PlaylistTransition.class),
        Reflection.b(PlayerEvent.Ready.class),
        Reflection.b(PlayerEvent.RenderFirstFrame.class),
        Reflection.b(PlayerEvent.Seek.class),
        Reflection.b(PlayerEvent.Seeked.class),
        Reflection.b(PlayerEvent.SourceAdded.class),
        Reflection.b(PlayerEvent.SourceRemoved.class),
        Reflection.b(PlayerEvent.StallEnded.class),
        Reflection.b(PlayerEvent.StallStarted.class),
        Reflection.b(PlayerEvent.TimeShift.class),
        Reflection.b(PlayerEvent.TimeShifted.class),
        Reflection.b(PlayerEvent.Unmuted.class),
        Reflection.b(PlayerEvent.VideoPlaybackQualityChanged.class),
        Reflection.b(PlayerEvent.VideoSizeChanged.class),
        Reflection.b(PlayerEvent.VrStereoChanged.class),
        Reflection.b(PlayerEvent.VrViewingDirectionChange.class),
        Reflection.b(PlayerEvent.VrViewingDirectionChanged.class)
    });

    /**
     * Debug level holds CastTimeUpdated, FrameAboutToBeRendered and TimeChanged; none of these
     * appears in the info list, so each event class here is configured at one level only.
     */
    private static final List debugEvents = CollectionsKt.s(new KClass[] {
        Reflection.b(PlayerEvent.CastTimeUpdated.class),
        Reflection.b(PlayerEvent.FrameAboutToBeRendered.class),
        Reflection.b(PlayerEvent.TimeChanged.class)
    });

    /**
     * Private constructor leaves INSTANCE as the only object this class creates.
     */
    private PlayerLoggingEventConfig() {
    }

    @Override
    public List getDebugEvents() {
        return debugEvents;
    }

    @Override
    public List getErrorEvents() {
        return errorEvents;
    }

    @Override
    public List getInfoEvents() {
        return infoEvents;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List getWarningEvents() {
        return warningEvents;
    }

    @Override
    public String toString() {
        return "PlayerLoggingEventConfig";
    }

    @Override
    public int hashCode() {
        return -1472316335;
    }

    /**
     * A type check alone decides equality because the config has no per-instance fields; the
     * constant hashCode keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlayerLoggingEventConfig)) {
            return false;
        }
        return true;
    }
}
