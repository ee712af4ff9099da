/*
 * Loads a programme grid for one date and pushes it to an attached ProgrammingGridTabMvpView.
 * loadPage fetches a page's rows together with channel resources and maps them to channel entries.
 * loadAllLives then requests each channel's row for that date in parallel, combines the rows with
 * the EPG groupers, and delivers one pair through showLives. loadChannel separately fetches a
 * single channel's first live item. Every subscription is added to the shared disposables and
 * touches the view only after a null check; errors pass through handleError, which may run a
 * logout-checked retry before the original error still reaches the subscriber.
 */
package com.a3.sgt.ui.programming.tabs;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.programming.entity.EPGGrouperVO;
import com.a3.sgt.ui.programming.entity.GrouperChannelViewModel;
import com.a3.sgt.ui.programming.entity.GrouperLiveViewModel;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.mapper.EPGGrouperVOMapper;
import com.a3.sgt.data.model.mapper.GrouperLiveViewMapper;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.ProgrammingListViewModel;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.model.mapper.ProgrammingTabMapper;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogPresenter;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.entity.ItemLiveBO;
import com.velrilix.atresplayercore.usecase.entity.LiveChannelListBO;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Presenter for Programming Grid Tab
 */
public class ProgrammingGridTabPresenter
    extends ProgrammingDialogPresenter<ProgrammingGridTabMvpView> {

  /**
   * Used as the log message when a single channel load fails.
   */
  private static final String TAG = ProgrammingGridTabPresenter.class.getSimpleName();
  private final LiveMapper liveMapper;
  private final ProgrammingTabMapper programmingTabMapper;
  private final ChannelUseCase channelUseCase;
  private final ContentViewMapper contentViewMapper;
  private final EPGUseCase epgUseCase;
  private final EPGGrouperVOMapper epgGrouperMapper;
  private final GrouperLiveViewMapper grouperLiveViewMapper;

  public ProgrammingGridTabPresenter(DataManager manager, CompositeDisposable disposable,
      DataManagerError error, LiveMapper liveViewMapper, ProgrammingTabMapper tabMapper,
      CheckOnlyWifiUseCase wifiUseCase, WifiUtils wifiUtils,
      PrepareMediaItemUseCase mediaItemUseCase,
      ContentViewMapper viewMapper, ChannelUseCase channelUseCase, EPGUseCase epgUseCase,
      EPGGrouperVOMapper epgGrouperVOMapper, GrouperLiveViewMapper grouperLiveViewMapper) {
    // The constructor receives the wifi use case and wifi utils before the media item use case,
    // but the superclass takes media item, wifi, then utils. Keep this reorder when changing
    // either signature.
    super(manager, disposable, error, mediaItemUseCase, wifiUseCase, wifiUtils);
    this.liveMapper = liveViewMapper;
    this.programmingTabMapper = tabMapper;
    this.contentViewMapper = viewMapper;
    this.channelUseCase = channelUseCase;
    this.epgUseCase = epgUseCase;
    this.epgGrouperMapper = epgGrouperVOMapper;
    this.grouperLiveViewMapper = grouperLiveViewMapper;
  }

  /**
   * Build the row url
   * @param rowUrl data required
   * @param date data required
   * @return String with the row url
   */
  private String buildRowUrl(String rowUrl, Date date) {
    // The date is passed with the base url so the data manager can build the row address for that
    // day. loadAllLives makes one such call per channel.
    return dataManager.getProgrammingRowUrl(rowUrl, date);
  }

  /**
   * Map the channel row
   */
  private Pair<ChannelViewModel, List<LiveViewModel>> mapChannelRow(
      ChannelViewModel channel, Row row, List resources) {

    // resources is the raw list from getChannelResources, paired with the row by
    // loadRowWithResources.
    return liveMapper.toRowPair(channel, row, resources);
  }

  /**
   * Observe on IO thread
   */
  private static ObservableSource<Pair<ChannelViewModel, List<LiveViewModel>>> observeOnIo(
      Observable<Pair<ChannelViewModel, List<LiveViewModel>>> rowObservable) {
    // Moves a channel row's emissions onto the io scheduler; its upstream is already subscribed on
    // a new thread by buildChannelObservables.
    return rowObservable.observeOn(Schedulers.io());
  }

  /**
   * Record the start time
   */
  private static void recordStartTime(long[] startTimes, Disposable disposable) {
    // A one-element array lets this lambda write the start time that logLoadDuration later reads,
    // since captured locals must be effectively final.
    startTimes[0] = System.currentTimeMillis();
  }

  /**
   * Log the duration
   */
  private static void logLoadDuration(long[] startTimes) {
    // Example: subscribed at 1000 ms and finished at 1350 ms, this logs 350ms. Because doFinally
    // also runs on error or disposal, failed and cancelled loads are timed too.
    Timber.d("Load all lives duration: " + (System.currentTimeMillis() - startTimes[0]) + "ms");
  }

  /**
   * Handle single retry
   */
  private SingleSource handleSingleRetry(Throwable t,
      Boolean shouldRetry) {
    // On retry the logout check runs with no follow-up action. Either way the original error is
    // returned, so the Single still fails.
    if (shouldRetry) {
      executeWithLogoutCheck(null);
    }
    return Single.error(t);
  }

  /**
   * Resume after single error
   */
  private SingleSource<Pair<List<GrouperChannelViewModel>, List<GrouperLiveViewModel>>> resumeAfterSingleError(
      Throwable t) {
    // flatMapSingle turns each retry decision into a failing Single, and singleOrError turns the
    // result back into a Single, so onLivesLoadError still runs with t. If handleError completes
    // without emitting, singleOrError fails with NoSuchElementException instead.
    return handleError(t)
        .flatMapSingle((shouldRetry) -> handleSingleRetry(t, shouldRetry))
        .singleOrError();
  }

  /**
   * Handle on lives loaded
   */
  private void onLivesLoaded(Date selectedDate,
      Pair ll) {
    Timber.i("onNext ProgrammingTabPresenter loadAllLives " + TimeUtils.formatTime(
        selectedDate.getTime(), "MMM d HH:mm"));
    // The view may detach while the load runs, so each view call is guarded.
    if (getView() != null) {
      getView().showLives(ll);
    }
  }

  /**
   * Handle on lives load error
   */
  private void onLivesLoadError(Throwable t) {
    if (getView() != null) {
      // On failure the view still gets a pair of lists in the same shape as a successful result,
      // both empty, before the dialog is dismissed.
      getView().showLives(
          new Pair<>(Collections.emptyList(), Collections.emptyList()));
      getView().onDialogDismissed();
    }
  }

  /**
   * Map to channel live view model
   */
  private LiveViewModel toChannelLive(String id, ItemLiveBO i) {
    // The argument order is swapped relative to mapLiveViewModel, which takes the item first.
    return mapLiveViewModel(i, id);
  }

  /**
   * Retry load channel
   */
  private void retryLoadChannel(String channelId) {
    loadChannel(channelId);
  }

  /**
   * Handle channel retry
   */
  private ObservableSource<LiveViewModel> handleChannelRetry(String id, Throwable t, Boolean shouldRetry) {
    if (shouldRetry) {
      // When run, the Completable calls loadChannel again for the same id; without a retry, the
      // dialog is dismissed instead. Both paths still emit t, so onChannelLoadError runs
      // afterwards.
      executeWithLogoutCheck(Completable.fromRunnable(() -> retryLoadChannel(id)));
    } else if (getView() != null) {
      getView().onDialogDismissed();
    }
    return Observable.error(t);
  }

  /**
   * Handle channel error
   */
  private ObservableSource<LiveViewModel> onChannelError(String id, Throwable t) {
    return handleError(t)
            .flatMap(shouldRetry -> handleChannelRetry(id, t, shouldRetry));
  }

  /**
   * On channel loaded
   */
  private void onChannelLoaded(LiveViewModel liveViewModel) {
    if (getView() != null) {
      getView().showLive(liveViewModel);
      getView().hideLoadingOverlay();
    }
  }

  /**
   * On channel load error
   */
  private void onChannelLoadError(Throwable t) {
    Timber.e(t, TAG);
    if (getView() != null) {
      getView().hideLoadingOverlay();
    }
  }

  /**
   * Handle page retry
   */
  private ObservableSource<List<ProgrammingListViewModel>> handlePageRetry(Throwable t, Boolean shouldRetry) {
    if (shouldRetry) {
      // Unlike channel retries, no follow-up action is passed here. The error still ends the
      // stream and reaches Timber::i in loadPage.
      executeWithLogoutCheck(null);
    } else if (getView() != null) {
      getView().onDialogDismissed();
    }
    return Observable.error(t);
  }

  /**
   * Handle page error
   */
  private ObservableSource<List<ProgrammingListViewModel>> onPageError(Throwable t) {
    return handleError(t)
            .flatMap(shouldRetry -> handlePageRetry(t, shouldRetry));
  }

  /**
   * On page loaded
   */
  private void onPageLoaded(Date selectedDate, List<ProgrammingListViewModel> channelViewModels) {
    // If the view detached before the page arrived, the per-channel loads are skipped entirely.
    if (getView() != null) {
      Timber.i("onNext ProgrammingGridTabPresenter loadLives");
      loadAllLives(channelViewModels, selectedDate);
    }
  }

  /**
   * Load all lives
   */
  private void loadAllLives(List<ProgrammingListViewModel> channelViewModels, Date selectedDate) {

    Timber.i("loadAllLives() called");

    // Mutable holder for the subscription time, shared by recordStartTime and logLoadDuration.
    final long[] startTimes = {0};

    // Single.zip waits for both the channel rows and the EPG groupers, and fails if either fails.
    // subscribeOn starts the work on io and observeOn delivers on the main thread. Because
    // onErrorResumeNext sits after observeOn, the retry check in resumeAfterSingleError also runs
    // on the main thread.
    disposables.add(
        Single.zip(
                collectChannelRows(channelViewModels, selectedDate),
                loadEpgGroups(),
                (l, g) -> grouperLiveViewMapper.mapToGrouperLiveView(l, g))
            .doOnSubscribe(disposable -> recordStartTime(startTimes, disposable))
            .doFinally(() -> logLoadDuration(startTimes))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(this::resumeAfterSingleError)
            .subscribe(ll -> onLivesLoaded(selectedDate, ll), this::onLivesLoadError));
  }

  /**
   * Map live view model
   */
  private LiveViewModel mapLiveViewModel(ItemLiveBO item, String channelId) {
    return liveMapper.fromItemLive(item, channelId);
  }

  /**
   * Load epg groups
   */
  private Single<List<EPGGrouperVO>> loadEpgGroups() {
    // The raw groupers are converted with epgGrouperMapper, then shifted to the io scheduler for
    // the zip in loadAllLives.
    return epgUseCase.getEPGGroupers()
        .map(epgGrouperMapper::map)
        .observeOn(Schedulers.io());
  }

  /**
   * Return the first live item of the list, or an empty one
   */
  private ItemLiveBO firstLiveOrEmpty(LiveChannelListBO lcl) {
    // An empty list yields a blank ItemLiveBO rather than null, because RxJava's map rejects null
    // results. For a list of three items, only the first is used.
    return lcl.getItemLiveList().size() > 0
        ? lcl.getItemLiveList().get(0)
        : new ItemLiveBO();
  }

  /**
   * Map the row with channel and resources
   */
  private Observable<Pair<ChannelViewModel, List<LiveViewModel>>> loadRowWithResources(
      ChannelViewModel channelViewModel, String channelRowUrl) {
    // Observable.zip pairs the nth row emission with the nth resources emission. If either source
    // completes without emitting, this channel adds no pair to the collected list.
    return Observable.zip(
        dataManager.getRowProgramming(channelRowUrl),
        dataManager.getChannelResources(),
        (r, res) -> mapChannelRow(channelViewModel, r, res)
    );
  }

  /**
   * Build the channel observables
   */
  private List<Observable<Pair<ChannelViewModel, List<LiveViewModel>>>> buildChannelObservables(
      List<ProgrammingListViewModel> channelViewModels, Date date) {
    List<Observable<Pair<ChannelViewModel, List<LiveViewModel>>>> channelObservableList =
        new ArrayList<>();
    // Builds one observable per channel, in list order. subscribeOn gives each its own new thread,
    // so channel rows are fetched in parallel once subscribed.
    for (int i = 0, m = channelViewModels.size(); i < m; i++) {
      final ProgrammingListViewModel channelViewModel = channelViewModels.get(i);
      final String rowUrl = buildRowUrl(channelViewModel.getUrl(), date);
      Observable<Pair<ChannelViewModel, List<LiveViewModel>>> channelObservable =
          loadRowWithResources(channelViewModel.getChannel(), rowUrl)
              .subscribeOn(Schedulers.newThread());
      channelObservableList.add(channelObservable);
    }
    return channelObservableList;
  }

  /**
   * Collect channel rows
   */
  private Single<List<Pair<ChannelViewModel, List<LiveViewModel>>>> collectChannelRows(
          List<ProgrammingListViewModel> channelViewModels, Date date) {
    List<Observable<Pair<ChannelViewModel, List<LiveViewModel>>>> observables =
        buildChannelObservables(channelViewModels, date);
    // concatMapEager subscribes to every channel observable at once but emits in the original
    // order. For channels A, B and C where C finishes first, C's pair is held until A and B have
    // emitted, so the list stays A, B, C. An empty channel list produces an empty list, and the
    // zip then waits only on the EPG groupers.
    return Observable.fromIterable(observables)
        .concatMapEager(ProgrammingGridTabPresenter::observeOnIo)
        .toList();
  }

  /**
   * Load the channel
   */
  public void loadChannel(String id) {
    // Does nothing, not even show the overlay, when no view is attached.
    if (getView() != null) {
      getView().showLoadingOverlay();
      disposables.add(
          channelUseCase.getChannelList(id)
              .toObservable()
              .map(this::firstLiveOrEmpty)
              .map(i -> toChannelLive(id, i))
              .onErrorResumeNext((Throwable t) -> onChannelError(id, t))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onChannelLoaded, this::onChannelLoadError));
    }
  }

  /**
   * Load channel page
   */
  public void loadPage(String pageId, Date selectedDate) {

    Timber.d("loadPageChannel: " + pageId);

    if (getView() != null) {

      getView().showPageLoading();

      // Page rows and channel resources are zipped so programmingTabMapper sees both at once.
      // Errors pass through onPageError first, and whatever still fails is only logged with
      // Timber::i.
      disposables.add(
          Observable.zip(
              dataManager.getPage(pageId).map(Page::getAllRows),
              dataManager.getChannelResources(),
              programmingTabMapper::mapRows)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .onErrorResumeNext(this::onPageError)
              .subscribe(channelViewModels -> onPageLoaded(selectedDate, channelViewModels), Timber::i)
      );
    }
  }

  /**
   * Helper for the view: converts a live entry into a content view model through
   * contentViewMapper.
   */
  public ContentViewModel toContentViewModel(LiveViewModel liveViewModel) {
    return contentViewMapper.liveToContentViewModel(liveViewModel);
  }
}
