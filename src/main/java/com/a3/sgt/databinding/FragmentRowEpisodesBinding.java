/*
 * Binds a LinearLayout-rooted row with a FrameLayout looked up by R.id.progress_bar, a
 * RecyclerView, and title and subtitle TextViews. bind resolves the four in order and throws with
 * the resource name of the first absent child. inflate creates the tree and delegates to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowEpisodesBinding implements ViewBinding {
    /**
     * Found through the R.id.progress_bar lookup in bind; the view with that id must be a
     * FrameLayout.
     */
    public final FrameLayout emptyView;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * textView receives the title and textView2 the subtitle, in the order they are looked up.
     */
    private FragmentRowEpisodesBinding(LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.emptyView = frameLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static FragmentRowEpisodesBinding bind(View view) {
        int missingId = R.id.progress_bar;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (frameLayout != null) {
            missingId = 2131363424;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363424);
            if (recyclerView != null) {
                missingId = 2131363872;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363872);
                if (textView != null) {
                    missingId = 2131363893;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363893);
                    if (textView2 != null) {
                        // All four children were found; the root is cast to LinearLayout, which
                        // throws ClassCastException if it is of another type.
                        return new FragmentRowEpisodesBinding((LinearLayout) view, frameLayout, recyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRowEpisodesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added to viewGroup only when attachToParent is true, so the
        // returned binding always wraps the inflated root.
        View view = layoutInflater.inflate(2131558761, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the LinearLayout root that bind received, not a looked-up child.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
