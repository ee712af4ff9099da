/*
 * Creates or wraps the cast caption options layout. inflate builds item_player_config_cast_caption
 * and hands its root to bind, which finds a button and two RecyclerViews by id under it. The
 * container field is the LinearLayout root itself, not a child. bind throws a NullPointerException
 * naming the first id it cannot find, so callers only get a binding with every view present.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class ItemPlayerConfigCastCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  private ItemPlayerConfigCastCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton button, @NonNull LinearLayout container,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerConfigCastCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_player_config_cast_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerConfigCastCaptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing button is reported first. A root that is not
      // a LinearLayout fails here with ClassCastException before the lists are looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      return new ItemPlayerConfigCastCaptionBinding((LinearLayout) rootView, button, container,
          firstList, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
