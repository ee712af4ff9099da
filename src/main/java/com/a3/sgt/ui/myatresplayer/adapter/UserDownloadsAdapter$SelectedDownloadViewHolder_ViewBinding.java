/*
 * Connects UserDownloadsAdapter.SelectedDownloadViewHolder to the views of its row: the
 * constructor looks up four child views by id and stores them in the holder, and unbind sets them
 * back to null, while the base binding does the same for the fields RemovableViewHolder owns.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder_ViewBinding;
import com.a3.sgt.ui.widget.DownloadState;

public final class UserDownloadsAdapter$SelectedDownloadViewHolder_ViewBinding extends RemovableViewHolder_ViewBinding {
  /**
   * Non-null only from construction until unbind, so a null value marks the bindings as already
   * cleared.
   */
  private UserDownloadsAdapter.SelectedDownloadViewHolder target;

  @UiThread
  public UserDownloadsAdapter$SelectedDownloadViewHolder_ViewBinding(UserDownloadsAdapter.SelectedDownloadViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the id is absent from the row or the view has another type, and
    // the quoted text names the field in that error.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_rowitem_imageview, "field 'itemImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_subtitle, "field 'subtitleTextView'", TextView.class);
    target.downloadState = Utils.findRequiredViewAsType(source, R.id.download_state, "field 'downloadState'", DownloadState.class);
  }

  @Override
  public void unbind() {
    UserDownloadsAdapter.SelectedDownloadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.downloadState = null;

    super.unbind();
  }
}
