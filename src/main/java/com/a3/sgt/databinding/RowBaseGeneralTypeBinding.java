/*
 * Binds a general row layout: a linear layout, a scroll host, a progress bar, a list and a title
 * text, all under a ConstraintLayout root. inflate creates the row detached, optionally attaches
 * it, and then binds. bind checks the five children in a fixed order and throws for the first one
 * that is absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBaseGeneralTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id backs thirdLayout in the image-variant binding and layout in the highlight
   * binding.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private RowBaseGeneralTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull NestedScrollableHost scrollHost,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseGeneralTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the inflated row separate, so the binding's root is the row
    // itself; attachToParent then decides whether parent gains it.
    View root = inflater.inflate(2131559104, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseGeneralTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362965;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363187;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list id here is the one the image-variant binding calls secondRecyclerView; this
      // binding has a single list.
      id = 2131363512;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // titleText uses the id that the image-variant binding binds as subtitleText.
      id = 2131363984;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowBaseGeneralTypeBinding((ConstraintLayout) rootView, layout, scrollHost,
          progressBar, recyclerView, titleText);
    }
    // If, say, the progress bar is absent, the block breaks with id set to the progress bar's id,
    // and this line resolves that id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
