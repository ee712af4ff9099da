/*
 * Binds a RelativeLayout-rooted alert with an icon, message text, a close image and action text.
 * bind finds the four children in order, uses the root itself as contentLayout, and throws with
 * the name of the first absent child. inflate creates the view tree and passes it to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRedLineAlertBinding implements ViewBinding {
    public final TextView actionText;
    public final AppCompatImageView alertIcon;
    public final ImageView closeImage;
    public final RelativeLayout contentLayout;
    public final TextView messageText;
    /**
     * rootView and contentLayout refer to the same RelativeLayout, because bind passes the root
     * for both parameters.
     */
    private final RelativeLayout rootView;

    private FragmentRedLineAlertBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, TextView textView, ImageView imageView, RelativeLayout relativeLayout2, TextView textView2) {
        this.rootView = relativeLayout;
        this.alertIcon = appCompatImageView;
        this.messageText = textView;
        this.closeImage = imageView;
        this.contentLayout = relativeLayout2;
        this.actionText = textView2;
    }

    public static FragmentRedLineAlertBinding bind(View view) {
        int missingId = 2131364028;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364028);
        if (appCompatImageView != null) {
            missingId = 2131364029;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364029);
            if (textView != null) {
                missingId = 2131364030;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131364030);
                if (imageView != null) {
                    // The root is cast between the close-image lookup and the action-text lookup;
                    // contentLayout needs no lookup of its own.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    missingId = 2131364032;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364032);
                    if (textView2 != null) {
                        // textView is the message and textView2 is the action text, matching the
                        // order of their lookups above.
                        return new FragmentRedLineAlertBinding(relativeLayout, appCompatImageView, textView, imageView, relativeLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRedLineAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used during inflation only for layout parameters; attaching happens
        // separately, and viewGroup must then be non-null.
        View view = layoutInflater.inflate(2131558757, viewGroup, false);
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
