/*
 * Binds a row layout whose root is a LinearLayout: an icon, a container, a progress frame, a list
 * and a title. inflate creates the view tree and passes it to bind. bind checks the five children
 * in order and throws for the first one missing. The resulting binding keeps them in public final
 * fields for the row's code to read.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowLivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row's icon image, required: bind fails if its id is not found.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  /**
   * Looked up under the shared progress_bar id, but here it must resolve to a FrameLayout rather
   * than a ProgressBar.
   */
  @NonNull
  public final FrameLayout progressBarFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private FragmentRowLivesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull FrameLayout progressBarFrame,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.progressBarFrame = progressBarFrame;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the add below runs only when the flag is set,
    // and then parent must be non-null.
    View root = inflater.inflate(2131558767, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowLivesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the constructor to the error lines, with id set to the lookup that
    // failed.
    missingId: {
      id = 2131362730;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362954;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFrame == null) {
        break missingId;
      }

      id = 2131363425;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This title id is also the one the people row binds as its title.
      id = 2131363893;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Constructed only after all five lookups have returned non-null views.
      return new FragmentRowLivesBinding((LinearLayout) rootView, iconView, container,
          progressBarFrame, recyclerView, titleView);
    }
    // Produces a message such as the prefix followed by the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
