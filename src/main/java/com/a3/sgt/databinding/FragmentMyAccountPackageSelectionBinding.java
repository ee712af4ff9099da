/*
 * Binds a package-selection screen in a FrameLayout root: a RecyclerView list, a NestedScrollView
 * and an included full-screen progress view. The include is looked up as a plain View and then
 * bound through its own binding class, so a failure inside that nested bind surfaces from here. If
 * a required child of this layout is not found, bind throws naming its resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class FragmentMyAccountPackageSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under the include's id.
   */
  @NonNull
  public final PartialFullScreenProgressViewBinding progressBinding;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentMyAccountPackageSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull PartialFullScreenProgressViewBinding progressBinding,
      @NonNull RecyclerView recyclerList, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.progressBinding = progressBinding;
    this.recyclerList = recyclerList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558740, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountPackageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363285;
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      // Runs only after the include's root has been found; the nested bind checks its own children
      // and can throw on its own, before the list and scroll view are looked up.
      PartialFullScreenProgressViewBinding binding_progressBinding = PartialFullScreenProgressViewBinding.bind(progressBinding);

      id = 2131363514;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The scroll view's id comes from an imported R class rather than a numeric literal; the
      // lookup and failure path are the same as for the other views.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type is reported as
      // ClassCastException after the children were found.
      return new FragmentMyAccountPackageSelectionBinding((FrameLayout) rootView,
          binding_progressBinding, recyclerList, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
