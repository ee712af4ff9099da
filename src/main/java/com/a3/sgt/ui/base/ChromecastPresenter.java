/*
 * Loads item details by URL, fetches an advertising id before a cast, and exposes consent
 * readiness as LiveData. Each request subscribes on the io scheduler, delivers on the main thread
 * and is added to the shared disposables; results reach the view only if one is still attached.
 * The advertising id is set on the media item when it arrives, but the view gets the same callback
 * when the request fails, so casting goes ahead either way. The loading state becomes true when
 * Didomi reports ready, and false on its error or if registering the callbacks throws.
 */
package com.a3.sgt.ui.base;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;

import javax.inject.Inject;

import io.didomi.sdk.Didomi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ChromecastPresenter extends BasePresenter<ChromecastMvpView> {

    private static final String TAG = ChromecastPresenter.class.getName();
    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final AdvertisingIdUseCase advertisingIdUseCase;
    /**
     * Has no value at first, so observers get nothing until Didomi reports; LiveData then delivers
     * the latest value to each new observer.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final Didomi didomi;

    @Inject
    public ChromecastPresenter(LoadVideoDetailsUseCase loadVideoDetailsUseCase, DataManager dataManager, CompositeDisposable disposables, DataManagerError dataManagerError, AdvertisingIdUseCase advertisingIdUseCase, Didomi didomi) {
        super(dataManager, disposables, dataManagerError);
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.advertisingIdUseCase = advertisingIdUseCase;
        this.didomi = didomi;
    }

    /**
     * Does nothing when no view is attached. The page callback ignores its input and the API-error
     * callback only logs.
     */
    public void loadLiveDetails(String url) {
        Timber.i(TAG + " query loadLiveDetailData: " + url);

        if (getView() != null) {
            // An error first goes through onLoadDetailError, which maps each value from
            // handleError back to the same error, so logDetailError still runs after the shared
            // handling.
            disposables.add(loadVideoDetailsUseCase.getVideoDetails(
                    url,
                    ChromecastPresenter::ignorePage,
                    ChromecastPresenter::logApiError)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(this::onLoadDetailError)
                    .subscribe(this::onDetailLoaded, ChromecastPresenter::logDetailError));
        }
    }

    private static void ignorePage(Page page) {
    }

    /**
     * Success and failure both end in observeLiveCast with the item's start-over flag; only
     * success sets the id on the item first.
     */
    public void requestLiveAdvertisingId(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel) {
        disposables.add(advertisingIdUseCase.getAdvertisingId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        advertisingIdBO -> onLiveAdvertisingIdLoaded(mediaItem, liveChannel, advertisingIdBO),
                        throwable -> onLiveAdvertisingIdError(mediaItem, liveChannel, throwable)));
    }

    private void onLiveAdvertisingIdLoaded(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel, AdvertisingIdBO advertisingIdBO) {
        mediaItem.setAdvertisingIdBO(advertisingIdBO);
        if(getView() != null) {
            getView().observeLiveCast(mediaItem, liveChannel, mediaItem.getMediaInfo().isWithStartover());
        }
    }

    private void onLiveAdvertisingIdError(MediaItemExtension mediaItem, LiveChannelViewModel liveChannel, Throwable throwable) {
        Timber.e(throwable);
        if(getView() != null) {
            getView().observeLiveCast(mediaItem, liveChannel, mediaItem.getMediaInfo().isWithStartover());
        }
    }

    /**
     * Detail version of requestLiveAdvertisingId, ending in observeDetailCast.
     */
    public void requestDetailAdvertisingId(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail) {
        disposables.add(advertisingIdUseCase.getAdvertisingId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        advertisingIdBO -> onDetailAdvertisingIdLoaded(mediaItem, itemDetail, advertisingIdBO),
                        throwable -> onDetailAdvertisingIdError(mediaItem, itemDetail, throwable)));
    }

    private void onDetailAdvertisingIdLoaded(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail, AdvertisingIdBO advertisingIdBO) {
        mediaItem.setAdvertisingIdBO(advertisingIdBO);
        if(getView() != null) {
            getView().observeDetailCast(mediaItem, itemDetail);
        }
    }

    private void onDetailAdvertisingIdError(MediaItemExtension mediaItem, ItemDetailViewModel itemDetail, Throwable throwable) {
        Timber.e(throwable);
        if(getView() != null) {
            getView().observeDetailCast(mediaItem, itemDetail);
        }
    }

    @SuppressLint("TimberExceptionLogging")
    private static void logDetailError(Throwable throwable) {
        Timber.e(throwable, "loadDetailData");
    }

    /**
     * A pair with a null detail is only logged. Otherwise the media item (second) and the detail
     * (first) are passed to requestDetailCast in that order.
     */
    private void onDetailLoaded(Pair<ItemDetailViewModel, MediaItemExtension> detailPair) {
        if (getView() != null) {
            if (detailPair.first != null) {
                Timber.d("accept format: " + detailPair.first.getTitle());
                getView().requestDetailCast(detailPair.second, detailPair.first);
            } else {
                Timber.d("loadDetailData: subscribe showWSError");
            }
        }
    }

    private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> onLoadDetailError(final Throwable throwable) {
        Timber.e(TAG + " loadDetailData: ERROR");
        Timber.e(throwable);
        return handleError(throwable).flatMap(aBoolean -> resolveDetailError(throwable, aBoolean));
    }

    /**
     * When handleError's Boolean is true, the shared logout check runs with a null argument;
     * otherwise only a log line is written. Either way the original error is emitted again.
     */
    private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> resolveDetailError(Throwable throwable, Boolean aBoolean) {
        if (aBoolean) {
            executeWithLogoutCheck(null);
        } else if (getView() != null) {
            Timber.e("loadDetailData: showWSError");
        }
        return Observable.error(throwable);
    }

    private static void logApiError(ItemDetailViewModel itemDetail, DataManagerError.APIErrorType errorType, ApiVisibilityErrorDetail errorDetail) {
        Timber.e("loadDetailData: %s", errorType);
    }

    /**
     * Registers both callbacks with Didomi; if registering throws, the loading state is set false
     * at once.
     */
    public void initConsent() {
        try {
            didomi.onReady(this::setConsentReady);
            didomi.onError(this::setConsentFailed);
        } catch (Exception e) {
            loadingState.setValue(false);
        }
    }

    /**
     * Exposed as read-only LiveData, so only this presenter writes the value.
     */
    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    private void setConsentReady() {
        loadingState.setValue(true);
    }

    private void setConsentFailed() {
        loadingState.setValue(false);
    }
}
