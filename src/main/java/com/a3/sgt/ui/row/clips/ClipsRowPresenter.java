/*
 * Loads one clips row for the attached view. loadRow shows progress, then zips the row fetched by
 * the stored title (the url set by the fragment) with the channel resources, maps both into clip
 * view models and delivers them on the main thread. Failures go through the base class's
 * handleError, which reports whether it was an authentication error; recovery then runs the logout
 * check or shows an error, hides progress and ends the stream empty. Every view call is guarded
 * against a detached view.
 */
package com.a3.sgt.ui.row.clips;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.row.base.RowPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Clips row Presenter implementation.
 */

public class ClipsRowPresenter extends RowPresenter<ClipsRowMvpView> {
    private static final String TAG = ClipsRowPresenter.class.getSimpleName();

    private final ClipsMapper mapper;

    public ClipsRowPresenter(DataManager dataManager,
            CompositeDisposable disposables,
            DataManagerError dataManagerError,
            ClipsMapper mapper) {
        super(dataManager, disposables, dataManagerError);
        this.mapper = mapper;
    }

    public void loadRow() {

        if (getView() != null) {
            getView().showProgress();
        }

        // zip emits only once both sources have produced an item; work runs on the io scheduler
        // and results return on the main thread where view calls are allowed; errors are replaced
        // by the recovery stream, so onRowError sees only failures raised inside that recovery.
        disposables.add(Observable.zip(dataManager.getRow(getRowTitle()),
                dataManager.getChannelResources(),
                (row, channels) -> pairRowWithItems(row, channels))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::recoverFromError)
                .subscribe(rowPairItems -> onRowLoaded(rowPairItems),
                        throwable -> onRowError(throwable)));
    }

    private Pair<Row, List<ClipsViewModel>> pairRowWithItems(Row row, List channels) {
        // Mapping needs both the row and the channel list, which is why it runs in the zip
        // combiner.
        return new Pair<>(row, mapper.toClipsViewModels(row, channels));
    }

    private ObservableSource<Pair<Row, List<ClipsViewModel>>> recoverFromError(
            Throwable throwable) {
        return handleError(throwable)
                .flatMap(isAuthenticationError -> handleEmptyFallback(isAuthenticationError));
    }

    private ObservableSource<Pair<Row, List<ClipsViewModel>>> handleEmptyFallback(
            Boolean isAuthenticationError) {
        if (isAuthenticationError) {
            // Authentication failures show no error message and go to the logout check instead.
            executeWithLogoutCheck(null);
        } else if (getView() != null) {
            getView().showError();
        }
        if (getView() != null) {
            getView().hideProgress();
        }
        // Completing empty means onRowLoaded is never called for a failed load.
        return Observable.empty();
    }


    private void onRowLoaded(Pair<Row, List<ClipsViewModel>> episodesViewModels) {
        if (getView() != null) {
            getView().showRow(episodesViewModels.first, episodesViewModels.second);
            getView().hideProgress();
        }
    }

    private void onRowError(Throwable throwable) {
        // The throwable is logged with the class name before the view is told.
        Timber.e(throwable, TAG + " loadRecordings: ");
        if (getView() != null) {
            getView().showError();
        }
    }

}
