/*
 * Binds the section-row-list layout, holding final references to a frame, a recycler and a title.
 * inflate inflates and forwards to bind. bind resolves the three children in order and builds the
 * binding only if none is missing. The root is stored as a plain View, so bind places no
 * requirement on its class.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentSectionRowListBinding implements ViewBinding {
  /**
   * Typed as View, and getRoot returns it with that type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind.
   */
  private FragmentSectionRowListBinding(@NonNull View rootView, @NonNull FrameLayout frame,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses false so that the inflater returns the layout root. When attachToParent is true the root
   * is added afterwards, and parent must not be null then.
   */
  @NonNull
  public static FragmentSectionRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558780, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionRowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first missing child, so the frame's id is the one reported if it is
      // absent.
      id = R.id.progress_bar;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131363417;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131363906;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike a typed root, the root is passed through without a cast, so no ClassCastException
      // can arise here.
      return new FragmentSectionRowListBinding(rootView, frame, recycler, title);
    }
    // Converts the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
