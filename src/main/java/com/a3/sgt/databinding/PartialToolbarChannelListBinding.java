/*
 * Binds a layout whose root is exposed both through getRoot and as toolbar, with a RecyclerView
 * found under R.id.channelList.
 */
package com.a3.sgt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class PartialToolbarChannelListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same View as rootView; bind assigns the root to both.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView channelList;

  private PartialToolbarChannelListBinding(@NonNull View rootView, @NonNull View toolbar,
      @NonNull RecyclerView channelList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialToolbarChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.channelList;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // toolbar needs no lookup, so R.id.channelList is the only id the exception can name.
      View toolbar = rootView;

      return new PartialToolbarChannelListBinding(rootView, toolbar, channelList);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
