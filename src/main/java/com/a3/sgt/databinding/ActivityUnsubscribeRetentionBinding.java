/*
 * Binds a layout with a ConstraintLayout root that holds a fragment container and an included
 * progress view. The progress view gets its own nested binding. inflate creates the tree and
 * delegates to bind. bind finds both children, throws naming the first missing ID, and otherwise
 * builds the binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code activity_unsubscribe_retention.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivityUnsubscribeRetentionBinding.inflate(LayoutInflater)} or
 * {@code ActivityUnsubscribeRetentionBinding.bind(View)}.
 */
public final class ActivityUnsubscribeRetentionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A nested binding rather than a view; its own fields give access to the views inside the
     * included progress layout.
     */
    @NonNull
    public final PartialFullScreenProgressViewBinding progressView;

    /**
     * The arguments come in lookup order, progress view first, though the fields are assigned in a
     * different order; only bind calls this constructor.
     */
    private ActivityUnsubscribeRetentionBinding(@NonNull ConstraintLayout rootView,
            @NonNull PartialFullScreenProgressViewBinding progressView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnsubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnsubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params at inflation; the explicit addView below attaches the
        // view when requested.
        View root = inflater.inflate(2131558470, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnsubscribeRetentionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            id = 2131362763;
            // Looked up as a plain View because it is only handed on to the nested binding below.
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind receives a non-null root;
            // any failure inside it propagates out of this method.
            PartialFullScreenProgressViewBinding binding_progressView = PartialFullScreenProgressViewBinding.bind(progressView);

            // The fragment container is checked after the progress view, so if both are absent the
            // exception names the progress view's ID.
            id = 2131362997;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivityUnsubscribeRetentionBinding((ConstraintLayout) rootView,
                    binding_progressView, fragmentContainer);
        }
        // Reached only by a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
