/*
 * Binds a clip item with a RelativeLayout root. bind finds an image by the id player_image and a
 * text by the id player_text, stores them as clipImage and durationText, and returns an immutable
 * holder. A missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemPlayerExtraClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clipImage;

  @NonNull
  public final TextView durationText;

  private ItemPlayerExtraClipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clipImage, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.clipImage = clipImage;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerExtraClipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.player_image;
      // The lookup is generic, so the found view is cast to AppCompatImageView on assignment. A
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      AppCompatImageView clipImage = ViewBindings.findChildViewById(rootView, id);
      if (clipImage == null) {
        break missingId;
      }

      id = R.id.player_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new ItemPlayerExtraClipBinding((RelativeLayout) rootView, clipImage, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
