/*
 * Runs searches, manages downloads and loads video details for playback on the searched-entity
 * screen. A search is either a full URL or text placed into another base URL. The request is
 * zipped with channel resources, mapped, and sent to the view with its page info. A download
 * passes a Wi-Fi check and a download-URL fetch, then stores its id, state and URL/license in
 * pending fields and asks the view for a parental PIN. A later startPendingDownload call reads
 * those fields to start it. Playback either opens the player, or, off Wi-Fi, caches the detail
 * pair for the getters and shows a Wi-Fi dialog. Each subscription made here is added to the
 * shared disposables.
 */
package com.a3.sgt.ui.search.entitysearch;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.SearchViewModel;
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper;
import com.a3.sgt.ui.model.mapper.SearchMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.widget.DownloadState;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ParentalControlUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for the searched-entity screen. It runs the search query, starts and manages
 * downloads, and loads video details for playback. View calls are guarded with getView() !=
 * null because results arrive asynchronously and the view may already be detached.
 */
public class SearchedEntityPresenter extends BasePresenter<SearchedEntityMvpView> {

    /**
     * Used as a prefix in the Timber messages below.
     */
    private static final String TAG = "SearchedEntityPresenter";
    private final SearchMapper searchMapper;
    private final DownloadHelper downloadHelper;
    private final DownloadVideoUseCase downloadVideoUseCase;
    private final DownloadLicenseMapper downloadLicenseMapper;
    private final ParentalControlUseCase parentalControlUseCase;
    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;
    /**
     * pendingDownloadId and pendingDownloadState are set together with pendingDownload in the
     * success branch of requestDownload. They are read by startPendingDownload, and
     * pendingDownloadId also by deletePendingDownload.
     */
    private String pendingDownloadId = null;
    private DownloadState pendingDownloadState = null;
    /**
     * These two fields are set only by loadVideoWithOnlyWifiWarning, when both halves of the
     * loaded pair are non-null. They stay null until then and are returned by the getters at the
     * end of the class.
     */
    private ItemDetailViewModel itemDetailViewModel = null;
    private MediaItemExtension mediaItemExtension = null;

    /**
     * The first three arguments go to BasePresenter, which supplies dataManager, disposables,
     * handleError and executeWithLogoutCheck to the methods below. The rest are stored unchanged.
     */
    public SearchedEntityPresenter(DataManager dataManager, CompositeDisposable compositeDisposable, DataManagerError dataManagerError, SearchMapper mapper, DownloadHelper downloadHelper, DownloadVideoUseCase downloadVideoUseCase, DownloadLicenseMapper downloadLicenseMapper, ParentalControlUseCase parentalControlUseCase, LoadVideoDetailsUseCase loadVideoDetailsUseCase, CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
        super(dataManager, compositeDisposable, dataManagerError);
        this.searchMapper = mapper;
        this.downloadHelper = downloadHelper;
        this.downloadVideoUseCase = downloadVideoUseCase;
        this.downloadLicenseMapper = downloadLicenseMapper;
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.parentalControlUseCase = parentalControlUseCase;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;

    }

    /**
     * Holds the download URL and license read by startPendingDownload. Its age ratings are also
     * passed to requestParentalPin.
     */
    private DownloadableParentalControlWithUrl pendingDownload = null;

    /**
     * TextUtils.isEmpty is true for both null and "", so either only logs and no request is made.
     */
    public void search(String queryString, String hearthBeatUrl, String searchQuery, Integer page, int size) {
        if (!TextUtils.isEmpty(queryString)) {
            performSearch(queryString, hearthBeatUrl, searchQuery, page, size);
        } else {
            Timber.i(TAG, "empty query");
        }
    }

