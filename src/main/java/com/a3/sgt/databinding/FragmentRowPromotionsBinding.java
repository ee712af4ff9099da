/*
 * Binds the promotions-row layout and keeps final references to six children: a circle indicator,
 * two frames, a recycler, a divider and a title. inflate only inflates and forwards to bind. bind
 * finds the children one by one and constructs the binding only after all of them are found,
 * otherwise it throws. No field changes after construction.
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

import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;
import com.facebook.login.R;

public final class FragmentRowPromotionsBinding implements ViewBinding {
  /**
   * Not exposed directly; getRoot hands it out as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewCircleIndicator indicator;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout footer;

  /**
   * Reached only from bind, so every field is non-null by construction.
   */
  private FragmentRowPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewCircleIndicator indicator, @NonNull FrameLayout frame,
      @NonNull RecyclerView recycler, @NonNull View divider, @NonNull TextView title,
      @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.frame = frame;
    this.recycler = recycler;
    this.divider = divider;
    this.title = title;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing false to the inflater returns the layout root itself, with layout params taken from
   * the parent. Attaching happens afterwards through addView, which only works when the parent is
   * non-null.
   */
  @NonNull
  public static FragmentRowPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558773, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowPromotionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The indicator is checked first. A layout with no indicator and no footer reports the
      // indicator's id, because the search stops at the first miss.
      id = 2131362149;
      RecyclerViewCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131363516;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131363615;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363893;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364114;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class makes bind throw
      // ClassCastException.
      return new FragmentRowPromotionsBinding((LinearLayout) rootView, indicator, frame, recycler,
          divider, title, footer);
    }
    // getResourceName gives the text form of the id that failed, and that text goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
