/*
 * Loads one highlights row for the attached view. It fetches the row named by getRowTitle and the
 * channel resources together on the io scheduler, combines them through HighlightMapper, and
 * delivers the result to the view on the Android main thread. Failures go through the inherited
 * handleError, whose Boolean result decides between running executeWithLogoutCheck and showing an
 * error. Every view call is guarded because the view may be detached when a result arrives.
 */
package com.a3.sgt.ui.row.highlights.base;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.mapper.HighlightMapper;
import com.a3.sgt.ui.row.base.RowPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HighlightsRowPresenter extends RowPresenter<HighlightsRowMvpView> {

    private final HighlightMapper mapper;

    public HighlightsRowPresenter(DataManager dataManager,
                                  CompositeDisposable disposables,
                                  DataManagerError dataManagerError,
                                  HighlightMapper mapper) {
        super(dataManager, disposables, dataManagerError);
        this.mapper = mapper;
    }

    private List mapRows(boolean mainChannel, Row row,
                         List channels) {
        return mapper.getHighlights(row, mainChannel, channels);
    }

    /**
     * Returns an empty source, so the stream completes without calling onRowsLoaded, and progress
     * is hidden in both branches.
     */
    private ObservableSource<List> onFallbackResult(Boolean execute) {
        if (execute) {
            executeWithLogoutCheck(null);
        } else if (getView() != null) {
            getView().showError();
        }
        if (getView() != null) {
            getView().hideProgress();
        }

        return Observable.empty();
    }

    /**
     * Only errors that handleError passes on, or that onFallbackResult throws, reach onRowsFailed.
     */
    private ObservableSource<List> recoverFromError(Throwable error) {
        return handleError(error).flatMap(this::onFallbackResult);
    }

    private void onRowsLoaded(List rows) {
        if (getView() != null) {
            getView().showHighlights(rows);
            getView().hideProgress();
        }
    }

    private void onRowsFailed(Throwable error) {
        if (getView() != null) {
            getView().showError();
        }
    }

    public void loadRows(boolean mainChannel) {
        if (getView() != null) {
            getView().showProgress();

            // zip emits only after both sources have produced an item, pairing first with first,
            // so the mapper always gets a row and its channel list together.
            disposables.add(Observable.zip(
                    dataManager.getRow(getRowTitle()),
                    dataManager.getChannelResources(),
                    (row, channels) -> mapRows(mainChannel, row, channels))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(this::recoverFromError)
                    .subscribe(this::onRowsLoaded, this::onRowsFailed));
        }
    }
}
