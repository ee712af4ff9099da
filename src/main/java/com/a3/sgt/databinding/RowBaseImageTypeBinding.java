/*
 * Binds the eleven child views of one row layout, rooted in a ConstraintLayout, to typed final
 * fields so callers can reach them without repeated lookups. inflate builds the tree from a fixed
 * layout id, optionally adds it to a parent, and passes the root to bind. bind resolves each child
 * by id and calls the private constructor only when all of them are present; otherwise it throws.
 * After construction the object holds nothing but these view references.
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

public final class RowBaseImageTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSecondary;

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
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child before
   * calling here.
   */
  private RowBaseImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHeadlineTextView headline, @NonNull ImageView image,
      @NonNull ImageView imageSecondary, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull NestedScrollableHost scrollHost,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.headline = headline;
    this.image = image;
    this.imageSecondary = imageSecondary;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollHost = scrollHost;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBaseImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the explicit addView below does the attaching, so bind
    // always receives the row's own root rather than the parent.
    View root = inflater.inflate(2131559107, parent, false);
    // A parent must be passed when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout that contains all
   * eleven ids; any other root class fails the cast at the return with ClassCastException.
   */
  @NonNull
  public static RowBaseImageTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block skips the return and leaves id holding the lookup that
    // failed, so the code after the block always reports the right view.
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
      ImageView imageSecondary = ViewBindings.findChildViewById(rootView, id);
      if (imageSecondary == null) {
        break missingId;
      }

      id = 2131362937;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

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

      id = 2131363512;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, which is what lets the @NonNull fields
      // hold.
      return new RowBaseImageTypeBinding((ConstraintLayout) rootView, headline, image,
          imageSecondary, firstLayout, secondLayout, scrollHost, progressBar, recyclerView,
          titleText, subtitleText, bodyText);
    }
    // The message uses the resource name, not the raw number. For example, if headline is found
    // but image is not, id is 2131362803 at this point, and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
