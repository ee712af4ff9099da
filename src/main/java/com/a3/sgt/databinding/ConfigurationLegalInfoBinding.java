/*
 * Binds a legal-information block: a LinearLayout root holding four required TextViews. bind works
 * on an already inflated tree, casts the root first, then finds the texts one by one. It stops at
 * the first missing text and throws with that view's resource name. layout is the root itself.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ConfigurationLegalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ConfigurationLegalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationLegalInfoBinding bind(@NonNull View rootView) {
    // The cast runs before every lookup, so a wrong root type is reported ahead of any missing
    // text.
    LinearLayout layout = (LinearLayout) rootView;

    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The lookups run in first-to-fourth order and each overwrites id before searching. Example:
      // with the first two present and the third absent, the block is left holding
      // R.id.legalThirdText, and the fourth is never searched.
      id = R.id.legalFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.legalSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.legalThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.legalFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Four TextView parameters sit side by side, so swapping two arguments would still compile
      // but wire the wrong views to the fields. Their order must match the constructor's.
      return new ConfigurationLegalInfoBinding((LinearLayout) rootView, layout, firstText,
          secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
