/*
 * Drives an episode list: it loads sorted, paged rows joined with channel resources into episode
 * view models, and it runs the download flow for a single episode. A download begins in
 * checkWifiAndDownload, which waits on the wifi checks and a login check. It then stores the
 * episode, its DownloadState and its position in fields and branches on the status. Status 0
 * fetches the download URL and the age ratings, status 6 renews the download token, and any other
 * status opens an options sheet. The fetched downloadable is kept so that startCurrentDownload can
 * later start the download for the stored episode, and most callbacks check that a view is
 * attached before they touch it.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes;

import android.net.Uri;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Presenter for episodes list.
 * Loads the episodes using pagination.
 */
public class EpisodesPresenter extends BasePresenter<EpisodesMvpView> {

    private static final String TAG = "EpisodesPresenter";

    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final EpisodeMapper episodeMapper;
    private final DownloadVideoUseCase downloadVideoUseCase;
    private final DownloadHelper downloadHelper;
    private final DownloadLicenseMapper downloadLicenseMapper;
    private final ConnectionUseCase connectionUseCase;
    private final ParentalControlUseCase parentalControlUseCase;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;

    /**
     * Set only in onUserLogged, from the arguments of checkWifiAndDownload; startCurrentDownload
     * and deleteCurrentDownload act on this episode.
     */
    private EpisodeViewModel episode = null;
    /**
     * This is the same DownloadState object the caller passed in, so setting its state here also
     * changes it for the caller.
     */
    private DownloadState downloadState = null;
    private int position = 0;
    /**
     * Only onDownloadUrlLoaded assigns it; startCurrentDownload does nothing while this or
     * downloadState is null.
     */
    private DownloadableParentalControlWithUrl downloadable = null;
    private String pendingId = null;

    public EpisodesPresenter(DataManager mDataManager, CompositeDisposable disposables,
                             DataManagerError dataManagerError,
                             DownloadVideoUseCase downloadVideoUseCase,
                             LoadVideoDetailsUseCase loadVideoDetailsUseCase,
                             EpisodeMapper episodeMapper,
                             DownloadHelper downloadHelper,
                             DownloadLicenseMapper downloadLicenseMapper,
                             ConnectionUseCase connectionUseCase,
                             ParentalControlUseCase parentalControlUseCase,
                             CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                             WifiUtils wifiUtils) {
        super(mDataManager, disposables, dataManagerError);
        this.episodeMapper = episodeMapper;
        this.downloadVideoUseCase = downloadVideoUseCase;
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.downloadHelper = downloadHelper;
        this.downloadLicenseMapper = downloadLicenseMapper;
        this.connectionUseCase = connectionUseCase;
        this.parentalControlUseCase = parentalControlUseCase;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;
    }

    /**
     * The two null checks make this a no-op when either the helper or the listener is absent.
     */
    public void addDownloadStateListener(DownloadHelper.DownloadStateListener listener) {
        if (downloadHelper != null && listener != null) {
            downloadHelper.addListener(listener);
        }
    }

    public void removeDownloadStateListener(DownloadHelper.DownloadStateListener listener) {
        downloadHelper.removeListener(listener);
    }

    /**
     * Needs three fields: the episode and state stored by onUserLogged, and the downloadable
     * stored by onDownloadUrlLoaded; the URL and license come from that downloadable.
     */
    public void startCurrentDownload() {
        if (episode != null) {
            if (downloadState != null && downloadable != null) {
                // The state is updated before startDownload, so listeners firing during the start
                // already see the new value.
                downloadState.setState(1);
                downloadHelper.startDownload(episode.getId(),
                        Uri.parse(downloadable.getDownloadUrl().getDownloadedUrl()),
                        downloadable.getDownloadUrl().getLicense());
            }
        }
    }

