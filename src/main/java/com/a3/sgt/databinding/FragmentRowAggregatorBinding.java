/*
 * Binds a ConstraintLayout-rooted screen with a header LinearLayout, a ProgressBar, a RecyclerView
 * and a TextView. bind resolves them in that order, takes the progress bar's id from the imported
 * R class, and throws on the first one missing. inflate supplies the inflated tree to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowAggregatorBinding implements ViewBinding {
    public final TextView emptyText;
    public final LinearLayout headerLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private FragmentRowAggregatorBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.headerLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }

    public static FragmentRowAggregatorBinding bind(View view) {
        int missingId = 2131362931;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362931);
        if (linearLayout != null) {
            // Unlike the other three ids, this one is a named constant from R. missingId is set
            // from it as well, so a missing progress bar is still reported by its resource name.
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                missingId = 2131363508;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363508);
                if (recyclerView != null) {
                    // The same numeric id is used for the title lookup in
                    // FragmentRowCategoriesBinding. Each binding searches only its own tree, so
                    // the two do not clash.
                    missingId = 2131363984;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363984);
                    if (textView != null) {
                        // The root is cast, not looked up, so it must be a ConstraintLayout or a
                        // ClassCastException is thrown.
                        return new FragmentRowAggregatorBinding((ConstraintLayout) view, linearLayout, progressBar, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRowAggregatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added to viewGroup
        // afterwards, and bind still receives the inflated root.
        View view = layoutInflater.inflate(2131558758, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
