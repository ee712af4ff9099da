/*
 * Binds an already inflated notification row whose root is a LinearLayout, exposing its checkbox,
 * image and three text lines as fields. bind finds each child by id in a fixed order and stops at
 * the first one missing with a NullPointerException naming it. The container field does not come
 * from an id lookup: it is the root itself, cast again, so container and getRoot() refer to the
 * same view.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemNotificationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Same object as rootView, because bind passes the root cast to LinearLayout for both arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Parameter order differs from field order, since container comes last here but is stored
   * second; bind passes arguments by position, so any reordering must change both places.
   */
  private ItemNotificationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imageView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Ids are checked as checkBox, imageView, primaryText, secondaryText, tertiaryText, and a
    // break skips the rest.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // Reuses the root rather than searching for a child, so no id check guards this field; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemNotificationSectionBinding((LinearLayout) rootView, checkBox, imageView,
          primaryText, secondaryText, tertiaryText, container);
    }
    // Only the break path reaches here; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