    /**
     * Branches on the status; for example, a state reporting 6 goes to requestDownloadToken with
     * this position, 0 starts loadDownloadUrl, and any other value such as 3 opens the options
     * sheet with a listener built for this episode.
     */
    private void handleDownloadState(EpisodeViewModel episode, DownloadState downloadState,
                                     int position) {
        switch (downloadState.getDownloadStatus()) {
            case 0:
                loadDownloadUrl(episode.getId(), episode.getUrl(), downloadState);
                break;
            case 6:
                requestDownloadToken(position, episode);
                break;
            default:
                // Only the default branch is guarded here; cases 0 and 6 do their own view checks.
                if (getView() != null) {
                    getView().showDownloadOptions(episode.getTitle(),
                            downloadState, createActionsListener(episode.getId(),
                            episode.getUrl(), downloadState));
                }
        }
    }

    /**
     * A missing season or channel sends null for its title; the item itself must be non-null
     * because its title is read directly.
     */
    public void trackFunnel(String action, ItemDetailViewModel itemDetailViewModel) {
        FunnelLaunch.setVideoDetails(action, itemDetailViewModel.getTitle(),
                itemDetailViewModel.getFormatTitle(), itemDetailViewModel.getCurrentSeason() != null ?
                        itemDetailViewModel.getCurrentSeason().getTitle() : null,
                itemDetailViewModel.getNumberOfEpisode(), itemDetailViewModel.getChannel() != null ?
                        itemDetailViewModel.getChannel().getTitle() : null);
    }

