/*
 * Binds a LinearLayout-rooted layout with a title TextView, a FrameLayout container and a subtitle
 * TextView. bind finds the three children in that fixed order and throws on the first one that is
 * absent. inflate creates the tree from a fixed layout resource and passes its root to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecommendedItemBinding implements ViewBinding {
    public final FrameLayout container;
    private final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The constructor's arguments are in lookup order, not field order: textView is the title,
     * frameLayout the container and textView2 the subtitle.
     */
    private FragmentRecommendedItemBinding(LinearLayout linearLayout, TextView textView, FrameLayout frameLayout, TextView textView2) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.container = frameLayout;
        this.subtitleView = textView2;
    }

    public static FragmentRecommendedItemBinding bind(View view) {
        // If the title is found but the container is not, missingId still holds the container's id
        // when the throw is reached, so the message names the container.
        int missingId = 2131363411;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363411);
        if (textView != null) {
            missingId = 2131363412;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363412);
            if (frameLayout != null) {
                missingId = 2131363413;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363413);
                if (textView2 != null) {
                    return new FragmentRecommendedItemBinding((LinearLayout) view, textView, frameLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRecommendedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind receives this layout's root; it is added to viewGroup
        // only afterwards, and only on request.
        View view = layoutInflater.inflate(2131558754, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
