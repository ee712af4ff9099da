/*
 * Fixed LoggingEventConfig for offline operations: one shared instance reports, per log level,
 * which OfflineEvent classes are logged and the tag they are written under. The lists are built
 * once when the class loads, and each getter returns the same object on every call.
 */
package com.bitmovin.player.core.logging;

import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.logging.LoggingEventConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Defines the events to be logged by offline loggers.
 */
public final class OfflineLoggingEventConfig implements LoggingEventConfig {
    public static final OfflineLoggingEventConfig INSTANCE = new OfflineLoggingEventConfig();

    private static final String tag = "BitmovinOffline";

    /**
     * Error, warning and info levels each name one class, the OfflineEvent subtype of the matching
     * name.
     */
    private static final List errorEvents = CollectionsKt.e(Reflection.b(OfflineEvent.Error.class));

    private static final List warningEvents = CollectionsKt.e(Reflection.b(OfflineEvent.Warning.class));

    private static final List infoEvents = CollectionsKt.e(Reflection.b(OfflineEvent.Info.class));

    /**
     * No offline event class is named for the debug level.
     */
    private static final List debugEvents = CollectionsKt.p();

    private OfflineLoggingEventConfig() {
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
        return "OfflineLoggingEventConfig";
    }

    @Override
    public int hashCode() {
        return 922008909;
    }

    /**
     * The config holds no per-instance state, so any OfflineLoggingEventConfig equals any other;
     * hashCode returns a constant to stay consistent with that.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OfflineLoggingEventConfig)) {
            return false;
        }
        return true;
    }
}
