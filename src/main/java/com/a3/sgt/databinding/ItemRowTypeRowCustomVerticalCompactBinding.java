/*
 * Binds a compact vertical row: inflate creates the views from a layout resource and bind collects
 * the root plus five child views, one being a progress bar, into a new instance. Each lookup
 * stores its id before searching, so the first one that comes back null is named in the
 * NullPointerException thrown at the end. Callers read the final fields and take the root from
 * getRoot.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

/**
 * Each field is fixed at construction; the layout field and rootView are the same view.
 */
public final class ItemRowTypeRowCustomVerticalCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView label;

  /**
   * Only bind calls this; the thumbnail parameter becomes ivBase, and the other views keep their
   * names.
   */
  private ItemRowTypeRowCustomVerticalCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView thumbnail, @NonNull ImageView badgeIcon,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivBase = thumbnail;
    this.badgeIcon = badgeIcon;
    this.icon = icon;
    this.progressBar = progressBar;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowCustomVerticalCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so the inflater only uses the parent to build layout
    // parameters.
    View root = inflater.inflate(2131558892, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowCustomVerticalCompactBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block leads to the exception below instead of a binding with a null
    // field.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362804;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362846;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131362853;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This id is read from the R class imported at the top rather than given as a number, but it
      // is checked exactly like the others.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363963;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all five child views were found.
      return new ItemRowTypeRowCustomVerticalCompactBinding((ConstraintLayout) rootView, layout,
          thumbnail, badgeIcon, icon, progressBar, label);
    }
    // id holds the failed lookup's value; if the progress bar is missing, the message names the
    // resource behind that R field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
