/*
 * Binds the fragment_profiles_menu layout: a ConstraintLayout root with a full-screen progress
 * include, a RecyclerView, a title and a subtitle. bind wraps the progress_view include with
 * PartialFullScreenProgressViewBinding. It then looks up recycler_view, profiles_title and
 * profiles_subtitle, and throws a NullPointerException naming the first absent id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class FragmentProfilesMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the progress include, not a view.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private FragmentProfilesMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the new root itself. The manual addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profiles_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesMenuBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.progress_view;
      // Found as a plain View, because only the nested binding's bind needs the include's type.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so this nested bind happens even when a later lookup
      // fails.
      PartialFullScreenProgressViewBinding binding_progressView = PartialFullScreenProgressViewBinding.bind(progressView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title and subtitle fields come from profiles_title and profiles_subtitle, not from ids
      // that match the field names.
      id = R.id.profiles_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.profiles_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentProfilesMenuBinding((ConstraintLayout) rootView, binding_progressView,
          recyclerView, titleText, subtitleText);
    }
    // Example: if recycler_view is present but profiles_title is not, id holds R.id.profiles_title
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
