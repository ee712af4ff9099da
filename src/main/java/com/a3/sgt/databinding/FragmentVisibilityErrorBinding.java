/*
 * Binds a LinearLayout containing a button, an icon and four text views, exposing them as final
 * fields. inflate creates the tree and passes its root to bind, which finds each child by id and
 * fails on the first one absent. The container field is not looked up; it is the root itself.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentVisibilityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object that getRoot returns, since bind fills it from the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  private FragmentVisibilityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView messageText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisibilityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added by hand, so bind receives
    // the inflated layout's own root.
    View root = inflater.inflate(2131558786, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisibilityErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. The
    // order is button, icon, then the four text views.
    missingId: {
      id = 2131362088;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362747;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no id update here, because the container is the root. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining text views are
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131363844;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363856;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363875;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363899;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new FragmentVisibilityErrorBinding((LinearLayout) rootView, button, icon, container,
          titleText, subtitleText, messageText, actionText);
    }
    // getResourceName yields a readable resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
