/*
 * Binds a registration-finished layout whose root is a FrameLayout, holding four required text
 * views and an optional included close toolbar. bind resolves the toolbar first without failing
 * when it is absent. It then requires each text view in order and throws, naming the first one
 * missing.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterFinalizedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nullable because bind stores null when no view exists under the toolbar id; callers must check
   * it for null before using it.
   */
  @Nullable
  public final PartialRightCloseToolbarBinding closeToolbar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  private ActivityRegisterFinalizedBinding(@NonNull FrameLayout rootView,
      @Nullable PartialRightCloseToolbarBinding closeToolbar, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.closeToolbar = closeToolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterFinalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFinalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(2131558459, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterFinalizedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close toolbar is optional in this layout.
      id = 2131362090;
      // A null result here is not an error: no break follows, and id is overwritten by the next
      // step, so an absent toolbar never reaches the exception.
      View closeToolbar = ViewBindings.findChildViewById(rootView, id);
      PartialRightCloseToolbarBinding binding_closeToolbar;
      if (closeToolbar != null) {
        binding_closeToolbar = PartialRightCloseToolbarBinding.bind(closeToolbar);
      } else {
        binding_closeToolbar = null;
      }

      id = 2131363436;
      // From here on every view is required. For example, with the first two labels present and
      // the third missing, the break leaves id set to the third label's id, and the message names
      // it.
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131363447;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363448;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131363449;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ActivityRegisterFinalizedBinding((FrameLayout) rootView, binding_closeToolbar,
          firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
