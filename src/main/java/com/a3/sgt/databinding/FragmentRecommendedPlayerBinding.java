/*
 * Binds a RelativeLayout-rooted layout with cancel and action MaterialButtons, three
 * LinearLayouts, a ProgressButton and a FrameLayout fragment container. bind looks up the seven
 * children one after another, setting missingId before each lookup, and builds the binding only if
 * all of them are present. inflate produces the tree and defers to bind. The root view is also
 * exposed as contentLayout, so both fields point at the same object.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrilix.atresplayercore.sharedlite.widget.ProgressButton;
import com.facebook.login.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRecommendedPlayerBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final LinearLayout bottomLayout;
    public final MaterialButton cancelButton;
    /**
     * Not looked up as a child: bind passes the root itself here, so changes made through
     * contentLayout act on the root.
     */
    public final RelativeLayout contentLayout;
    public final LinearLayout middleLayout;
    public final FrameLayout fragmentContainer;
    public final ProgressButton progressButton;
    private final RelativeLayout rootView;
    public final LinearLayout topLayout;

    /**
     * Parameters are positional. The three LinearLayouts map to top, middle and bottom in the
     * order bind looks them up, and relativeLayout2 receives the root again.
     */
    private FragmentRecommendedPlayerBinding(RelativeLayout relativeLayout, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressButton progressButton, MaterialButton materialButton2, RelativeLayout relativeLayout2, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.cancelButton = materialButton;
        this.topLayout = linearLayout;
        this.middleLayout = linearLayout2;
        this.bottomLayout = linearLayout3;
        this.progressButton = progressButton;
        this.actionButton = materialButton2;
        this.contentLayout = relativeLayout2;
        this.fragmentContainer = frameLayout;
    }

    public static FragmentRecommendedPlayerBinding bind(View view) {
        // The first id comes from the imported R class rather than a numeric literal, but the
        // lookup still goes through findChildViewById like the others.
        int missingId = R.id.cancel_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (materialButton != null) {
            missingId = 2131362926;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362926);
            if (linearLayout != null) {
                missingId = 2131362927;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362927);
                if (linearLayout2 != null) {
                    missingId = 2131362928;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362928);
                    if (linearLayout3 != null) {
                        missingId = 2131363201;
                        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, 2131363201);
                        if (progressButton != null) {
                            missingId = 2131363202;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131363202);
                            if (materialButton2 != null) {
                                // The root is cast only after the six earlier children are found,
                                // so a root of the wrong type fails here with ClassCastException
                                // rather than the missing-view exception.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                missingId = 2131364096;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131364096);
                                if (frameLayout != null) {
                                    return new FragmentRecommendedPlayerBinding(relativeLayout, materialButton, linearLayout, linearLayout2, linearLayout3, progressButton, materialButton2, relativeLayout, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if both buttons are found but the
        // fragment container is not, missingId holds the container's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRecommendedPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind receives the new root; viewGroup must be
        // non-null if attachToParent is true.
        View view = layoutInflater.inflate(2131558755, viewGroup, false);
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
