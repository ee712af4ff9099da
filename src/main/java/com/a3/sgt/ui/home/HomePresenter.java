/*
 * Drives the home screen: a page is requested through the inherited loadPage, and when the base
 * presenter returns it through handlePageChannels, each row is sent to the view method for its
 * type while up to three Google adverts (live, first, late) are placed among the rows. Unless told
 * otherwise, it then loads the page's channels by zipping channel links with channel resources and
 * splitting out the main channel. Other public entry points fetch the notifications setting,
 * refresh user data and load premium status. Each stream runs on the io scheduler, delivers on the
 * main thread and is added to the shared disposables from the base class. The field rowCount is
 * shared between renderRows and the two advert helpers, and renderRows resets it on each pass.
 */
package com.a3.sgt.ui.home;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.HomeRowViewModel;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class HomePresenter extends MenuPresenter<HomeMvpView> {

  private final ChannelMapper channelMapper;
  private final RowMapper rowMapper;
  private final ConnectionUseCase connectionUseCase;
  private final AccountUseCase accountUseCase;
  /**
   * Counts rendered rows once the live advert has been shown. checkFirstAdvert increments it and
   * checkLateAdvert only reads it, and renderRows sets it back to zero before each page.
   */
  private int rowCount = 0;
  /**
   * Holds the channel stream most recently started, so the next loadChannels call can dispose it
   * first and only one channel load delivers to the view at a time.
   */
  private Disposable channelsSubscription = null;

  public HomePresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, PrepareMediaItemUseCase mediaItemUseCase,
      ChannelMapper channelMapper,
      PageMapper pageMapper,
      RowMapper rowMapper, ConnectionUseCase connectionUseCase,
      CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils,
      AccountUseCase accountUseCase) {
    super(dataManager, compositeDisposable, dataManagerError, pageMapper, mediaItemUseCase,
        checkOnlyWifiUseCase, wifiUtils);
    this.channelMapper = channelMapper;
    this.rowMapper = rowMapper;
    this.connectionUseCase = connectionUseCase;
    this.accountUseCase = accountUseCase;
  }

  /**
   * Walks rows in list order and calls one view method per known row type. Worked example: rows
   * LIVE then eight VIDEO rows. LIVE shows the live advert, the VIDEO rows push rowCount to 1..8,
   * the first advert follows the fourth VIDEO row and the late advert follows the seventh. If no
   * LIVE or LIVE_CHANNEL row comes first, rowCount stays 0 and neither advert appears.
   */
  private void renderRows(List<Row> rows, AdvGoogle advGoogle, String id) {

    boolean shouldShowFirstAdvert = true;
    boolean shouldShowAdvertLive = true;
    boolean shouldShowLastAdvert = true;
    if (getView() != null) {
      getView().showLoading();
    }
    // Resetting here keeps advert positions counted from the start of this page, not carried over
    // from a page rendered earlier.
    rowCount = 0;
    if (getView() != null) {
      for (int i = 0; i < rows.size(); i++) {
        // Null rows and rows without a type are skipped, so they neither render nor count toward
        // advert positions.
        if (rows.get(i) != null && rows.get(i).getType() != null) {
          Row row = rows.get(i);
          Timber.i("rowType: " + row.getType());

          String href;
          // Recommended rows get a URL built with the current connection state. Other rows use
          // their href unchanged.
          if (row.getRecommended()) {
            href = resolveRecommendedHref(row.getHref());
          } else {
            href = row.getHref();
          }

          switch (row.getType()) {
            case HIGHLIGHT:
              getView().showHighlightRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case LIVE:
            case LIVE_CHANNEL:
              // LIVE and LIVE_CHANNEL never call checkFirstAdvert, so live rows are not counted
              // toward the first or late advert.
              getView().showLiveRow(rowMapper.toRowViewModel(row, href), row.getType());
              // Only the first live row in the list gets the live advert. Clearing the flag also
              // starts the row counting in checkFirstAdvert.
              if (shouldShowAdvertLive) {
                getView().showLiveAdvGoogle(advGoogle);
                shouldShowAdvertLive = false;
              }
              break;
            case KEEP_WATCHING:
              // In every case below that calls both helpers, checkFirstAdvert runs first so
              // checkLateAdvert sees the count that already includes this row.
              getView().showKeepWatchingRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case VIDEO:
              getView().showVideoRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case CATEGORIES:
              // Row types that call only checkFirstAdvert still raise the count but cannot place
              // the late advert. If such a row brings the count to exactly seven, the late advert
              // is not shown for that page.
              getView().showCategoriesRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case TAGS:
              getView().showTagsRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case PROMOTION:
              getView().showPromotionRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case CHANNELS:
              getView().showChannelsRow(rowMapper.toRowViewModel(row, href), id);
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case PREMIERE:
              getView().showPremiereRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case IMAGE:
              getView().showImageRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case IMAGE_CLEAR:
              getView().showImageClearRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case MOSAIC:
              getView().showMosaicRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case MOSAIC_INFO:
              getView().showMosaicInfoRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case RANKING:
              getView().showRankingRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case EDITORIALAGGREGATOR:
              getView().showEditorialAggregatorRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case EDITORIALAGGREGATOR_VERTICAL:
              getView().showEditorialAggregatorVerticalRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case INFORMATION:
              getView().showInformationRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case VERTICALS:
              getView().showVerticalsRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case VERTICAL_FORMAT:
              // i is the index in the raw list, including skipped null entries, so the first-row
              // variant is used only when this row is the list's very first element.
              if (i == 0) {
                getView().showFirstVerticalFormatRow(rowMapper.toRowViewModel(row, href));
              } else {
                getView().showVerticalFormatRow(rowMapper.toRowViewModel(row, href));
              }
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case VERTICAL_FORMAT_EDITORIALAGGREGATOR:
              getView().showVerticalFormatEditorialRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case HORIZONTAL_MIXED:
            case VERTICAL_MIXED:
              getView().showMixedRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case EPISODES_AND_CLIPS:
            case EPISODES_AND_CLIPS_AND_IMAGE:
              // Both episode row types share one view method. The HomeRowType argument tells the
              // view which layout to use.
              getView().showEpisodesAndClipsRow(
                  rowMapper.toRowViewModel(row, href),
                  row.getType().equals(Row.RowType.EPISODES_AND_CLIPS)
                      ? HomeRowViewModel.HomeRowType.EPISODES_AND_CLIPS
                      : HomeRowViewModel.HomeRowType.EPISODES_AND_CLIPS_AND_IMAGE);
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case SQUARE:
              getView().showSquareRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case CONTINUE_WATCHING:
              getView().showContinueWatchingRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case HORIZONTAL_SECTION:
            case VERTICAL_SECTION:
              getView().showSectionRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              break;
            case FORMAT:
              if (i == 0) {
                getView().showFirstFormatRow(rowMapper.toRowViewModel(row, href));
              } else {
                getView().showFormatRow(rowMapper.toRowViewModel(row, href));
              }
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case EPISODE:
              getView().showEpisodeRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case U7D:
            case VERTICAL_U7D:
              // U7D maps to HomeRowType.U7D. Any other type reaching this case is VERTICAL_U7D and
              // maps to the vertical variant.
              getView().showU7DRow(rowMapper.toRowViewModel(row, href),
                  row.getType() == Row.RowType.U7D ? HomeRowViewModel.HomeRowType.U7D
                      : HomeRowViewModel.HomeRowType.VERTICAL_U7D);
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case CHARACTER:
            case FACES:
              getView().showCharactersRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            case RECORDING:
              getView().showRecordingRow(rowMapper.toRowViewModel(row, href));
              shouldShowFirstAdvert = checkFirstAdvert(shouldShowAdvertLive, shouldShowFirstAdvert, advGoogle);
              shouldShowLastAdvert = checkLateAdvert(shouldShowLastAdvert, advGoogle);
              break;
            // Row types not listed are neither rendered nor counted.
            default:
              break;
          }
        }
      }
      // Called once after the whole list is processed, and only when a view was attached at the
      // start.
      getView().hideRowsLoading();
    }
  }

  // Rows are counted once the live advert has been shown; the first advert goes at the fourth one.
  private boolean checkFirstAdvert(boolean liveAdvertPending, boolean firstAdvertPending,
      AdvGoogle advGoogle) {
    if (!liveAdvertPending) {
      rowCount++;
    }
    // The test is for equality, so the advert is placed at exactly the fourth counted row. Once
    // the flag is false, later calls still raise the count for the late advert.
    if (firstAdvertPending && rowCount == 4) {
      getView().showFirstAdvGoogle(advGoogle);
      firstAdvertPending = false;
    }
    return firstAdvertPending;
  }

  // The late advert goes at the seventh counted row.
  private boolean checkLateAdvert(boolean lateAdvertPending, AdvGoogle advGoogle) {
    // rowCount is not changed here. It is read after the checkFirstAdvert call for the same row.
    if (lateAdvertPending && rowCount == 7) {
      getView().showLateAdvGoogle(advGoogle);
      lateAdvertPending = false;
    }
    return lateAdvertPending;
  }

  private String resolveRecommendedHref(String href) {
    // The result depends on connectivity at render time, so the same row can resolve to a
    // different URL when online and offline.
    return RecommendedUtils.buildRecommendedUrl(href, connectionUseCase.isConnected());
  }

  private void handleConfiguration(A3Configuration configuration) {
    if (getView() != null) {
      // The view is only updated when attached. A configuration that arrives after the view has
      // detached is dropped.
      Timber.tag("Notification").d(
          "[2]: GetCurrentConfiguration "
              + configuration.isNotifications()
      );
      getView().setNotificationsEnabled(configuration.isNotifications());
    }
  }


  private void handleChannels(String id, List<ChannelViewModel> channels) {
    Timber.d("ChannelResources got, num channels: " + channels.size());
    // The header view model is looked up by the page id among the mapped channels.
    getView().showChannelsHeader(channelMapper.findViewModelById(id, channels));
    for (ChannelViewModel channel : channels) {
      // Only the first main channel is taken out. The break is needed because removing from the
      // list during a for-each would make the next iteration fail with
      // ConcurrentModificationException. The list must support remove.
      if (channel.isMainChannel()) {
        getView().showMainChannel(channel);
        channels.remove(channel);
        break;
      }
    }
    // The remaining channels are shown without the main one, so it does not appear twice.
    getView().showChannels(channels);
    getView().hideChannelsLoading();
  }

  private void logChannelsError(Throwable e) {
    // On failure only the log is written. hideChannelsLoading is called only in handleChannels, on
    // success.
    Timber.e("Error in " + this + "/n" + e.getMessage(), e);
  }

  /**
   * A premium status that arrives while no view is attached is dropped.
   */
  private void handlePremiumStatus(Boolean isPremium) {
    if (getView() != null) {
      getView().showUserPremium(isPremium);
    }
  }

  private void handlePremiumError(Throwable e) {
    Timber.e(e);
    // Any error while checking premium status is shown as a non-premium user.
    getView().showUserPremium(false);
  }

  /**
   * channelsId selects the channel links to fetch, while id is used later to pick the header
   * channel.
   */
  private void loadChannels(final String channelsId, final String id) {
    Timber.i("loadChannels() called with " + channelsId);
    if (getView() != null) {
      if (channelsSubscription != null) {
        // dispose stops the old stream. delete and remove then take it out of the composite so it
        // does not build up there across page reloads.
        channelsSubscription.dispose();
        disposables.delete(channelsSubscription);
        disposables.remove(channelsSubscription);
      }

      // zip pairs the first emission of links with the first emission of resources and maps them
      // into view models. If either source fails, the error handler runs instead.
      channelsSubscription = Observable
          .zip(dataManager.getChannelLinks(channelsId), dataManager.getChannelResources(),
              channelMapper::toChannelViewModels)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(channels -> handleChannels(id, channels),
              this::logChannelsError);
      disposables.add(channelsSubscription);
    }
  }

  private void renderPage(Page page) {
    renderRows(page.getRows(), page.getAdvGoogle(), page.getId());
  }

  @Override
  public void loadPage(String url, boolean update) {
    if (getView() != null) {
      getView().showLoading();
    }
    super.loadPage(url, update);
  }

  @Override
  protected void handlePageChannels(Page page, boolean only) {
    renderPage(page);
    if (!only) {
      loadChannels(page.getChannels(), page.getId());
    }
  }

  public void loadConfiguration() {
    // Errors are only logged, so the view keeps its current notifications setting.
    disposables.add(dataManager.requestConfiguration()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::handleConfiguration, Timber::e));
  }

  public void updateUserData() {
    // Each user-data emission is written locally in turn through concatMapCompletable. Completion
    // is ignored and errors are only logged.
    disposables.add(accountUseCase.getUserData()
        .concatMapCompletable(dataManager::updateLocalUserDataWithThirdParty)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(() -> { }, Timber::e));
  }

  public void loadPremiumStatus() {
    disposables.add(dataManager.isUserPremium()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::handlePremiumStatus, this::handlePremiumError));
  }
}
