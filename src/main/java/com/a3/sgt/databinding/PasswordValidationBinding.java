/*
 * Binds four PasswordItem views found by id under a root View. inflate adds the layout's views
 * into the supplied parent and then binds against the parent itself, so getRoot returns that
 * parent rather than a new view. bind also works on any root that already holds the four items.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.PasswordItem;

public final class PasswordValidationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PasswordItem item1;

  @NonNull
  public final PasswordItem item2;

  @NonNull
  public final PasswordItem item3;

  @NonNull
  public final PasswordItem item4;

  private PasswordValidationBinding(@NonNull View rootView, @NonNull PasswordItem item1,
      @NonNull PasswordItem item2, @NonNull PasswordItem item3, @NonNull PasswordItem item4) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException naming parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the return value is not needed here.
    inflater.inflate(R.layout.password_validation, parent);
    // Binding against parent works because the four items now sit under it.
    return bind(parent);
  }

  @NonNull
  public static PasswordValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Items are checked in order 1 to 4; for example, if item3 is missing the exception names
    // R.id.item3 and item4 is not searched.
    missingId: {
      id = R.id.item1;
      PasswordItem item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PasswordItem item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PasswordItem item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PasswordItem item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      return new PasswordValidationBinding(rootView, item1, item2, item3, item4);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
