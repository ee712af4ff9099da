/*
 * Binds a marketing text block: a LinearLayout root with an icon, a title and a subtitle, found
 * under R.id.marketing_text_icon, R.id.title and R.id.subtitle. bind checks them in that order and
 * builds the binding only when all three resolve.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialMarketingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewMarketingTextIcon;

  @NonNull
  public final TextView textviewMarketingTextTitle;

  @NonNull
  public final TextView textviewMarketingTextSubtitle;

  private PartialMarketingTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.imageviewMarketingTextIcon = icon;
    this.textviewMarketingTextTitle = title;
    this.textviewMarketingTextSubtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMarketingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: a layout with the icon and title but no subtitle ends with id equal to
    // R.id.subtitle, so the error names the subtitle resource.
    missingId: {
      id = R.id.marketing_text_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PartialMarketingTextBinding((LinearLayout) rootView, icon, title, subtitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
