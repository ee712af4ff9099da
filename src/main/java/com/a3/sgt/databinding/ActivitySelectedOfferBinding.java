/*
 * Gives typed access to ten required children under a ConstraintLayout root: two ImageViews, two
 * SelectedAvailableOfferView widgets, three LinearLayouts, a toolbar and two TextViews. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the children in a fixed order and throws at the first one
 * missing, naming its resource ID. None of the fields is optional, and once the binding is built
 * its fields never change.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.selectedavailableofferview.SelectedAvailableOfferView;

/**
 * A view binding class for the layout resource {@code activity_selected_offer.xml}.
 * <p>
 * Instances of the class should be initialized with
 * {@code ActivitySelectedOfferBinding.inflate(LayoutInflater)} or
 * {@code ActivitySelectedOfferBinding.bind(View)}.
 */
public final class ActivitySelectedOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view that bind finds as leftIcon; the constructor copies that argument into this
     * field.
     */
    @NonNull
    public final ImageView currentOfferImage;

    @NonNull
    public final SelectedAvailableOfferView firstOfferView;

    @NonNull
    public final SelectedAvailableOfferView secondOfferView;

    /**
     * Holds the view passed to the constructor as rightIcon.
     */
    @NonNull
    public final ImageView newOfferImage;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private; bind is the only caller. The arguments follow the order in which bind finds the
     * views, and leftIcon and rightIcon are stored in currentOfferImage and newOfferImage.
     */
    private ActivitySelectedOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon, @NonNull SelectedAvailableOfferView firstOfferView,
            @NonNull SelectedAvailableOfferView secondOfferView, @NonNull ImageView rightIcon,
            @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
            @NonNull LinearLayout thirdContainer, @NonNull Toolbar toolbar,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.currentOfferImage = leftIcon;
        this.firstOfferView = firstOfferView;
        this.secondOfferView = secondOfferView;
        this.newOfferImage = rightIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent only supplies layout params;
        // attaching happens below so the layout root, not parent, reaches bind.
        View root = inflater.inflate(2131558464, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedOfferBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing required view.
        int id;
        missingId: {
            // Each required lookup first writes its ID to id, so the break after a null result
            // leaves id naming the view that was not found.
            id = 2131362252;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131362284;
            // findChildViewById is generic, so the cast to SelectedAvailableOfferView happens at
            // this assignment; a view of another class under this ID throws ClassCastException
            // here instead of reaching the null check.
            SelectedAvailableOfferView firstOfferView = ViewBindings.findChildViewById(rootView, id);
            if (firstOfferView == null) {
                break missingId;
            }

            id = 2131362285;
            SelectedAvailableOfferView secondOfferView = ViewBindings.findChildViewById(rootView, id);
            if (secondOfferView == null) {
                break missingId;
            }

            id = 2131363195;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131363219;
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = 2131363249;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = 2131363720;
            LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            // Uses the same toolbar ID as the toolbars looked up in several other bindings in this
            // package.
            id = 2131363913;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131363931;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363932;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is of another type.
            return new ActivitySelectedOfferBinding((ConstraintLayout) rootView, leftIcon,
                    firstOfferView, secondOfferView, rightIcon, firstContainer, secondContainer,
                    thirdContainer, toolbar, titleText, subtitleText);
        }
        // Only a break reaches this point. The thrown message carries the resource name of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
