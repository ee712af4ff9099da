/*
 * Binds the fragment_pre_register_ad layout, a LinearLayout root holding a title and an image.
 * inflate builds the tree and passes its root to bind, which finds pre_register_title_text and
 * image_view and throws, naming the id, if either is absent. contentLayout is the root itself
 * rather than a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class FragmentPreRegisterAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as getRoot(); bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private FragmentPreRegisterAdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRegisterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root, not parent. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_register_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreRegisterAdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.pre_register_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new FragmentPreRegisterAdBinding((LinearLayout) rootView, titleText, imageView,
          contentLayout);
    }
    // Example: if the title is found but image_view is not, id is R.id.image_view at the break,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
