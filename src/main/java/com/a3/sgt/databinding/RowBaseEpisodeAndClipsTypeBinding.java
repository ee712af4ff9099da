/*
 * Binds a row layout with nine required children: an image, two linear layouts, a scroll host, a
 * progress bar, two lists and two texts, all under a ConstraintLayout root. Every child is
 * required here, so bind either returns a binding with all nine views set or throws for the first
 * absent one. inflate creates the root detached and attaches it to parent only when asked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBaseEpisodeAndClipsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor only stores references; all null checking happens in bind before it is called.
   */
  private RowBaseEpisodeAndClipsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull NestedScrollableHost scrollHost,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.image = image;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseEpisodeAndClipsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so bind always searches the new row
    // and never parent's other children.
    View root = inflater.inflate(2131559103, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseEpisodeAndClipsTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first failed lookup; the return is reached only
    // when all nine views were found.
    missingId: {
      id = 2131362803;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362933;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // This id is the one the image-variant binding stores as thirdLayout, so the same view is
      // exposed here under the name secondLayout.
      id = 2131362965;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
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

      id = 2131363505;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363512;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The ids used here for titleText and subtitleText are the ones the image-variant binding
      // uses for subtitleText and footerText, so field names do not line up across the two
      // classes.
      id = 2131363984;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364000;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after all lookups succeeded.
      return new RowBaseEpisodeAndClipsTypeBinding((ConstraintLayout) rootView, image, firstLayout,
          secondLayout, scrollHost, progressBar, recyclerView, secondRecyclerView, titleText,
          subtitleText);
    }
    // Reached only after a break. id still holds the id of the failed lookup, for example the
    // scroll host's id when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
