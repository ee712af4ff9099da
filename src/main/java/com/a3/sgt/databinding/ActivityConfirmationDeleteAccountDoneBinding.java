/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout named content and a TextView named
 * message. inflate builds the tree and hands it to bind, which looks up content before message and
 * throws on the first one absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmationDeleteAccountDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  private ActivityConfirmationDeleteAccountDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView message) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationDeleteAccountDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationDeleteAccountDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the bound view is the layout root. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationDeleteAccountDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362369;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131363852;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityConfirmationDeleteAccountDoneBinding((RelativeLayout) rootView, content,
          message);
    }
    // If content and message are both absent, only content's resource name appears, because its
    // lookup runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
