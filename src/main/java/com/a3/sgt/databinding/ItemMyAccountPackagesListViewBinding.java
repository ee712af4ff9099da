/*
 * Creates or wraps the packages list layout. inflate builds the view tree from
 * item_my_account_packages_list_view and passes its root to bind, which finds the title text, the
 * list container and the RecyclerView under it, in that order. bind throws a NullPointerException
 * naming the first id it cannot find, so inflate either returns a complete binding or throws.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemMyAccountPackagesListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView packagesList;

  private ItemMyAccountPackagesListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView packagesList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.listContainer = listContainer;
    this.packagesList = packagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAccountPackagesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind needs; attaching is then done by hand. parent may be null only
    // when attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(R.layout.item_my_account_packages_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAccountPackagesListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The title is looked up by the id packagesTitle but held in the field titleText.
      id = R.id.packagesTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.packagesList;
      RecyclerView packagesList = ViewBindings.findChildViewById(rootView, id);
      if (packagesList == null) {
        break missingId;
      }

      return new ItemMyAccountPackagesListViewBinding((ConstraintLayout) rootView, titleText,
          listContainer, packagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
