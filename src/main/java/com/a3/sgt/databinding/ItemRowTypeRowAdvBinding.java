/*
 * Gives typed access to an ad row whose root is a LinearLayout holding an image, an ad container
 * of type CustomConstaintLayout, a frame and a text view. inflate expands the layout resource
 * detached, optionally adds it to the parent and passes it to bind. bind finds the children by ID
 * and stores the root itself as contentLayout, then builds the holder. A missing child stops bind
 * with an exception naming that child's ID.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.ads.CustomConstaintLayout;

public final class ItemRowTypeRowAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not a child: bind casts the root view and stores it here and in rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomConstaintLayout adLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView text;

  private ItemRowTypeRowAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout contentLayout, @NonNull CustomConstaintLayout adLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.adLayout = adLayout;
    this.frameLayout = frameLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the row root.
    View root = inflater.inflate(2131558874, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowAdvBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the ConstraintLayout rows, the root cast follows the image lookup. A missing image
    // therefore reports its ID before any mismatch in the root's type shows up.
    missingId: {
      id = 2131361883;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131362214;
      CustomConstaintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = 2131362585;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363716;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when the image, ad layout, frame and text lookups all succeeded.
      return new ItemRowTypeRowAdvBinding((LinearLayout) rootView, image, contentLayout, adLayout,
          frameLayout, text);
    }
    // Converts the ID the break left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
