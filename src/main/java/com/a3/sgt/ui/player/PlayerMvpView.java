/*
 * Declares the callbacks a player presenter uses to drive its screen: title and detail display,
 * progress, controls, fullscreen, error reporting, and starting playback for on-demand items, live
 * channels and track lists. It extends MvpView, so any implementing view also carries that base
 * contract.
 */
package com.a3.sgt.ui.player;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.devbrackets.android.exomedia.data.PlayerFormat;

import java.util.List;

public interface PlayerMvpView extends MvpView {

    void showTitle(String title);

    void showItemDetailInfo(ItemDetailViewModel itemDetail);

    void showNextEpisode();

    /**
     * The progress is a boxed Integer, so a caller can pass null, and each implementation must
     * decide how to treat that.
     */
    void showProgress(Integer progress);

    void hideProgress();

    void onDialogDismissed();

    void playItemDetail(ItemDetailViewModel itemDetail, MediaItemExtension mediaItemExtension);

    void showApiError(DataManagerError.APIErrorType error, final FunnelConstants.AccessPointValue accessPointValue, final ApiVisibilityErrorDetail apiDetail);

    void showErrorDialog(int code, String s);

    void setFullscreen(boolean fullscreen);

    /**
     * The DRM flag here is a primitive boolean, while showTracks takes a boxed Boolean that may be
     * null.
     */
    void startPlayback(PlayerFormat format, String url, boolean isDrmProtected);

    void onPlaybackComplete();

    void openItemDetail(ItemDetailViewModel itemDetail, MediaItemExtension mediaItemExtension);

    void showMessage(String s);

    void showErrorCode(int code, String s);

    void playMedia(MediaItemExtension mediaItem, final boolean isLive, final boolean isPlayIntent, final boolean isPlayerCasting, final boolean muteFirstPlayIntent);

    void playLiveChannel(final LiveChannelViewModel liveChannelViewModel, final MediaItemExtension mediaItem, final boolean isPlayIntent);

    void showItemDetail(final ItemDetailViewModel itemDetailViewModel);

    /**
     * tracks is a raw List, so its element type is never checked at compile time.
     */
    void showTracks(String url, Boolean isDrmProtected, List tracks);

    void showControls();

    void hideControls();

    void hideAds();

}
