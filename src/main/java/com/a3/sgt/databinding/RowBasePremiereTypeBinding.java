/*
 * Binds the six child views of a row layout rooted in a ConstraintLayout: a
 * CustomHeadlineTextView, an ImageView, a LinearLayout, a ProgressBar, a RecyclerView and a
 * TextView. inflate builds the tree from a fixed layout id and optionally attaches it to a parent.
 * bind then resolves each view by id in a set order, returning a binding only when all six exist
 * and throwing for the first one that does not.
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

public final class RowBasePremiereTypeBinding implements ViewBinding {
  /**
   * Stored after bind casts the root to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RowBasePremiereTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHeadlineTextView headline, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headline = headline;
    this.image = image;
    this.layout = layout;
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
  public static RowBasePremiereTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters, and inflate returns the
    // row root itself.
    View root = inflater.inflate(2131559111, parent, false);
    // Calls addView on parent directly, so a null parent with this flag set would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasePremiereTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every break carries id out of the block with the value of the lookup that failed.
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

      id = 2131362965;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363512;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363984;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; a root that is not a ConstraintLayout
      // throws ClassCastException on this cast.
      return new RowBasePremiereTypeBinding((ConstraintLayout) rootView, headline, image, layout,
          progressBar, recyclerView, titleText);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
