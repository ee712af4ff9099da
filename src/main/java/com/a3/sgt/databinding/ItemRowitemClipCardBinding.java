/*
 * Binds a LinearLayout clip card to five child views and one nested binding. bind looks up the
 * channel badge, image, two text views and label by ID in a fixed order. It then finds the
 * selected-state layout and wraps it with ViewItemSelectedLayoutBinding.bind. Only after every
 * lookup succeeds is the root cast and stored as both rootView and container. The first ID with no
 * view stops the search and becomes the NullPointerException message.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;

public final class ItemRowitemClipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRowChannelBadgeView channelBadgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CustomRowLabelView labelView;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding built from the view found under the selected-layout ID, not the view itself.
   */
  @NonNull
  public final ViewItemSelectedLayoutBinding selectedLayout;

  /**
   * References the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout container;

  private ItemRowitemClipCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRowChannelBadgeView channelBadgeView, @NonNull ImageView imageView,
      @NonNull TextView secondTextView, @NonNull CustomRowLabelView labelView,
      @NonNull TextView textView, @NonNull ViewItemSelectedLayoutBinding selectedLayout,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.channelBadgeView = channelBadgeView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.labelView = labelView;
    this.textView = textView;
    this.selectedLayout = selectedLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowitemClipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362782;
      CustomRowChannelBadgeView channelBadgeView =
          (CustomRowChannelBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (channelBadgeView == null) {
        break missingId;
      }

      id = 2131362787;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362791;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362793;
      CustomRowLabelView labelView = (CustomRowLabelView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131362794;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363578;
      // Fetched as a plain View with no cast, because it is handed to another binding's bind
      // instead of being stored directly.
      View selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that was
      // found.
      ViewItemSelectedLayoutBinding binding_selectedLayout = ViewItemSelectedLayoutBinding.bind(selectedLayout);

      // Cast after all lookups, so a missing child is reported before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemRowitemClipCardBinding(container, channelBadgeView, imageView,
          secondTextView, labelView, textView, binding_selectedLayout, container);
    }
    // id here is the last ID assigned before the break, the first one in lookup order that found
    // no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
