/*
 * Binds a layout whose LinearLayout root holds a crumb trail list, a content frame, an inner
 * content container and a toolbar. inflate creates the views and passes the root to bind, which
 * checks the four children in a fixed order. bind throws NullPointerException naming the first
 * absent ID and otherwise returns a binding whose fields never change.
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

import com.a3.sgt.ui.widget.CrumbTrailListView;

/**
 * A view binding class for the layout resource {@code activity_subscription.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySubscriptionBinding.inflate(LayoutInflater)} or
 * {@code ActivitySubscriptionBinding.bind(View)}.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom widget; bind fails unless the view under its ID can be assigned to
     * CrumbTrailListView.
     */
    @NonNull
    public final CrumbTrailListView crumbTrailList;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind calls it only after every lookup has returned a non-null view.
     */
    private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
            @NonNull CrumbTrailListView crumbTrailList, @NonNull FrameLayout contentFrame,
            @NonNull LinearLayout contentContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.crumbTrailList = crumbTrailList;
        this.contentFrame = contentFrame;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes layout params at inflation time; attaching is left to the
        // next step so the layout root is returned.
        View root = inflater.inflate(2131558466, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, else NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // The lookups run in the order crumb trail, content frame, content container, toolbar.
            // If several views are missing, the exception names the first of them in this order.
            id = 2131362249;
            CrumbTrailListView crumbTrailList = ViewBindings.findChildViewById(rootView, id);
            if (crumbTrailList == null) {
                break missingId;
            }

            id = 2131362581;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // A second LinearLayout inside the root; the root itself is not matched here, only a
            // child carrying this ID.
            id = 2131363668;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131363913;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new ActivitySubscriptionBinding((LinearLayout) rootView, crumbTrailList,
                    contentFrame, contentContainer, toolbar);
        }
        // Only a break reaches this point, with id still set to the failed lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
