/*
 * Loads a live-channel row and prepares live playback for a LivesRowMvpView. loadRow zips the row
 * with channel resources, maps the items and delivers them on the main thread. checkWifiAndPlay
 * gates playback on the Wi-Fi preference, then asks the view to reload the url. loadLiveDetail
 * fetches the media item and hands it to playChannel, and resolveStartoverPlayback reads the
 * stored preference to pick the startover dialog or direct play. Every result checks getView(),
 * because work may finish after detachView.
 */
package com.a3.sgt.ui.row.lives;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.mapper.LiveMapper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.base.RowPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class LivesRowPresenter extends RowPresenter<LivesRowMvpView> {
  private static final String TAG = LivesRowPresenter.class.getSimpleName();
  private final LiveMapper liveMapper;
  private final PrepareMediaItemUseCase prepareMediaItemUseCase;
  private final CheckOnlyWifiUseCase checkWifiUseCase;
  private final WifiUtils wifiUtils;


  public LivesRowPresenter(final DataManager dataManager,
      final CompositeDisposable compositeDisposable,
      final DataManagerError dataManagerError, final LiveMapper liveMapper,
      final PrepareMediaItemUseCase prepareMediaItemUseCase,
      final CheckOnlyWifiUseCase checkWifiUseCase, final WifiUtils wifiUtils) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.liveMapper = liveMapper;
    this.prepareMediaItemUseCase = prepareMediaItemUseCase;
    this.checkWifiUseCase = checkWifiUseCase;
    this.wifiUtils = wifiUtils;
  }

  /**
   * Does nothing when no view is attached; the error callback and the subscriber each check the
   * view again.
   */
  public void loadLiveDetail(String url, boolean startover, boolean shouldPlayStartover,
      String playedChannelId) {
    Timber.d(" query loadLiveDetailData: " + url);
    Timber.d(" withStartover: " + startover);
    if (getView() != null) {
      // A one-element array so the lambdas can change it. Once the error callback has shown a
      // dialog, the later error handler does not also call onDialogDismissed.
      final boolean[] showDialog = {false};
      disposables.add(prepareMediaItemUseCase.getFormatLive(url, startover, (channelView, error, errorDetail) -> {
        if (getView() != null) {
          showDialog[0] = true;
          getView().showErrorDialog(error, playedChannelId);
        }
      }).subscribe(
          (item) -> {
            // item.first is the channel and item.second the media extension; an item without an
            // extension is ignored.
            if (getView() != null && item.second != null) {
              getView()
                  .playChannel(item.first, item.second, shouldPlayStartover);
            }
          },
          (throwable) -> {
            Timber.e(throwable, TAG);
            if (getView() != null && !showDialog[0]) {
              getView().onDialogDismissed();
            }
          }));
    }
  }

  public void loadRow() {
    // Holds the multi-channel flag captured inside map, so the subscriber can pass it to showRow
    // after zipping.
    final boolean[] containsMultiChannel = new boolean[1];
    disposables.add(
        Observable.zip(dataManager.getRow(getRowTitle()).map(itemRows -> {
              containsMultiChannel[0] = itemRows.isMultiChannel();
              return itemRows;
            }), dataManager.getChannelResources(),
            (rows, resources) -> new Pair<>(rows, liveMapper.mapItems(rows.getItemRows(), resources))
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(throwable -> {
              // handleError decides whether to retry. Either way the stream ends empty, so showRow
              // is not called for a failed load.
              return handleError(throwable).flatMap(retry -> {
                if (retry) {
                  executeWithLogoutCheck(null);
                } else {
                  if (getView() != null) {
                    getView().showError();
                  }
                }
                return Observable.empty();
              });
            })
            .subscribe(
                rows -> {
                  Timber.i("onNext loadRowLive");
                  if (getView() != null) {
                    getView().showRow(rows.second, containsMultiChannel[0], rows.first);
                    getView().hideProgress();
                  }
                }, throwable -> {
                  // Catches errors that get past onErrorResumeNext.
                  Timber.e("Error in " + this + "/n" + throwable.getMessage(), throwable);
                  if (getView() != null) {
                    getView().showError();
                  }
                }
            ));
  }

  public void checkWifiAndPlay(LiveViewModel liveViewModel) {
    final String url = liveViewModel.getUrl();
    // Only the url is captured. On success the view's reloadLiveUrl leads to loadLiveDetail with
    // shouldPlayStartover true.
    checkWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
      @Override
      public void onNotWifi() {
        if (getView() != null) {
          getView().showWifiOnlyDialog();
        }
      }

      @Override
      public void onSuccess() {
        if (getView() != null) {
          getView().reloadLiveUrl(url);
        }
      }
    }, wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt());
  }

  public void resolveStartoverPlayback(LiveChannelViewModel liveChannelViewModel,
      MediaItemExtension itemExtension) {
    disposables.add(dataManager.loadStartoverPreference()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(startover -> {
              if (getView() != null) {
                // Example: preference true with a null or empty startover url plays directly.
                // Preference true with a url, or preference false, both show the dialog.
                if (startover && (liveChannelViewModel.getUrlVideoStartOver() == null
                    || liveChannelViewModel.getUrlVideoStartOver().isEmpty())) {
                  // no startover url? -> go directly to livestream
                  getView().playWithoutStartover(liveChannelViewModel, itemExtension);
                } else {
                  getView().showStartoverDialog(liveChannelViewModel, itemExtension);
                }
              }
            },
            throwable -> {
              if (getView() != null) {
                // If the preference cannot be read, playback goes ahead without startover.
                getView().playWithoutStartover(liveChannelViewModel, itemExtension);
              }
            }));
  }
}
