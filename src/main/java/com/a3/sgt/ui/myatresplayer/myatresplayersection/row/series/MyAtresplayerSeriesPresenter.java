/*
 * Loads a video's details by URL, applies the wifi-only rule and sends the outcome to the attached
 * view. loadLiveDetailData builds one RxJava chain held in the shared CompositeDisposable. The
 * details use case emits item/extension pairs, and pairs with no extension are dropped. The wifi
 * check then either passes a pair on or diverts it to showPlayableItem, and surviving pairs reach
 * showItemDetails. Errors pass through checkError before ending in onLoadFailure, and every view
 * call is guarded by a null check because the view may detach while a request runs.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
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

public class MyAtresplayerSeriesPresenter extends BasePresenter<MyAtresplayerSeriesMvpView> {

    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final EpisodeMapper episodeMapper;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;
    /**
     * Set only on the wifi-blocked branch of applyWifiResult; null until then, and read back
     * through getCurrentItem and getCurrentExtension.
     */
    private ItemDetailViewModel currentItem = null;
    private MediaItemExtension currentExtension = null;

    public MyAtresplayerSeriesPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
            DataManagerError dataManagerError, EpisodeMapper episodeMapper,
            LoadVideoDetailsUseCase loadVideoDetailsUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
            WifiUtils wifiUtils)
    {
        super(dataManager, compositeDisposable, dataManagerError);
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.episodeMapper = episodeMapper;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;
    }

    /**
     * With no view attached, nothing happens: no loading indicator is shown and no request starts.
     */
    public void loadLiveDetailData(String urlLive, boolean isLive)
    {
        Timber.i("MyAtresplayerSeriesPresenter query loadLiveDetailData: " + urlLive);
        if (getView() != null)
        {
            getView().showLoading();
            compositeDisposable.add(loadVideoDetailsUseCase
                    .getVideoDetails(urlLive, null,
                            (detail, visibilityErrorType, apiError) ->
                            {
                                if (getView() != null)
                                {
                                    Timber.f("keepWatching loadVideo visibilityErrorType %s", visibilityErrorType);
                                    getView().hideLoading();
                                    getView().showVisibilityError(urlLive, isLive);
                                }
                            })
                    .filter(MyAtresplayerSeriesPresenter::hasVideoExtension)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(this::checkWifiAndMapItem)
                    .filter(MyAtresplayerSeriesPresenter::hasVideoExtensionPair)
                    .onErrorResumeNext(this::onLoadVideoError)
                    .subscribe(this::onVideoLoaded,
                            this::onLoadFailure));
        }
    }

    private static boolean hasVideoExtension(Pair<ItemDetailViewModel, MediaItemExtension> response)
    {
        return response.second != null;
    }

    private ObservableSource<? extends Pair<ItemDetailViewModel, MediaItemExtension>> checkWifiAndMapItem(
            Pair<ItemDetailViewModel, MediaItemExtension> videoDetailPair)
    {
        // Reads the current wifi and network state when each pair arrives, not when the chain was
        // built.
        return checkOnlyWifiUseCase.check(wifiUtils.isWifiConnected(), wifiUtils.isNetworkConnected())
                       .map(wifiOnlyResult -> applyWifiResult(videoDetailPair, wifiOnlyResult));
    }

    private static boolean hasVideoExtensionPair(Pair<ItemDetailViewModel, MediaItemExtension> videoData)
    {
        return videoData.second != null;
    }

    private ObservableSource<? extends Pair<ItemDetailViewModel, MediaItemExtension>> onLoadVideoError(
            Throwable throwable)
    {
        Timber.f("%s loadVideo from keepwatching: ERROR", "MyAtresplayerSeriesPresenter");
        Timber.g(throwable);
        return this.checkError(throwable)
                       .flatMap(result -> handleVideoLoadFailure(throwable, result));
    }

    /**
     * Example: if checkError yields true for a wifi-only error, handleCheckedError(null) runs; if
     * it yields false, a generic error is shown. In both cases the original throwable is returned,
     * so the stream still ends in error.
     */
    private ObservableSource<? extends Pair<ItemDetailViewModel, MediaItemExtension>> handleVideoLoadFailure(
            Throwable throwable, Boolean isWifiOnlyError)
    {
        if (isWifiOnlyError)
        {
            this.handleCheckedError(null);
        }
        else if (this.getView() != null)
        {
            this.getView()
                    .showError();
        }
        return Observable.error(throwable);
    }

    private void onVideoLoaded(Pair<ItemDetailViewModel, MediaItemExtension> videoData)
    {
        if (this.getView() != null)
        {
            // A pair with a null item but a non-null extension still arrives here and is shown as
            // an error rather than as details.
            if (videoData.first != null)
            {
                this.getView()
                        .showItemDetails(videoData.first, videoData.second);
            }
            else
            {
                this.getView()
                        .showError();
            }
            this.getView()
                    .hideLoading();
        }
    }

    private void onLoadFailure(Throwable throwable)
    {
        if (this.getView() != null)
        {
            this.getView()
                    .hideLoading();
        }
    }

    /**
     * Example: a true result returns the pair unchanged. A false result hides loading, remembers
     * the pair, shows it as a playable item and returns (item, null), so the following filter
     * discards it.
     */
    private Pair<ItemDetailViewModel, MediaItemExtension> applyWifiResult(
            Pair<ItemDetailViewModel, MediaItemExtension> videoData, Boolean wifiOnlyResult)
    {
        if (wifiOnlyResult)
        {
            return videoData;
        }
        else
        {
            if (this.getView() != null)
            {
                this.getView()
                        .hideLoading();
                currentItem = videoData.first;
                currentExtension = videoData.second;
                this.getView()
                        .showPlayableItem(videoData.first, videoData.second);
            }
            return new Pair<>(videoData.first, null);
        }
    }

    public ItemDetailViewModel getCurrentItem()
    {
        return currentItem;
    }

    public MediaItemExtension getCurrentExtension()
    {
        return currentExtension;
    }
}
