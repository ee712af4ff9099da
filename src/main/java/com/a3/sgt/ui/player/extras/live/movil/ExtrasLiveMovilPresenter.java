/*
 * Loads the live listings for a URL through the use case and hands them to the attached view. The
 * loading overlay is shown before each request and hidden once the list or the final error
 * arrives. On error, the base presenter's handleError decides whether to retry. A retry reruns
 * loadLives for the same URL, which shows the overlay again and adds a new subscription to the
 * shared disposables. Every callback checks getView() for null because the view can detach while a
 * request is in flight.
 */
package com.a3.sgt.ui.player.extras.live.movil;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.LiveViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

public class ExtrasLiveMovilPresenter extends BasePresenter<ExtrasLiveMovilMvp> {

    private static final String TAG = "ExtrasLiveMovilPresenter";
    private final LoadLiveDataUseCase liveDataUseCase;

    public ExtrasLiveMovilPresenter(LoadLiveDataUseCase liveDataUseCase, DataManager manager,
                                    DataManagerError dataManagerError,
                                    CompositeDisposable disposables) {
        super(manager, disposables, dataManagerError);
        this.liveDataUseCase = liveDataUseCase;
    }

    public void loadLives(String url) {
        // Without a view there is nothing to show, so no request is made at all.
        if (getView() == null) {
            return;
        }

        getView().showLoadingOverlay();
        // The subscription joins the shared CompositeDisposable so the base presenter can dispose
        // it; errors pass through resumeAfterError before reaching onLoadError.
        disposables.add(this.liveDataUseCase.getLiveData(url)
                .onErrorResumeNext((Throwable throwable) -> resumeAfterError(url, throwable))
                .subscribe(this::onLivesLoaded, this::onLoadError));
    }

    private void retry(String url) {
        this.loadLives(url);
    }

    // Reloads when the error handling allows a retry; the original error is passed on either way
    private ObservableSource<List<LiveViewModel>> handleErrorRetry(String url, Throwable throwable, Boolean retry) {
        if (retry) {
            // The retry runs as a Completable through the base presenter's logout check rather
            // than calling loadLives directly.
            executeWithLogoutCheck(Completable.fromRunnable(() -> retry(url)));
        } else if (getView() != null) {
            getView().onDialogDismissed();
        }
        // Because the error is re-emitted, onLoadError still runs, logging it and hiding the
        // overlay, even when a retry has been started.
        return Observable.error(throwable);
    }

    private ObservableSource<List<LiveViewModel>> resumeAfterError(String url, Throwable throwable) {
        return handleError(throwable).flatMap(retry -> handleErrorRetry(url, throwable, retry));
    }

    private void onLivesLoaded(List<LiveViewModel> liveItems) {
        if (getView() != null) {
            getView().showLives(liveItems);
            // The overlay is hidden only after the list has been handed to the view.
            getView().hideLoadingOverlay();
        }
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable, TAG);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }
}
