/*
 * Binds a row layout whose root is a LinearLayout: a progress frame, a list and a title. inflate
 * creates the view tree and passes it to bind. bind resolves the three children and throws a
 * NullPointerException naming the first one missing. Its title id is the same as the lives row's.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout under the shared progress_bar id; it must be that class for the lookup to
   * succeed.
   */
  @NonNull
  public final FrameLayout progressBarFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private FragmentRowPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout progressBarFrame, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.progressBarFrame = progressBarFrame;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching below requires parent to be
    // non-null.
    View root = inflater.inflate(2131558771, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowPeopleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The progress frame is checked first, so if every view is missing, the message names the
    // progress_bar id.
    missingId: {
      id = R.id.progress_bar;
      FrameLayout progressBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFrame == null) {
        break missingId;
      }

      id = 2131363426;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same title id as the lives row, so both layouts expose their title under one id.
      id = 2131363893;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentRowPeopleBinding((LinearLayout) rootView, progressBarFrame, recyclerView,
          titleView);
    }
    // The failing id is resolved to its full resource name and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
