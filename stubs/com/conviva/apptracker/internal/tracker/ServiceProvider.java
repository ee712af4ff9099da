// Stand-in for the Conviva app tracker's ServiceProvider (com.conviva.sdk:conviva-android-tracker, not served);
// the rest of the tracker is in the tree.
package com.conviva.apptracker.internal.tracker;

import android.content.Context;
import com.conviva.apptracker.configuration.Configuration;
import com.conviva.apptracker.configuration.EmitterConfiguration;
import com.conviva.apptracker.configuration.NetworkConfiguration;
import com.conviva.apptracker.configuration.SessionConfiguration;
import com.conviva.apptracker.configuration.SubjectConfiguration;
import com.conviva.apptracker.configuration.TrackerConfiguration;
import com.conviva.apptracker.controller.SubjectController;
import com.conviva.apptracker.controller.TrackerController;
import com.conviva.apptracker.internal.emitter.Emitter;
import com.conviva.apptracker.internal.remoteconfiguration.ConfigurationBundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds and holds the tracker of one namespace from its configurations: its emitter, subject and
 * collection settings. The tracker is built on first use and rebuilt settings-wise on updates.
 */
public class ServiceProvider {
    private final Context context;
    private final String namespace;
    private final String appName;
    private final String serviceIdentifier;
    private List<Configuration> configurations;
    private Tracker tracker;
    private Emitter emitter;
    private Subject subject;
    private final TrackerController controller = new TrackerController() {
        @Override
        public String getNamespace() {
            return namespace;
        }

        @Override
        public SubjectController getSubject() {
            return userId -> getTracker().subject.setUserId(userId);
        }
    };

    public ServiceProvider(Context context, String namespace, String appName, String serviceIdentifier,
            List<Configuration> configurations) {
        this.context = context;
        this.namespace = namespace;
        this.appName = appName;
        this.serviceIdentifier = serviceIdentifier;
        this.configurations = new ArrayList<>(configurations);
    }

    public String getNamespace() {
        return namespace;
    }

    public TrackerController getTrackerController() {
        return controller;
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            Tracker.TrackerBuilder builder = trackerBuilder();
            tracker = builder.build();
            tracker.start(builder);
        }
        return tracker;
    }

    public synchronized void updateConfigurations(List<Configuration> updated) {
        configurations = new ArrayList<>(updated);
        if (tracker != null) {
            emitter.updateConfig(emitterBuilder());
            tracker.start(trackerBuilder());
        }
    }

    public synchronized void shutdown() {
        if (tracker != null) {
            tracker.shutdown();
            tracker = null;
            emitter = null;
        }
    }

    private <T> T find(Class<T> type) {
        for (Configuration c : configurations) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        return null;
    }

    private Emitter.EmitterBuilder emitterBuilder() {
        NetworkConfiguration network = find(NetworkConfiguration.class);
        if (network == null) {
            network = new ConfigurationBundle(namespace, serviceIdentifier, new Configuration[0]).networkConfiguration;
        }
        Emitter.EmitterBuilder builder = new Emitter.EmitterBuilder(context, network.getEndpoint())
                .setHttpMethod(network.getMethod())
                .setProtocol(network.getProtocol())
                .setAppId(appName);
        EmitterConfiguration emitterConfiguration = find(EmitterConfiguration.class);
        if (emitterConfiguration != null) {
            builder.setBufferOption(emitterConfiguration.getBufferOption())
                    .setEventBatchSize(emitterConfiguration.getEventBatchSize())
                    .setBatchingEnabled(emitterConfiguration.isBatchingEnabled())
                    .setRequestCallback(emitterConfiguration.getRequestCallback());
        }
        return builder;
    }

    private Tracker.TrackerBuilder trackerBuilder() {
        if (emitter == null) {
            emitter = emitterBuilder().build();
        }
        if (subject == null) {
            subject = new Subject(context, find(SubjectConfiguration.class));
        }
        TrackerConfiguration settings = find(TrackerConfiguration.class);
        if (settings == null) {
            settings = new TrackerConfiguration(serviceIdentifier);
        }
        Tracker.TrackerBuilder builder = new Tracker.TrackerBuilder(emitter, namespace, serviceIdentifier, appName, context)
                .setSubject(subject)
                .setSessionEnabled(settings.sessionContext)
                .setPlatformContextEnabled(settings.platformContext)
                .setScreenViewTracking(settings.screenViewAutotracking)
                .setScreenContext(settings.screenContext)
                .setLifecycleTracking(settings.lifecycleAutotracking)
                .setDeepLinkTracking(settings.deepLinkAutotracking)
                .setDeepLinkEnabled(settings.deepLinkAutotracking)
                .setViewClickTracking(settings.viewClickAutotracking)
                .setCustomEventsTracking(settings.customEvents);
        SessionConfiguration session = find(SessionConfiguration.class);
        if (session != null) {
            builder.setForegroundTimeout(session.getForegroundTimeout().convert(TimeUnit.SECONDS))
                    .setBackgroundTimeout(session.getBackgroundTimeout().convert(TimeUnit.SECONDS));
        }
        return builder;
    }
}
