/*
 * Loads one page of a row from the data manager on an IO thread and hands it to the attached view
 * on the main thread, mapping row items to face view models on the way. loadRows may first rewrite
 * the query based on connectivity, then subscribes. Both handleRow and handleRowError end in
 * showRows, where null rows and null page info stand for an empty or failed result. The
 * subscription goes into the base presenter's disposables, and no request is made while no view is
 * attached.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.model.mapper.FaceMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class CharactersPresenter extends BasePresenter<CharactersMvpView> {
  private final static String TAG = "CharactersPresenter";

  private final FaceMapper mapper;
  private final ConnectionUseCase connectionUseCase;

  public CharactersPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, FaceMapper mapper, ConnectionUseCase connectionUseCase) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.mapper = mapper;
    this.connectionUseCase = connectionUseCase;
  }

  /**
   * The result depends on connectivity at the moment of the call, not at subscription time.
   */
  private String normalizeQuery(String querySent) {
    return RecommendedUtils.buildRecommendedUrl(querySent, connectionUseCase.isConnected());
  }

  private void handleRow(Row row) {
    List<RowItem> rowItems = row.getItemRows();

    // The view is checked again on delivery, because a response can arrive after the view is gone.
    if (getView() != null) {
      if (rowItems != null) {
        List<FaceViewModel> modelClassList = mapper.toFaceViewModels(rowItems);
        getView().showRows(modelClassList, row.getPageInfo());
      } else {
        // A row without an item list is reported to the view the same way as an error.
        getView().showRows(null, null);
      }
    }
  }

  private void handleRowError(Throwable throwable) {
    // Only the message is logged, at debug level; the stack trace is dropped.
    Timber.d(throwable.getMessage());
    if (getView() != null) {
      getView().showRows(null, null);
    }
  }

  /**
   * mediumSize is the page size (10 from the fragment), and recomendados decides whether
   * normalizeQuery rewrites querySent.
   */
  public void loadRows(String querySent, String sortBy, int currentPage, int mediumSize, boolean recomendados) {
    if(recomendados){
      String normalized = normalizeQuery(querySent);
      querySent = normalized;
    }

    Timber.i(TAG+" sortBy: "+sortBy+" pageNumber: "+ currentPage +" pageSize: "+mediumSize+"querySent: "+querySent);

    // A call made before attachView is silently dropped: nothing is requested and nothing is
    // reported.
    if (getView() != null) {
      // The work runs on an IO thread and the results come back on the main thread, so handleRow
      // can touch the view.
      disposables.add(dataManager.getRowSorted(querySent,sortBy,currentPage, mediumSize
          ).observeOn(AndroidSchedulers.mainThread()
          ).subscribeOn(Schedulers.io()
          ).subscribe(row -> handleRow(row), e -> handleRowError(e)));
    }
  }
}
