/*
 * Binds a next-content preview in a ConstraintLayout root: an inner ConstraintLayout, a
 * FragmentContainerView, a ProgressButton from a shared widget library and a title TextView. bind
 * looks each child up by id in a fixed order and returns the binding only when all four exist;
 * otherwise it throws naming the first id not found.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrilix.atresplayercore.sharedlite.widget.ProgressButton;

public final class FragmentNextContentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * If the view under this id is not a ProgressButton, the generic lookup fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final TextView titleText;

  private FragmentNextContentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ProgressButton progressButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressButton = progressButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558741, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextContentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is a child found by id and is distinct from the root, unlike bindings whose
      // content field is the root itself.
      id = 2131362096;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363203;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363311;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = 2131363833;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type is reported only after all four
      // children were found.
      return new FragmentNextContentPreviewBinding((ConstraintLayout) rootView, contentLayout,
          fragmentContainer, progressButton, titleText);
    }
    // id holds whichever of the four lookups failed; if the first three succeed but the title does
    // not, the message names the title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
