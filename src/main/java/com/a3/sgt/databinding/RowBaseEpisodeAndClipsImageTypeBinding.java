/*
 * Binds the richest row layout here: a headline, two images, three linear layouts, a scroll host,
 * a progress bar, two lists and three texts, all under a ConstraintLayout root. inflate produces a
 * detached root and optionally attaches it. bind then walks twelve required lookups in order, plus
 * one optional one. The first required view not found aborts binding with a NullPointerException
 * carrying that view's resource name, while the optional second layout may simply be null in the
 * result.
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
import com.a3.sgt.utils.NestedScrollableHost;
import com.facebook.login.R;

public final class RowBaseEpisodeAndClipsImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * This is the only nullable field. Callers must check it for null before use, since bind stores
   * whatever the lookup returns without checking it.
   */
  @Nullable
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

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

  @NonNull
  public final TextView footerText;

  private RowBaseEpisodeAndClipsImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHeadlineTextView headline, @NonNull ImageView image,
      @NonNull ImageView secondaryImage, @NonNull LinearLayout firstLayout,
      @Nullable LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull NestedScrollableHost scrollHost, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headline = headline;
    this.image = image;
    this.secondaryImage = secondaryImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseEpisodeAndClipsImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root is always the new view; attaching is a
    // separate step driven by attachToParent.
    View root = inflater.inflate(2131559102, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBaseEpisodeAndClipsImageTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it identifies the missing view for
    // the error text.
    int id;
    missingId: {
      id = 2131362265;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362803;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362848;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131362933;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, 2131362937);

      // The optional lookup just before this does not assign id, so if thirdLayout is the first
      // miss, the message names thirdLayout and not the second layout.
      id = 2131362965;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131363187;
      NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollHost == null) {
        break missingId;
      }

      // The progress bar id is taken from the imported R class; a miss still goes through the same
      // error path as the literal ids.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two lists are looked up by different ids, and both recyclerView and secondRecyclerView
      // must exist for binding to succeed.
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

      id = 2131363948;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363984;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364000;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Every value passed here except secondLayout has been checked for null. The cast requires a
      // ConstraintLayout root.
      return new RowBaseEpisodeAndClipsImageTypeBinding((ConstraintLayout) rootView, headline,
          image, secondaryImage, firstLayout, secondLayout, thirdLayout, scrollHost, progressBar,
          recyclerView, secondRecyclerView, titleText, subtitleText, footerText);
    }
    // getResourceName turns the stored id into its full resource name, so the message shows
    // package, type and entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
