/*
 * Binds a layout with a LinearLayout root to left and right icons, a material switch, a subtitle
 * and a title. inflate creates the tree unattached, attaches it to the parent on request, and
 * passes the root to bind. bind finds the five children by id in order. It constructs the binding
 * when all exist and otherwise throws with the first missing id's resource name.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PartialFaceDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PartialFaceDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull SwitchMaterial toggle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toggle = toggle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFaceDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here makes inflate return the layout root; attaching by hand below
    // requires a non-null parent.
    View root = inflater.inflate(2131559060, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFaceDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its search, so a break leaves it on the view that was
    // missing. For example, a missing right icon yields a message naming the right icon's id, and
    // the switch, subtitle and title are never searched.
    missingId: {
      id = 2131362812;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362818;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363676;
      // A view under this id that is not a SwitchMaterial throws ClassCastException on assignment
      // rather than taking the missing-view path.
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131363946;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363997;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new PartialFaceDetailViewBinding((LinearLayout) rootView, leftIcon, rightIcon, toggle,
          subtitle, title);
    }
    // Looks up the resource name of the id left by the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
