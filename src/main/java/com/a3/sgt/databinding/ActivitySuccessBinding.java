/*
 * Binds a simple result layout with a title, a message and one Material button under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up the
 * three children in order, throws at the first one missing, and otherwise builds the binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout resource {@code activity_success.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySuccessBinding.inflate(LayoutInflater)} or
 * {@code ActivitySuccessBinding.bind(View)}.
 */
public final class ActivitySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Private; only bind creates instances, after confirming all three views were found.
     */
    private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull TextView messageText,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is bound; parent only provides
        // layout params.
        View root = inflater.inflate(2131558467, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // id is written before each lookup so a break carries the failing ID to the exception
            // below; a missing title is reported even if the other views are missing too.
            id = 2131363465;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363466;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131363671;
            // The cast to MaterialButton happens at this generic assignment, so a plain view under
            // this ID throws ClassCastException.
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ActivitySuccessBinding((ConstraintLayout) rootView, titleText, messageText,
                    actionButton);
        }
        // The message names the missing view by its resource name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
