/*
 * Loads a row page and the channel resources together. The two are zipped through FormatMapper
 * into FormatViewModels and delivered to the view on the main thread, together with the page info
 * captured from the row. An error first goes through the base handleError. If that asks for a
 * retry, executeWithLogoutCheck runs; otherwise the row is hidden.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.row.episodes.EpisodesRowPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SeriesTabletRowPresenter extends BasePresenter<SeriesTabletRowMvp> {

  /**
   * The tag takes EpisodesRowPresenter's simple name; onLoadError appends this class's name to it.
   */
  private static final String logTag = EpisodesRowPresenter.class.getSimpleName();

  private final FormatMapper formatMapper;

  public SeriesTabletRowPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      FormatMapper formatMapper) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.formatMapper = formatMapper;
  }

  public void loadRows(String url, String sort, int page, int pagination) {
    // Holds the page info of the loaded row until the mapped list is delivered
    final PageInfo[] pageInfoAux = new PageInfo[1];
    if (getView() != null) {
      // Nothing is requested while no view is attached; the subscription joins the shared
      // disposables.
      disposables.add(Observable.zip(
          dataManager.getRowSorted(url, sort, page, pagination)
              .map(row -> extractPageInfo(pageInfoAux, row)),
          dataManager.getChannelResources(),
          formatMapper::toFormatViewModelsForRow
      ).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .onErrorResumeNext(this::recoverFromError)
          .subscribe(formats -> deliverPage(pageInfoAux, formats),
              this::onLoadError));
    }
  }

  private static Row extractPageInfo(PageInfo[] pageInfoAux, Row row) {
    // Runs in the row stream before the zip combiner, so the slot is filled before deliverPage
    // reads it.
    pageInfoAux[0] = row.getPageInfo();
    return row;
  }

  private ObservableSource<List<FormatViewModel>> recoverFromError(Throwable throwable) {
    return handleError(throwable).flatMap(this::retryOrShowError);
  }

  private ObservableSource<List<FormatViewModel>> retryOrShowError(Boolean retry) {
    if (retry) {
      executeWithLogoutCheck(null);
    } else if (getView() != null) {
      getView().hideRow();
    }
    // Completes without emitting, so neither deliverPage nor onLoadError runs after recovery.
    return Observable.empty();
  }

  private void deliverPage(PageInfo[] pageInfoAux, List<FormatViewModel> formats) {
    if (getView() != null) {
      getView().showPage(formats, pageInfoAux[0]);
    }
  }

  private void onLoadError(Throwable throwable) {
    Timber.e(throwable, logTag + " SeriesTabletRowPresenter: ");
    if (getView() != null) {
      // A null page clears the list before the row is hidden.
      getView().showPage(null, null);
      getView().hideRow();
    }
  }
}
