/*
 * Drives the mosaic screen of live channels: it loads the channel list for a page URL and, when a
 * channel is picked, checks the Wi-Fi-only rule, prepares a media item, and then plays it, asks
 * about start-over or goes through a parental check. Every result reaches the view only while
 * getView() is non-null; if it is null, the result is dropped. Each subscription is added to
 * compositeDisposable. Errors from both loads go through onErrorResumeNext, where the base class's
 * shouldRetry decides between scheduling a reload of the stored pageUrl and showing an error.
 * Either way the original error is then re-emitted so that the subscriber's error handler logs it.
 */
package com.a3.sgt.ui.programming.mosaic;

import android.text.TextUtils;
import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class MosaicLivesFragmentPresenter extends BasePresenter<MosaicLivesFragmentMvpView> {
    private static final String TAG = MosaicLivesFragmentPresenter.class.getSimpleName();
    private final LoadLiveDataUseCase loadLiveDataUseCase;
    private final PrepareMediaItemUseCase prepareMediaItemUseCase;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;
    /**
     * Set by loadLives on every call and read back by both retry paths, so it is null until
     * loadLives has run once.
     */
    private String pageUrl;

    public MosaicLivesFragmentPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
                                        DataManagerError dataManagerError, LoadLiveDataUseCase loadLiveDataUseCase,
                                        PrepareMediaItemUseCase prepareMediaItemUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                        WifiUtils wifiUtils) {
        super(dataManager, compositeDisposable, dataManagerError);
        this.loadLiveDataUseCase = loadLiveDataUseCase;
        this.prepareMediaItemUseCase = prepareMediaItemUseCase;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;
    }

    /**
     * Only checkStartoverPreference uses this; unlike the log-only handlers, it also tells the
     * view, because that stream has no retry path that would have done so.
     */
    private void handleLiveError(Throwable throwable) {
        Timber.e(throwable, TAG);
        if (getView() != null) {
            getView().showError();
        }
    }

    /**
     * Runs loadLives again with the stored URL, which shows loading again and adds a fresh
     * subscription.
     */
    private void retryLoadLives() {
        loadLives(pageUrl);
    }

    /**
     * When retry is true, the reload goes through the base class's runCompletable instead of being
     * called inline. Both branches return Observable.error, so the failed stream still ends and
     * its throwable reaches logLiveError.
     */
    private ObservableSource retryOrFailLives(Throwable throwable, Boolean retry) {
        if (retry) {
            runCompletable(Completable.fromRunnable(() -> retryLoadLives()));
        } else if (getView() != null) {
            getView().showError();
        }

        return Observable.error(throwable);
    }

    /**
     * shouldRetry turns the throwable into a Boolean stream, and each emitted value is flat-mapped
     * into a retry or a failure.
     */
    private ObservableSource handleLivesError(Throwable throwable) {
        return shouldRetry(throwable).flatMap(retry -> retryOrFailLives(throwable, retry));
    }

    /**
     * Shows the list before hiding the loading state.
     */
    private void onLivesLoaded(List mosaicLiveViewModels) {
        if (getView() != null) {
            getView().showLives(mosaicLiveViewModels);
            getView().hideLoading();
        }
    }

    /**
     * Only logs, because retryOrFailLives has already reloaded or shown the error by the time the
     * error reaches here.
     */
    private static void logLiveError(Throwable throwable) {
        Timber.e(throwable, TAG);
    }

    private static void logFormatError(Throwable throwable) {
        Timber.e(throwable, TAG);
    }

    /**
     * The view gets only the error type and the channel id captured when loadFormat was called.
     */
    private void onVisibilityError(String channelId, LiveChannelViewModel channelInfo,
                                   DataManagerError.VisibilityAPIError visibilityAPIError, ApiVisibilityErrorDetail apiVisibilityErrorDetail) {
        if (getView() != null) {
            getView().showVisibilityError(visibilityAPIError, channelId);
        }
    }

    private void retryLoadFormat() {
        loadLives(pageUrl);
    }

    /**
     * Same shape as retryOrFailLives: retry true schedules a reload of pageUrl, otherwise the view
     * shows an error, and the error is re-emitted in both cases.
     */
    private ObservableSource retryOrFailFormat(Throwable throwable, Boolean retry) {
        if (retry) {
            runCompletable(Completable.fromRunnable(() -> retryLoadFormat()));
        } else if (getView() != null) {
            getView().showError();
        }

        return Observable.error(throwable);
    }

    private ObservableSource handleFormatError(Throwable throwable) {
        return shouldRetry(throwable).flatMap(retry -> retryOrFailFormat(throwable, retry));
    }

    /**
     * pair.first is cast to LiveChannelViewModel and pair.second to MediaItemExtension. A null
     * second only hides loading. Start-over needs both the flag and a non-empty start-over URL, so
     * a true flag with an empty URL still plays directly.
     */
    private void onFormatLoaded(boolean startoverEnabled, Pair pair) {
        if (getView() != null) {
            getView().hideLoading();
            if (getView() != null && pair.second != null) {
                getView().hideLoading();
                if (startoverEnabled && !TextUtils.isEmpty(((LiveChannelViewModel) pair.first).getUrlVideoStartOver())) {
                    checkStartoverPreference((LiveChannelViewModel) pair.first, (MediaItemExtension) pair.second);
                } else {
                    getView().playChannel((LiveChannelViewModel) pair.first, (MediaItemExtension) pair.second);
                }
            }
        }
    }

    /**
     * Runs on the main thread because checkStartoverPreference observes there.
     */
    private void dispatchStartover(LiveChannelViewModel liveChannelViewModel,
                                   MediaItemExtension mediaItemExtension, Boolean startoverEnabled) {
        if (getView() != null) {
            // A true preference goes to the parental check and plays. A false preference shows
            // the start-over dialog.
            if (startoverEnabled) {
                getView().verifyParentalAndPlay(liveChannelViewModel, mediaItemExtension);
            } else {
                getView().showStartoverDialog(liveChannelViewModel, mediaItemExtension);
            }
        }
    }

    /**
     * pageUrl is stored before the view check, so a later retry uses it even when this call does
     * nothing because no view is attached.
     */
    public void loadLives(String pageUrl) {
        this.pageUrl = pageUrl;

        if (getView() != null) {
            getView().showLoading();
            compositeDisposable.add(
                loadLiveDataUseCase.getLiveData(pageUrl)
                    .onErrorResumeNext(throwable -> {
                        return handleLivesError(throwable);
                    })
                    .subscribe(list -> onLivesLoaded(list), throwable -> logLiveError(throwable)));

        }
    }

    /**
     * Current Wi-Fi and mobile-data states are read at call time and handed to the use case. On
     * success the live URL goes to loadFormat with appSuspended passed as its startoverEnabled
     * argument.
     */
    public void checkWifiAndPlay(final LiveViewModel liveViewModel, final boolean fromStart,
                                 final boolean appSuspended, final String liveChannelId) {
        final String url = liveViewModel.getUrl();
        checkOnlyWifiUseCase.execute(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {

            @Override
            public void onWifiRequired() {
                if (MosaicLivesFragmentPresenter.this.getView() != null) {
                    MosaicLivesFragmentPresenter.this.getView().showWifiRequired();
                }
            }

            @Override
            public void onSuccess() {
                loadFormat(url, fromStart, appSuspended, liveChannelId);
            }
        }, wifiUtils.isWifiConnected(), wifiUtils.isMobileDataConnected());
    }

    /**
     * fromStart goes to the use case, while startoverEnabled is only used later in onFormatLoaded.
     * The visibility callback captures channelId for the view.
     */
    public void loadFormat(String url, boolean fromStart, boolean startoverEnabled, String channelId) {
        if (getView() != null) {
            getView().showLoading();
            compositeDisposable.add(
                prepareMediaItemUseCase.getFormatLive(url, fromStart,
                        (channelInfo, visibilityAPIError, apiVisibilityErrorDetail) ->
                                onVisibilityError(channelId, channelInfo, visibilityAPIError, apiVisibilityErrorDetail))
                    .onErrorResumeNext(throwable -> {
                        return handleFormatError(throwable);
                    })
                    .subscribe(pair -> onFormatLoaded(startoverEnabled, pair), throwable -> logFormatError(throwable)));

        }
    }

    /**
     * The preference is read on the io scheduler and delivered on the main thread; a failure goes
     * to handleLiveError.
     */
    public void checkStartoverPreference(LiveChannelViewModel channelInfo, MediaItemExtension mediaItemExtension) {
        compositeDisposable.add(
            dataManager.loadStartoverPreference()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(startoverEnabled -> dispatchStartover(channelInfo, mediaItemExtension, startoverEnabled),
                        throwable -> handleLiveError(throwable)));

    }
}
