/*
 * Binds a layout with a ConstraintLayout root holding a content frame, a navigation bar widget, a
 * bottom container and a fragment container. inflate creates the tree and passes its root to bind.
 * bind looks up all four children in order, throws naming the first one missing, and otherwise
 * builds an immutable binding. The content and bottom container IDs match those used for container
 * and bottomContainer in the section binding.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;

/**
 * A view binding class for the layout resource {@code activity_user_menu.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivityUserMenuBinding.inflate(LayoutInflater)} or
 * {@code ActivityUserMenuBinding.bind(View)}.
 */
public final class ActivityUserMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Filled from the constructor's navigationBar argument.
     */
    @NonNull
    public final GenericNavigationBarView navBottomView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Private; bind calls it only after each of the four lookups returned a non-null view.
     */
    private ActivityUserMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull GenericNavigationBarView navigationBar,
            @NonNull FrameLayout bottomContainer,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.navBottomView = navigationBar;
        this.bottomContainer = bottomContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by the next step, not by
        // inflate.
        View root = inflater.inflate(2131558471, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // id is set before each lookup so the break leaves the failing ID for the message; the
            // order is content container, navigation bar, bottom container, fragment container.
            id = 2131362140;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131363176;
            // The generic lookup casts to GenericNavigationBarView at this assignment, so a view
            // of another class under this ID throws ClassCastException.
            GenericNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = 2131364027;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = 2131364047;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Reached only when all four children exist; the root must be a ConstraintLayout.
            return new ActivityUserMenuBinding((ConstraintLayout) rootView, contentContainer,
                    navigationBar, bottomContainer, fragmentContainer);
        }
        // Resolves the stored ID to its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
