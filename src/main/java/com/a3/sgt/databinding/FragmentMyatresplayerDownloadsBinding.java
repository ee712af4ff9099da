/*
 * Binds the downloads fragment layout: a progress container frame, a progress bar, a list and an
 * empty-state text, all required, under a FrameLayout root. inflate creates the layout and calls
 * bind, which looks the views up in order and throws NullPointerException naming the first absent
 * one. Fields are final and set once.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentMyatresplayerDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private FragmentMyatresplayerDownloadsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyatresplayerDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the new root; when attachToParent is true it is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(com.a3.sgt.R.layout.fragment_myatresplayer_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyatresplayerDownloadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container's id comes from the R class imported at the top, the other views use numeric
      // ids; id tracks each lookup in turn so a break names the missing view.
      id = R.id.progress_bar;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = 2131363388;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363414;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363867;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentMyatresplayerDownloadsBinding((FrameLayout) rootView, progressContainer,
          progressBar, recyclerView, emptyText);
    }
    // Reached only by a break; the failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
