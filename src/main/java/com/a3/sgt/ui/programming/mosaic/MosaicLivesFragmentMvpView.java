/*
 * Callbacks the presenter uses to drive the mosaic screen: loading state, the live list, Wi-Fi and
 * visibility errors, and three routes taken once a live's stream format has loaded.
 */
package com.a3.sgt.ui.programming.mosaic;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;

import java.util.List;

public interface MosaicLivesFragmentMvpView extends MvpView {

    /**
     * Receives the list emitted by the live-data use case unchanged.
     */
    void showLives(List mosaicLives);

    void hideLoading();

    void showLoading();

    void showWifiRequired();

    void showVisibilityError(DataManagerError.APIErrorType apiErrorType, String channelId);

    void verifyParentalAndPlay(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension);

    void playChannel(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension);

    void showStartoverDialog(LiveChannelViewModel channel, MediaItemExtension mediaItemExtension);

}
