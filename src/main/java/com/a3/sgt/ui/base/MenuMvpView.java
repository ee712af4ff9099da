/*
 * View contract that menu presenters drive: page display and metrics, the live playback and
 * startover flow, the wifi-only prompt, and API error dialogs.
 */
package com.a3.sgt.ui.base;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.metrics.PageMetrics;

public interface MenuMvpView extends MvpView {

    @Override
    void onDialogDismissed();

    void showPage(Page page);

    void updatePageMetrics(PageMetrics pageMetrics);

    void navigateToLivePlayer(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension);

    void showStartoverDialog(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension);

    void showWifiOnlyDialog();

    void showErrorDialog(DataManagerError.APIErrorType error, String moduleId);

    /**
     * When reproduceFromInit is true, the implementation may start the startover check before the
     * plain player opens.
     */
    void playChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension, boolean reproduceFromInit);
}
