/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout: a title, a
 * subtitle, four buttons, a container, a scroll view and an included progress layout. The
 * constructor is private, so instances come only from inflate or bind. inflate builds the view
 * tree and passes its root to bind. bind finds each child by id and either returns an instance
 * with every field set or throws on the first child that is absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityCmpNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOne;

  @NonNull
  public final MaterialButton buttonThree;

  @NonNull
  public final MaterialButton buttonTwo;

  @NonNull
  public final MaterialButton buttonFour;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This holds the binding of an included layout, not a plain view. It is built by calling that
   * layout's own bind on the view found under this id, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ActivityCmpNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding progress, @NonNull LinearLayout container,
      @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo,
      @NonNull MaterialButton buttonThree, @NonNull MaterialButton buttonFour,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.progress = progress;
    this.container = container;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmpNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmpNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams. When attachToParent is true,
    // addView is called on parent, so parent must not be null.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmpNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362763;
      View progress = ViewBindings.findChildViewById(rootView, id);
      // An absent included view breaks out before its nested bind runs. If the view is present,
      // the nested bind can still throw for children of its own, and that exception leaves this
      // method unchanged.
      if (progress == null) {
        break missingId;
      }
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131362940;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363027;
      MaterialButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = 2131363028;
      MaterialButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = 2131363029;
      MaterialButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = 2131363030;
      MaterialButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = 2131363188;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363946;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363997;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityCmpNavigationBinding((ConstraintLayout) rootView, binding_progress,
          container, buttonOne, buttonTwo, buttonThree, buttonFour, scrollView, titleText,
          subtitleText);
    }
    // Only the first absent view is reported. For example, if buttonTwo and titleText are both
    // absent, id still holds buttonTwo's id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
