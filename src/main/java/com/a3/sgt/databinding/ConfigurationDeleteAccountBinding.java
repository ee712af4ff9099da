/*
 * Binds a row whose LinearLayout root holds one required TextView. bind takes an already inflated
 * tree, casts its root first, and then looks up the text child, throwing if it is absent.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ConfigurationDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  private ConfigurationDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationDeleteAccountBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-LinearLayout root fails with ClassCastException
    // before any search. layout and getRoot then refer to the same object.
    LinearLayout layout = (LinearLayout) rootView;

    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.textView;
      // A missing text child leaves id at this value, and the thrown message resolves it to its
      // resource name.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ConfigurationDeleteAccountBinding((LinearLayout) rootView, layout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
