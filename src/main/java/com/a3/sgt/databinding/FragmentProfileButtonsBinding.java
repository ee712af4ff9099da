/*
 * Binds the fragment_profile_buttons layout, a LinearLayout root with a label and an included
 * button group. bind finds the include by its edit_user_buttons id and wraps it with
 * PartialEditUserButtonsBinding, so callers reach those buttons through editUserButtons. It then
 * finds label_text. A missing view for either id ends in a NullPointerException naming that id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class FragmentProfileButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object for the include, not the included view itself.
   */
  @NonNull
  public final PartialEditUserButtonsBinding editUserButtons;

  @NonNull
  public final TextView labelText;

  private FragmentProfileButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialEditUserButtonsBinding editUserButtons, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.editUserButtons = editUserButtons;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root, not parent, goes to bind. addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileButtonsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.edit_user_buttons;
      // Typed as a plain View, because only the nested binding needs the included view's concrete
      // type.
      View editUserButtons = ViewBindings.findChildViewById(rootView, id);
      if (editUserButtons == null) {
        break missingId;
      }
      // Runs before label_text is looked up. If label_text then turns out to be missing, this
      // nested binding is dropped along with everything else.
      PartialEditUserButtonsBinding binding_editUserButtons = PartialEditUserButtonsBinding.bind(editUserButtons);

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FragmentProfileButtonsBinding((LinearLayout) rootView, binding_editUserButtons,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
