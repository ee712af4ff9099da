/*
 * Binds a LinearLayout row holding a circular image and a text view. bind looks both up by ID,
 * circle image first, and wraps them with the cast root in a new binding. A missing view throws a
 * NullPointerException naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRowitemCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textView;

  private ItemRowitemCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemCharacterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the ID that found nothing.
    int id;
    missingId: {
      id = 2131362787;
      CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = 2131362794;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemRowitemCharacterBinding((LinearLayout) rootView, circleImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
