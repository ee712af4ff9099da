/*
 * Drives the offline downloads screen. It loads the user's persisted downloads for one format,
 * handles taps on an item by renewing its token, starting it or offering options, and removes
 * downloads both locally and from the user's record. Work runs on RxJava io threads and results
 * come back on the main thread. Every subscription joins the shared compositeDisposable, and each
 * view call first checks getMvpView() for null. loadDownloadUrl stores an id, state and
 * parental-control result in the current* fields, which resumeDownload and
 * deleteCurrentUserDownload later read. Retryable failures hand a retry action to setRetryAction
 * and stop the stream with never().
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import android.net.Uri;
import android.util.SparseArray;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl;
import com.a3.sgt.data.model.PlayerVideo;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.mapper.MyAtresplayerMapper;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.base.MyAtresplayerDownloadsManager;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.widget.DownloadState;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyAtresplayerDownloadsPresenter extends BasePresenter<MyAtresplayerDownloadsMvpView>
    implements MyAtresplayerDownloadsManager {

  private static final String TAG = "MyAtresplayerDownloadsPresenter";

  private DownloadHelper downloadHelper;
  private final DownloadVideoUseCase downloadVideoUseCase;
  private final DownloadLicenseMapper downloadLicenseMapper;
  private final TimeMapper timeMapper;
  private FormatMapper formatMapper;
  private final MyAtresplayerMapper myAtresplayerMapper;

  /**
   * These three fields are set together only by storeDownloadUrl and stay null until a download
   * URL has loaded. Until then resumeDownload and deleteCurrentUserDownload do nothing.
   */
  private String currentDownloadId = null;
  private DownloadState currentDownloadState = null;
  private DownloadableParentalControlWithUrl currentParentalControl = null;

  public MyAtresplayerDownloadsPresenter(
      DataManager dataManager,
      CompositeDisposable compositeDisposable,
      DataManagerError dataManagerError,
      final DownloadHelper downloadHelper,
      final DownloadVideoUseCase downloadVideoUseCase,
      DownloadLicenseMapper downloadLicenseMapper,
      TimeMapper timeMapper,
      FormatMapper formatMapper,
      MyAtresplayerMapper myAtresplayerMapper) {
    super(dataManager, compositeDisposable, dataManagerError);
    this.downloadHelper = downloadHelper;
    this.downloadVideoUseCase = downloadVideoUseCase;
    this.downloadLicenseMapper = downloadLicenseMapper;
    this.timeMapper = timeMapper;
    this.formatMapper = formatMapper;
    this.myAtresplayerMapper = myAtresplayerMapper;
  }

  @Override
  public void loadDownloads(String formatId) {
    // showLoading is only paired with hideLoading in showDownloads, the success path.
    if (getMvpView() != null) {
      getMvpView().showLoading();
    }
    // Both sources run on io in parallel. zip pairs each format list with channel resources, and
    // if getFormatDownloads emits nothing, an empty list is shown instead.
    compositeDisposable.add(
        Observable.zip(
            getFormatDownloads(formatId).defaultIfEmpty(new ArrayList())
                .subscribeOn(Schedulers.io()),
            dataManager.getChannelResources().subscribeOn(Schedulers.io()),
            myAtresplayerMapper::mapDownloadItemList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showDownloads, this::showLoadError));
  }

  /**
   * Puts a live state and percentage supplied by the caller onto the stored record. If the lookup
   * fails, a bare model holding only the id, state and percentage is still sent to the view.
   */
  @Override
  public void loadPersistedDownload(
      final String id, final int downloadState, final int downloadPercentage) {
    compositeDisposable.add(
        dataManager.getPersistedDownload(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                (DownloadViewModel persistedDownload) ->
                    updateDownloadProgress(downloadState, downloadPercentage, persistedDownload),
                (Throwable error) ->
                    showProgressError(id, downloadState, downloadPercentage, error)));
  }

  @Override
  public void onDownloadClicked(
      final int position, final DownloadState downloadState, final DownloadViewModel viewModel) {
    // Expiry is checked first, so an expired item goes to token renewal whatever its status.
    // Status 0 sets the state to 1 before the URL is fetched. Any other status opens the options
    // sheet.
    if (viewModel.isExpired(timeMapper.getCurrentTime())) {
      renewDownloadToken(position, viewModel);
    } else if (downloadState.getDownloadStatus() == 0) {
      downloadState.setState(1);
      loadDownloadUrl(
          viewModel.getId(), viewModel.getItemViewModel().getUrl(), downloadState);
    } else if (getMvpView() != null) {
      getMvpView().showDownloadOptions(viewModel.getTitle(), downloadState,
          createActionsListener(position, viewModel, downloadState));
    }
  }

  @Override
  public void deleteCurrentUserDownload() {
    // deleteUserDownload needs the user id as well as currentDownloadId, so the profile is fetched
    // first. Errors are only logged.
    if (currentDownloadId != null) {
      compositeDisposable.add(
          dataManager.getUserProfile()
              .map(UserData::getId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::deleteDownload, MyAtresplayerDownloadsPresenter::logError));
    }
  }

  @Override
  public void addDownloadStateListener(DownloadHelper.DownloadStateListener listener) {
    downloadHelper.addDownloadStateListener(listener);
  }

  @Override
  public void removeDownloadStateListener(DownloadHelper.DownloadStateListener listener) {
    downloadHelper.removeDownloadStateListener(listener);
  }

  @Override
  public void renewDownloadLicense(
      DownloadViewModel downloadViewModel, DownloadLicenseViewModel licenseViewModel) {
    // Nothing happens while the view is detached. On success the renewed model goes to
    // onLicenseRenewed, and on failure a generic error is shown; both paths hide loading.
    if (getMvpView() != null) {
      getMvpView().showLoading();
      compositeDisposable.add(
          downloadVideoUseCase.renewDownloadLicense(downloadViewModel.getId(), licenseViewModel)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(this::showDownloadedItem, this::showLicenseError));
    }
  }

  @Override
  public void playDownload(DownloadViewModel downloadViewModel) {
    // The player video is fetched to copy the user's age rating onto the download's media
    // extension, which changes the given model in place. The player opens with that model on
    // success and also on error; on error the rating is left unchanged.
    compositeDisposable.add(
        dataManager.getDownloadPlayerVideo(downloadViewModel.getItemViewModel().getUrlVideo(),
            downloadViewModel.getItemViewModel().isDrm())
            .map(playerVideo -> applyUserAgeRating(downloadViewModel, playerVideo))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                model -> showPlayerVideo(downloadViewModel, model),
                error -> showPlayerError(downloadViewModel, error)));
  }

  @Override
  public void renewDownloadToken(int position, DownloadViewModel viewModel) {
    if (getMvpView() != null) {
      getMvpView().showLoading();
      // The token response is mapped to a license view model. On failure, renewTokenOnError either
      // parks the stream for a retry or rethrows, and a rethrown error reaches
      // showLicenseLoadError.
      compositeDisposable.add(dataManager.renewDownloadToken(viewModel.getId())
          .map(downloadLicenseMapper::map)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .onErrorResumeNext(
              throwable -> {
                return renewTokenOnError(position, viewModel, throwable);
              })
          .subscribe(
              licenseViewModel -> showLicense(position, viewModel, licenseViewModel),
              this::showLicenseLoadError));
    }
  }

  @Override
  public void resumeDownload() {
    // This restarts the last download whose URL was stored, using its stored URL and data, and
    // needs all three current fields set.
    if (currentDownloadId != null && currentDownloadState != null
        && currentParentalControl != null) {
      currentDownloadState.setState(1);
      downloadHelper.startDownload(currentDownloadId,
          Uri.parse(currentParentalControl.getDownloadUrl().getUrl()),
          currentParentalControl.getDownloadUrl().getData());
    }
  }

  @Override
  public void addDownload(int position, DownloadViewModel viewModel) {
    // Wraps one item in a SparseArray keyed by its list position, so that removing one item and
    // removing many share addDownloads.
    SparseArray<DownloadViewModel> downloads = new SparseArray<>();
    downloads.append(position, viewModel);
    addDownloads(downloads);
  }

  @Override
  public void addDownloads(SparseArray<DownloadViewModel> downloads) {
    if (getMvpView() != null) {
      getMvpView().showLoading();
    }
    // Each download is first removed locally, then deleted from the user's record, and the view is
    // then told through onDownloadsRemoved. A failed local removal does not stop the chain; it
    // only posts onRemoveDownloadFailed for that id.
    compositeDisposable.add(
        Completable.fromAction(() -> removeUnavailableDownloads(downloads))
            .andThen(dataManager.getUserProfile())
            .flatMapCompletable(
                (UserData userData) -> deleteDownloadsCompletable(downloads, userData))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> addDownloadsOnError(downloads, throwable))
                .subscribe(
                () -> showAddedDownloads(downloads),
                this::showAddError));
  }

  @Override
  public void loadDownloadUrl(
      String id, String url, DownloadState downloadState) {
    Timber.i(TAG + "loadDetailData: " + url);
    if (getMvpView() != null) {
      // On success the result is stored and parental control is checked. On error,
      // retryDownloadUrlAfterLogin runs first and the error then always reaches logDetailError.
      compositeDisposable.add(
          downloadVideoUseCase.getDownloadUrl(url)
              .onErrorResumeNext(throwable -> {
                return getDownloadUrlOnError(id, throwable);
              })
              .subscribe(
                  (DownloadableParentalControlWithUrl downloadUrl) -> storeDownloadUrl(id,
                      downloadState,
                      downloadUrl),
                  MyAtresplayerDownloadsPresenter::logDetailError));
    }
  }

  @Override
  public Observable getFormatDownloads(String formatId) {
    // The chain goes from the user profile to that user's persisted data, then to format view
    // models, one emission per format, keeps only the format whose id equals formatId, and yields
    // its download list. If nothing matches, nothing is emitted, and loadDownloads turns that into
    // an empty list.
    return dataManager.getUserProfile()
        .flatMap(this::getPersistedDownloadData)
        .map(this::mapFormats)
        .flatMapIterable(MyAtresplayerDownloadsPresenter::asIterable)
        .filter((FormatViewModel formatViewModel) -> matchesFormatId(formatId, formatViewModel))
        .map(FormatViewModel::getDownloadViewModels);
  }

  @Override
  public File getDownloadFolder() {
    return downloadHelper.getDownloadCache().getDownloadDirectory();
  }

  @Override
  public void loadDownloadDetail(String downloadId) {
    compositeDisposable.add(
        dataManager.getPersistedDownload(downloadId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::showDownloadModel,
                throwable -> showDownloadError(downloadId, throwable)));
  }

  @Override
  public Uri getDownloadUri(String route) {
    return downloadHelper.getDownloadUri(route);
  }

  @Override
  public GenericBottomSheetDialogFragment.ActionsListener createActionsListener(
      int position, DownloadViewModel viewModel,
      DownloadState downloadState) {
    return new GenericBottomSheetDialogFragment.ActionsListener() {
      @Override
      public void onOptionSelected(MenuOption menuOption) {
        // Download, retry and resume all fetch the URL again. Pause and delete act on
        // downloadHelper without an item id. Other option ids and onDismiss do nothing.
        switch (menuOption.getId()) {
          case R.id.generic_menu_option_download:
          case R.id.generic_menu_option_retry_download:
            loadDownloadUrl(viewModel.getId(), viewModel.getItemViewModel().getUrl(), downloadState);
            break;
          case R.id.generic_menu_option_resume_download:
            loadDownloadUrl(viewModel.getId(), viewModel.getItemViewModel().getUrl(), downloadState);
            break;
          case R.id.generic_menu_option_pause_download:
            downloadHelper.pauseDownloads();
            break;
          case R.id.generic_menu_option_delete_download:
            downloadHelper.cancelDownload();
            break;
          default:
        }
      }

      @Override
      public void onDismiss() {

      }
    };
  }

  @Override
  public boolean isExpired(DownloadViewModel detailItemViewModel) {
    return detailItemViewModel.isExpired(timeMapper.getCurrentTime());
  }

  @Override
  public boolean isDownloaded(String downloadUrl) {
    return downloadHelper.isDownloaded(downloadUrl);
  }

  /**
   * Lets flatMapIterable emit each element of the raw list as its own item.
   */
  private static Iterable asIterable(List formatViewModels) {
    return formatViewModels;
  }

  private static boolean matchesFormatId(String formatId, FormatViewModel it) {
    // it.getId() is the receiver, so a null formatId gives false rather than an exception.
    return it.getId().equals(formatId);
  }

  private void showDownloadModel(DownloadViewModel downloadViewModel) {
    if (getMvpView() != null) {
      getMvpView().updateDownload(downloadViewModel);
    }
  }

  private void showDownloadError(String downloadId, Throwable throwable) {
    if (getMvpView() != null) {
      // A failed lookup still sends the view a model carrying the id with state 0.
      getMvpView().updateDownload(new DownloadViewModel.Builder().setId(downloadId)
          .setDownloadState(0)
          .build());
    }
  }

  private void showDownloads(List data) {
    if (getMvpView() != null) {
      getMvpView().setDownloads(data);
      getMvpView().hideLoading();
    }
  }

  private void showLoadError(Throwable throwable) {
    if (getMvpView() != null) {
      // A login-required error gets its own view state, and every other error shows the downloads
      // error.
      if (throwable instanceof DataManagerError.UserLoggedRequiredException) {
        getMvpView().showUserLoggedRequired();
      } else {
        getMvpView().showDownloadsError();
      }
    }
  }

  private void updateDownloadProgress(int downloadState, int downloadPercentage,
      DownloadViewModel persistedDownload) {
    if (getMvpView() != null) {
      getMvpView().updateDownload(
          new DownloadViewModel.Builder(persistedDownload).setDownloadState(downloadState)
              .setDownloadPercentage(downloadPercentage)
              .build());
    }
  }

  private void showProgressError(String downloadId, int downloadState,
      int downloadPercentage, Throwable error) {
    if (getMvpView() != null) {
      getMvpView().updateDownload(
          new DownloadViewModel.Builder().setId(downloadId).
              setDownloadState(downloadState).
              setDownloadPercentage(downloadPercentage).
              build());
    }
  }

  private void deleteDownload(String userId) {
    dataManager.deleteUserDownload(userId, currentDownloadId);
  }

  private static void logError(Throwable throwable) {
    Timber.l(TAG).d(throwable);
  }

  private void showDownloadedItem(DownloadViewModel downloadViewModel) {
    if (getMvpView() != null) {
      getMvpView().onLicenseRenewed(downloadViewModel);
      getMvpView().hideLoading();
    }
  }

  private void showLicenseError(Throwable throwable) {
    if (getMvpView() != null) {
      getMvpView().showGenericError();
      getMvpView().hideLoading();
    }
  }

  /**
   * handleRetryableError emits a Boolean. True registers a retry that calls renewDownloadToken
   * again and returns never(), so neither callback runs now. False rethrows the original error.
   */
  private ObservableSource renewTokenOnError(final int position,
      final DownloadViewModel downloadViewModel, final Throwable error) {
    return handleRetryableError(error).flatMap(
        shouldRetry -> resumeRenewAfterLogin(position, downloadViewModel, error, shouldRetry));
  }

  private ObservableSource resumeRenewAfterLogin(final int position,
      final DownloadViewModel downloadViewModel, Throwable error, Boolean retry) {
    if (retry) {
      setRetryAction(Completable.fromRunnable(() -> retryRenewToken(position, downloadViewModel)));
      return Observable.never();
    }
    return Observable.error(error);
  }

  private void retryRenewToken(final int position,
      final DownloadViewModel downloadViewModel) {
    renewDownloadToken(position, downloadViewModel);
  }

  private void showLicense(int position,
      DownloadViewModel detailItemViewModel, DownloadLicenseViewModel licenseViewModel) {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      if (licenseViewModel.isDownloadable()) {
        getMvpView().showRenewLicense(position, detailItemViewModel, licenseViewModel);
      } else {
        getMvpView().showNotDownloadable(position, detailItemViewModel);
      }
    }
  }

  private void showLicenseLoadError(Throwable error) {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      getMvpView().showGenericError();
    }
  }

  /**
   * Copies values in ascending key order and drops the positions. A null input returns null, and
   * an empty array gives an empty list.
   */
  public static List toList(SparseArray sparseArray) {
    if (sparseArray == null) {
      return null;
    }
    List arrayList = new ArrayList(sparseArray.size());
    for (int i = 0; i < sparseArray.size(); i++) {
      arrayList.add(sparseArray.valueAt(i));
    }
    return arrayList;
  }

  /**
   * Changes the passed model rather than a copy and returns that same instance.
   */
  private static DownloadViewModel applyUserAgeRating(DownloadViewModel downloadViewModel,
      PlayerVideo playerVideo) {
    downloadViewModel.getMediaItemExtension()
        .setUserAgeRating(playerVideo.getUserInfo().getUserAgeRating());
    return downloadViewModel;
  }

  private void showPlayerVideo(DownloadViewModel downloadViewModel, DownloadViewModel playerVideo) {
    if (getMvpView() != null) {
      getMvpView().openPlayer(downloadViewModel);
    }
  }

  private void showPlayerError(DownloadViewModel downloadViewModel, Throwable error) {
    if (getMvpView() != null) {
      getMvpView().openPlayer(downloadViewModel);
    }
  }

  /**
   * This runs on the io thread inside Completable.fromAction, so view callbacks for failed
   * removals are posted to the main thread with scheduleDirect. The loop goes on after each
   * failure.
   */
  private void removeUnavailableDownloads(SparseArray<DownloadViewModel> downloads) {
    for (int index = 0; index < downloads.size(); index++) {
      DownloadViewModel downloadViewModel = downloads.valueAt(index);
      if (!downloadHelper.removeDownload(downloadViewModel.getId())) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
          if (getMvpView() != null) {
            getMvpView().onRemoveDownloadFailed(downloadViewModel.getId());
          }
        });
      }
    }
  }

  private void deleteUserDownloads(UserData userData,
      SparseArray<DownloadViewModel> downloads) {
    dataManager.deleteUserDownloads(userData.getId(), toList(downloads));
  }

  private CompletableSource deleteDownloadsCompletable(
      SparseArray<DownloadViewModel> downloads, UserData userData) {
    return Completable.fromAction(() -> deleteUserDownloads(userData, downloads));
  }

  /**
   * Uses the same Boolean split as renewTokenOnError: true parks the chain with
   * Completable.never() behind a retry of addDownloads, and false rethrows.
   */
  private CompletableSource addDownloadsOnError(
      final SparseArray<DownloadViewModel> downloads,
      Throwable throwable) {
    return handleRetryableError(throwable).flatMapCompletable(
        shouldRetry -> addDownloadsAfterLogin(downloads, throwable, shouldRetry));
  }

  private CompletableSource addDownloadsAfterLogin(
      final SparseArray<DownloadViewModel> downloads,
      Throwable throwable, Boolean retry) {
    if (retry) {
      setRetryAction(Completable.fromRunnable(() -> retryAddDownloads(downloads)));
      return Completable.never();
    }
    return Completable.error(throwable);
  }

  private void retryAddDownloads(
      final SparseArray<DownloadViewModel> downloads) {
    addDownloads(downloads);
  }

  private void showAddedDownloads(SparseArray<DownloadViewModel> downloads) {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      getMvpView().onDownloadsRemoved(downloads);
    }
  }

  private void showAddError(Throwable throwable) {
    Timber.h(throwable, TAG);
    if (getMvpView() != null) {
      getMvpView().showGenericError();
      getMvpView().hideLoading();
    }
  }

  private ObservableSource getDownloadUrlOnError(
      final String itemId, final Throwable error) {
    return handleRetryableError(error).flatMap(
        retry -> retryDownloadUrlAfterLogin(itemId, error, retry));
  }

  /**
   * Always returns the error, so storeDownloadUrl never runs on this path. When the error is
   * retryable, null is passed to setRetryAction and no error is shown.
   */
  private ObservableSource retryDownloadUrlAfterLogin(
      final String itemId, Throwable throwable, Boolean retry) {
    if (retry) {
      setRetryAction(null);
    } else if (getMvpView() != null) {
      getMvpView().showGenericError();
      getMvpView().onDownloadUrlError(itemId);
    }
    return Observable.error(throwable);
  }

  private void storeDownloadUrl(String id,
      DownloadState downloadState,
      DownloadableParentalControlWithUrl downloadUrl) {
    // The fields are written before the view check, so resumeDownload can use them even if the
    // view detached while the URL loaded.
    currentDownloadId = id;
    currentDownloadState = downloadState;
    currentParentalControl = downloadUrl;
    if (getMvpView() != null) {
      getMvpView().checkParentalControl(downloadUrl.getContentAgeRating(),
          downloadUrl.getUserAgeRating());
    }
  }

  private static void logDetailError(Throwable throwable) {
    Timber.f(TAG + " loadDetailData: ERROR");
    Timber.g(throwable);
  }

  private ObservableSource getPersistedDownloadData(UserData userData) {
    return dataManager.getPersistedDownloadData(userData.getId());
  }

  /**
   * Turns the persisted download data into format view models; getFormatDownloads then filters
   * them by id.
   */
  private List mapFormats(List data) {
    return formatMapper.toFormatViewModels(data);
  }
}
