/*
 * Follows the same pattern for EpisodeAdapter.SelectedDownloadViewHolder. After the parent
 * binding, four required views, including the DownloadState widget, are found by id and stored in
 * the holder. unbind nulls those four fields and then calls the parent's unbind; a second call
 * throws.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;


import com.a3.sgt.R;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder_ViewBinding;
import com.a3.sgt.ui.widget.DownloadState;

public final class EpisodeAdapter$SelectedDownloadViewHolder_ViewBinding extends RemovableViewHolder_ViewBinding {
  private EpisodeAdapter.SelectedDownloadViewHolder target;

  @UiThread
  public EpisodeAdapter$SelectedDownloadViewHolder_ViewBinding(
      EpisodeAdapter.SelectedDownloadViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_rowitem_imageview, "field 'itemImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_subtitle, "field 'subtitleTextView'", TextView.class);
    // The view at R.id.download_state in the selected-row layout must be a DownloadState, or this
    // lookup throws.
    target.downloadState = Utils.findRequiredViewAsType(source, R.id.download_state, "field 'downloadState'", DownloadState.class);
  }

  @Override
  public void unbind() {
    EpisodeAdapter.SelectedDownloadViewHolder target = this.target;
    // Prevents a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.downloadState = null;

    super.unbind();
  }
}
