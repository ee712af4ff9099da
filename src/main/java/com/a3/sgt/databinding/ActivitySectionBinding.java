/*
 * Collects the views of one layout into typed fields so callers can reach them without repeated
 * lookups. A caller either uses inflate, which creates the view tree and hands its root to bind,
 * or passes a root it already has straight to bind. bind fetches each child by resource ID in a
 * fixed order. It throws at the first required view that is absent, naming that ID, and otherwise
 * builds an immutable binding. Three views are optional and may be null, so code using
 * appBarLayout, overlayContainer or bottomBar must check them first.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout resource {@code activity_section.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySectionBinding.inflate(LayoutInflater)} or
 * {@code ActivitySectionBinding.bind(View)}.
 */
public final class ActivitySectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Optional: bind stores null here when no view with this ID is found, instead of failing.
     */
    @Nullable
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    @Nullable
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout secondaryContainer;

    @NonNull
    public final FrameLayout tertiaryContainer;

    @Nullable
    public final LinearLayout bottomBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout bottomContainer;

    private ActivitySectionBinding(@NonNull FrameLayout rootView, @Nullable AppBarLayout appBarLayout,
            @NonNull FrameLayout container, @Nullable FrameLayout overlayContainer,
            @NonNull FrameLayout secondaryContainer, @NonNull FrameLayout tertiaryContainer,
            @Nullable LinearLayout bottomBar, @NonNull Toolbar toolbar,
            @NonNull FrameLayout bottomContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.overlayContainer = overlayContainer;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent set to false even when attaching is wanted,
        // so parent only supplies layout params. The view is then added by hand below, which keeps
        // the returned root the layout's own root rather than parent.
        View root = inflater.inflate(2131558463, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException; the one-argument inflate passes null and false, so it skips
            // this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // No null check here: appBarLayout is optional, so a missing view leaves it null and
            // the lookups go on.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, 2131361913);

            // id is set before each required lookup so that after a break it still holds the ID
            // that failed. For example, if container is found but secondaryContainer is not, id is
            // left at the secondaryContainer ID.
            id = 2131362140;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, 2131362585);

            id = 2131362584;
            FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null) {
                break missingId;
            }

            id = 2131362594;
            FrameLayout tertiaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryContainer == null) {
                break missingId;
            }

            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, 2131362996);

            id = 2131363913;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131364027;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, even when every
            // child was found.
            return new ActivitySectionBinding((FrameLayout) rootView, appBarLayout, container,
                    overlayContainer, secondaryContainer, tertiaryContainer, bottomBar, toolbar,
                    bottomContainer);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
