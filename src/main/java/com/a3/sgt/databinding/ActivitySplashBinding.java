/*
 * Binds three required children of a splash layout under a ConstraintLayout root: a Guideline, a
 * Lottie animation view and a circular progress indicator. inflate builds the tree and delegates
 * to bind. bind looks up each child by ID in order, throws at the first one absent, and otherwise
 * creates the binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.login.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A view binding class for the layout resource {@code activity_splash.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySplashBinding.inflate(LayoutInflater)} or
 * {@code ActivitySplashBinding.bind(View)}.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required even though a Guideline only positions other views; bind fails if it is missing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull LottieAnimationView animationView,
            @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.animationView = animationView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching, if asked for, is done by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(2131558465, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it holds the ID of the missing
            // view; an absent guideline is reported before anything else.
            id = 2131362624;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362746;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Unlike the other IDs, this one comes from the R class imported from
            // com.facebook.login, so the layout's progress indicator must carry that progress_bar
            // ID for bind to succeed.
            id = R.id.progress_bar;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new ActivitySplashBinding((ConstraintLayout) rootView, guideline,
                    animationView, progressIndicator);
        }
        // getResourceName resolves the stored numeric ID to a readable name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
