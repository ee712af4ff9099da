/*
 * Contract the live-row presenter drives: row display and progress, error reporting, the
 * Wi-Fi-only prompt, and the choice between startover and direct live playback.
 */
package com.a3.sgt.ui.row.lives;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

import java.util.List;

public interface LivesRowMvpView extends MvpView {

  void showErrorDialog(DataManagerError.APIErrorType errorType, String episodeId);

  void hideProgress();

  void showError();

  /**
   * Called when startover is on but the channel has no startover url, or when the preference
   * cannot be read.
   */
  void playWithoutStartover(LiveChannelViewModel channelView, MediaItemExtension extension);

  void showRow(List rows, boolean containsMultiChannel, Row itemRow);

  void showWifiOnlyDialog();

  void showStartoverDialog(LiveChannelViewModel liveViewModel, MediaItemExtension itemExtension);

  /**
   * When shouldPlayStartover is true, a channel with a startover url goes through startover
   * resolution; otherwise playback starts directly.
   */
  void playChannel(LiveChannelViewModel channelView, MediaItemExtension mediaItemExtension,
      boolean shouldPlayStartover);

  /**
   * Fetches the live detail for url again, with startover resolution allowed.
   */
  void reloadLiveUrl(String url);
}
