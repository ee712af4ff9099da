/*
 * Binds a premium packages dialog layout: a content frame, an image, a container for package
 * entries, and an included full-screen progress layout. inflate creates the layout and hands its
 * root to bind. bind resolves the children in id order and wraps the progress include in its own
 * binding class. Any missing view ends binding with a NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPremiumPackagesNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout packagesContainer;

  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  private DialogPremiumPackagesNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imageView,
      @NonNull LinearLayout packagesContainer,
      @NonNull PartialFullScreenProgressViewBinding progress) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.packagesContainer = packagesContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumPackagesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; addView attaches it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(2131558570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumPackagesNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The lookup order differs from the field order: packagesContainer is checked first, so its
    // absence is reported before any other missing view.
    missingId: {
      id = 2131362770;
      LinearLayout packagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (packagesContainer == null) {
        break missingId;
      }

      id = 2131363253;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363362;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the same progress include id that the parental control binding looks up, so both
      // layouts wrap that include with the same binding class.
      id = 2131363390;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress binding is the last object built before the final binding, so no earlier step
      // can discard it.
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPremiumPackagesNewBinding((ConstraintLayout) rootView, contentFrame,
          imageView, packagesContainer, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