    /**
     * Runs the renewal on io and delivers on the main thread; a renewed DownloadViewModel goes to
     * onDownloadChanged and any failure goes to showDownloadError.
     */
    public void renewDownloadLicense(EpisodeViewModel episode, DownloadLicenseViewModel downloadLicense) {
        disposables.add(downloadVideoUseCase.renewDownloadLicense(episode.getId(), downloadLicense)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLicenseRenewed, this::onLicenseRenewError));
    }

    /**
     * The helper deletion runs synchronously first. The stored entry is removed afterwards on io,
     * and the view gets onDownloadRemoved whether that removal succeeds or fails.
     */
    public void deleteDownload(String id) {
        downloadHelper.deleteDownload(id);
        disposables.add(downloadVideoUseCase.deleteDownloadViewModel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showMessage(id), (e) -> showMessageError(id, e)));
    }

    /**
     * Acts on the episode stored by the last onUserLogged and does nothing before one exists.
     */
    public void deleteCurrentDownload() {
        if (episode != null) {
            deleteDownload(episode.getId());
        }
    }

    /**
     * Requests one page; when isAlternative is true the query is first rebuilt by RecommendedUtils
     * using the current connection state, otherwise it is sent as given.
     */
    public void loadSortedRows(String query, String sortBy, int pageNumber, int pageSize, boolean isAlternative) {
        query = isAlternative ? normalizeQuery(query) : query;
        // Filled from the row stream so the page info reaches the view with the mapped list
        PageInfo pageInfo[] = new PageInfo[1];

        Timber.i(TAG + " sortBy: " + sortBy + " pageNumber: " + pageNumber +
                " pageSize: " + pageSize + "querySent: " + query);
        // zip emits only after both sources have produced an item and pairs them in order, so
        // EpisodeMapper builds the view models from a row plus the channel resources; an error
        // from either source goes to onRowsError.
        disposables.add(Observable.zip(dataManager.getRowSorted(query, sortBy, pageNumber, pageSize)
                        .map(row -> storePageInfo(pageInfo, row)),
                dataManager.getChannelResources(),
                episodeMapper::toEpisodeViewModels)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(rows -> onRowsLoaded(pageInfo, rows),
                        e -> onRowsError(e)));
    }

    private String normalizeQuery(String query) {
        return RecommendedUtils.buildRecommendedUrl(query, connectionUseCase.isConnected());
    }

    /**
     * A side effect inside map copies the row's page info into slot 0 and returns the same row, so
     * the zip still receives the Row.
     */
    private static Row storePageInfo(PageInfo[] pageInfo, Row row) {
        pageInfo[0] = row.getPageInfo();
        return row;
    }

    /**
     * pageInfo[0] holds the page info of the last row that passed through storePageInfo.
     */
    private void onRowsLoaded(PageInfo[] pageInfo, List rows) {
        if (getView() != null) {
            getView().showRows(rows, pageInfo[0]);
        }
    }

    /**
     * After logging, the view receives null rows and null page info as its failure signal.
     */
    private void onRowsError(Throwable e) {
        Timber.e(e);

        if (getView() != null) {
            getView().showRows(null, null);
        }
    }

    /**
     * The renewed license chooses the dialog: when isDownloadable is true the renewal dialog gets
     * the license, otherwise the plain download license dialog is shown for the position.
     */
    private void onDownloadLicenseLoaded(int position, EpisodeViewModel episodeViewModel,
                                         DownloadLicenseViewModel downloadLicenseViewModel) {
        if (getView() != null) {
            if (downloadLicenseViewModel.isDownloadable()) {
                getView().showRenewLicenseDialog(position, episodeViewModel, downloadLicenseViewModel);
            } else {
                getView().showDownloadLicenseDialog(position, episodeViewModel);
            }
        }
    }

    /**
     * Nothing is requested when no view is attached; a retry re-enters here and checks the view
     * again.
     */
    private void requestDownloadToken(int position, EpisodeViewModel episodeViewModel) {
        if (getView() != null) {
            // onErrorResumeNext comes after observeOn, so recovery runs on the main thread; an
            // empty recovery completes with no payload and no error, and only a rethrown error
            // reaches onTokenFailed.
            disposables.add(dataManager.renewDownloadToken(episodeViewModel.getId())
                    .map(this.downloadLicenseMapper::toDownloadLicenseViewModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext((Throwable e) -> onRenewTokenError(position, episodeViewModel, e))
                    .subscribe((DownloadLicenseViewModel payload) ->
                            onDownloadLicenseLoaded(position, episodeViewModel, payload), this::onTokenFailed));
        }
    }

    private void onTokenFailed(Throwable e) {
        if (getView() != null) {
            getView().showDownloadError();
        }
    }

    /**
     * handleError(e) emits a Boolean, and retryOrFailToken turns it into either an empty stream or
     * the original error.
     */
    private ObservableSource<DownloadLicenseViewModel> onRenewTokenError(int position, EpisodeViewModel episodeViewModel,
                                               Throwable e) {
        return handleError(e)
                .flatMap(aBoolean -> retryOrFailToken(position, episodeViewModel, e, aBoolean));
    }

    private ObservableSource<DownloadLicenseViewModel> retryOrFailToken(int position, EpisodeViewModel episodeViewModel,
                                              Throwable e,
                                              Boolean result) {
        // When true, the repeat request is wrapped in a Completable and passed to
        // executeWithLogoutCheck, and the current stream ends empty so that the repeat's own
        // subscription reports the outcome; when false, the original error is passed on.
        if (result) {
            executeWithLogoutCheck(Completable.fromRunnable(() -> retryDownloadToken(position, episodeViewModel)));
            return Observable.empty();
        } else {
            return Observable.error(e);
        }
    }

    /**
     * Repeats the whole token request, view check included, with the same position and episode.
     */
    private void retryDownloadToken(int position, EpisodeViewModel episodeViewModel) {
        requestDownloadToken(position, episodeViewModel);
    }

    /**
     * The callback given to getDownloadUrl handles visibility errors: it records the error type,
     * tracks the funnel, and shows the error with the item's format id, video URL and DRM flag.
     */
    public void loadDownloadUrl(String id, String url, DownloadState downloadState) {
        Timber.i(TAG + "loadDetailData: " + url);
        // Last visibility error reported while loading the download URL
        DataManagerError.APIErrorType[] mAPIError = new DataManagerError.APIErrorType[1];
        // Each call gets its own error slot, so an error recorded by one request never reaches
        // another request's error handler.
        if (getView() != null) {
            disposables.add(downloadVideoUseCase.getDownloadUrl(url, (
                    itemDetailViewModel, apiErrorType, apiVisibilityErrorDetail) -> {
                if (getView() != null) {
                    handleVisibilityError(downloadState, mAPIError, apiErrorType);
                    // trackFunnel reads the item's title and other fields, so itemDetailViewModel
                    // must be non-null whenever this callback runs.
                    trackFunnel("origenFunnel:", itemDetailViewModel);
                    getView().showApiError(apiErrorType,
                            itemDetailViewModel.getFormatId(),
                            FunnelConstants.AccessPointValue.DOWNLOAD,
                            Constants.LoginNavigationOrigin.DOWNLOAD,
                            itemDetailViewModel.getUrlVideo(), 0,
                            itemDetailViewModel.isDrm());
                }
                return null;
            }).onErrorResumeNext((Throwable e) -> onLoadDetailError(e))
                    .subscribe(this::onDownloadUrlLoaded,
                            e -> onDownloadUrlError(mAPIError, id, e)));
        }
    }

    /**
     * Only a non-null error type counts. REQUIRED_PAID leaves the state alone, turns dialog
     * suppression on and is recorded. Any other type sets the state to 1, turns suppression off
     * and is recorded, which later makes onDownloadUrlError stop the download.
     */
    private void handleVisibilityError(DownloadState downloadState,
                                       DataManagerError.APIErrorType[] mAPIError,
                                       DataManagerError.APIErrorType apiErrorType) {
        if (apiErrorType != null) {
            if (apiErrorType != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                downloadState.setState(1);
            }
            getView().setDialogsSuppressed(apiErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID);
            mAPIError[0] = apiErrorType;
        }
    }

    /**
     * Without a view the result is dropped and not stored; otherwise it is kept for
     * startCurrentDownload, and the view compares the content rating with the user's rating.
     */
    private void onDownloadUrlLoaded(
            DownloadableParentalControlWithUrl downloadableParentalControlWithUrl) {
        if (getView() != null) {
            downloadable = downloadableParentalControlWithUrl;
            getView().showParentalControl(
                    downloadableParentalControlWithUrl.getContentAgeRating(),
                    downloadableParentalControlWithUrl.getUserAgeRating());
        }
    }

    /**
     * The view stops the download for id only when a non-paid error type was recorded;
     * REQUIRED_PAID, or an error with nothing recorded, leaves the view unchanged.
     */
    private void onDownloadUrlError(DataManagerError.APIErrorType[] mAPIError, String id,
                                    Throwable e) {
        if (getView() != null) {
            if (mAPIError[0] != null &&
                    mAPIError[0] != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                getView().onDownloadStopped(id);
            }
        }
    }

    /**
     * Follows the same handleError route as the token flow, but retryLoadDetailOrFail logs the
     * error and passes no action to executeWithLogoutCheck.
     */
    private ObservableSource<DownloadableParentalControlWithUrl> onLoadDetailError(Throwable e) {
        return handleError(e).flatMap(result -> retryLoadDetailOrFail(e, result));
    }


    private ObservableSource<DownloadableParentalControlWithUrl> retryLoadDetailOrFail(Throwable e, Boolean result) {
        Timber.e(TAG + " loadDetailData: ERROR");
        Timber.e(e);
        if (result) {
            executeWithLogoutCheck(null);
            return Observable.empty();
        } else {
            return Observable.error(e);
        }
    }

    /**
     * If the stored download for id cannot be read, the view still gets a model for that id with
     * state 0.
     */
    public void loadPersistedDownload(String id) {
        disposables.add(dataManager.getPersistedDownload(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPersistedDownloadLoaded, (e) -> onPersistedDownloadError(id, e)));
    }

    private void onPersistedDownloadLoaded(DownloadViewModel downloadViewModel) {
        if (getView() != null) {
            getView().onDownloadUpdated(downloadViewModel);
        }
    }

    private void onPersistedDownloadError(String id, Throwable e) {
        if (getView() != null) {
            getView().onDownloadUpdated(new DownloadViewModel.Builder()
                    .setId(id)
                    .setDownloadState(0)
                    .build());
        }
    }

    private void showMessageError(String id, Throwable e) {
        if (getView() != null) {
            getView().onDownloadRemoved(id);
        }
    }

    private void showMessage(String id) {
        if (getView() != null) {
            getView().onDownloadRemoved(id);
        }
    }

    private void onLicenseRenewError(Throwable e) {
        if (getView() != null) {
            getView().showDownloadError();
        }
    }

    private void onLicenseRenewed(DownloadViewModel downloadViewModel) {
        if (getView() != null) {
            getView().onDownloadChanged(downloadViewModel);
        }
    }

    /**
     * The id, URL and DownloadState are captured here, so the retry and delete options act on this
     * episode and not on the presenter fields.
     */
    public GenericBottomSheetDialogFragment.ActionsListener createActionsListener(
            String episodeId, String url,
            DownloadState downloadState) {
        return new GenericBottomSheetDialogFragment.ActionsListener() {

            @Override
            public void onOptionClick(MenuOption option) {
                switch (option.getId()) {
                    case R.id.download_pause_option:
                        // Pause and resume call the helper without any episode id.
                        downloadHelper.pauseDownloads();
                        break;
                    case R.id.download_resume_option:
                        downloadHelper.resumeDownloads();
                        break;
                    case R.id.download_retry_option:
                        loadDownloadUrl(episodeId, url, downloadState);
                        break;
                    // Cancel and delete share the deleteDownload path; any option id other than
                    // these five is ignored.
                    case R.id.download_cancel_option:
                    case R.id.download_delete_option:
                        deleteDownload(episodeId);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        };

    }

    /**
     * Puts a live status and progress onto the stored download for id. For example, a stored model
     * at 40 percent, with downloadStatus 3 and downloadError 75, gives a copy with state 3 and
     * percentage 75; the third argument is always passed to setDownloadPercentage.
     */
    public void loadDownloadProgress(String id, int downloadStatus, int downloadError) {
        disposables.add(dataManager.getPersistedDownload(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((DownloadViewModel downloadViewModel) -> onDownloadProgressLoaded(
                        downloadStatus, downloadError, downloadViewModel),
                        (e) -> onDownloadProgressError(id, downloadStatus, downloadError, e)));
    }

    /**
     * When the stored download cannot be read, a new model is built that holds only the id, state
     * and percentage.
     */
    private void onDownloadProgressError(String id, int downloadStatus, int progress,
                                          Throwable e) {
        if (getView() != null) {
            getView().onDownloadUpdated(new DownloadViewModel.Builder()
                    .setId(id)
                    .setDownloadState(downloadStatus)
                    .setDownloadPercentage(progress)
                    .build());
        }
    }

    private void onDownloadProgressLoaded(int downloadStatus, int progress,
                                          DownloadViewModel downloadViewModel) {
        if (getView() != null) {
            getView().onDownloadUpdated(new DownloadViewModel.Builder(downloadViewModel)
                    .setDownloadState(downloadStatus)
                    .setDownloadPercentage(progress)
                    .build());
        }
    }

    /**
     * Only switches loading on; nothing in this presenter switches it off.
     */
    public void showLoadingState() {
        if (getView() != null) {
            getView().setLoading(true);
        }
    }

    /**
     * Starts the download flow. The listener below is subscribed to the wifi status stream and the
     * wifi preference stream, and when the check passes a login check runs before the arguments
     * are stored and dispatched.
     */
    public void checkWifiAndDownload(DownloadState downloadState, int position,
                                     EpisodeViewModel episode) {
        // The listener reacts to the two supplied wifi streams. onNotWifi and onSuccess may
        // each fire more than once, and every onSuccess adds a new login check.
        checkOnlyWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
            @Override
            public void onNotWifi() {
                if (getView() != null) {
                    getView().showWifiDialog(true);
                }
            }

            @Override
            public void onSuccess() {
                if (getView() != null) {

                    // Each login check is added to disposables, so clearing them also cancels any
                    // check still pending.
                    disposables.add(dataManager.isUserLogged()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(res -> onUserLogged(episode, downloadState, position, res),
                                    e -> onUserLoggedError(e)));
                }
            }

            // The fields are written before the dispatch because startCurrentDownload and
            // deleteCurrentDownload read them later; a new call replaces the earlier values.
            private void onUserLogged(EpisodeViewModel episode, DownloadState downloadState,
                                      int position, Boolean result) {
                EpisodesPresenter.this.episode = episode;
                EpisodesPresenter.this.downloadState = downloadState;
                EpisodesPresenter.this.position = position;
                handleDownloadState(EpisodesPresenter.this.episode,
                        EpisodesPresenter.this.downloadState,
                        EpisodesPresenter.this.position);
            }

            private void onUserLoggedError(Throwable e) {
                if (getView() != null) {
                    getView().showDownloadError();
                }
            }
        }, wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt());
    }
}
