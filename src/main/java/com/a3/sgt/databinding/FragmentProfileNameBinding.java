/*
 * Binds the fragment_profile_name layout, a ConstraintLayout root holding a text input, its
 * TextInputLayout, an icon and helper text. inflate builds the tree and passes its root to bind.
 * bind looks up name_input, icon_view, name_input_layout and helper_text in that order and throws
 * a NullPointerException naming the first absent one, so on success each public field holds a
 * non-null view.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found by name_input. The constructor parameter is nameInput, so the field name,
   * the parameter and the id all differ.
   */
  @NonNull
  public final TextInputEditText editTextNewProfileName;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView helperText;

  private FragmentProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull ImageView iconView,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.editTextNewProfileName = nameInput;
    this.iconView = iconView;
    this.nameInputLayout = nameInputLayout;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the new root as the return value. addView then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // name_input and name_input_layout are found independently by id, and bind does not relate
      // the edit text to the layout it sits in.
      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentProfileNameBinding((ConstraintLayout) rootView, nameInput, iconView,
          nameInputLayout, helperText);
    }
    // Example: if only helper_text is absent, the first three lookups pass and id is
    // R.id.helper_text here, so the message names helper_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
