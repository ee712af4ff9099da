/*
 * Loads one row through DataManager, maps its items to FaceViewModel objects and pushes them to
 * the attached PeopleRowMvpView. Errors first go through handleRowError, which defers to the
 * inherited handleError. Errors that still reach the subscriber make the view show an empty row
 * with its title hidden, then an error.
 */
package com.a3.sgt.ui.row.people;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.mapper.FaceMapper;
import com.a3.sgt.ui.row.base.RowPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import timber.log.Timber;

public class PeopleRowPresenter extends RowPresenter<PeopleRowMvpView> {

    private final FaceMapper faceMapper;

    public PeopleRowPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
                              DataManagerError dataManagerError, FaceMapper faceMapper) {
        super(dataManager, compositeDisposable, dataManagerError);
        this.faceMapper = faceMapper;
    }

    /**
     * The subscription joins disposables. Fetching is subscribed on the io scheduler and results
     * arrive on the main thread, where showRow touches the view.
     */
    public void loadRow() {
        disposables.add(dataManager.getRow(getRowTitle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::handleRowError)
                .subscribe(this::showRow, this::showRowError));
    }

    private ObservableSource<Row> handleTitleVisibility(Boolean isTitleVisible) {
        // A true flag runs executeWithLogoutCheck with null, and a false flag shows the error.
        // Either way an empty observable is returned, so the stream completes without calling
        // showRow.
        if (isTitleVisible) {
            executeWithLogoutCheck(null);
        } else if (getView() != null) {
            getView().showError();
        }
        return Observable.empty();
    }

    private ObservableSource<Row> handleRowError(Throwable error) {
        return handleError(error)
                .flatMap(this::handleTitleVisibility);
    }

    private void showRow(Row row) {
        if (getView() != null) {
            getView().showRows(row.getHideTitle(), faceMapper.toFaceViewModels(row.getItemRows()));
            getView().hideProgress();
        }
    }

    private void showRowError(Throwable error) {
        // Logs the message at debug level only; the view, if still attached, gets an empty list
        // before the error.
        Timber.d(error.getMessage());
        if (getView() != null) {
            getView().showRows(Boolean.TRUE, Collections.emptyList());
            getView().showError();
        }
    }
}
