/*
 * Binds a ConstraintLayout-rooted row showing a title, a channel badge, a label, a thumbnail image
 * and duration text. bind resolves the five children in a nested chain, recording each id in
 * missingId first so that the thrown message names the first absent one. It returns a binding only
 * when all five are found. inflate builds the tree from a fixed layout and hands its root to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class FragmentRecommendedVideoBinding implements ViewBinding {
    public final CustomRowChannelBadgeView channelBadge;
    public final AppCompatTextView durationText;
    public final CustomRowLabelView labelView;
    private final ConstraintLayout rootView;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatTextView titleText;

    /**
     * Argument order follows the lookup order in bind, not field declaration order: the first
     * AppCompatTextView is the title and the second is the duration.
     */
    private FragmentRecommendedVideoBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CustomRowChannelBadgeView customRowChannelBadgeView, CustomRowLabelView customRowLabelView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.titleText = appCompatTextView;
        this.channelBadge = customRowChannelBadgeView;
        this.labelView = customRowLabelView;
        this.thumbnailImage = appCompatImageView;
        this.durationText = appCompatTextView2;
    }

    public static FragmentRecommendedVideoBinding bind(View view) {
        // ViewBindings.findChildViewById searches the given view's children and their subtrees, so
        // an id that sits only on the root itself is not matched.
        int missingId = 2131362580;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362580);
        if (appCompatTextView != null) {
            missingId = 2131362723;
            CustomRowChannelBadgeView customRowChannelBadgeView = (CustomRowChannelBadgeView) ViewBindings.findChildViewById(view, 2131362723);
            if (customRowChannelBadgeView != null) {
                missingId = 2131362724;
                CustomRowLabelView customRowLabelView = (CustomRowLabelView) ViewBindings.findChildViewById(view, 2131362724);
                if (customRowLabelView != null) {
                    missingId = 2131363407;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363407);
                    if (appCompatImageView != null) {
                        missingId = 2131363908;
                        // The duration text is the last required child. If it is missing, the
                        // other four have already been found and the message names this id.
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363908);
                        if (appCompatTextView2 != null) {
                            return new FragmentRecommendedVideoBinding((ConstraintLayout) view, appCompatTextView, customRowChannelBadgeView, customRowLabelView, appCompatImageView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRecommendedVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added to viewGroup only when attachToParent is true, so bind
        // always receives the inflated root rather than the parent.
        View view = layoutInflater.inflate(2131558756, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root exactly as passed to the constructor, typed as ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
