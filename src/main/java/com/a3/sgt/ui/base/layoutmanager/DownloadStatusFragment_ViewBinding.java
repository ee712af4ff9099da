/*
 * Connects a DownloadStatusFragment to its inflated layout. The constructor finds the title,
 * progress text, progress bar and icon views by id and stores them in the fragment's fields, then
 * makes a tap on the main downloads layout call navigateToDownloads. unbind undoes this by
 * clearing those fields and the click listener so the binding stops referencing the fragment.
 * unbind may run only once per instance.
 */
package com.a3.sgt.ui.base.layoutmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class DownloadStatusFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DownloadStatusFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to it.
   */
  private View downloadsMainLayoutView;

  public DownloadStatusFragment_ViewBinding(DownloadStatusFragment target, View source) {
    super(target, source);

    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtProgressValue =
        Utils.findRequiredViewAsType(source, R.id.txt_progress_value, "field 'txtProgressValue'", TextView.class);
    target.progressBarDownload =
        Utils.findRequiredViewAsType(source, R.id.progress_bar_download, "field 'progressBarDownload'",
            ProgressBar.class);
    target.imgDownloadIcon =
        Utils.findRequiredViewAsType(source, R.id.img_download_icon, "field 'imgDownloadIcon'", ImageView.class);
    View view =
        Utils.findRequiredView(source, R.id.downloads_main_layout, "method 'navigateToDownloads'");
    downloadsMainLayoutView = view;
    // A debouncing listener, so rapid repeated taps do not each start a navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToDownloads();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadStatusFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtTitle = null;
    target.txtProgressValue = null;
    target.progressBarDownload = null;
    target.imgDownloadIcon = null;

    downloadsMainLayoutView.setOnClickListener(null);
    downloadsMainLayoutView = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
