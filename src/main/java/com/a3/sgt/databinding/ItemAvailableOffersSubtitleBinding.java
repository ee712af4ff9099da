/*
 * Binds a subtitle item: bind finds a LinearLayout and a TextView beneath a ConstraintLayout root
 * and keeps them in final fields, or throws a NullPointerException naming the first of the two ids
 * it could not find.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemAvailableOffersSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView subtitleText;

  private ItemAvailableOffersSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout subtitleLayout, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.subtitleLayout = subtitleLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * subtitle_layout is checked first; when it is absent the text lookup never runs, and the
   * message names subtitle_layout even if subtitle_text is also absent. The text is searched among
   * all of the root's descendants, so it may sit inside subtitleLayout or next to it.
   */
  @NonNull
  public static ItemAvailableOffersSubtitleBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that is missing.
    int id;
    missingId: {
      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemAvailableOffersSubtitleBinding((ConstraintLayout) rootView, subtitleLayout,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
