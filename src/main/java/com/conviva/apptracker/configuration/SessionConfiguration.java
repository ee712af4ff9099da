/*
 * Holds the foreground and background session timeouts and an optional callback for session state
 * updates. The JSON constructor reads both timeouts as seconds, defaulting to 1800 s, which equals
 * the 30-minute values it first passes to the main constructor. The callback is never read from
 * JSON and must be assigned directly.
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.conviva.apptracker.internal.session.SessionConfigurationInterface;
import com.conviva.apptracker.tracker.SessionState;
import com.conviva.apptracker.util.TimeMeasure;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Configuration to customize Session behavior.
 */
public class SessionConfiguration implements SessionConfigurationInterface, Configuration {
    /**
     * Session timeout while the app is in the background.
     */
    @NonNull
    public TimeMeasure backgroundTimeout;
    /**
     * Session timeout while the app is in the foreground.
     */
    @NonNull
    public TimeMeasure foregroundTimeout;
    @Nullable
    public Consumer<SessionState> onSessionUpdate;

    public SessionConfiguration(@NonNull TimeMeasure foregroundTimeout, @NonNull TimeMeasure backgroundTimeout) {
        this.foregroundTimeout = foregroundTimeout;
        this.backgroundTimeout = backgroundTimeout;
    }

    public SessionConfiguration(JSONObject jsonObj) {
        this(new TimeMeasure(30, TimeUnit.MINUTES),
                new TimeMeasure(30, TimeUnit.MINUTES));

        int fgTimeout = jsonObj.optInt("foregroundTimeout", 1800);
        int bgTimeout = jsonObj.optInt("backgroundTimeout", 1800);

        // These replace the 30-minute objects set by this(...). A JSON value of 600, for example,
        // gives a 10-minute timeout.
        foregroundTimeout = new TimeMeasure(fgTimeout, TimeUnit.SECONDS);
        backgroundTimeout = new TimeMeasure(bgTimeout, TimeUnit.SECONDS);
    }


    @Override
    public TimeMeasure getBackgroundTimeout() {
        return backgroundTimeout;
    }

    @Override
    public TimeMeasure getForegroundTimeout() {
        return foregroundTimeout;
    }

    public Consumer getOnSessionUpdate() {
        return onSessionUpdate;
    }
}
