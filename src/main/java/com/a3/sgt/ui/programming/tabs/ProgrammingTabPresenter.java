/*
 * Loads a programming tab's channels and lives with RxJava and hands the results to the view,
 * routing failures into a logout check or dialog dismissal. loadChannels zips the page's rows with
 * channel resources through ProgrammingTabMapper; on success the view shows the channels, requests
 * the live list and hides loading. loadLives zips a programming row with channel resources through
 * LiveMapper and passes the list to showLives. Work subscribes on the io scheduler and is
 * delivered on the main thread. Every subscription goes into the disposables inherited from
 * ProgrammingDialogPresenter, which also supplies the playback, Wi-Fi and access methods.
 */
package com.a3.sgt.ui.programming.tabs;

import androidx.annotation.NonNull;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.ProgrammingListViewModel;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.ProgrammingTabMapper;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class ProgrammingTabPresenter
    extends ProgrammingDialogPresenter<ProgrammingTabMvpView> {

  private static final String TAG = "ProgrammingTabPresenter";

  private final ProgrammingTabMapper programmingTabMapper;
  private final LiveMapper liveMapper;
  private final ContentViewMapper contentViewMapper;

  public ProgrammingTabPresenter(@NonNull DataManager dataManager,
      @NonNull CompositeDisposable compositeDisposable,
      @NonNull DataManagerError dataManagerError,
      @NonNull LiveMapper liveMapper,
      @NonNull ProgrammingTabMapper programmingTabMapper,
      @NonNull ContentViewMapper contentViewMapper, @NonNull CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      @NonNull PrepareMediaItemUseCase prepareMediaItemUseCase, @NonNull WifiUtils wifiUtils) {
    super(dataManager, compositeDisposable, dataManagerError, prepareMediaItemUseCase, checkOnlyWifiUseCase, wifiUtils);
    this.liveMapper = liveMapper;
    this.programmingTabMapper = programmingTabMapper;
    this.contentViewMapper = contentViewMapper;
  }

  @NonNull private Observable<List<LiveViewModel>> createLiveListObservable(@NonNull String url) {
    // zip pairs the first item of each source into mapRow and stops when either source completes,
    // so the row and the resources must both emit.
    return Observable.zip(dataManager.getRowProgramming(url), dataManager.getChannelResources(),
        liveMapper::mapRow);
  }

  public ContentViewModel toContentViewModel(LiveViewModel liveViewModel) {
    return contentViewMapper.liveToContentViewModel(liveViewModel);
  }

  public String getProgrammingUrlWithDate(String url, Date date) {
    // The URL format is left entirely to the data manager.
    return dataManager.getProgrammingRowUrl(url, date);
  }

  public void loadChannels(@NonNull String url) {
    Timber.d("loadChannels: "+url);

    // With no view attached, nothing is requested. loadLives subscribes regardless.
    if (getView() != null) {
      getView().showLoading();
      // A failure passes through onLiveLoadError, which rethrows it, so onChannelsError still
      // receives it.
      disposables.add(Observable.zip(dataManager.getPage(url).map(Page::getAllRows),
          dataManager.getChannelResources(),
          programmingTabMapper::mapRows)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .onErrorResumeNext(this::onLiveLoadError)
          .subscribe(this::onChannelsLoaded, this::onChannelsError));
    }
  }

  public void loadLives(@NonNull String url) {
    Timber.d("loadLives: "+url);

    disposables.add(createLiveListObservable(url)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(this::onLivesError)
        .subscribe(this::onLivesLoaded, ProgrammingTabPresenter::logLivesError)
    );
  }

  private ObservableSource<List<LiveViewModel>> onLivesError(Throwable e) {
    // handleError yields a Boolean. True runs the logout check and false dismisses the view's
    // dialog. Either way the original error is re-emitted and ends in logLivesError.
    return handleError(e).flatMap(loginError -> handleLivesError(e, loginError));
  }

  private ObservableSource<List<LiveViewModel>> handleLivesError(Throwable e, Boolean loginError) {
    if (loginError) {
      executeWithLogoutCheck(null);
    } else {
      if (getView() != null) {
        getView().onDialogDismissed();
      }
    }
    return Observable.error(e);
  }

  private void onLivesLoaded(List list) {
    Timber.i("onNext ProgrammingTabPresenter loadLives");
    if (getView() != null) {
      // The list is the LiveMapper output for the requested day.
      getView().showLives(list);
    }
  }

  private static void logLivesError(Throwable throwable) {
    Timber.e(throwable, TAG);
  }

  private ObservableSource<List<ProgrammingListViewModel>> onLiveLoadError(Throwable e) {
    // Same handling as onLivesError, but for the channels stream, whose error then reaches
    // onChannelsError.
    return handleError(e).flatMap(logoutError -> handleLiveError(e, logoutError));
  }

  private ObservableSource<List<ProgrammingListViewModel>> handleLiveError(Throwable e, Boolean logoutError) {
    if (logoutError) {
      executeWithLogoutCheck(null);
    } else {
      if (getView() != null) {
        getView().onDialogDismissed();
      }
    }
    return Observable.error(e);
  }

  private void onChannelsLoaded(@NonNull List list) {
    if (getView() != null) {
      Timber.i("onNext ProgrammingTabPresenter loadChannels");
      if (getView() != null) {
        // showChannels runs first, so the activity has received the channels before
        // requestLiveList reads its current channel.
        getView().showChannels(list);
        getView().requestLiveList();
        getView().hideLoading();
      }
    }
  }

  private void onChannelsError(Throwable e) {
    Timber.e(e, TAG);
    if (getView() != null) {
      // Calls hideLoadingOverlay, not hideLoading.
      getView().hideLoadingOverlay();
    }
  }
}
