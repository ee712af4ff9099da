/*
 * Binds a row layout whose root is a ConstraintLayout, holding two images, two containers, a
 * progress bar, title, headline, body and footer texts, and a list. inflate creates the tree and
 * hands it to bind. bind looks up all ten children in a fixed order and throws for the first one
 * missing, so a layout lacking several views reports only the earliest in that order. The binding
 * is built only when every lookup succeeds, so each public field is non-null.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.facebook.login.R;

public final class FragmentRowImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView titleView;

  /**
   * Declared with the custom headline type, so the view under its id must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomHeadlineTextView headlineView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  private FragmentRowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout firstContainer,
      @NonNull LinearLayout secondContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageView secondImageView, @NonNull TextView titleView,
      @NonNull CustomHeadlineTextView headlineView, @NonNull TextView bodyView,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.progressBar = progressBar;
    this.secondImageView = secondImageView;
    this.titleView = titleView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from that
    // parent; if the flag is set, the add below requires parent to be non-null.
    View root = inflater.inflate(2131558764, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if both firstContainer and footerView are absent, the first break happens at
    // firstContainer's lookup, so the message names only that view.
    missingId: {
      id = 2131362848;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362931;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131362953;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // This shared progress_bar id is also used by the other row bindings; here it must resolve
      // to a ProgressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363492;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131363493;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363494;
      // The generic result is assigned to a CustomHeadlineTextView variable, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      CustomHeadlineTextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = 2131363496;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = 2131363508;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The footer is the last lookup, so reaching the constructor means all ten views were found.
      id = 2131363984;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because several of them share
      // the same type and a swap would still compile.
      return new FragmentRowImageBinding((ConstraintLayout) rootView, imageView, firstContainer,
          secondContainer, progressBar, secondImageView, titleView, headlineView, bodyView,
          recyclerView, footerView);
    }
    // The id left by the last break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
