/*
 * Binds DownloadState's image view and progress bar from source into its fields, and each lookup
 * throws if its id is missing or has the wrong type. unbind nulls both fields and throws on a
 * second call.
 */
package com.a3.sgt.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class DownloadState_ViewBinding implements Unbinder {
  private DownloadState target;

  public DownloadState_ViewBinding(DownloadState target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.download_imageview, "field 'mImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DownloadState target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProgressBar = null;
  }
}
