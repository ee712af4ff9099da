/*
 * Binds the views of the item_series_row_highlight layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up each child by resource ID. Two of the views may
 * be null, and bind throws naming the first required ID it cannot find. All fields are final, so
 * the references never change after construction.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;

public final class ItemSeriesRowHighlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  /**
   * Null when no descendant of the root carries this ID, so callers must check before use; the
   * same holds for container below.
   */
  @Nullable
  public final CustomRowChannelBadgeView channelBadge;

  @Nullable
  public final FrameLayout container;

  /**
   * Holds the view found under the last required ID in bind, which the constructor receives as
   * highlight; it is typed only as View.
   */
  @NonNull
  public final View title;

  private ItemSeriesRowHighlightBinding(@NonNull View rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView logo, @Nullable CustomRowChannelBadgeView channelBadge,
      @Nullable FrameLayout container, @NonNull View highlight) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.icon = logo;
    this.channelBadge = channelBadge;
    this.container = container;
    this.title = highlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesRowHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves its layout params, but attachToRoot false makes inflate
    // return the new root instead of parent. Any attaching is then done through addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_series_row_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesRowHighlightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed required lookup breaks out with id still set to that ID, so the
    // exception below names the first missing view. When all views are found, the block returns
    // and the throw is never reached.
    missingId: {
      id = 2131362665;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362699;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Optional views; may be null
      CustomRowChannelBadgeView channelBadge = ViewBindings.findChildViewById(rootView, 2131362737);

      FrameLayout container = ViewBindings.findChildViewById(rootView, 2131362872);

      id = 2131363858;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      return new ItemSeriesRowHighlightBinding(rootView, thumbnail, logo, channelBadge, container,
          highlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
