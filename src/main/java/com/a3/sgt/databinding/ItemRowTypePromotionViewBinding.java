/*
 * Gives typed access to a promotion row rooted at a ConstraintLayout that holds a headline and an
 * image. inflate expands the layout resource detached, adds it to the parent only on request and
 * then calls bind. bind casts the root, finds the two children by ID and throws, naming the
 * missing ID, if either is absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;

public final class ItemRowTypePromotionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the cast root here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomHeadlineTextView headline;

  @NonNull
  public final ImageView image;

  private ItemRowTypePromotionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomHeadlineTextView headline,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.headline = headline;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypePromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view passed to bind is the row itself.
    View root = inflater.inflate(2131558872, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypePromotionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The headline ID value differs from the headline lookup in
      // ItemRowTypeFormatViewModelBinding, while the image ID value matches that row's image
      // lookup.
      id = 2131362257;
      CustomHeadlineTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = 2131362840;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both the headline and the image were found.
      return new ItemRowTypePromotionViewBinding((ConstraintLayout) rootView, layout, headline,
          image);
    }
    // Turns the ID left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
