/*
 * Loads one page of clips by zipping the sorted row with the channel resources. ClipsMapper turns
 * both into clip view models, and the models reach the view on the main thread together with the
 * row's page info. The mapping drops the page info, so each loadRows call creates a one-slot array
 * for it. capturePageInfo fills the slot as the row passes through, and deliverRows reads it back.
 * A failure from either source ends in showRows with nulls.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class ClipsPresenter extends BasePresenter<ClipsMvpView> {
  private final static String TAG = "ClipsPresenter";

  private final ClipsMapper mapper;
  private final ConnectionUseCase connectionUseCase;

  public ClipsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, ClipsMapper mapper, ConnectionUseCase connectionUseCase) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.mapper = mapper;
    this.connectionUseCase = connectionUseCase;
  }

  /**
   * The result depends on connectivity when the call is made.
   */
  private String normalizeQuery(String querySent) {
    return RecommendedUtils.buildRecommendedUrl(querySent, connectionUseCase.isConnected());
  }

  /**
   * Records the page info as a side effect and passes the row on unchanged; the slot is written
   * before zip can emit, so deliverRows finds it filled.
   */
  private static Row capturePageInfo(PageInfo[] pageInfo, Row row) {
    pageInfo[0] = row.getPageInfo();
    return row;
  }

  /**
   * Reads slot 0 filled by capturePageInfo, and does nothing when the view is gone by delivery
   * time.
   */
  private void deliverRows(PageInfo[] pageInfo, List<ClipsViewModel> clipViewModels) {
    if (getView() != null) {
      getView().showRows(clipViewModels, pageInfo[0]);
    }
  }

  private void handleRowError(Throwable throwable) {
    // The whole throwable is logged at error level, stack trace included.
    Timber.e(throwable);
    if (getView() != null) {
      getView().showRows(null, null);
    }
  }

  /**
   * mediumSize is the page size; recomendados decides whether querySent is rewritten first.
   */
  public void loadRows(String querySent, String sortBy, int currentPage, int mediumSize, boolean recomendados) {
    if(recomendados){
      String normalized = normalizeQuery(querySent);
      querySent = normalized;
    }

    // A new array per call keeps overlapping requests apart: the row for page 2 cannot overwrite
    // the page info for page 3.
    PageInfo[] pageInfo = new PageInfo[1];

    Timber.i(TAG+" sortBy: "+sortBy+" pageNumber: "+ currentPage +" pageSize: "+mediumSize+"querySent: "+querySent);

    // With no view attached, nothing is requested or reported.
    if (getView() != null) {
      // zip emits only after both the row and the channel resources have arrived. A failure in
      // either one goes to handleRowError.
      disposables.add(
          Observable.zip(
              dataManager.getRowSorted(querySent,sortBy,currentPage,mediumSize).map(row -> capturePageInfo(pageInfo, row)),
              dataManager.getChannelResources(),
              mapper::toClipsViewModels)
              .observeOn(AndroidSchedulers.mainThread()
              ).subscribeOn(Schedulers.io()
              ).subscribe(clipViewModels -> deliverRows(pageInfo, clipViewModels), throwable -> handleRowError(throwable)));
    }
  }
}
