/*
 * Binds a FrameLayout-rooted list with a NestedScrollView, a ProgressBar, a RecyclerView, a
 * ButtonSpinner and a title TextView. bind finds the five children in order, reuses the root as
 * contentLayout, and throws with the name of the first absent child. inflate builds the tree and
 * passes its root to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.spinner.ButtonSpinner;

public final class FragmentRowDetailListBinding implements ViewBinding {
    public final FrameLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * rootView and contentLayout are the same FrameLayout instance, because bind passes the root
     * for both.
     */
    private final FrameLayout rootView;
    public final NestedScrollView scrollView;
    public final ButtonSpinner spinner;
    public final TextView titleText;

    /**
     * frameLayout is the root and frameLayout2 is the content layout; bind passes the same object
     * for both parameters.
     */
    private FragmentRowDetailListBinding(FrameLayout frameLayout, NestedScrollView nestedScrollView, ProgressBar progressBar, RecyclerView recyclerView, ButtonSpinner buttonSpinner, FrameLayout frameLayout2, TextView textView) {
        this.rootView = frameLayout;
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spinner = buttonSpinner;
        this.contentLayout = frameLayout2;
        this.titleText = textView;
    }

    public static FragmentRowDetailListBinding bind(View view) {
        // The chain stops at the first null lookup. For example, if the scroll view is found but
        // the progress bar is not, the remaining three ids are never searched and the message
        // names the progress bar.
        int missingId = 2131362536;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362536);
        if (nestedScrollView != null) {
            missingId = 2131363391;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363391);
            if (progressBar != null) {
                missingId = 2131363417;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363417);
                if (recyclerView != null) {
                    missingId = 2131363490;
                    ButtonSpinner buttonSpinner = (ButtonSpinner) ViewBindings.findChildViewById(view, 2131363490);
                    if (buttonSpinner != null) {
                        // The root is cast after the spinner has been found, so a non-FrameLayout
                        // root with all children present fails with ClassCastException here.
                        FrameLayout frameLayout = (FrameLayout) view;
                        missingId = 2131363872;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363872);
                        if (textView != null) {
                            return new FragmentRowDetailListBinding(frameLayout, nestedScrollView, progressBar, recyclerView, buttonSpinner, frameLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRowDetailListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, then added to viewGroup only on request; viewGroup
        // must be non-null in that case.
        View view = layoutInflater.inflate(2131558760, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
