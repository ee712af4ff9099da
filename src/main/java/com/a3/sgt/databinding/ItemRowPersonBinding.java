/*
 * Binds a person row whose LinearLayout root holds a CircleImageView avatar and a name TextView.
 * bind looks both up by id, avatar first, and keeps them with the root in final fields. If either
 * is absent, bind throws a NullPointerException naming the first missing id, so a caller never
 * gets a binding with null views.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  private ItemRowPersonBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowPersonBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view when breaking out below.
    int id;
    // When both views are missing, only avatar_image is reported, because it is checked first.
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another view type.
      return new ItemRowPersonBinding((LinearLayout) rootView, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
