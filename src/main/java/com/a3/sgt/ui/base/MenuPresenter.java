/*
 * Shared presenter logic for menu screens. It loads a page by slug, sends its metrics to the view
 * and passes it to the subclass. It resolves a live channel into a playable item and decides
 * between startover and live playback. All work is added to the shared disposables, and each view
 * callback first checks that a view is still attached. Page-load errors go through handleError,
 * which may retry the load by subscribing again.
 */
package com.a3.sgt.ui.base;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class MenuPresenter<T extends MenuMvpView> extends BasePresenter<T> {

    private static final String TAG = "MenuPresenter";

    private final PageMapper pageMapper;
    private final PrepareMediaItemUseCase prepareMediaItemUseCase;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;

    protected MenuPresenter(DataManager mDataManager, CompositeDisposable disposables,
                            DataManagerError dataManagerError,
                            PageMapper pageMapper,
                            PrepareMediaItemUseCase prepareMediaItemUseCase,
                            CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                            WifiUtils wifiUtils) {
        super(mDataManager, disposables, dataManagerError);
        this.pageMapper = pageMapper;
        this.prepareMediaItemUseCase = prepareMediaItemUseCase;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;
    }

    /**
     * Does nothing when no view is attached. Errors are first turned into a retry-or-dismiss
     * decision, then reach logPageError.
     */
    public void loadPage(final String slug, final boolean reproduceFromInit) {
        Timber.i("loadPage() called with urlIdChannel = [" + slug + "]");
        final MenuMvpView view = getView();
        if (view != null) {
            disposables.add(dataManager.getPage(slug)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext((Function<Throwable, ObservableSource<Page>>) throwable -> onPageLoadError(slug, reproduceFromInit, throwable))
                    .subscribe(page -> onPageLoaded(reproduceFromInit, page),
                            this::logPageError));
        }
    }

    /**
     * Subclasses decide which channels of the loaded page to play; reproduceFromInit is passed
     * through unchanged.
     */
    protected abstract void handlePageChannels(final Page page, final boolean reproduceFromInit);

    public void checkStartover(final LiveChannelViewModel liveChannelViewModel,
                               final MediaItemExtension mediaItemExtension) {
        // A failure to read the preference is not shown to the user: onStartoverPreferenceError
        // opens the live player directly.
        disposables.add(dataManager.loadStartoverPreference()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(preference -> onStartoverPreference(liveChannelViewModel, mediaItemExtension, preference),
                        throwable -> onStartoverPreferenceError(liveChannelViewModel, mediaItemExtension, throwable)));
    }

    private void onStartoverPreference(LiveChannelViewModel liveChannelViewModel,
                                       MediaItemExtension mediaItemExtension, Boolean preference) {
        final MenuMvpView view = getView();
        if (view != null) {
            // Only a true preference together with a null or empty startover URL goes straight to
            // the live player. Every other case, including preference false, shows the startover
            // dialog.
            if (preference && (liveChannelViewModel.getUrlVideoStartOver() == null || liveChannelViewModel.getUrlVideoStartOver().isEmpty())) {
                view.navigateToLivePlayer(liveChannelViewModel, mediaItemExtension);
            } else {
                view.showStartoverDialog(liveChannelViewModel, mediaItemExtension);
            }
        }
    }

    private void onStartoverPreferenceError(LiveChannelViewModel liveChannelViewModel,
                                            MediaItemExtension mediaItemExtension, Throwable throwable) {
        final MenuMvpView view = getView();
        if (view != null) {
            view.navigateToLivePlayer(liveChannelViewModel, mediaItemExtension);
        }
    }

    private void onVisibilityError(String moduleId, LiveChannelViewModel liveChannelViewModel,
                                   DataManagerError.VisibilityAPIError error, ApiVisibilityErrorDetail detail) {
        final MenuMvpView view = getView();
        if (view != null) {
            view.showErrorDialog(error, moduleId);
        }
    }

    /**
     * Static, package-private entry point that lets MenuPresenterWifiListener reach the private
     * loadLiveDetail.
     */
    static void loadLiveDetailFor(MenuPresenter p, String urlIdChannel, boolean reproduceFromInit,
                                  boolean playStartover, String errorText) {
        p.loadLiveDetail(urlIdChannel, reproduceFromInit, playStartover, errorText);
    }

    private void loadLiveDetail(String urlIdChannel, boolean reproduceFromInit,
                                boolean playStartover, String errorText) {
        final MenuMvpView view = getView();
        Timber.i(" query loadLiveDetailData: " + urlIdChannel);
        Timber.i(" withStartover: " + reproduceFromInit);
        if (view != null) {
            // The visibility callback sends errorText into onVisibilityError's moduleId slot, so
            // that text goes with the error dialog.
            disposables.add(prepareMediaItemUseCase.getFormatLive(urlIdChannel, reproduceFromInit,
                            (module, error, detail) -> onVisibilityError(errorText, module, error, detail))
                    .subscribe(liveFormatList -> onFormatLiveLoaded(playStartover, liveFormatList),
                            this::handleLiveDetailError));
        }
    }

    private void onFormatLiveLoaded(boolean playStartover, Pair<LiveChannelViewModel, MediaItemExtension> formatLiveChannel) {
        final MenuMvpView view = getView();
        // A pair whose media item is null is dropped silently, and nothing is played.
        if (view != null && formatLiveChannel.second != null) {
            view.playChannel(formatLiveChannel.first, formatLiveChannel.second, playStartover);
        }
    }

    /**
     * A failed live-detail load is logged, and the view is told a dialog was dismissed so it can
     * leave its waiting state.
     */
    private void handleLiveDetailError(Throwable throwable) {
        Timber.e(throwable, TAG);
        final MenuMvpView view = getView();
        if (view != null) {
            view.onDialogDismissed();
        }
    }

    private void onPageLoaded(boolean reproduceFromInit, Page page) {
        final MenuMvpView view = getView();
        if (view != null) {
            Timber.i("loadPageChannel onNext Servicio obtenido correctamente");
            Timber.i("loadPageChannel id = " + page.getId());
            // Metrics are sent before the channels are handled, so the page view is tracked even
            // if the subclass plays nothing.
            view.updatePageMetrics(pageMapper.toMetrics(page));
            handlePageChannels(page, reproduceFromInit);
        }
    }

    private void logPageError(Throwable throwable) {
        Timber.e("Error in " + this + "/n" + throwable.getMessage(), throwable);
    }

    private ObservableSource<Page> onPageLoadError(String moduleId, boolean reproduceFromInit,
                                             Throwable throwable) {
        // handleError emits whether a retry is needed. Each emission is mapped through
        // retryOrFail.
        return handleError(throwable)
                .flatMap(needRetry -> retryOrFail(moduleId, reproduceFromInit, throwable, needRetry));
    }

    private ObservableSource<Page> retryOrFail(String moduleId, boolean reproduceFromInit,
                                         Throwable throwable, Boolean needRetry) {
        if (needRetry) {
            // The retry runs inside the logout check and starts a fresh loadPage subscription,
            // separate from the failing one.
            executeWithLogoutCheck(Completable.fromRunnable(() ->
                    retryLoadPage(moduleId, reproduceFromInit)));
        } else {
            final MenuMvpView view = getView();
            if (view != null) {
                view.onDialogDismissed();
            }
        }
        // The original error is always emitted, even after scheduling a retry, so the current
        // subscription ends in logPageError.
        return Observable.error(throwable);
    }

    private void retryLoadPage(String slug, boolean reproduceFromInit) {
        loadPage(slug, reproduceFromInit);
    }


}
