/*
 * Loads the personal section's rows and carries out deletions and unfollows for the attached view.
 * loadRows fetches three remote rows, the channel resources and the user's persisted downloads
 * together on io threads, waits for all five, and hands the view four ordered rows on the main
 * thread. Each delete or unfollow shows progress, runs its data manager call in the background and
 * hides progress when the call ends, reporting failures to the view. Every subscription goes into
 * the inherited disposable, and each view call is guarded because the view may be detached by the
 * time results arrive.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.mapper.MyAtresplayerMapper;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Presenter of the user's personal section
 */

public class MyAtresplayerSectionPresenter extends BasePresenter<MyAtresplayerSectionMvpView> {


  private final ConnectionUseCase connectionUseCase;
  private final MyAtresplayerMapper mapper;
  private FormatMapper formatMapper;

  /**
   * Injectable construtor
   *
   * @param dataManager a instance of {@link DataManager}
   * @param compositeDisposable a instance of {@link CompositeDisposable}
   * @param dataManagerError a data manager error type util
   */
  public MyAtresplayerSectionPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      ConnectionUseCase connectionUseCase, MyAtresplayerMapper mapper, FormatMapper formatMapper) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.connectionUseCase = connectionUseCase;
    this.mapper = mapper;
    this.formatMapper = formatMapper;
  }

  public void deleteContinueWatchingItems(ArrayList<String> ids) {
    if (getView() != null) {
      getView().showProgress();
    }
    // The data manager call runs on an io thread and the callbacks run on the main thread, where
    // the view can be touched.
    disposable.add(dataManager.deleteContinueWatchingFormats(ids)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::onContinueWatchingDeleted, this::onContinueWatchingDeleteError));
  }

  private void onContinueWatchingDeleted() {
    if (getView() != null) {
      getView().hideProgress();
      // Only this delete path tells the view that its items are gone; the keep-watching path just
      // hides progress.
      getView().onItemsDeleted();
    }
  }

  private void onContinueWatchingDeleteError(Throwable throwable) {
    if (getView() != null) {
      getView().hideProgress();
      getView().showError();
    }
    // Logs the error type that dataManagerError derives from the throwable, then prints the stack
    // trace.
    Timber.i(
        "ContinueWatchingPresenter -deleteContinueWatchingItems - peto! :: " + this.dataManagerError
            .getErrorType(throwable));
    throwable.printStackTrace();
  }

  public void deleteKeepWatchingItems(ArrayList<String> ids) {
    if (getView() != null) {
      getView().showProgress();
    }
    disposable.add(dataManager.deleteKeepWatchingFormats(ids)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::onKeepWatchingDeleted, this::onKeepWatchingDeleteError));
  }

  private void onKeepWatchingDeleted() {
    if (getView() != null) {
      getView().hideProgress();
    }
  }

  private void onKeepWatchingDeleteError(Throwable throwable) {
    if (getView() != null) {
      getView().hideProgress();
      getView().showError();
    }
    Timber.i("KeepWatchingPresenter - deleteKeepWatchingItems - peto! :: " + this.dataManagerError
        .getErrorType(throwable));
    throwable.printStackTrace();
  }

  private ObservableSource<? extends List> fetchPersistedDownloads(UserData userData) {
    return dataManager.getPersistedDownloadData(userData.getId());
  }

  private List mapFormats(List c) {
    return formatMapper.mapPersistedDownloads(c);
  }

  /**
   * Fetches the user profile, then the persisted downloads for that user's id, and passes the
   * result through formatMapper.
   */
  public Observable<List> loadDownloadRows() {
    return dataManager.getUserProfile()
        .flatMap(this::fetchPersistedDownloads)
        .map(this::mapFormats);
  }

  /**
   * Nothing loads without an attached view. zip emits once all five sources emit. If any fails,
   * the error is logged, progress is hidden and an error is shown.
   */
  public void loadRows() {
    if (getView() != null) {
      getView().showProgress();
      // Each source subscribes on io separately, so the five requests run side by side; the
      // recommended URL first gets the current connection type appended.
      disposable.add(Observable.zip(dataManager.getMyAtresplayerRow(
              "https://api.media.example/client/v1/row/continueWatching", MyAtresplayerRowViewModel.MyAtresplayerRowType.CONTINUE_WATCHING)
              .subscribeOn(Schedulers.io()),
          dataManager.getMyAtresplayerRow(
              "https://api.media.example/client/v1/row/following",
              MyAtresplayerRowViewModel.MyAtresplayerRowType.FOLLOWING)
              .subscribeOn(Schedulers.io()),
          dataManager.getMyAtresplayerRow(
              appendRecommendedParams("https://api.media.example/client/v1/row/recommended?context=home&contentType=ATPFormat&vb=v2"),
              MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED)
              .subscribeOn(Schedulers.io()),
          dataManager.getChannelResources().subscribeOn(Schedulers.io()),
          loadDownloadRows().subscribeOn(Schedulers.io()),
          this::buildRowList)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onRowsLoaded, this::onRowsLoadError));
    }
  }

  private String appendRecommendedParams(String url) {
    return RecommendedUtils.buildRecommendedUrl(url, connectionUseCase.getConnectionType());
  }

  /**
   * Arguments follow zip's source order, but the list puts downloads second: continue watching,
   * downloads, following, recommended. The downloads row is built here from the download list
   * together with the channel resources.
   */
  private List<MyAtresplayerRowViewModel> buildRowList(MyAtresplayerRowViewModel continueRow,
      MyAtresplayerRowViewModel followingRow, MyAtresplayerRowViewModel recommendedRow,
      List channels, List downloadRows) {
    List<MyAtresplayerRowViewModel> list = new ArrayList<>();
    list.add(continueRow);
    list.add(mapper.toRowViewModel(downloadRows, channels));
    list.add(followingRow);
    list.add(recommendedRow);
    return list;
  }

  /**
   * showRow skips null rows, but showRows and hideProgress still run once after the loop.
   */
  private void onRowsLoaded(List<MyAtresplayerRowViewModel> list) {
    for (MyAtresplayerRowViewModel row : list) {
      showRow(row);
    }
    if (getView() != null) {
      getView().showRows();
      getView().hideProgress();
    }
  }

  private static void logError(Throwable throwable) {
    Timber.f(throwable.getMessage(), throwable);
  }

  private void onRowsLoadError(Throwable throwable) {
    logError(throwable);
    if (getView() != null) {
      getView().hideProgress();
      getView().showError();
    }
  }

  private void hideUnfollowProgress() {
    if (getView() != null) {
      getView().hideProgress();
    }
  }

  /**
   * Sends one independent request for each id, each showing progress and hiding it when it ends;
   * an empty list sends nothing.
   */
  public void unfollowFormats(ArrayList<String> results) {
    for (String id : results) {
      unfollowFormat(id);
    }
  }

  private void unfollowFormat(String formatId) {
    if (getView() != null) {
      getView().showProgress();
    }
    // doOnTerminate comes before onErrorResumeNext, so progress is hidden as soon as the request
    // succeeds or fails, before the error is examined.
    disposable.add(dataManager.requestUnfollow(formatId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnTerminate(this::hideUnfollowProgress)
        .onErrorResumeNext(this::handleUnfollowError)
        .subscribe(MyAtresplayerSectionPresenter::onUnfollowed, Timber::g));
  }

  private static void onUnfollowed() {
    Timber.d("succesfull unfollowed");
  }

  /**
   * checkConnectionError decides whether the failure was a connection error; in either case the
   * original error is passed on.
   */
  private CompletableSource handleUnfollowError(Throwable throwable) {
    return checkConnectionError(throwable).flatMapCompletable(
        connectionError -> propagateUnfollowError(throwable, connectionError));
  }

  /**
   * On a connection error, user data is cleared with a null argument before the original throwable
   * is re-emitted, so the subscriber's error callback still receives it.
   */
  private CompletableSource propagateUnfollowError(Throwable throwable, Boolean connectionError) {
    if (connectionError) clearUserData(null);
    return Completable.error(throwable);
  }

  /**
   * Ignores a null row and any row that arrives after the view has detached.
   */
  private void showRow(MyAtresplayerRowViewModel it) {
    if (getView() != null && it != null) {
      getView().showRow(it);
    }
  }

}
