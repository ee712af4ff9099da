/*
 * Drives the highlight rows: each public method starts an Rx chain or a wifi check, and its result
 * goes to a private handler that returns early when no view is attached. All subscriptions go into
 * the shared disposables container from RowPresenter, so disposing it stops pending callbacks. The
 * on-demand detail flow runs loadUserState, then checkWifiThenLoadDetail for a logged-in premium
 * user, then loadDetailData, which fetches details, re-applies the wifi-only rule and opens the
 * item or falls back to error handling. Live rows use checkStartover to set up their buttons,
 * loadLiveDetailData to open a channel and loadStartoverPreference to choose between direct play
 * and a start-over dialog.
 */
package com.a3.sgt.ui.row.highlights.base.item;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.mapper.ContentViewMapper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.base.RowPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class HighlightsPresenter extends RowPresenter<HighlightsMvpView> {

  private static final String TAG = "HighlightsPresenter";

  private final PrepareMediaItemUseCase prepareMediaItemUseCase;
  private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
  private final ContentViewMapper contentViewMapper;
  /**
   * Used in three places: wifi-gated playback, the wifi gate before a detail load, and the access
   * check inside the detail pipeline.
   */
  private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
  private final WifiUtils wifiUtils;

  public HighlightsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError, PrepareMediaItemUseCase prepareMediaItemUseCase,
      ContentViewMapper contentViewMapper,
      LoadVideoDetailsUseCase loadVideoDetailsUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase,
      WifiUtils wifiUtils) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.prepareMediaItemUseCase = prepareMediaItemUseCase;
    this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
    this.contentViewMapper = contentViewMapper;
    this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
    this.wifiUtils = wifiUtils;
  }

  /**
   * Subscribes only while a view is attached, and applies no observeOn or subscribeOn here, unlike
   * the other loaders.
   */
  public void checkStartover(String urlStreamLiveCh) {
    if (getView() != null) {
      disposables.add(prepareMediaItemUseCase.checkIfHasStartOver(urlStreamLiveCh)
          .subscribe(this::onStartoverChecked, this::onLiveDetailError));
    }
  }

  /**
   * A true preference plays live directly and false shows the start-over dialog; a failed load
   * also plays live, so an unreadable preference never blocks playback.
   */
  public void loadStartoverPreference(final LiveChannelViewModel liveChannelViewModelParcel,
      final MediaItemExtension mediaItemExtensionParcel) {
    disposables.add(dataManager.loadStartoverPreference()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            startoverPreferenceValue -> onLiveStartoverLoaded(liveChannelViewModelParcel,
                mediaItemExtensionParcel, startoverPreferenceValue),
            throwable -> onLiveStartoverError(liveChannelViewModelParcel, mediaItemExtensionParcel,
                throwable)));
  }

  /**
   * A failed lookup is turned into PROMOTION_BUY_NOT_PERMITED, so the view always gets a
   * navigation response to handle.
   */
  public void loadPromoNavigation(HighlightViewModel item) {
    disposables.add(dataManager.getNavigationFromPromo(item.getPackageId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(loginNavigationResponse -> onPromoNavigationLoaded(item, loginNavigationResponse),
            throwable -> onPromoNavigationError(item, throwable)));
  }

  /**
   * Visibility errors are reported with the stream url through onLiveVisibilityError, and pairs
   * with no media item are dropped later in onLiveDetailPairLoaded.
   */
  public void loadLiveDetailData(final String liveId, boolean hasStartOver, final boolean checkPin,
      final String urlStreamLiveCh, final String broadcastingType) {
    Timber.i(" query loadLiveDetailData: " + liveId);
    Timber.i(" withStartover: " + hasStartOver);
    if (getView() != null) {
      disposables.add(
          prepareMediaItemUseCase.getFormatLive(liveId, hasStartOver,
              (model, error, detail) -> onLiveVisibilityError(urlStreamLiveCh, model, error,
                  detail))
              .subscribe(
                  pair -> onLiveDetailPairLoaded(checkPin, broadcastingType, pair),
                  this::onDetailError));
    }
  }

  /**
   * Order matters: pairs without a media item are dropped first, then checkDetailAccess nulls the
   * media item when the wifi rule blocks playback, so the second filter drops those too and
   * nothing opens. Any error goes through fallbackLoadVideo, which re-emits it after its side
   * effects, so onDetailLoadError still hides the overlay.
   */
  public void loadDetailData(final String query) {
    Timber.i(TAG + " query loadDetailData: " + query);
    disposables.add(
        loadVideoDetailsUseCase.getVideoDetails(query, null,
            (model, error, detail) -> onDetailVisibilityError(query, model, error, detail))
            .filter(HighlightsPresenter::hasDetailMedia)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .flatMap(this::checkDetailAccess)
            .filter(HighlightsPresenter::hasMediaItem)
            .onErrorResumeNext(this::fallbackLoadVideo)
            .subscribe(this::onDetailLoaded, this::onDetailLoadError));
  }

  /**
   * zipWith pairs the login result with the premium result, so first means logged in and second
   * means premium for onUserStateLoaded; errors are only logged and nothing opens.
   */
  public void loadUserState(String item) {
    disposables.add(
        dataManager.isUserLogged()
            .zipWith(dataManager.isUserPremium(), Pair::new)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(pair -> onUserStateLoaded(item, pair), throwable -> Timber.e(throwable)));
  }

  /**
   * onNotWifi shows the wifi-only dialog and onSuccess starts playback with the captured
   * arguments; both do nothing once the view is detached.
   */
  public void checkWifiAndPlay(final String urlVideo, final String programName,
      final boolean isLive, final boolean checkPin, final String idVideoSeleccionado) {
    checkOnlyWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
      @Override public void onNotWifi() {
        if (getView() == null) {
          return;
        }
        getView().showWifiOnlyDialog();
      }

      @Override public void onSuccess() {
        if (getView() == null) {
          return;
        }
        getView().startPlayback(urlVideo, programName, isLive, checkPin, idVideoSeleccionado);
      }
    }, wifiUtils.observeWifiStatus(),
        wifiUtils.observeWifiPreferenceAlt());
  }

  private void checkWifiThenLoadDetail(String item) {
    checkOnlyWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
      @Override public void onNotWifi() {
        if (getView() == null) {
          return;
        }
        getView().showWifiOnlyDialog();
      }

      // No view check is needed before loadDetailData, since it subscribes without the view and
      // each handler it reaches checks the view itself.
      @Override public void onSuccess() {
        loadDetailData(item);
      }
    }, wifiUtils.observeWifiStatus(),
        wifiUtils.observeWifiPreferenceAlt());
  }

  public void showMappedHighlight(HighlightViewModel item) {
    if (getView() == null) {
      return;
    }
    getView().showRecordDialog(contentViewMapper.highlightToContentViewModel(item));
  }

  private void onStartoverChecked(Boolean value) {
    if (getView() == null) {
      return;
    }
    // A null result counts as false, so setProgressVisible never has to unbox a null Boolean.
    if (value != null) {
      getView().setProgressVisible(value);
    } else {
      getView().setProgressVisible(false);
    }
  }

  private void onLiveDetailError(Throwable throwable) {
    Timber.e(" loadLiveDetailDataForDisplayButtons: ERROR");
    Timber.e(throwable);
    if (getView() == null) {
      return;
    }
    getView().setProgressVisible(false);
  }

  private void onLiveStartoverLoaded(LiveChannelViewModel liveChannelViewModelParcel,
      MediaItemExtension mediaItemExtensionParcel, Boolean playLive) {
    if (getView() == null) {
      return;
    }
    if (playLive) {
      getView().playLiveAfterParentalCheck(liveChannelViewModelParcel, mediaItemExtensionParcel);
    } else {
      getView().showStartOverDialog(liveChannelViewModelParcel, mediaItemExtensionParcel);
    }
  }

  private void onLiveStartoverError(LiveChannelViewModel liveChannelViewModelParcel,
      MediaItemExtension mediaItemExtensionParcel, Throwable throwable) {
    if (getView() == null) {
      return;
    }
    getView().playLiveAfterParentalCheck(liveChannelViewModelParcel, mediaItemExtensionParcel);
  }

  private void onPromoNavigationLoaded(HighlightViewModel item,
      LoginNavigationResponse loginNavigationResponse) {
    if (getView() == null) {
      return;
    }
    getView().handleLoginNavigation(loginNavigationResponse, item);
  }

  private void onPromoNavigationError(HighlightViewModel item, Throwable throwable) {
    Timber.e(throwable, "Failed to check promotion navigation");
    if (getView() == null) {
      return;
    }
    getView().handleLoginNavigation(LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED, item);
  }

  private void onLiveVisibilityError(String urlStreamLiveCh, LiveChannelViewModel model,
      DataManagerError.VisibilityAPIError error, ApiVisibilityErrorDetail detail) {
    if (getView() == null) {
      return;
    }
    getView().showApiError(error, urlStreamLiveCh);
  }

  private void onLiveDetailPairLoaded(boolean checkPin, String broadcastingType,
      Pair<LiveChannelViewModel, MediaItemExtension> pair) {
    // A pair with no media item opens nothing, even when the channel model is present.
    if (getView() == null || pair.second == null) {
      return;
    }
    LiveChannelViewModel liveChannelViewModelParcel = pair.first;
    MediaItemExtension mediaItemExtensionParcel = pair.second;
    getView().openLiveChannel(liveChannelViewModelParcel, mediaItemExtensionParcel, checkPin,
        broadcastingType);
  }

  private void onDetailError(Throwable throwable) {
    Timber.e(" loadDetailData: ERROR");
    Timber.e(throwable);
    if (getView() == null) {
      return;
    }
    getView().onDialogDismissed();
    getView().hideLoadingOverlay();
  }

  private void onDetailVisibilityError(String query, ItemDetailViewModel model,
      DataManagerError.APIErrorType error, ApiVisibilityErrorDetail detail) {
    if (getView() == null) {
      return;
    }
    // REQUIRED_PAID sends the user to the seven-days content with flag true; any other error is
    // shown against the model's format id, so the model must be non-null on that branch.
    if (error == DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
      getView().openSevenDaysContent(true, query);
    } else {
      getView().showError(error, model.getFormatId());
    }
  }

  private static boolean hasDetailMedia(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
    return pair.second != null;
  }

  /**
   * With check true the pair passes unchanged; with false the overlay is hidden, the wifi-only
   * dialog shown, and the media item replaced by null so hasMediaItem filters the pair out
   * downstream.
   */
  private Pair<ItemDetailViewModel, MediaItemExtension> resolveDetailPair(
      Pair<ItemDetailViewModel, MediaItemExtension> pair, Boolean check) {
    if (check) {
      return pair;
    }
    if (getView() != null) {
      getView().hideLoadingOverlay();
      getView().showWifiOnlyDialog();
    }
    return new Pair<>(pair.first, null);
  }

  /**
   * Maps each detail pair onto every value of the wifi check, emitting one resolved pair per
   * value.
   */
  private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> checkDetailAccess(
      final Pair<ItemDetailViewModel, MediaItemExtension> pair) {
    return checkOnlyWifiUseCase.checkOnlyWifi(wifiUtils.observeWifiStatus(),
        wifiUtils.observeWifiPreferenceAlt())
        .map(check -> resolveDetailPair(pair, check));
  }

  private static boolean hasMediaItem(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
    return pair.second != null;
  }

  /**
   * A registered user goes through executeWithLogoutCheck and any other user just has the dialog
   * dismissed; both branches re-emit the original error so the subscriber's error handler still
   * runs.
   */
  private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> handleVideoLoadError(
      Throwable throwable, Boolean isRegistered) {
    if (isRegistered) {
      executeWithLogoutCheck(null);
    } else if (getView() != null) {
      getView().onDialogDismissed();
    }
    return Observable.error(throwable);
  }

  private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> fallbackLoadVideo(
      Throwable throwable) {
    Timber.e("%s loadVideo from keepwatching: ERROR", TAG);
    Timber.e(throwable);
    // The Boolean from handleError picks the branch in handleVideoLoadError.
    return handleError(throwable)
        .flatMap(isRegistered -> handleVideoLoadError(throwable, isRegistered));
  }

  private void onDetailLoaded(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
    if (getView() == null) {
      return;
    }
    // A missing detail model dismisses the dialog instead of opening it; the overlay is hidden
    // either way.
    if (pair.first != null) {
      getView().openItemDetail(pair.first, pair.second);
    } else {
      getView().onDialogDismissed();
    }
    getView().hideLoadingOverlay();
  }

  private void onDetailLoadError(Throwable throwable) {
    if (getView() == null) {
      return;
    }
    getView().hideLoadingOverlay();
  }

  private void onUserStateLoaded(String query, Pair<Boolean, Boolean> pair) {
    if (getView() == null) {
      return;
    }
    // Example: logged in and premium runs the wifi check and then the detail load; logged in but
    // not premium opens seven-days content with true; not logged in opens it with false.
    if (pair.first) {
      if (pair.second) {
        checkWifiThenLoadDetail(query);
      } else {
        getView().openSevenDaysContent(true, query);
      }
    } else {
      getView().openSevenDaysContent(false, query);
    }
  }
}
