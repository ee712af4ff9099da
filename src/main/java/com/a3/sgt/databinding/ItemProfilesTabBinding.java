/*
 * Holds typed references to the views of a profile tab item whose root is a ConstraintLayout. bind
 * looks up the indicator, the title and the profile icon under the given root, in that order. It
 * wraps the indicator's view in ItemProfilesIndicatorControlParentalBinding and passes everything
 * to the private constructor, so instances only come from bind. getRoot hands back the same root
 * that was bound.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.profileiconview.ProfileIconView;

public final class ItemProfilesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemProfilesIndicatorControlParentalBinding indicatorControl;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProfileIconView profileIcon;

  private ItemProfilesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProfilesIndicatorControlParentalBinding indicatorControl,
      @NonNull TextView title, @NonNull ProfileIconView profileIcon) {
    this.rootView = rootView;
    this.indicatorControl = indicatorControl;
    this.title = title;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilesTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = 2131362756;
      View indicatorControl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorControl == null) {
        break missingId;
      }
      // The indicator view is passed to the nested binding's bind as the root of its own subtree,
      // so that binding resolves the indicator's children there rather than here.
      ItemProfilesIndicatorControlParentalBinding binding_indicatorControl = ItemProfilesIndicatorControlParentalBinding.bind(indicatorControl);

      id = 2131363967;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364118;
      ProfileIconView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      return new ItemProfilesTabBinding((ConstraintLayout) rootView, binding_indicatorControl,
          title, profileIcon);
    }
    // id still holds the value assigned just before the lookup that failed, so the message names
    // that view. For example, if the indicator is found but the title is missing, id stays at the
    // title's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
