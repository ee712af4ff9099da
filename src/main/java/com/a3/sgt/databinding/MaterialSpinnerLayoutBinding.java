/*
 * Binds a layout whose root is a TextInputLayout containing a MaterialAutoCompleteTextView.
 * inflate builds the tree and passes its root to bind. bind casts the root and stores that same
 * object both as rootView and as tilSpinnerBottomSheetParent, so getRoot() and that field are one
 * instance.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class MaterialSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView tvSpinnerBottomSheetText;

  @NonNull
  public final TextInputLayout tilSpinnerBottomSheetParent;

  private MaterialSpinnerLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout,
      @NonNull MaterialAutoCompleteTextView autoCompleteText) {
    this.rootView = rootView;
    this.tvSpinnerBottomSheetText = autoCompleteText;
    this.tilSpinnerBottomSheetParent = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root; addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.material_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException before any lookup if the root is not a TextInputLayout.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    // The auto-complete field is required: with no descendant under this ID, the method throws
    // with the ID's resource name.
    MaterialAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, 2131363991);
    if (autoCompleteText == null) {
      String missingId = rootView.getResources().getResourceName(2131363991);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MaterialSpinnerLayoutBinding((TextInputLayout) rootView, inputLayout,
        autoCompleteText);
  }
}
