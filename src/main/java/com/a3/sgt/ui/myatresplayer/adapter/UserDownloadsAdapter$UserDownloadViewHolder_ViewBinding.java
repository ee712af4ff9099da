/*
 * Connects UserDownloadsAdapter.UserDownloadViewHolder to its row views. The constructor lets the
 * base binding handle RemovableViewHolder first, then finds six child views by id, including the
 * progress bar and download status label that the selected holder lacks. unbind reverses this by
 * nulling those fields before the base clears its own.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder_ViewBinding;
import com.a3.sgt.ui.widget.DownloadState;

public final class UserDownloadsAdapter$UserDownloadViewHolder_ViewBinding extends RemovableViewHolder_ViewBinding {
  private UserDownloadsAdapter.UserDownloadViewHolder target;

  @UiThread
  public UserDownloadsAdapter$UserDownloadViewHolder_ViewBinding(UserDownloadsAdapter.UserDownloadViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Every id here must exist in the inflated row layout, because a required lookup throws rather
    // than leaving the field null.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_rowitem_imageview, "field 'itemImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_subtitle, "field 'subtitleTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_rowitem_progress, "field 'progressBar'", ProgressBar.class);
    target.downloadState = Utils.findRequiredViewAsType(source, R.id.download_state, "field 'downloadState'", DownloadState.class);
    target.mDownloadStatusTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_download_status, "field 'mDownloadStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDownloadsAdapter.UserDownloadViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.progressBar = null;
    target.downloadState = null;
    target.mDownloadStatusTextView = null;

    // Runs last so the subclass fields are released before the base ones, the reverse of
    // construction order.
    super.unbind();
  }
}
