package com.a3.sgt.injector.module;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point that returns the app's {@link GlideRequests} for an activity.
 */
public final class GlideApp {

    /**
     * The cast throws ClassCastException unless the manager returned for this activity is a
     * GlideRequests.
     */
    public static GlideRequests with(final FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