    /**
     * Nothing is requested while no view is attached, so results are never produced for a detached
     * screen.
     */
    private void performSearch(String queryString, String hearthBeatUrl, String intentQuery, Integer page, int size) {
        if (getView() != null) {
            String query = queryString.startsWith("http://") || queryString.startsWith("https://") ? queryString.concat(queryString.contains("?") ? "" : "?").concat("&page=")
                    .concat(String.valueOf(page))
                    .concat("&size=")
                    .concat(String.valueOf(size)) : hearthBeatUrl.concat("&").concat("text=" + queryString + "&page=").concat(String.valueOf(page)).concat("&size=").concat(String.valueOf(size));
            Timber.i(TAG + " querySent " + query);


            // A one-element array lets the map lambda record the row's page info, since lambdas
            // may only capture effectively final locals. The subscriber reads it after zip has
            // combined the row with the channel resources.
            final PageInfo[] pageInfo = new PageInfo[1];

            // zip waits for both getRow and getChannelResources and passes the pair to
            // searchMapper.map. If either source fails, the error consumer runs instead.
            disposables.add(
                    Observable.zip(
                            dataManager.getRow(query)
                                    .map(row -> {
                                        pageInfo[0] = row.getPageInfo();
                                        return row;
                                    }),
                            dataManager.getChannelResources(),
                            searchMapper::map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(rows -> {
                                        // The view is checked again because the result arrives
                                        // later on the main thread and the screen may have
                                        // detached meanwhile.
                                        if (getView() != null) {
                                            getView().onSearchResults(intentQuery, rows, pageInfo[0]);
                                        }
                                    },
                                    throwable -> {
                                        Timber.e(throwable);
                                        if (getView() != null) {
                                            // Null rows and null page info tell the view that the
                                            // search for intentQuery failed.
                                            getView().onSearchResults(intentQuery, null, null);
                                        }
                                    }

                            )
            );
        }
    }

    /**
     * Registered listeners receive download state changes from downloadHelper. Pair each call with
     * removeDownloadStateListener.
     */
    public void addDownloadStateListener(DownloadHelper.DownloadStateListener observer) {
        downloadHelper.addListener(observer);
    }

    /**
     * Acts only after a successful requestDownload has filled all three pending fields; otherwise
     * it does nothing. The shared DownloadState is set to 1 before the stored URL and license are
     * handed to downloadHelper.
     */
    public void startPendingDownload(){
        if (pendingDownloadId!=null && pendingDownloadState !=null && pendingDownload !=null) {
            pendingDownloadState.setState(1);
            downloadHelper.startDownload(pendingDownloadId, Uri.parse(pendingDownload.getDownloadUrl().getDownloadedUrl()), pendingDownload.getDownloadUrl().getLicense());
        }

    }

    /**
     * Off Wi-Fi, this only shows the Wi-Fi dialog with true. On Wi-Fi, it fetches the download URL
     * and, on success, stores the pending download and requests the parental PIN. The download
     * itself begins only when startPendingDownload is called afterwards. It passes
     * observeWifiPreference, while checkOnlyWifiAndLoadVideo passes observeWifiPreferenceAlt.
     */
    public void requestDownload(String contentId, String urlVideo, DownloadState state) {


        checkOnlyWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
            @Override
            public void onNotWifi() {
                if (getView() != null) {
                    getView().showWifiDialog(true);
                }
            }

            @Override
            public void onSuccess() {
                Timber.i(TAG + "loadVideo: " + urlVideo);
                // A one-element array shared by the visibility callback and the error consumer. It
                // lets the error consumer see which visibility error, if any, was reported earlier
                // for this request.
                DataManagerError.APIErrorType visibility_error[] = new DataManagerError.APIErrorType[1];

                if (getView() != null) {
                    disposables.add(downloadVideoUseCase.getDownloadUrl(urlVideo,
                            (itemDetailViewModel, visibilityError, visibilityErrorDetail) -> {

                                if (getView() != null) {
                                    applyVisibilityError(state, visibility_error, visibilityError);

                                    trackDownloadFunnel("origenFunnel:", itemDetailViewModel);
                                    getView().showApiError(visibilityError, itemDetailViewModel.getFormatId(), FunnelConstants.AccessPointValue.DOWNLOAD, Constants.LoginNavigationOrigin.DOWNLOAD, itemDetailViewModel.getUrlVideo(), 0, itemDetailViewModel.isDrm());
                                }

                                return null;
                            })
                            .onErrorResumeNext(throwable -> {
                                return handleError(throwable)
                                        .flatMap(retry -> {
                                            Timber.e(TAG + " loadDetailData: ERROR");
                                            Timber.e(throwable);
                                            if (retry) {
                                                executeWithLogoutCheck(null);
                                                return Observable.empty();
                                            } else {
                                                return Observable.error(throwable);
                                            }
                                        });
                            })
                            .subscribe(downloadableControl -> {
                                if (getView() != null) {
                                    pendingDownloadId = contentId;
                                    pendingDownloadState = state;
                                    pendingDownload = downloadableControl;


                                    getView().requestParentalPin(downloadableControl.getContentAgeRating(), downloadableControl.getUserAgeRating());
                                }
                                if (getView() != null) {
                                    getView().hideLoadingOverlay();
                                }

                            }, throwable -> {
                                if (getView() != null) {
                                    // The item is marked deleted only when a visibility error
                                    // other than REQUIRED_PAID was recorded first. With
                                    // REQUIRED_PAID, or with a plain failure that reported no
                                    // visibility error, the item is left as it is.
                                    if (visibility_error[0] != null && visibility_error[0] != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                                        getView().markDownloadDeleted(contentId);

                                    }
                                }
                                Timber.e(TAG + " loadVideo: ERROR");
                                Timber.e(throwable);

                            }));
                }

            }
        }, wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreference());
    }

    /**
     * Goes through the Wi-Fi check first, so whether the player opens depends on the current
     * network and preference.
     */
    public void loadVideo(String videoId) {
        checkOnlyWifiAndLoadVideo(videoId);
    }

    private void checkOnlyWifiAndLoadVideo(String videoId) {
        // Off Wi-Fi, details are loaded but kept for later and a warning dialog is shown. On
        // Wi-Fi, the player opens directly.
        checkOnlyWifiUseCase.subscribeOnlyWifi(new CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener() {
            @Override
            public void onNotWifi() {
                loadVideoWithOnlyWifiWarning(videoId);
            }

            @Override
            public void onSuccess() {
                loadVideoDetail(videoId);
            }
        }, wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt());
    }

    /**
     * Shows the loading overlay, then opens the player with the loaded pair, or shows a generic
     * error when the detail half is null. The overlay is hidden on both success and error.
     */
    public void loadVideoDetail(String videoId) {

        Timber.i(TAG + " query loadLiveDetailData: " + videoId);
        if (getView() != null) {
            getView().showLoadingOverlay();
            disposables.add(
                    getVideoDetails(videoId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(throwable -> {
                                Timber.e("%s loadVideo from keepwatching: ERROR", TAG);
                                Timber.e(throwable);
                                // On retry, executeWithLogoutCheck(null) runs. Otherwise a generic
                                // error is shown. In both cases the error is re-emitted.
                                return handleError(throwable)
                                        .flatMap(retry -> {
                                            if (retry) {
                                                executeWithLogoutCheck(null);
                                            } else {
                                                if (getView() != null) {
                                                    getView().showGenericError();
                                                }
                                            }
                                            // Re-throwing sends the error on to the subscribe
                                            // error consumer, which hides the loading overlay.
                                            return Observable.error(throwable);
                                        });
                            })
                            .subscribe(itemDetailViewModelMediaItemExtensionPair -> {
                                if (getView() != null) {
                                    // Only first needs checking here, because getVideoDetails has
                                    // already filtered out pairs whose second half is null.
                                    if (itemDetailViewModelMediaItemExtensionPair.first != null) {
                                        getView().openPlayer(itemDetailViewModelMediaItemExtensionPair.first, itemDetailViewModelMediaItemExtensionPair.second);
                                    } else {
                                        getView().showGenericError();
                                    }

                                    getView().hideLoadingOverlay();
                                }
                            }, throwable -> {
                                if (getView() != null) {
                                    getView().hideLoadingOverlay();
                                }
                            }));

        }
    }

    /**
     * Uses the same chain as loadVideoDetail, but instead of opening the player it stores the pair
     * in the fields read by getItemDetailViewModel and getMediaItemExtension, then shows the Wi-Fi
     * dialog with false.
     */
    public void loadVideoWithOnlyWifiWarning(String videoId) {

        Timber.i(TAG + " query loadLiveDetailData: " + videoId);
        if (getView() != null) {
            getView().showLoadingOverlay();
            disposables.add(
                    getVideoDetails(videoId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .onErrorResumeNext(throwable -> {
                                Timber.e("%s loadVideo from keepwatching: ERROR", TAG);
                                Timber.e(throwable);
                                return handleError(throwable)
                                        .flatMap(retry -> {
                                            if (retry) {
                                                executeWithLogoutCheck(null);
                                            } else {
                                                if (getView() != null) {
                                                    getView().showGenericError();
                                                }
                                            }
                                            return Observable.error(throwable);
                                        });
                            })
                            .subscribe(itemDetailViewModelMediaItemExtensionPair -> {
                                if (getView() != null) {
                                    // Both halves must be non-null before the fields are
                                    // overwritten; otherwise the earlier values stay and a generic
                                    // error is shown.
                                    if (itemDetailViewModelMediaItemExtensionPair.first != null && itemDetailViewModelMediaItemExtensionPair.second != null) {
                                        itemDetailViewModel = itemDetailViewModelMediaItemExtensionPair.first;
                                        mediaItemExtension = itemDetailViewModelMediaItemExtensionPair.second;
                                        getView().showWifiDialog(false);

                                    } else {
                                        getView().showGenericError();
                                    }

                                    getView().hideLoadingOverlay();
                                }
                            }, throwable -> {
                                if (getView() != null) {
                                    getView().hideLoadingOverlay();
                                }
                            }));

        }
    }

    /**
     * Visibility errors reported by the use case go to onVideoVisibilityError instead of the
     * stream. The filter drops any pair without a MediaItemExtension, so for such an item the
     * subscribers get no value.
     */
    private Observable<Pair<ItemDetailViewModel, MediaItemExtension>> getVideoDetails(String videoId) {
        return loadVideoDetailsUseCase.getVideoDetails(videoId, null, (itemDetailViewModel, visibilityErrorType, apiVisibilityError) -> {

            onVideoVisibilityError(videoId, itemDetailViewModel, visibilityErrorType, apiVisibilityError);

        }).filter(itemDetailViewModelMediaItemExtensionPair -> itemDetailViewModelMediaItemExtensionPair.second != null);
    }

    /**
     * If reading the stored download fails, the view still gets a model with this id and download
     * state 0, so the item can be drawn in state 0.
     */
    public void loadPersistedDownload(String episodeId) {
        disposables.add(
                dataManager.getPersistedDownload(episodeId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(downloadViewModel -> {
                                    if (getView() != null) {
                                        getView().onDownloadUpdated(downloadViewModel);
                                    }
                                },
                                throwable -> {
                                    if (getView() != null) {
                                        getView().onDownloadUpdated(new DownloadViewModel.Builder()
                                                .setId(episodeId)
                                                .setDownloadState(0)
                                                .build());
                                    }
                                }));
    }

    /**
     * Copies the stored model through the Builder and overrides only the state and percentage.
     * When no stored model can be read, a minimal model with just the id, state and percentage is
     * sent instead, so the progress update is not lost.
     */
    public void updateDownloadProgress(String mediaItemId, int downloadState, int percentage) {
        disposables.add(
                dataManager.getPersistedDownload(mediaItemId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(downloadViewModel -> {
                                    if (getView() != null) {
                                        getView().onDownloadUpdated(new DownloadViewModel.Builder(downloadViewModel)
                                                .setDownloadState(downloadState)
                                                .setDownloadPercentage(percentage)
                                                .build());
                                    }
                                },
                                throwable -> {
                                    if (getView() != null) {
                                        getView().onDownloadUpdated(new DownloadViewModel.Builder()
                                                .setId(mediaItemId)
                                                .setDownloadState(downloadState)
                                                .setDownloadPercentage(percentage)
                                                .build());
                                    }
                                }));
    }

    /**
     * REQUIRED_PAID opens the packages screen for the video. Any other error type opens the
     * episode detail with the item's kidz flag, so itemDetailViewModel must not be null in that
     * case. The overlay is hidden first in both cases.
     */
    private void onVideoVisibilityError(String videoId, ItemDetailViewModel itemDetailViewModel, DataManagerError.APIErrorType visibilityErrorType, ApiVisibilityErrorDetail apiVisibilityError) {
        if (getView() != null) {
            Timber.e("loadVideo visibilityErrorType %s", visibilityErrorType);
            getView().hideLoadingOverlay();
            if (visibilityErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                getView().openPackages(true, videoId);
            } else {
                getView().openDetail(videoId, Navigator.DetailType.EPISODE_DETAIL, itemDetailViewModel.isKidz());
            }


        }

    }

    /**
     * Undoes addDownloadStateListener for the same listener object.
     */
    public void removeDownloadStateListener(DownloadHelper.DownloadStateListener downloadStateListener) {
        downloadHelper.removeListener(downloadStateListener);
    }

    /**
     * Channel and season titles stay null when the item has no channel or current season, and they
     * are passed as null to FunnelLaunch.setVideoDetails.
     */
    public void trackDownloadFunnel(String funnelOrigen, ItemDetailViewModel itemDetailViewModel) {
        String formatTitle = itemDetailViewModel.getFormatTitle();

        String channelTitle = null;
        if (itemDetailViewModel.getChannel() != null) {
            channelTitle = itemDetailViewModel.getChannel().getTitle();
        }

        String seasonTitle = null;
        if (itemDetailViewModel.getCurrentSeason() != null) {
            seasonTitle = itemDetailViewModel.getCurrentSeason().getTitle();
        }

        FunnelLaunch.setVideoDetails(funnelOrigen, itemDetailViewModel.getTitle(), formatTitle, seasonTitle, itemDetailViewModel.getNumberOfEpisode(), channelTitle);
    }

    /**
     * handleDownloadClick runs whenever isUserLogged emits, whatever value it emits. Only an error
     * from that call shows the generic error.
     */
    public void onDownloadClicked(DownloadState downloadState, int adapterPosition, SearchViewModel mediaItem) {

        disposables.add(dataManager.isUserLogged().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                logged -> {
                    handleDownloadClick(downloadState, mediaItem, adapterPosition);
                }, throwable -> {
                    if (getView() != null) {
                        getView().showGenericError();
                    }
                }
        ));

    }

    /**
     * Reuses the id stored by requestDownload. With no pending download it does nothing.
     */
    public void deletePendingDownload() {
        String downloadId = pendingDownloadId;
        if (downloadId != null) {
            deleteDownload(downloadId);
        }
    }

    /**
     * Renews the download token for the item and maps it to a license model. A downloadable
     * license opens the renew dialog with that model; any other result opens the plain license
     * dialog for the same adapter position.
     */
    private void checkDownloadLicense(int adapterPosition, SearchViewModel mediaItem) {
        if (getView() != null) {
            disposables.add(dataManager.renewDownloadToken(mediaItem.getId())
                    .map(downloadLicenseMapper::toDownloadLicenseViewModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(throwable -> {
                        return handleError(throwable).flatMap(retry -> {
                            if (retry) {
                                // On retry, the whole check is run again through
                                // executeWithLogoutCheck, wrapped in a Completable that calls
                                // retryCheckDownloadLicense with the same position and item.
                                executeWithLogoutCheck(Completable.fromRunnable(() -> retryCheckDownloadLicense(adapterPosition, mediaItem)));
                            } else if (getView() != null) {
                                getView().showGenericError();
                            }
                            return Observable.error(throwable);
                        });
                    })
                    .subscribe(downloadLicenseViewModel -> {
                                if (getView() != null) {
                                    if (downloadLicenseViewModel.isDownloadable()) {
                                        getView().showRenewLicenseDialog(adapterPosition, mediaItem, downloadLicenseViewModel);
                                    } else {
                                        getView().showLicenseDialog(adapterPosition, mediaItem);
                                    }
                                }
                            },
                            throwable -> {
                                // Errors reach this consumer only after the onErrorResumeNext
                                // handling above; here they are only logged.
                                Timber.i(throwable);
                                getView();
                            }));
        }
    }

    /**
     * Gives the retry Completable a named entry point that reruns checkDownloadLicense.
     */
    private void retryCheckDownloadLicense(int adapterPosition, SearchViewModel mediaItem) {
        checkDownloadLicense(adapterPosition, mediaItem);
    }

    /**
     * Renews the license for the item's id with the model from checkDownloadLicense. The resulting
     * download model is sent to onDownloadCompleted, and any failure shows a generic error.
     */
    public void renewDownloadLicense(SearchViewModel mediaItemCardViewModel, DownloadLicenseViewModel downloadLicenseViewModel) {
        disposables.add(downloadVideoUseCase.renewDownloadLicense(mediaItemCardViewModel.getId(), downloadLicenseViewModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(downloadViewModel -> {
                            if (getView() != null) {
                                getView().onDownloadCompleted(downloadViewModel);
                            }
                        },
                        throwable -> {

                            if (getView() != null) {
                                getView().showGenericError();
                            }

                        }));
    }

    /**
     * The download is removed from downloadHelper first. Its stored model is then deleted
     * asynchronously, and the item is removed from the view whether that deletion succeeds or
     * fails.
     */
    public void deleteDownload(String downloadId) {
        downloadHelper.deleteDownload(downloadId);
        disposables.add(
                downloadVideoUseCase.deleteDownloadViewModel(downloadId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    if (getView() != null) {
                                        getView().removeItem(downloadId);
                                    }
                                },
                                throwable -> {
                                    if (getView() != null) {
                                        getView().removeItem(downloadId);
                                    }
                                }));
    }

    /**
     * The returned listener captures id, url and state, so a retry repeats requestDownload with
     * the same values.
     */
    public GenericBottomSheetDialogFragment.ActionsListener createDownloadActionsListener(String id, String url, DownloadState state) {
        return new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onOptionClick(MenuOption selectedOption) {
                // Two option ids delete the download. The next-episode and previous-episode ids
                // pause and resume all downloads in downloadHelper. Any other id, and cancelling
                // the sheet, does nothing.
                switch (selectedOption.getId()) {
                    case (R.id.action_reintentar_descarga):
                        requestDownload(id, url, state);
                        break;
                    case (R.id.action_eliminar):
                    case (R.id.action_mostar_mas_tarde):
                        deleteDownload(id);
                        break;
                    case (R.id.action_siguiente_capitulo):
                        downloadHelper.pauseDownloads();
                        break;
                    case (R.id.action_episodio_anterior):
                        downloadHelper.resumeDownloads();
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onCancel() {

            }
        };
    }

    /**
     * A null model id becomes "" and the URL is always null. The model's URL goes to
     * program7DaysUrl, and live is always false.
     */
    public ContentViewModel toContentViewModel(SearchViewModel model, PageType searchtype) {
        return new ContentViewModel.Builder().setTitle(model.getTitle()).setUrl(null).setPageType(searchtype).setImageUrl(model.getImageUrl()).setId(model.getId() != null ? model.getId() : "").setChannelImageUrl(model.getChannelImageUrl()).setShadowedChannelImageUrl(model.getShadowedChannelImageUrl()).setLive(false).setStartTime(model.getStartTime()).setProgram7DaysUrl(model.getUrl()).setKidz(model.isKidz()).setChannelTitle(model.getChannelTitle()).setImage(model.getImage()).build();

    }

    // Uses the new error to block the dialog, then replaces the stored one with it
    private void applyVisibilityError(DownloadState state, DataManagerError.APIErrorType visibility_error[], DataManagerError.APIErrorType visibilityErrorType) {
        // A null error type changes nothing, and onDownloadVisibilityError is not called.
        // getView() is not null-checked here, so callers must check it first.
        if (visibilityErrorType != null) {

            // Example: REQUIRED_PAID leaves the download state unchanged and blocks the dialog
            // with true. Any other error sets the state to 1 and passes false.
            if (visibilityErrorType != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                state.setState(1);
            }
            getView().setDialogBlocked(visibilityErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID);

            visibility_error[0] = visibilityErrorType;
        }
    }

    /**
     * Status 0 starts a new download request and status 6 checks the license. Every other status
     * opens the bottom sheet, whose actions come from createDownloadActionsListener.
     */
    private void handleDownloadClick(DownloadState downloadState, SearchViewModel mediaItem, int adapterPosition) {
        switch (downloadState.getDownloadStatus()) {
            case 0:
                requestDownload(mediaItem.getId(), mediaItem.getUrl(), downloadState);
                break;
            case 6:
                checkDownloadLicense(adapterPosition, mediaItem);
                break;
            default:
                if (getView() != null) {
                    getView().showBottomSheet(mediaItem.getTitle(), downloadState, createDownloadActionsListener(mediaItem.getId(), mediaItem.getUrl(), downloadState));
                }
                break;
        }
    }

    /**
     * Returns null until loadVideoWithOnlyWifiWarning has loaded a complete pair.
     */
    public ItemDetailViewModel getItemDetailViewModel() {
        return itemDetailViewModel;
    }

    public MediaItemExtension getMediaItemExtension() {
        return mediaItemExtension;
    }
}
