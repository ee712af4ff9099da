/*
 * Gives typed access to a notification row whose root is a LinearLayout and which holds a
 * selection checkbox, a thumbnail and three text views. inflate expands the layout resource
 * detached, optionally attaches it to the parent and passes it to bind. bind finds each child by
 * ID in order, then casts the root and builds the holder. A missing child stops bind with an
 * exception naming that child's ID.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRowTypeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  /**
   * Found under the same ID value that ItemRowTypeGridEpisodeBinding and others here store as
   * ivBase or image.
   */
  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Its ID value, like secondaryText's, differs from the grid episode row's. tertiaryText is
   * looked up under the same ID value in both rows.
   */
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  private ItemRowTypeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ShapeableImageView thumbnail,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.checkboxSelected = checkBox;
    this.thumbnail = thumbnail;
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
  public static ItemRowTypeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always gets the row root.
    View root = inflater.inflate(2131558871, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break leave id naming the first missing child.
    missingId: {
      id = 2131362138;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362804;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363994;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131363996;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131363997;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all child lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ItemRowTypeNotificationBinding((LinearLayout) rootView, checkBox, thumbnail,
          primaryText, secondaryText, tertiaryText);
    }
    // Reached only through a break; the stored ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
