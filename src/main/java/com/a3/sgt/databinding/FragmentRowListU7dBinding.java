/*
 * Binds an already inflated row whose root is a LinearLayout, exposing a progress frame, a list
 * and a title. bind is the only factory method, so callers inflate the layout themselves and pass
 * its root in. Missing children raise a NullPointerException naming the first one not found.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowListU7dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a FrameLayout found under the shared progress_bar id.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView textviewRowU7dTitle;

  private FragmentRowListU7dBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.progressBar = frameLayout;
    this.rvContainer = recyclerView;
    this.textviewRowU7dTitle = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be a LinearLayout and must contain all three ids.
   */
  @NonNull
  public static FragmentRowListU7dBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Reached only if the progress frame was found. A failure here leaves id set to the list's
      // id.
      id = 2131363504;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363894;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind has another root type.
      return new FragmentRowListU7dBinding((LinearLayout) rootView, frameLayout, recyclerView,
          titleView);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
