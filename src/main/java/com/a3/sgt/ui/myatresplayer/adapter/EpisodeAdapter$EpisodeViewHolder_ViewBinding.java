/*
 * Wires EpisodeAdapter.EpisodeViewHolder to a row view. The parent binding runs first, then five
 * required child views are looked up by id and written into the holder's fields. unbind reverses
 * this, clearing the holder's fields before calling the parent's unbind, and throws if called a
 * second time.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;


import com.a3.sgt.R;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder_ViewBinding;

public final class EpisodeAdapter$EpisodeViewHolder_ViewBinding extends RemovableViewHolder_ViewBinding {
  private EpisodeAdapter.EpisodeViewHolder target;

  @UiThread
  public EpisodeAdapter$EpisodeViewHolder_ViewBinding(EpisodeAdapter.EpisodeViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each id must exist in source with the stated class, otherwise the lookup throws with the
    // quoted field name in its message.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_rowitem_imageview, "field 'itemImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_subtitle, "field 'subtitleTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.item_rowitem_progress, "field 'mProgressBar'", ProgressBar.class);
    target.extraActionImageView = Utils.findRequiredViewAsType(source, R.id.item_extra_action, "field 'extraActionImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpisodeAdapter.EpisodeViewHolder target = this.target;
    // target becomes null on the first unbind, so this check rejects any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.mProgressBar = null;
    target.extraActionImageView = null;

    super.unbind();
  }
}
