/*
 * Binds a face row with a FrameLayout root: inflate creates the views and bind looks up a circular
 * image and a name text view, then builds the binding. If either is missing, bind throws a
 * NullPointerException naming that resource.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Unlike the other row bindings, there is no layout field here; the root is reachable only through
 * getRoot.
 */
public final class ItemRowTypeRowFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivBase;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this; avatar is stored in ivBase.
   */
  private ItemRowTypeRowFaceBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.ivBase = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTypeRowFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by the step below.
    View root = inflater.inflate(2131558895, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTypeRowFaceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131362804;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363960;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a FrameLayout, even though
      // both child views were found.
      return new ItemRowTypeRowFaceBinding((FrameLayout) rootView, avatar, name);
    }
    // If the image is missing, the name lookup never runs and only the image's resource is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
