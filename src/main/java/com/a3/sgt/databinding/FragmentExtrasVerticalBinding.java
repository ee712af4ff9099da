/*
 * Binds a vertical list layout with an included full-screen progress view, a RecyclerView and a
 * TextView. inflate parses the layout without attaching, adds it to the parent if requested, and
 * delegates to bind. bind resolves the three required descendants in order, wrapping the progress
 * include in its own binding, and casts the root to LinearLayout. The first lookup that returns
 * null ends the search with a NullPointerException naming that resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExtrasVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views of the included progress layout are reached through this nested binding, not through
   * fields here.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  private FragmentExtrasVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558727, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362763;
      // The progress include is resolved first. If it is absent, the RecyclerView and text lookups
      // are never attempted, and the message names the progress id.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // A view missing inside the progress layout throws from that nested bind, before the lookups
      // below run.
      PartialFullScreenProgressViewBinding binding_progress = PartialFullScreenProgressViewBinding.bind(progress);

      id = 2131363503;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363997;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentExtrasVerticalBinding((LinearLayout) rootView, binding_progress,
          recyclerView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
