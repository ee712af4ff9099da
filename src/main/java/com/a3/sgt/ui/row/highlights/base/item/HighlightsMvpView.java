/*
 * Callbacks a highlights presenter uses to drive its item view: hiding loading and showing errors,
 * asking for wifi, start-over or recording dialogs, and opening players, details, 7-day content or
 * promotion navigation once it has loaded the data. The implementation decides the final
 * navigation target, such as cast, local player or a parental check.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.MvpView;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;

public interface HighlightsMvpView extends MvpView {

    /**
     * A non-null type (the clicked view's tag) without start-over makes the implementation run a
     * parental check before playback.
     */
    void openLiveChannel(LiveChannelViewModel channelViewModel
            , MediaItemExtension mediaItemChannelExtension
            , boolean bToStartOver
            , String type);

    void openItemDetail(ItemDetailViewModel item, MediaItemExtension mediaItemExtension);

    void playLiveAfterParentalCheck(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemExtension);

    void hideLoadingOverlay();

    void hideLoading();

    void setProgressVisible(boolean visible);

    void showError(DataManagerError.APIErrorType apiErrorType, String errorMsg);

    void showApiError(DataManagerError.APIErrorType apiErrorType, String errorMsg);

    void showStartOverDialog(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemChannelExtension);

    /**
     * bIsFromWifi is kept by the implementation and reused if the wifi-only dialog is later
     * confirmed.
     */
    void startPlayback(String linkDash, String linkVideo, boolean bIsFromWifi, boolean bToStartOver, String type);

    void showRecordDialog(ContentViewModel contentViewModel);

    void showWifiOnlyDialog();

    void openSevenDaysContent(boolean bIsRecorded7DaysInfoResponse, String program7DaysUrl);

    void handleLoginNavigation(LoginNavigationResponse navigationResponse, HighlightViewModel highlight);

}
