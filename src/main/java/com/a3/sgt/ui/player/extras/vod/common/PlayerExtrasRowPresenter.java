/*
 * Loads one page of a row and maps it into view models for the fragment. loadRows wraps the
 * sorted-row request so that it stores the row's PageInfo in a one-slot array. It then picks one
 * of three pipelines by row type, each zipping the row with channel resources through a mapper.
 * Results reach the view on the main thread. On an error, handleError's boolean decides between
 * resubscribing the same row observable through executeWithLogoutCheck and sending an empty
 * result. The slot is shared by the map step and delivery, so delivery reads the page info of the
 * row it just mapped.
 */
package com.a3.sgt.ui.player.extras.vod.common;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.model.mapper.ClipsMapper;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class PlayerExtrasRowPresenter extends BasePresenter<PlayerExtrasRowMvp> {

  private final static String TAG = "PlayerExtrasRowPresenter";

  private final EpisodeMapper episodeMapper;
  private final ClipsMapper clipsMapper;
  private final ContentViewMapper contentViewMapper;

  public PlayerExtrasRowPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, EpisodeMapper episodeMapper, ClipsMapper clipsMapper,
      ContentViewMapper contentViewMapper) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.episodeMapper = episodeMapper;
    this.clipsMapper = clipsMapper;
    this.contentViewMapper = contentViewMapper;
  }

  public void loadRows(String rowUrl, int pageNumber, int pageSize,
      RowViewModel.RowViewModelType type) {
    // A one-element array lets the lambda write a value that delivery reads later. The map step
    // runs before zip emits, so the slot is filled before any delivery.
    final PageInfo[] pageInfoOut = new PageInfo[1];
    Timber.i(TAG + " pageNumber: " + pageNumber + " pageSize: " + pageSize + "querySent: " + rowUrl);
    Observable<Row> rowSorted =
        dataManager.getRowSorted(rowUrl, null, pageNumber, pageSize).map(row -> {
          pageInfoOut[0] = row.getPageInfo();
          return row;
        });

    // VIDEO, KEEP_WATCHING and CONTINUE_WATCHING use the clips mapper; U7D, RECORDING and
    // VERTICAL_U7D use the content mapper; every other type, such as EPISODE, uses the episode
    // mapper.
    switch (type) {
      case VIDEO:
      case KEEP_WATCHING:
      case CONTINUE_WATCHING:
        subscribeClipsRows(rowSorted, pageInfoOut);
        break;
      case U7D:
      case RECORDING:
      case VERTICAL_U7D:
        subscribeContentRows(rowSorted, pageInfoOut);
        break;
      default:
        subscribeEpisodeRows(rowSorted, pageInfoOut);
        break;
    }
  }

  private void subscribeClipsRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    // zip emits once the row and the channel resources have both emitted. subscribeOn moves the
    // upstream work to io, and observeOn moves delivery to the main thread. The error branch ends
    // in Observable.error, so Timber::e logs the failure after the retry or empty result has been
    // handled.
    disposables.add(Observable.zip(rowSorted, dataManager.getChannelResources(), clipsMapper::toClipsViewModels)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext((Throwable throwable) -> onClipsError(rowSorted, pageInfoOut, throwable))
        .subscribe(clipsViewModels -> deliverClips(pageInfoOut, clipsViewModels), Timber::e));
  }

  private void subscribeEpisodeRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    disposables.add(Observable.zip(rowSorted, dataManager.getChannelResources(),
        episodeMapper::toEpisodeViewModels)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext((Throwable throwable) -> onEpisodeError(rowSorted, pageInfoOut, throwable))
        .subscribe(episodeViewModels -> deliverEpisodes(pageInfoOut, episodeViewModels),
            Timber::e));
  }

  private void subscribeContentRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    disposables.add(
        Observable.zip(rowSorted, dataManager.getChannelResources(), contentViewMapper::rowToRecordingViewModels)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext((Throwable throwable) -> onContentError(rowSorted, pageInfoOut, throwable))
            .subscribe(contentViewModels -> deliverContent(pageInfoOut, contentViewModels),
                Timber::e));
  }

  private void deliverClips(PageInfo[] pageInfoOut, List clipsViewModels) {
    // The view may be detached by the time a result arrives, hence the null check.
    if (getView() != null) getView().showRows(clipsViewModels, pageInfoOut[0]);
  }

  private <T> ObservableSource<T> onClipsError(Observable<Row> rowSorted, PageInfo[] pageInfoOut,
      Throwable throwable) {
    // The Boolean emitted by handleError is passed on to onClipsRetry.
    return handleError(throwable).flatMap(
        retry -> onClipsRetry(rowSorted, pageInfoOut, throwable, retry));
  }

  private <T> ObservableSource<T> onClipsRetry(Observable<Row> rowSorted, PageInfo[] pageInfoOut,
      Throwable throwable, Boolean retry) {
    // A retry resubscribes with the same rowSorted and slot, so the same URL and page are
    // requested again. Declining clears the view with (null, null). Both paths rethrow the
    // original error.
    if (retry) {
      executeWithLogoutCheck(Completable.fromRunnable(() -> retryClipsRows(rowSorted, pageInfoOut)));
    } else if (getView() != null) {
      getView().showRows(null, null);
    }
    return Observable.error(throwable);
  }

  private void retryClipsRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    subscribeClipsRows(rowSorted, pageInfoOut);
  }

  private void deliverEpisodes(PageInfo[] pageInfoOut, List episodeViewModels) {
    // Same delivery as clips, for episode view models.
    if (getView() != null) getView().showRows(episodeViewModels, pageInfoOut[0]);
  }

  private <T> ObservableSource<T> onEpisodeError(Observable<Row> rowSorted, PageInfo[] pageInfoOut,
      Throwable throwable) {
    return handleError(throwable).flatMap(
        retry -> onEpisodeRetry(rowSorted, pageInfoOut, throwable, retry));
  }

  private <T> ObservableSource<T> onEpisodeRetry(Observable<Row> rowSorted, PageInfo[] pageInfoOut, Throwable throwable, Boolean retry) {
    // Retries or clears the view the same way as onClipsRetry, then rethrows.
    if (retry) {
      executeWithLogoutCheck(Completable.fromRunnable(() -> retryEpisodeRows(rowSorted, pageInfoOut)));
    } else if (getView() != null) {
      getView().showRows(null, null);
    }
    return Observable.error(throwable);
  }

  private void retryEpisodeRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    subscribeEpisodeRows(rowSorted, pageInfoOut);
  }

  private void deliverContent(PageInfo[] pageInfoOut, List contentViewModels) {
    // Same delivery as clips, for content view models.
    if (getView() != null) getView().showRows(contentViewModels, pageInfoOut[0]);
  }

  private <T> ObservableSource<T> onContentError(Observable<Row> rowSorted, PageInfo[] pageInfoOut,
      Throwable throwable) {
    return handleError(throwable).flatMap(
        retry -> onContentRetry(rowSorted, pageInfoOut, throwable, retry));
  }

  private <T> ObservableSource<T> onContentRetry(Observable<Row> rowSorted, PageInfo[] pageInfoOut, Throwable throwable, Boolean retry) {
    // Retries or clears the view the same way as onClipsRetry, then rethrows.
    if (retry) {
      executeWithLogoutCheck(Completable.fromRunnable(() -> retryContentRows(rowSorted, pageInfoOut)));
    } else if (getView() != null) {
      getView().showRows(null, null);
    }
    return Observable.error(throwable);
  }

  private void retryContentRows(Observable<Row> rowSorted, PageInfo[] pageInfoOut) {
    subscribeContentRows(rowSorted, pageInfoOut);
  }
}
