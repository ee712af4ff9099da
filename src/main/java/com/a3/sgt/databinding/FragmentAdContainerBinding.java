/*
 * Inflates the fragment_ad_container layout and binds five views below its FrameLayout root: a
 * CustomConstaintLayout, a content LinearLayout, an inner FrameLayout, an image and a text.
 * inflate passes the new root to bind. bind looks the views up in field order and throws naming
 * the first one it cannot find, so a returned holder always has all five views.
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

import com.a3.sgt.R;
import com.a3.sgt.ui.ads.CustomConstaintLayout;

public final class FragmentAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is typed CustomConstaintLayout, so the view with this id must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomConstaintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This inner frame is separate from rootView, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private FragmentAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomConstaintLayout constraintLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.fragment_ad_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves the id of the view that was missing. With
    // image_view absent, for example, id ends at R.id.image_view and text_view is never searched.
    missingId: {
      id = R.id.constraint_layout;
      CustomConstaintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentAdContainerBinding((FrameLayout) rootView, constraintLayout, contentLayout, frameLayout, imageView, textView);
    }
    // The code reaches here only after a failed lookup, and the message shows that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
