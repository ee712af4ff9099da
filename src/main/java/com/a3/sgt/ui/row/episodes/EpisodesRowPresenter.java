/*
 * Presenter behind the episodes row, with two flows. loadRow zips the row with the channel
 * resources, maps them to episode models and hands both to the view. loadVideoDetails fetches the
 * details of a tapped continue-watching item and runs the Wi-Fi-only check on the main thread. It
 * then opens the item, or asks for Wi-Fi confirmation and plays nothing. Errors in both flows pass
 * through the inherited handleError first, and every view call checks that a view is still
 * attached.
 */
package com.a3.sgt.ui.row.episodes;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ApiVisibilityError;
import com.a3.sgt.data.model.ApiVisibilityErrorDetail;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.mapper.EpisodeMapper;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.base.RowPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class EpisodesRowPresenter extends RowPresenter<EpisodesRowMvpView> {

    private static final String TAG = "EpisodesRowPresenter";
    private final LoadVideoDetailsUseCase loadVideoDetailsUseCase;
    private final EpisodeMapper episodeMapper;
    private final CheckOnlyWifiUseCase checkOnlyWifiUseCase;
    private final WifiUtils wifiUtils;

    public EpisodesRowPresenter(DataManager dataManager,
                                CompositeDisposable disposable,
                                DataManagerError dataManagerError,
                                EpisodeMapper episodeMapper,
                                LoadVideoDetailsUseCase loadVideoDetailsUseCase,
                                CheckOnlyWifiUseCase checkOnlyWifiUseCase,
                                WifiUtils wifiUtils) {
        super(dataManager, disposable, dataManagerError);
        this.loadVideoDetailsUseCase = loadVideoDetailsUseCase;
        this.episodeMapper = episodeMapper;
        this.checkOnlyWifiUseCase = checkOnlyWifiUseCase;
        this.wifiUtils = wifiUtils;
    }

    public void loadRow() {
        if (getView() != null){
            getView().showProgress();
        }
        // Observable.zip waits for both sources and pairs their first results. If either source
        // fails, the zip fails and goes to onRowError.
        disposables.add(
                Observable.zip(
                        dataManager.getRow(this.getRowTitle()),
                        dataManager.getChannelResources(),
                        this::toRowPair)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(this::onRowError)
                        .subscribe(this::onRowLoaded, this::onRowLoadError));
    }

    /**
     * otherChannels is the channel resources list; the mapper combines it with the row to build
     * the episode models.
     */
    private Pair<Row, List<EpisodeViewModel>> toRowPair(Row row, List otherChannels) {
        return new Pair<>(row, episodeMapper.toEpisodeViewModels(row, otherChannels));
    }

    /**
     * Turns a load failure into handleError's Boolean result. onWifiChecked then always completes
     * empty, so a handled error never reaches onRowLoaded.
     */
    private ObservableSource<Pair<Row, List<EpisodeViewModel>>> onRowError(Throwable throwable) {
        return handleError(throwable)
                .flatMap(this::onWifiChecked);
    }

    /**
     * When the Boolean is true, the logout check runs; otherwise an error is shown. Either way the
     * progress indicator is hidden.
     */
    private ObservableSource onWifiChecked(Boolean wifiOk) {
        if (wifiOk) {
            executeWithLogoutCheck(null);
        } else {
            if (getView() != null) {
                getView().showError();
            }
        }
        if (getView() != null) {
            getView().hideProgress();
        }
        return Observable.empty();
    }

    private void onRowLoaded(Pair<Row, List<EpisodeViewModel>> pair) {
        if (getView() != null) {
            getView().showRow(pair.first, pair.second);
            getView().hideProgress();
        }
    }

    /**
     * This is only reached when the error handling itself fails, because onRowError swallows every
     * error it handles.
     */
    private void onRowLoadError(Throwable throwable) {
        Timber.e(throwable, TAG + " loadEpisodes: ");
        if (getView() != null) {
            getView().showError();
        }
    }

    public void loadVideoDetails(final String videoUrl) {
        Timber.i(TAG + " query loadLiveDetailData: " + videoUrl);
        if (getView() != null) {
            getView().showLoadingOverlay();
            disposables.add(
                    loadVideoDetailsUseCase.getVideoDetails(videoUrl, null,
                            (channelApi, errorType,visibilityError) -> onVisibilityError(videoUrl, channelApi, errorType,visibilityError))
                            .filter(EpisodesRowPresenter::hasMediaExtension)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .flatMap(this::checkWifi)
                            .filter(EpisodesRowPresenter::isPlayable)
                            .onErrorResumeNext(this::onVideoLoadError)
                            .subscribe(this::onVideoLoaded, this::onVideoDetailsError));
        }
    }

    private void onVisibilityError( final String videoUrl, ItemDetailViewModel channelApi,
                                    DataManagerError.APIErrorType errorType, ApiVisibilityErrorDetail detail) {
        if (getView() != null) {
            Timber.e("loadVideo visibilityErrorType %s", errorType);
            getView().openEpisodeDetail(videoUrl,channelApi.isKidz());
        }
    }

    private static boolean hasMediaExtension(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
        return pair.second != null;
    }

    private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>> onVideoLoadError(Throwable throwable) {
        Timber.e("%s loadVideo from keepwatching: ERROR", TAG);
        Timber.e(throwable);
        // handleError's Boolean decides the branch. The original error is re-emitted afterwards,
        // so onVideoDetailsError still hides the overlay.
        return handleError(throwable).flatMap(isPaidRequired -> onVideoRetryError(throwable, isPaidRequired));
    }

    private ObservableSource onVideoRetryError(Throwable throwable, Boolean isPaidRequired) {
        if (isPaidRequired) {
            executeWithLogoutCheck(null);
        } else {
            // The dialog-dismissed callback is skipped when the failure is a paid-content
            // visibility error.
            if (getView() != null && !isPaidRequired(throwable)) {
                getView().onDialogDismissed();
            }
        }
        return Observable.error(throwable);
    }

    private void onVideoLoaded(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
        if (getView() != null) {
            // A pair without an item closes the dialog instead of opening the player. The overlay
            // is hidden in both cases.
            if (pair.first != null) {
                getView().openItemDetail(pair.first, pair.second);
            } else {
                getView().onDialogDismissed();
            }
            getView().hideLoadingOverlay();
        }
    }

    private void onVideoDetailsError(Throwable throwable) {
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    /**
     * True only when the error carries a visibility error of type REQUIRED_PAID. A null visibility
     * error counts as false.
     */
    private boolean isPaidRequired(Throwable throwable) {
        ApiVisibilityError visibilityError = dataManagerError.getApiVisibilityError(throwable);
        return visibilityError != null &&
                visibilityError.getApiErrorType() == DataManagerError.VisibilityAPIError.REQUIRED_PAID;
    }

    private ObservableSource<Pair<ItemDetailViewModel, MediaItemExtension>>
        checkWifi(Pair<ItemDetailViewModel, MediaItemExtension> item) {
        // Combines the current Wi-Fi status with the Wi-Fi-only preference into one Boolean for
        // each item.
        return checkOnlyWifiUseCase.checkOnlyWifi(
                wifiUtils.observeWifiStatus(), wifiUtils.observeWifiPreferenceAlt())
                .map(wifiOk -> applyWifiPolicy(item, wifiOk));
    }

    private Pair<ItemDetailViewModel, MediaItemExtension> applyWifiPolicy(
            Pair<ItemDetailViewModel, MediaItemExtension> item, Boolean wifiOk) {
        // Example: with the Wi-Fi-only preference on and no Wi-Fi, wifiOk is false. The overlay is
        // hidden, the fragment stores the item and shows the dialog, and the pair goes on as
        // (item, null), which the isPlayable filter drops.
        if (!wifiOk) {
            if (getView() != null) {
                getView().hideLoadingOverlay();
                getView().askWifiConfirmation(item.first, item.second);
            }
            // Return the item but don't play anything
            return new Pair<>(item.first, null);
        }
        return item;
    }

    private static boolean isPlayable(Pair<ItemDetailViewModel, MediaItemExtension> pair) {
        return pair.second != null;
    }

}
