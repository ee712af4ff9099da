/*
 * Loads one row together with the user's channel resources, maps the row's items to format view
 * models, and pushes the result to the attached view. loadRow zips both sources on the io
 * scheduler and delivers on the main thread. Errors are routed first through the base class's
 * handleError, whose Boolean result chooses between a logout check and an error message. Every
 * view call checks for an attached view, so results arriving after detachView are dropped.
 */
package com.a3.sgt.ui.row.series;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.row.base.RowPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SeriesRowPresenter extends RowPresenter<SeriesRowMvpView> {

  private final FormatMapper formatMapper;

  public SeriesRowPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, FormatMapper formatMapper) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.formatMapper = formatMapper;
  }

  /**
   * Pairs the row with its mapped items. The vertical flag is true only when the row type is
   * VERTICAL_FORMAT.
   */
  private Pair mapRowWithChannels(Row row, List userChannels) {
    return new Pair<>(row, formatMapper.toFormatViewModelsForItemsWithVerticalFlag(
        row.getItemRows(), userChannels, row.getType() == Row.RowType.VERTICAL_FORMAT));
  }

  /**
   * Returning an empty source completes the stream without emitting. After a handled error,
   * neither showRowData nor showLoadError runs, so this method hides the progress itself.
   */
  private ObservableSource<Pair> onRetryResult(Boolean hasLogoutError) {
    if (hasLogoutError) {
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
   * handleError's Boolean tells whether the failure is a logout error.
   */
  private ObservableSource<Pair> retryOnError(Throwable throwable) {
    return handleError(throwable)
        .flatMap(this::onRetryResult);
  }

  private void showRowData(Pair rowListPair) {
    if (getView() != null) {
      getView().showRow((Row) rowListPair.first, (List) rowListPair.second);
      getView().hideProgress();
    }
  }

  /**
   * Reached only if the error path itself fails, since onErrorResumeNext catches upstream errors
   * first.
   */
  private void showLoadError(Throwable throwable) {
    Timber.e("Error in " + this, throwable + " loadingSeries");
    if (getView() != null) {
      getView().showError();
    }
  }

  /**
   * Does nothing when no view is attached. The request uses the URL stored through setRowTitle.
   */
  public void loadRow() {
    if (getView() != null) {
      getView().showProgress();
      // zip emits only after both the row and the channel resources have emitted, pairing them in
      // order.
      disposables.add(
          Observable.zip(dataManager.getRow(getRowTitle()), dataManager.getChannelResources(),
              this::mapRowWithChannels)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .onErrorResumeNext(this::retryOnError)
              .subscribe(this::showRowData, this::showLoadError));
    }
  }
}
