/*
 * Binds a layout rooted at a RelativeLayout that holds a FrameLayout container, a nested progress
 * view and a RecyclerView. bind checks the children in that order and hands the progress child to
 * PartialProgressViewBinding.bind, so that layout's own subviews are resolved as well. inflate
 * feeds a newly inflated tree into bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProgrammingListBinding implements ViewBinding {
    public final FrameLayout container;
    /**
     * Held as a nested binding rather than a plain view, so callers reach the progress layout's
     * children through this object.
     */
    public final PartialProgressViewBinding progressView;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;

    private FragmentProgrammingListBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, PartialProgressViewBinding partialProgressViewBinding, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.container = frameLayout;
        this.progressView = partialProgressViewBinding;
        this.recyclerView = recyclerView;
    }

    public static FragmentProgrammingListBinding bind(View view) {
        int missingId = 2131362875;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362875);
        if (frameLayout != null) {
            missingId = 2131362913;
            View progressViewRoot = ViewBindings.findChildViewById(view, 2131362913);
            if (progressViewRoot != null) {
                // The nested binding is built as soon as its root is found, before the
                // RecyclerView is looked up.
                PartialProgressViewBinding progressViewBinding = PartialProgressViewBinding.bind(progressViewRoot);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363423);
                if (recyclerView != null) {
                    return new FragmentProgrammingListBinding((RelativeLayout) view, frameLayout, progressViewBinding, recyclerView);
                }
                // Here missingId is set only after the RecyclerView lookup fails, which reports
                // the same id as setting it beforehand.
                missingId = 2131363423;
            }
        }
        // For example, if the container and progress view were found, the message carries the
        // resource name of the RecyclerView's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentProgrammingListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The tree is built without attaching it, then added to viewGroup only when attachToParent
        // is true; in that case viewGroup must be non-null.
        View view = layoutInflater.inflate(2131558753, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
