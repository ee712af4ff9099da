/*
 * Singleton activity-lifecycle listener that reports app foreground and background transitions to
 * one replaceable callback. After register attaches it to the Application, each activity start and
 * stop moves a shared counter. The callback fires only when that counter goes from 0 to 1
 * (foreground) or from 1 to 0 (background). The callback is set, cleared and invoked under one
 * monitor.
 */
package com.conviva.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * This class supports observing when the application went into background and foreground
 *
 */
public final class ProcessObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * Started activities minus stopped ones. When one activity opens another, the new one starts
     * before the old one stops, so the count goes 1 to 2 to 1 and no background event fires.
     */
    private int activityCount = 0;
    private Callback callback;
    private static ProcessObserver instance;

    public interface Callback {
        void onForeground();
        void onBackground();
    }

    private ProcessObserver() {
        // To prevent external instantiation
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ProcessObserver getInstance() {
        if (instance == null) {
            instance = new ProcessObserver();
        }
        return instance;
    }

    public void register(Context context) {
        try {
            // Only an Application instance registers; an Activity or any other context is ignored
            // without a log.
            if (context instanceof Application) {
                Application application = (Application) context.getApplicationContext();
                application.registerActivityLifecycleCallbacks(this);
            }
        } catch(Exception e) {
             e.printStackTrace();
        }
    }

    public void clearCallback() {
        // String literals are interned, so this block and the ones in setCallback and the
        // lifecycle methods all lock the same object.
        synchronized ("ConvivaProcessObserver") {
            this.callback = null;
        }
    }

    public void setCallback(Callback cb) {
        synchronized("ConvivaProcessObserver") {
            this.callback = cb;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1) {
            synchronized("ConvivaProcessObserver") {
                if (callback != null) {
                    // App just entered the foreground
                    callback.onForeground();
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            // App just went into background
            synchronized("ConvivaProcessObserver") {
                if (callback != null) {
                    callback.onBackground();
                }
            }
        }
    }
}
