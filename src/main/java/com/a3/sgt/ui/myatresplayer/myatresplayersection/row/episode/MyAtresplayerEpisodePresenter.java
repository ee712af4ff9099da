/*
 * Loads one video's details and then opens the player, opens the detail screen, shows a Wi-Fi
 * dialog or shows an error. loadLiveDetail builds one Rx chain: the details use case emits an
 * (item, extension) pair, the Wi-Fi check may replace the extension with null, and only pairs that
 * still hold an extension reach onVideoLoaded. Visibility problems come through a callback passed
 * to the use case and send the view to the detail screen. After a failed Wi-Fi check, the item and
 * extension are kept in two fields that the getters expose.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MyAtresplayerEpisodePresenter extends BasePresenter<MyAtresplayerEpisodeMvpView> {

    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final EpisodeMapper episodeMapper;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;


    /**
     * Set only in onWifiCheckResult, when the check fails and a view is attached; null until then
     * and never cleared here.
     */
    private ItemDetailViewModel selectedItem = null;
    private MediaItemExtension selectedExtension = null;

    public MyAtresplayerEpisodePresenter(DataManager dataManager, CompositeDisposable disposable,
                                         DataManagerError dataManagerError,

                                         EpisodeMapper episodeMapper,
                                         LoadVideoDetailsUseCase loadVideoDetailsUseCase,
                                         CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                         WifiUtils wifiUtils
    ) {
        super(dataManager, disposable, dataManagerError);
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.episodeMapper = episodeMapper;
        this.wifiUtils = wifiUtils;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
    }

    /**
     * With no view attached, nothing is shown and no request is made. The subscription goes into
     * compositeDisposable, so disposing that cancels the request.
     */
    public void loadLiveDetail(final String liveDetailId, final boolean isDeepLink) {
        Timber.i("MyAtresplayerSeriesPresenter query loadLiveDetailData: " + liveDetailId);
        if (getMvpView() != null) {
            getMvpView().showLoading();
            // subscribeOn runs the request on the io scheduler wherever it sits in the chain;
            // observeOn makes the flatMap, the filters and the subscriber start on the main
            // thread, where the view is touched.
            compositeDisposable.add(loadVideoDetailsUseCase.getVideoDetails(
                        liveDetailId,
                        null,
                        (itemDetailViewModel, visibilityErrorType, visibilityError)
                                -> onVisibilityError(liveDetailId, isDeepLink, itemDetailViewModel, visibilityErrorType, visibilityError)
                        )
                            .filter(MyAtresplayerEpisodePresenter::hasMediaExtension)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .flatMap(this::checkWifiAndMap)
                            .filter(MyAtresplayerEpisodePresenter::hasPlayableExtension)
                            .onErrorResumeNext(this::onLoadVideoError)
                            .subscribe(this::onVideoLoaded, this::onVideoLoadFailed)
            );
        }
    }

    /**
     * Drops pairs without an extension, so the Wi-Fi check runs only when there is something to
     * play.
     */
    private static boolean hasMediaExtension(Pair extensionPair) {
        return extensionPair.second != null;
    }

    /**
     * Drops the (item, null) pairs made by onWifiCheckResult, so the player stays closed while the
     * Wi-Fi dialog is up.
     */
    private static boolean hasPlayableExtension(Pair pair) {
        return pair.second != null;
    }

    /**
     * Passes the current connection state and the only-Wi-Fi setting to the use case, then maps
     * its boolean result through onWifiCheckResult.
     */
    private ObservableSource checkWifiAndMap(Pair pair) {
        return checkOnlyWifiUseCase
                .execute(wifiUtils.isWifiConnected(), wifiUtils.isOnlyWifiEnabled())
                .map(isOnWifi -> onWifiCheckResult(pair, isOnWifi));
    }

    /**
     * from carries isDeepLink from loadLiveDetail and is passed to openDetail unchanged.
     */
    private void onVisibilityError(String liveDetailId, boolean from, ItemDetailViewModel itemDetailViewModel,
                                   DataManagerError.APIErrorType visibilityErrorType, ApiVisibilityErrorDetail visibilityError) {
        if (getMvpView() != null) {
            Timber.f("keepWatching loadVideo visibilityErrorType %s", visibilityErrorType);
            getMvpView().hideLoading();
            getMvpView().openDetail(liveDetailId, from);

        }
    }

    /**
     * A pair whose item is null shows an error instead of the player; either way the loading
     * indicator is hidden afterwards.
     */
    private void onVideoLoaded(Pair pair) {
        if (getMvpView() != null) {
            if (pair.first != null) {
                getMvpView().openPlayer((ItemDetailViewModel) pair.first, (MediaItemExtension) pair.second);
            } else {
                getMvpView().showError();
            }
            getMvpView().hideLoading();
        }
    }

    private void onVideoLoadFailed(Throwable throwable) {
        if (getMvpView() != null) {
            getMvpView().hideLoading();
        }
    }

    /**
     * Example: the check returns false and a view is attached, so loading is hidden, the item and
     * extension are stored, the dialog opens and (item, null) is returned for the next filter to
     * drop. With no view attached, nothing is stored.
     */
    private Pair onWifiCheckResult(Pair pair, Boolean isOnWifi) {
        if (!isOnWifi) {
            if (getMvpView() != null) {
                getMvpView().hideLoading();
                selectedItem = (ItemDetailViewModel) pair.first;
                selectedExtension = (MediaItemExtension) pair.second;
                getMvpView().showWifiDialog((ItemDetailViewModel) pair.first, (MediaItemExtension) pair.second);
            }
            return new Pair<>((ItemDetailViewModel) pair.first, null);
        }
        return pair;
    }


    private ObservableSource onLoadVideoError(Throwable throwable) {
        Timber.f("%s loadVideo from keepwatching: ERROR", "MyAtresplayerSeriesPresenter");
        Timber.g(throwable);
        return checkError(throwable).flatMap(isKnownError -> handleLoadError(throwable, isKnownError));
    }

    /**
     * Known errors go to onKnownError with null, and other errors show the generic error.
     * Returning Observable.error keeps the stream failed, so onVideoLoadFailed runs and hides the
     * loading indicator.
     */
    private ObservableSource handleLoadError(Throwable throwable, Boolean isKnownError) {
        if (isKnownError) {
            onKnownError(null);
        } else if (getMvpView() != null) {
            getMvpView().showError();
        }
        return Observable.error(throwable);
    }

    public ItemDetailViewModel getSelectedItem() {
        return selectedItem;
    }

    public MediaItemExtension getSelectedExtension() {
        return selectedExtension;
    }
}
