/*
 * Shows one highlight item, read from the fragment arguments in onCreate, and turns clicks on it
 * into detail navigation, live playback, recording or promotion flows. The shared clickListener
 * sends every click to onItemClick, which records analytics and then either opens a detail screen
 * itself or asks the presenter. The presenter answers through the HighlightsMvpView callbacks,
 * such as startPlayback, openLiveChannel, showStartOverDialog and handleLoginNavigation. Live
 * playback reached from a tagged button passes a parental control check before the player opens.
 * Results from the wifi dialog and the recording dialog come back through onActivityResult, using
 * request codes 1222 and 1111.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.WifiConectionSupportDialog;
import com.a3.sgt.ui.home.HomeActivity;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import timber.log.Timber;

public abstract class HighlightsFragment<T extends ViewBinding> extends BaseSupportFragment<T> implements HighlightsMvpView, StartoverDialogInteractionListener {

    private static final String TAG = "HighlightsFragment";

    /**
     * Must already be set when onCreate runs with a host activity, because attachView is called
     * there without a null check. Only onDestroyView and onItemClick guard against null.
     */
    HighlightsPresenter presenter;
    Navigator navigator;
    DataManager dataManager;

    /**
     * Set from the "ARGUMENT_ITEM" parcelable in onCreate and left null when there are no
     * arguments. Most click and callback paths dereference it without checking.
     */
    protected HighlightViewModel highlight;
    /**
     * Taken from "ARGUMENT_COLOR" in onCreate, and 0 when that key is absent, because
     * Bundle.getInt defaults to 0.
     */
    protected int color;

    /**
     * Stored by startPlayback and read again when the wifi-only dialog returns RESULT_OK, so the
     * reload keeps the same flag.
     */
    protected boolean onlyWifi = false;
    /**
     * Subclasses attach this to their views. The clicked view's tag is what tells a live-button
     * click from a start-over click in onItemClick.
     */
    protected final View.OnClickListener clickListener = this::onItemClick;

    /**
     * Default constructor for extensions.
     */
    public HighlightsFragment() {
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Not used in highlights.
    }

    @Override
    public void hideLoading() {
        hideLoadingOverlay();
    }

    @Override
    public void showError(DataManagerError.APIErrorType apiErrorType, String errorMsg) {
        showApiError(apiErrorType, errorMsg);
    }

    @Override
    public void showApiError(DataManagerError.APIErrorType apiErrorType, String errorMsg) {
        // Fills the extra parameters of the longer base-class overload with nulls, 0 and false.
        showApiError(apiErrorType, errorMsg, null, null, null, 0, false);
    }

    /**
     * Does nothing unless the title, the link, the navigator and a host activity are all present;
     * otherwise the link opens in a web view.
     */
    public void openExternalLink(String title, String linkExternal) {
        FragmentActivity fragmentActivity = getActivity();
        if (title != null && linkExternal != null && navigator != null &&
                fragmentActivity != null) {
            navigator.openWebViewWithAdditionalData(fragmentActivity, title, linkExternal, false);
        }
    }

    /**
     * Needs highlight to be non-null; the presenter checks start-over availability for the
     * highlight's URL.
     */
    public void requestContentUrl() {
        presenter.checkStartover(highlight.getUrl());
    }

    @Override
    public void showWifiOnlyDialog() {
        // The tag lookup stops a second dialog being stacked on repeated clicks. Request code 1222
        // routes the dialog's result back to onActivityResult, and commitAllowingStateLoss lets
        // the dialog be added even after the activity state has been saved.
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
            Fragment dialogFragment = WifiConectionSupportDialog.newInstance();
            dialogFragment.setTargetFragment(this, 1222);
            fm.beginTransaction().add(dialogFragment, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss();
        }
    }

    @Override
    public void playLiveAfterParentalCheck(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemExtension) {
        // The parental check is keyed by the channel id. Only onSuccess opens the player; cancel
        // just logs.
        ParentalControlManager.Companion.obtainFromFragmentWithChannel(this
                , mediaItemExtension.getMediaInfo().getAgeRating()
                , mediaItemExtension.getUserAgeRating()
                , channelViewModel.getChannelId()
                , new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(TAG).d("Success");
                        playLiveChannel(channelViewModel, mediaItemExtension);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(TAG).d("Cancel");
                    }
                });
    }

    @Override
    public void showStartOverDialog(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemExtension) {
        // The fragment passes itself as the listener, so the user's choice comes back through
        // onStartoverChoice.
        if (getActivity() != null) {
            StartoverDialogFragment.newInstance(
                    channelViewModel, mediaItemExtension, this
            ).show(getActivity().getSupportFragmentManager(), StartoverDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void openSevenDaysContent(boolean bIsRecorded7DaysInfoResponse, String program7DaysUrl) {
        // The last URL path segment becomes both content ids passed to showPackages; for example,
        // a URL ending in "/abc" gives "abc". The host activity must be a BaseActivity for the
        // cast to succeed.
        String contentId = Utils.getLastPathSegment(program7DaysUrl);
        hideLoadingOverlay();

        ((BaseActivity) getActivity()).showPackages(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT
                , contentId
                , contentId
                , FunnelConstants.AccessPointValue.SEVEN_DAYS
                , Constants.LoginNavigationOrigin.RECORDING
                , program7DaysUrl
                , 0
                , false
        );

    }

    @Override
    public void showRecordDialog(ContentViewModel contentViewModel) {
        if (contentViewModel != null) {
            // Request code 1111 sends the dialog's result to onActivityResult, which hands it to
            // handleRecordingResult when data is present.
            ProgrammingDialogFragment newFragment = ProgrammingDialogFragment.newInstance(contentViewModel, false);
            newFragment.setTargetFragment(this, 1111);
            newFragment.show(getParentFragmentManager(), "TAG_RECORD_DIALOG");
        }
    }

    @Override
    public void openItemDetail(ItemDetailViewModel item, MediaItemExtension mediaItemExtension) {
        // The host is cast to HomeActivity. While a cast session is connected the item is sent to
        // the cast device; otherwise the local player opens.
        if (getActivity() != null && ((HomeActivity) getActivity()).isCastConnected()) {
            ((HomeActivity) getActivity()).castDetailByUrl(mediaItemExtension, item);
        } else {
            navigator.openPlayerItem(
                    getActivity()
                    , mediaItemExtension
                    , item
                    , false
            );
        }
    }

    /**
     * Branches are checked in order. A non-null type without start-over goes through the parental
     * check and tracking. Start-over with a non-empty start-over URL asks the presenter for the
     * start-over preference. Otherwise a connected cast session gets the channel, and failing that
     * the local player opens. For example, type "TAG_CLICK_LIVE" with bToStartOver false takes the
     * first branch. Start-over with an empty start-over URL falls through to cast or the player.
     */
    @Override
    public void openLiveChannel(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemExtension, boolean bToStartOver, String type) {
        if (type != null && !bToStartOver) {
            checkParentalAndPlay(channelViewModel, mediaItemExtension, bToStartOver, type);
        } else if (bToStartOver && !TextUtils.isEmpty(channelViewModel.getUrlVideoStartOver())) {
            navigateStartOver(channelViewModel, mediaItemExtension);
        } else if (getActivity() != null && ((ChromecastAbstractActivity) getActivity()).isCastConnected()) {
            openChromecast(channelViewModel, mediaItemExtension);
        } else {
            openChannelPlayer(channelViewModel, mediaItemExtension);
        }
    }

    @Override
    public void startPlayback(String url, String linkVideo, boolean bIsFromWifi, boolean bToStartOver, String type) {
        // Keeping the flag in the field lets a later wifi-dialog confirmation reload with the same
        // value.
        onlyWifi = bIsFromWifi;
        presenter.loadLiveDetailData(highlight.getUrl(), onlyWifi, bToStartOver, highlight.getContentId(), type);
    }

    @Override
    public void handleLoginNavigation(LoginNavigationResponse navigationResponse, HighlightViewModel highlight) {
        // Acts only for a highlight that has a package id. Note that the highlight parameter
        // shadows the field.
        if (highlight != null && highlight.getPackageId() != null) {
            switch (navigationResponse) {
                // Purchase allowed: the packages screen opens with promotion data. Purchase not
                // allowed or already owned: the promotion link opens instead. Any other response
                // does nothing.
                case PROMOTION_BUY_PERMITED:
                    openPromotionPurchase(Constants.LoginNavigationOrigin.PROMOTION, highlight);
                    break;
                case PROMOTION_BUY_NOT_PERMITED:
                case PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN:
                    openPromotionLink(highlight);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onStartoverChoice(boolean bIsStartOver, MediaItemExtension mediaItemExtension) {
        // The check on the activity and isAdded skips a dialog callback that arrives after the
        // fragment has left its activity.
        if (getActivity() != null && isAdded()) {
            try {
                // This parental check is keyed by the highlight's content id, not by a channel id.
                ParentalControlManager.Companion.obtainFromFragmentWithChannel(this
                        , mediaItemExtension.getMediaInfo().getAgeRating()
                        , mediaItemExtension.getUserAgeRating()
                        , highlight.getContentId()
                        , new ParentalControlManager.Result() {
                            @Override
                            public void onSuccess() {
                                Timber.tag(TAG).d("Success");
                                presenter.loadLiveDetailData(
                                        highlight.getUrl()
                                        , bIsStartOver
                                        , false
                                        , highlight.getContentId()
                                        , null
                                );
                            }

                            @Override
                            public void cancel() {
                                Timber.tag(TAG).d("Cancel");
                            }
                        });
            } catch (final Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1222 with RESULT_OK (wifi dialog accepted) reloads the live detail data with the
        // stored onlyWifi value. Code 1111 with data is a recording result. Anything else,
        // including 1111 with null data, goes to super.
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            presenter.loadLiveDetailData(highlight.getUrl(), onlyWifi, true, highlight.getContentId(), null);
        } else if (requestCode == 1111 && data != null) {
            handleRecordingResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a host activity, neither the arguments are read nor the presenter attached.
        if (getActivity() != null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                highlight = bundle.getParcelable("ARGUMENT_ITEM");
                color = bundle.getInt("ARGUMENT_COLOR");
            }

            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this detach, the presenter has no view until onItemClick attaches the fragment
        // again. onCreate is not called again when only the view is recreated.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void handleRecordingResult(int resultCode, @NonNull Intent data) {
        ContentViewModel contentViewModel = data.getParcelableExtra("ARGUMENT_CONTENT_VIEW_MODEL");
        // Only result code 14 is handled; every other code is ignored. A non-empty 7-day URL takes
        // priority and makes the presenter load the user state. Otherwise a non-empty URL whose
        // page type is FORMAT opens the default detail screen.
        if (14 == resultCode) {
            if (contentViewModel != null && contentViewModel.getProgram7DaysUrl() != null && !TextUtils.isEmpty(contentViewModel.getProgram7DaysUrl())) {
                Timber.d("go to recorded 7days: " + contentViewModel.getProgram7DaysUrl());
                presenter.loadUserState(contentViewModel.getProgram7DaysUrl());
            } else if (contentViewModel != null && contentViewModel.getUrl() != null && !TextUtils.isEmpty(contentViewModel.getUrl())
                    && contentViewModel.getPageType() == PageType.FORMAT) {
                navigator.openDetail(getActivity(),
                        contentViewModel.getUrl(),
                        Navigator.DetailType.DEFAULT_DETAIL,
                        false,
                        contentViewModel.isKidz());
            }
        }
    }

    private void openPromotionLink(HighlightViewModel highlight) {
        // Prefers the smart TV link, opened as a deeplink, over the external link, opened in a web
        // view. If neither is present, nothing happens.
        if (highlight != null && highlight.getLinkSmartTv() != null) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                navigator.openDeeplink(fragmentActivity, highlight.getLinkSmartTv());
            }
        } else if (highlight != null && highlight.getLinkExternal() != null) {
            openExternalLink(highlight.getTitle(), highlight.getLinkExternal());
        }
    }

    private void onItemClick(View view) {
        ViewInstrumentation.trackClick(view);
        // Attaches the presenter again when the view was detached, for example after
        // onDestroyView, so that the presenter's callbacks can reach this fragment.
        if (presenter != null && presenter.getView() == null) {
            presenter.attachView(this);
        }

        // The adapter position is always passed as 0 here.
        trackRowHighlightClick(
                highlight.getContentId()
                , highlight.getTitle()
                , highlight.getPosition()
                , highlight.getSubtitle()
                , highlight.isMainChannel()
                , highlight.getRowTitle()
                , 0
        );

        // A highlight without a type opens the default detail screen, exactly as SERIES does.
        if (highlight.getType() == null) {
            boolean isKidz = highlight.isKidz();
            navigator.openDetail(
                    getActivity(),
                    highlight.getUrl(),
                    Navigator.DetailType.DEFAULT_DETAIL,
                    false,
                    isKidz
            );
        } else {
            switch (highlight.getType()) {
                case SERIES:
                    navigator.openDetail(
                            getActivity(),
                            highlight.getUrl(),
                            Navigator.DetailType.DEFAULT_DETAIL,
                            false,
                            highlight.isKidz()
                    );
                    break;
                case EPISODE:
                    navigator.openDetail(
                            getActivity(),
                            highlight.getUrl(),
                            Navigator.DetailType.EPISODE_DETAIL,
                            false,
                            highlight.isKidz()
                    );
                    break;
                case LIVE:
                    // The tag string itself is passed as the type. Its third argument is the
                    // start-over flag, and the fourth is true only for a plain player click with
                    // no tag. For example, tag "TAG_CLICK_START_OVER" gives checkWifiAndPlay(url,
                    // id, true, false, tag).
                    if (view.getTag() != null) {
                        // Live or start over button
                        final String type = (String) view.getTag();
                        // Any tag other than the start-over one is treated as a live click.
                        if (view.getTag().equals("TAG_CLICK_START_OVER")) {
                            Timber.d("TAG_CLICK_START_OVER");
                            presenter.checkWifiAndPlay(highlight.getUrl(), highlight.getContentId(), true, false, type);
                        } else {
                            Timber.d("TAG_CLICK_LIVE");
                            presenter.checkWifiAndPlay(highlight.getUrl(), highlight.getContentId(), false, false, type);
                        }

                    } else {
                        //Click Player
                        presenter.checkWifiAndPlay(highlight.getUrl(), highlight.getContentId(), false, true, null);
                    }
                    break;
                case VIDEO:
                    navigator.openDetail(
                            getActivity(),
                            highlight.getUrl(),
                            Navigator.DetailType.CLIP_DETAIL,
                            false,
                            highlight.isKidz()
                    );
                    break;
                case RECORDING:
                    // The presenter maps the recording and may answer with showRecordDialog.
                    presenter.showMappedHighlight(highlight);
                    break;
                case AGGREGATOR:
                    if (getActivity() != null) {
                        // The kidz flag is always false for aggregators, whatever the highlight
                        // says.
                        navigator.openDetail(getActivity(), highlight.getUrl(), Navigator.DetailType.AGGREGATOR_DETAIL,
                                false, false);
                    }
                    break;
                case PROMOTION:
                    // With a non-empty package id, the presenter resolves login navigation and the
                    // answer arrives in handleLoginNavigation. Otherwise the promotion link opens
                    // directly.
                    if (highlight.getPackageId() != null && !highlight.getPackageId().isEmpty()) {
                        presenter.loadPromoNavigation(highlight);
                    } else {
                        openPromotionLink(highlight);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void checkParentalAndPlay(LiveChannelViewModel channelViewModel, MediaItemExtension liveViewModel, boolean bToStartOver, String type) {
        // Returns silently when the media item, the channel or the channel id is missing, so no
        // parental prompt is shown.
        if (liveViewModel == null || channelViewModel == null || channelViewModel.getChannelId() == null) {
            return;
        }
        // Tracking runs only after the parental check succeeds, just before the player opens.
        ParentalControlManager.Companion.obtainFromFragmentWithChannel(this
                , liveViewModel.getMediaInfo().getAgeRating()
                , liveViewModel.getUserAgeRating()
                , channelViewModel.getChannelId()
                , new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(TAG).d("Success");
                        trackPlaybackAction(channelViewModel, liveViewModel, bToStartOver, type);
                        playLiveChannel(channelViewModel, liveViewModel);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(TAG).d("Cancel");
                    }
                });
    }

    /**
     * Opens the local player directly, with no cast-session check.
     */
    private void playLiveChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemChannelExtension) {
        openChannelPlayer(liveChannelViewModel, mediaItemChannelExtension);
    }

    private void navigateStartOver(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemExtension) {
        requestStartOver(channelViewModel, mediaItemExtension);
    }

    private void openChannelPlayer(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemChannelExtension) {
        if (getActivity() != null) {
            navigator.openPlayerLive(getActivity(), mediaItemChannelExtension, liveChannelViewModel, false, false);
        }
    }

    /**
     * The presenter loads the stored start-over preference and may answer with
     * showStartOverDialog.
     */
    private void requestStartOver(LiveChannelViewModel channelViewModel, MediaItemExtension mediaItemChannelExtension) {
        presenter.loadStartoverPreference(channelViewModel, mediaItemChannelExtension
        );
    }

    private void trackPlaybackAction(LiveChannelViewModel liveChannelViewModel,
                                     MediaItemExtension mediaItemExtension,
                                     boolean toStartOver,
                                     String type) {
        // Tracks only plain taps with a non-null type. "TAG_CLICK_LIVE" is recorded as continue
        // watching; any other type is recorded as start over. Both branches set the media item and
        // the live channel page metrics first.
        if (type != null && !toStartOver) {
            if (type.equals("TAG_CLICK_LIVE")) {
                if (mediaItemExtension != null) {
                    LaunchHelper.trackMediaItem(mediaItemExtension, null, false);
                }
                LaunchHelper.setLiveChannelPageMetrics(liveChannelViewModel, getExtensionTitle(mediaItemExtension));
                LaunchHelper.setAction("interaccion:ver:continuar");
                LaunchHelper.trackActionWithUserInfo(getActivity(), "ClickContinuarViendo", null);
            } else {
                if (mediaItemExtension != null) {
                    LaunchHelper.trackMediaItem(mediaItemExtension, null, false);
                }
                LaunchHelper.setLiveChannelPageMetrics(liveChannelViewModel, getExtensionTitle(mediaItemExtension));
                LaunchHelper.setAction("interaccion:ver:inicio");
                LaunchHelper.trackActionWithUserInfo(getActivity(), "ClickStartOver", null);
            }
        }
    }

    /**
     * The host activity must be a ChromecastAbstractActivity for this cast to succeed.
     */
    private void openChromecast(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        ((ChromecastAbstractActivity) getActivity()).requestLiveCast(mediaItemExtension, liveChannelViewModel);
    }

    private String getExtensionTitle(MediaItemExtension mediaItemExtension) {
        return (mediaItemExtension != null) ? mediaItemExtension.getTitle() : "";
    }

    /**
     * Returns value unless it is null, in which case defaultValue is returned. For example,
     * coalesce(title, subtitle) gives the subtitle when there is one, else the title.
     */
    private String coalesce(String defaultValue, String value) {
        return value != null ? value : defaultValue;
    }

    private void openPromotionPurchase(Constants.LoginNavigationOrigin origin, HighlightViewModel highlightViewModel) {
        // Does nothing unless the host is a BaseActivity. The content id, package id, URL and the
        // promotion navigation data built from the smart TV link, URL and row title are passed on.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showPackagesWithFragment(
                    AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                    null,
                    highlightViewModel.getContentId(),
                    FunnelConstants.AccessPointValue.ROW,
                    origin,
                    highlightViewModel.getUrl(),
                    0,
                    false,
                    null,
                    highlightViewModel.getPackageId(),
                    new DataForNavigationPromotion(highlightViewModel.getLinkSmartTv(),
                            highlightViewModel.getUrl(), highlightViewModel.getRowTitle()));
        }
    }

    private void trackRowHighlightClick(String contentId, String title, int position, String subtitle, boolean isMainChannel,
                                        String rowTitle, int adapterPosition) {
        LaunchHelper.applyUserInfoAsync(getActivity());
        // Evar 67 is used for main-channel highlights and 68 for the others. The zero-based
        // position is shown one-based, and a subtitle is prefixed with a colon. For example,
        // adapterPosition 0, row "Top", position 2, subtitle "S1" and title "News" give "0 | Top |
        // 3 | S1:News | no aplica | no aplica".
        LaunchHelper.setEvar(
                isMainChannel ? 67 : 68,
                adapterPosition
                        + " | "
                        + rowTitle
                        + " | "
                        + (position + 1)
                        + " | "
                        + (subtitle == null ? "" : subtitle + ":")
                        + title
                        + " | "
                        + "no aplica"
                        + " | "
                        + "no aplica");
        LaunchHelper.setEvar(139, rowTitle);
        LaunchHelper.setEvar(26, coalesce(title, subtitle));
        // An empty or null content id is reported as "no aplica".
        LaunchHelper.setEvar(89, TextUtils.isEmpty(contentId) ? "no aplica" : contentId);
        LaunchHelper.setAction("interaccion:row:destacado");
        LaunchHelper.trackEvent("ClickRowDestacado");

        // After the event is sent, evars 67 or 68 and 139 are reset to "undefined", so the values
        // set here are not left in place for later tracking calls.
        LaunchHelper.setEvar(isMainChannel ? 67 : 68
                , "undefined");
        LaunchHelper.setEvar(139, "undefined");
    }

    /**
     * A parental result that on success calls openLiveChannel with a null type. That makes
     * openLiveChannel skip its parental branch and choose between start-over, cast and the local
     * player. pair.first must be a LiveChannelViewModel and pair.second a MediaItemExtension, or
     * the casts throw. startOver must be non-null, because it is unboxed.
     */
    static class OpenLiveChannelResult implements ParentalControlManager.Result {
        HighlightsFragment fragment;

        Pair pair;

        Boolean startOver;

        OpenLiveChannelResult(HighlightsFragment fragment, Pair pair, Boolean startOver) {
            this.fragment = fragment;
            this.pair = pair;
            this.startOver = startOver;
        }

        @Override
        public void onSuccess() {
            Timber.tag(TAG).d("Success");
            fragment.openLiveChannel(
                    ((LiveChannelViewModel) pair.first),
                    ((MediaItemExtension) pair.second),
                    startOver,
                    null
            );
        }

        @Override
        public void cancel() {
            Timber.tag(TAG).d("Cancel");
        }
    }
}
