/*
 * Binds a LinearLayout episode card to nine child views and one nested binding. bind looks up, in
 * ascending ID order, a download-state widget, three text views, a shapeable image, a second
 * image, a FrameLayout container, a progress bar and a label. It then wraps the selected-state
 * view with ViewItemSelectedLayoutBinding.bind. After all lookups succeed, the root is cast once
 * and passed as both rootView and rootLayout. The first ID that finds no view stops the chain and
 * is reported by resource name in a NullPointerException.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.widget.DownloadState;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRowitemEpisodeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DownloadState downloadState;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Unlike the other bindings here that have a container field, this container is a FrameLayout
   * child found by ID, not the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ViewItemSelectedLayoutBinding selectedLayout;

  /**
   * The same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemRowitemEpisodeCardBinding(@NonNull LinearLayout rootView,
      @NonNull DownloadState downloadState, @NonNull TextView textView,
      @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView secondTextView, @NonNull CustomRowLabelView labelView,
      @NonNull TextView thirdTextView, @NonNull ViewItemSelectedLayoutBinding selectedLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.downloadState = downloadState;
    this.textView = textView;
    this.shapeableImageView = shapeableImageView;
    this.imageView = imageView;
    this.container = container;
    this.progressBar = progressBar;
    this.secondTextView = secondTextView;
    this.labelView = labelView;
    this.thirdTextView = thirdTextView;
    this.selectedLayout = selectedLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemEpisodeCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a null result breaks out with id still on that lookup's ID.
    int id;
    missingId: {
      id = 2131362384;
      DownloadState downloadState = (DownloadState) ViewBindings.findChildViewById(rootView, id);
      if (downloadState == null) {
        break missingId;
      }

      id = 2131362786;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362787;
      // Cast to ShapeableImageView, so a plain ImageView under this ID would throw
      // ClassCastException.
      ShapeableImageView shapeableImageView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = 2131362788;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362789;
      // Found by ID among the root's descendants, so this FrameLayout is a separate view from the
      // LinearLayout root.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362790;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362791;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362793;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362794;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131362795;
      // Kept as a plain View because only the nested binding below stores it.
      View selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }
      ViewItemSelectedLayoutBinding binding_selectedLayout = ViewItemSelectedLayoutBinding.bind(selectedLayout);

      // Casting here, after ten successful lookups, means a non-LinearLayout root fails with
      // ClassCastException only once every child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemRowitemEpisodeCardBinding(rootLayout, downloadState, textView,
          shapeableImageView, imageView, container, progressBar, secondTextView, labelView,
          thirdTextView, binding_selectedLayout, rootLayout);
    }
    // Example: if the progress bar is absent, the lookups stop at 2131362790 and that ID's
    // resource name goes into the message; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
