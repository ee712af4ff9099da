/*
 * Binds the item_row_type_video_view_model layout, a root ConstraintLayout with an image and two
 * text views, to typed final fields. inflate creates the view detached, attaches it when asked and
 * delegates to bind. bind requires all three children and throws, naming the first one missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemRowTypeVideoViewModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound from the videoImage ID, whereas the other bindings here that hold an image use the image
   * ID.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the view with the titleText ID; the constructor parameter is also named titleText.
   */
  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView durationText;

  private ItemRowTypeVideoViewModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.tvFormat = titleText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeVideoViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs layout params. The addView below attaches when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row_type_video_view_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeVideoViewModelBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order videoImage, titleText, durationText decides which ID the exception names. With
    // titleText and durationText both missing, titleText is reported.
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // child is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.videoImage);
      if (image == null) {
        id = R.id.videoImage;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }

      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.durationText);
      if (durationText == null) {
        id = R.id.durationText;
        break missingId;
      }

      return new ItemRowTypeVideoViewModelBinding((ConstraintLayout) rootView, contentLayout, image,
          titleText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
