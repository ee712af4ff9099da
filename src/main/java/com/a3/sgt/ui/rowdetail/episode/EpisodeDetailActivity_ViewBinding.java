/*
 * Extends the detail binding for an episode screen. After the parent binds the shared views, it
 * finds the age rating, duration, visibility error container, max quality text, play button and
 * download state widget. The play button and the main image both send clicks to onPlayClick, and
 * the download widget sends them to onDetailDownloadClick, each through a debouncing listener.
 * unbind clears these fields and listeners, then runs the parent unbind.
 */
package com.a3.sgt.ui.rowdetail.episode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.rowdetail.RowDetailBaseActivity_ViewBinding;
import com.a3.sgt.ui.widget.DownloadState;

public class EpisodeDetailActivity_ViewBinding extends RowDetailBaseActivity_ViewBinding {
  private EpisodeDetailActivity target;

  private View playClickView;
  private View downloadStateClickView;
  private View mainImageClickView;

  public EpisodeDetailActivity_ViewBinding(EpisodeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAgeRating = Utils.findRequiredViewAsType(source, R.id.text_detail_item_age_rating, "field 'mAgeRating'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.text_clip_detail_duration, "field 'mDuration'", TextView.class);
    target.mVisibilityErrorContainer = Utils.findRequiredViewAsType(source, R.id.vilibility_error_container, "field 'mVisibilityErrorContainer'", ViewGroup.class);
    View playView = Utils.findRequiredView(source, R.id.detail_episode_play, "field 'mPlayButton' and method 'onPlayClick'");
    target.mPlayButton = playView;
    playClickView = playView;
    playView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.mMaxQualityTextView = Utils.findRequiredViewAsType(source, R.id.text_view_max_quality, "field 'mMaxQualityTextView'", TextView.class);
    // The view is found untyped and then cast with castView, so the plain View keeps the listener
    // while the field holds the DownloadState. A view of another type fails with an exception
    // naming the field.
    View downloadView = Utils.findRequiredView(source, R.id.downloadstate_detail, "field 'mDownloadStateButton' and method 'onDetailDownloadClick'");
    target.mDownloadStateButton = Utils.castView(downloadView, R.id.downloadstate_detail, "field 'mDownloadStateButton'", DownloadState.class);
    downloadStateClickView = downloadView;
    downloadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailDownloadClick();
      }
    });
    // The parent also binds image_detail_main as mainImageView; here only a click listener is
    // added, so tapping the image takes the same path as the play button.
    View mainImage = Utils.findRequiredView(source, R.id.image_detail_main, "method 'onPlayClick'");
    mainImageClickView = mainImage;
    mainImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
  }

  @Override
  public void unbind() {
    EpisodeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeRating = null;
    target.mDuration = null;
    target.mVisibilityErrorContainer = null;
    target.mPlayButton = null;
    target.mMaxQualityTextView = null;
    target.mDownloadStateButton = null;

    // Each listener is removed before its view reference is dropped; the parent then removes its
    // own share and info listeners.
    playClickView.setOnClickListener(null);
    playClickView = null;
    downloadStateClickView.setOnClickListener(null);
    downloadStateClickView = null;
    mainImageClickView.setOnClickListener(null);
    mainImageClickView = null;

    super.unbind();
  }
}
