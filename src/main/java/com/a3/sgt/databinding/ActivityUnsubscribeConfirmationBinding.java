/*
 * Wraps a layout whose FrameLayout root is itself the content container, so binding needs no child
 * lookups. inflate creates the view and passes it to bind, which only checks for null and casts
 * the root.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code activity_unsubscribe_confirmation.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivityUnsubscribeConfirmationBinding.inflate(LayoutInflater)} or
 * {@code ActivityUnsubscribeConfirmationBinding.bind(View)}.
 */
public final class ActivityUnsubscribeConfirmationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView: bind passes the one root view for both constructor arguments.
     */
    @NonNull
    public final FrameLayout contentContainer;

    private ActivityUnsubscribeConfirmationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnsubscribeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnsubscribeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects; parent
        // only supplies layout params.
        View root = inflater.inflate(2131558469, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnsubscribeConfirmationBinding bind(@NonNull View rootView) {
        // bind has no child IDs to look up, so a null root is the only failure it checks for,
        // reported with the fixed message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findChildViewById call: the root itself serves as the container, and a root that is
        // not a FrameLayout throws ClassCastException.
        FrameLayout contentContainer = (FrameLayout) rootView;

        return new ActivityUnsubscribeConfirmationBinding((FrameLayout) rootView,
                contentContainer);
    }
}
