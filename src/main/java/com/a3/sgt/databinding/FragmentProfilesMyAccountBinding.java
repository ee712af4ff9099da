/*
 * Binds the fragment_profiles_my_account layout: a ConstraintLayout root with a full-screen
 * progress include, a RecyclerView, a MaterialButton and a footer text. bind wraps the
 * progress_view include with PartialFullScreenProgressViewBinding. It then finds the other three
 * views by id and throws a NullPointerException naming the first absent one.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentProfilesMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartialFullScreenProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by profiles_title. The assignment in bind casts the result, so a view with that id that
   * is not a MaterialButton throws ClassCastException.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Found by profiles_subtitle, not by an id named after footer text.
   */
  @NonNull
  public final TextView footerText;

  private FragmentProfilesMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root, not parent. addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_profiles_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped before the remaining ids are checked, so this nested bind runs even if a later
      // lookup fails.
      PartialFullScreenProgressViewBinding binding_progressView = PartialFullScreenProgressViewBinding.bind(progressView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id and profiles_subtitle below are the same ids the profiles menu binding reads as
      // its title and subtitle. Here they are read as a button and a footer text.
      id = R.id.profiles_title;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.profiles_subtitle;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentProfilesMyAccountBinding((ConstraintLayout) rootView, binding_progressView,
          recyclerView, actionButton, footerText);
    }
    // Example: if the button is found but profiles_subtitle is not, id holds
    // R.id.profiles_subtitle at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
