/*
 * Binds a LinearLayout-rooted layout holding a MaterialButton and a TextView to typed fields.
 * inflate builds the tree without attaching it, optionally adds it to the parent and passes it to
 * bind. bind requires both children and throws, naming the first missing id.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentConcurrentExceededBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView messageText;

  private FragmentConcurrentExceededBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcurrentExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root, which is what bind searches
    // and casts; attaching to parent is done separately.
    View root = inflater.inflate(2131558721, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcurrentExceededBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The button is checked before the text, so when both are absent the error names the button's
    // id.
    missingId: {
      id = 2131362186;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = 2131362187;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentConcurrentExceededBinding((LinearLayout) rootView, retryButton,
          messageText);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
