/*
 * Drives the download control of one content row. getDownload stores the row's data and a weak
 * reference to its DownloadState widget, then runs the only-Wi-Fi check. When that check passes,
 * the widget's status decides the next step: fetch a download URL, renew an expired download's
 * token, or offer a bottom sheet of actions. Results reach the UI only through three LiveData
 * streams: per-row view state, events (alerts, errors and progress-spinner toggles), and the id of
 * a deleted download. Every Rx chain runs on the io scheduler, delivers on the main thread and is
 * added to the injected CompositeDisposable, and the listener given to addDownloadListener is
 * registered on resume and removed on pause.
 */
package com.a3.sgt.redesign.ui.support.download.row

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError.APIErrorType
import com.a3.sgt.data.DataManagerError.VisibilityAPIError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl
import com.a3.sgt.data.usecases.DownloadVideoUseCase
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.AlertEvent.NeedPurchaseOptions
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.widget.DownloadState
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Per-row state lives in mutable fields. getDownload overwrites dataInternal and episode, and
 * requestDownloadUrl overwrites parentalControl and requiredPaid, so one instance always reflects
 * the row that was clicked last.
 */
class DownloadSupRowViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _checkOnlyWifiUseCase: CheckOnlyWifiUseCase,
    private val _downloadVideoUseCase: DownloadVideoUseCase,
    private val _downloadHelper: DownloadHelper,
    private val _timeOutManager: TimeOutManager,
    private val _dataManager: DataManager,
    private val _wifiUtils: WifiUtils,
    private val _downloadLicenseMapper: DownloadLicenseMapper,
    private val _tempEpisodeViewModelMapper: TempEpisodeViewModelMapper
) : ViewModel(), DownloadSupRowInterface {

    /**
     * Stays null until getDownload receives a non-null widget; while it is null, continueDownload,
     * removeDownloadPreferences and renewDownloadToken do nothing.
     */
    private var dataInternal : DataInternal? = null
    /**
     * lateinit, so addDownloadListener must run before the first onResume or onPause; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var _downloadListener : DownloadHelper.DownloadStateListener
    /**
     * Held weakly and read only through get() with null-safe calls, so if the widget has been
     * collected, state changes are skipped rather than failing.
     */
    private var downloadStateRef : WeakReference<DownloadState>? = null
    private val eventLiveData = MutableLiveData<EventVO>()
    private val viewLiveData = MutableLiveData<DownloadViewVO>()
    private val deletedIdLiveData = MutableLiveData<String>()
    /**
     * Set only by a successful requestDownloadUrl; continueDownload takes the download URL and
     * license from it.
     */
    private var parentalControl: DownloadableParentalControlWithUrl? = null
    /**
     * Passed into the bottom-sheet event. It is changed only when the URL callback reports a
     * non-null visibility error, so a later call with no error keeps the old value.
     */
    private var requiredPaid: Boolean = false
    private var episode: EpisodeViewModel? = null

    override val downloadLiveData: LiveData<String>
        get() = deletedIdLiveData

    override val stateLiveData: LiveData<DownloadViewVO>
        get() = viewLiveData

    override val alertLiveData: LiveData<EventVO>
        get() = eventLiveData

    override fun addDownloadListener(downloadListener: DownloadHelper.DownloadStateListener) {
        this._downloadListener = downloadListener
    }

    override val currentEpisode: EpisodeViewModel?
        get() = episode

    /**
     * A null widget makes the whole call a no-op, which leaves the previous row's data and episode
     * in place.
     */
    override fun getDownload(downloadStateRef: DownloadState?, positionItem: Int, itemRow: ItemRowVO) {
        downloadStateRef?.let {
            this.downloadStateRef = WeakReference(it)
            // The row's contentId serves as the download id for every later helper and
            // data-manager call.
            dataInternal = DataInternal(itemRow.contentId, itemRow.title, positionItem, itemRow.url)
            episode = _tempEpisodeViewModelMapper.mapToEpisodeViewModel(itemRow)
            requestWifiCheck()
        }
    }

    /**
     * Re-reads the persisted download and republishes its state. If the lookup fails, it publishes
     * a bare model instead: (id, 0, 0) maps to DownloadViewVO(id, 0, 0), because state 0 skips the
     * expiry check.
     */
    override fun pauseDownload(idEpisode: String?) {
        idEpisode?.let {
            _compositeDisposable.add(
                _dataManager
                    .getPersistedDownload(idEpisode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        toDownloadViewVO(it)?.let { viewVO -> viewLiveData.value = viewVO }
                    }, { error ->
                        toDownloadViewVO(
                            buildDownloadViewModel(
                                idEpisode,
                                0,
                                0
                            )
                        )?.let { viewVO -> viewLiveData.value = viewVO }
                    })
            )
        }
    }

    /**
     * Requires both getDownload and a successful requestDownloadUrl. It sets the widget to state 1
     * before handing the stored URL and license to the helper.
     */
    override fun continueDownload() {
        if (dataInternal != null && parentalControl != null) {
            downloadStateRef?.get()?.setState(1)
            _downloadHelper.startDownload(
                dataInternal?.downloadId,
                Uri.parse(parentalControl!!.downloadUrl.downloadedUrl),
                parentalControl!!.downloadUrl.license
            )
        }
    }

    /**
     * A null argument does nothing and shows no spinner. Otherwise the spinner is shown, and it is
     * hidden on both success and failure.
     */
    override fun renewDownloadLicense(idEpisode: String?, downloadLicenseViewModel: DownloadLicenseViewModel?) {
        if (idEpisode != null && downloadLicenseViewModel != null) {
            eventLiveData.value = UiEvent.ProgressView(true)

            _compositeDisposable.add(
                _downloadVideoUseCase.renewDownloadLicense(idEpisode, downloadLicenseViewModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        toDownloadViewVO(it)?.let { viewVO -> viewLiveData.value = viewVO }
                        // Sent after the new row state, so observers see the renewed state before
                        // the notification.
                        notifyRenewDownloadOfSupRow()
                        // postValue queues the hide on the main looper, so it is delivered after
                        // the events set synchronously above.
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    }, { error ->
                        eventLiveData.value = ErrorEvent.WS()
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    })
            )
        }
    }

    /**
     * When the helper's deleteDownload returns false, the id is published at once. The stored view
     * model is still deleted afterwards and the id is published again on success, so observers can
     * receive the same id twice.
     */
    override fun deleteDownload(idEpisode: String?) {
        idEpisode?.let {
            if (_downloadHelper.deleteDownload(idEpisode).not()) {
                deletedIdLiveData.value = idEpisode
            }
            _compositeDisposable.add(
                _downloadVideoUseCase.deleteDownloadViewModel(idEpisode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.tag(simpleClassName)
                                .d("deleteDownload: successfully done")
                            deletedIdLiveData.value = idEpisode
                            eventLiveData.postValue(UiEvent.ProgressView(false))
                        }, {
                            // A failed delete is only logged and the spinner hidden;
                            // deletedIdLiveData is not touched.
                            Timber.d(it)
                            eventLiveData.postValue(UiEvent.ProgressView(false))
                        }
                    )
            )
        }
    }

    /**
     * Overlays the caller's state and progress on the persisted download. If the lookup fails, a
     * bare model holds only these three values. For example, (id, 5, 40) yields a VO with state 5
     * and 40% whatever the expiry.
     */
    override fun updateDownloadState(downloadId: String?, downloadState: Int, progress: Int) {
        downloadId?.let {
            _compositeDisposable.add(
                _dataManager
                    .getPersistedDownload(downloadId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        toDownloadViewVO(
                            DownloadViewModel.Builder(it)
                                .setDownloadState(downloadState)
                                .setDownloadPercentage(progress)
                                .build()
                        )?.let { viewVO -> viewLiveData.value = viewVO }
                    }, { error ->
                        toDownloadViewVO(
                            buildDownloadViewModel(downloadId, downloadState, progress)
                        )?.let { viewVO -> viewLiveData.value = viewVO }
                    })
            )
        }
    }

    /**
     * Deletes the download of the row last passed to getDownload; does nothing before that.
     */
    override fun removeDownloadPreferences() {
        dataInternal?.let { deleteDownload(it.downloadId) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Paired with onResume so the helper never holds the listener while the owner is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unregisterDownloadListener()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerDownloadListener()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun registerDownloadListener() {
        _downloadHelper.addListener(_downloadListener)
    }

    private fun unregisterDownloadListener() {
        _downloadHelper.removeListener(_downloadListener)
    }

    /**
     * The status comes from the widget, not from stored data. A collected widget gives null, which
     * falls into the else branch and opens the bottom sheet.
     */
    private fun onDownloadClick() {
        val downloadStatus = downloadStateRef?.get()?.downloadStatus
        if (downloadStatus == 0) {
            requestDownloadUrl()
        } else if (downloadStatus == 6) {
            // Status 6 marks an expired download
            renewDownloadToken(dataInternal)
        } else {
            // Each sheet gets a fresh actions listener, the possibly-null widget, the row title,
            // and the requiredPaid flag from the last URL request.
            eventLiveData.value = AlertEventDownload.BottomSheetDialog(
                createActionsListener(),
                downloadStateRef?.get(),
                dataInternal?.title,
                requiredPaid
            )
        }
    }

    private fun notifyRenewDownloadOfSupRow() {
        // Signals that a license renewal for this row finished successfully.
        eventLiveData.value = NotifyDownloadEvent.RenewDownloadOfSupRow()
    }

    /**
     * onSuccess continues with the click handling; onNotWifi() signals that only Wi-Fi downloads are
     * allowed, so the only-Wi-Fi alert is shown.
     */
    private fun requestWifiCheck() {
        // The current connection and the user's only-Wi-Fi preference are passed as observables;
        // the use case decides which callback fires.
        _checkOnlyWifiUseCase.subscribeOnlyWifi(
            listener = object : CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {
                override fun onSuccess() {
                    onDownloadClick()
                }

                override fun onNotWifi() {
                    eventLiveData.value = AlertEvent.OnlyWifiDownload()
                }
            },
            isWifiConnected = _wifiUtils.observeWifiStatus(),
            loadOnlyWifiPlayingConfiguration = _wifiUtils.observeWifiPreference()
        )
    }

    /**
     * The flag becomes true only when the argument is non-null, which is what makes the later !!
     * hold. The dialog positions are read from the field this.dataInternal, which a newer
     * getDownload may already have replaced.
     */
    private fun renewDownloadToken(dataInternal: DataInternal?) {
        var downloadNeedsToBeRenewed = false
        dataInternal?.let {
            downloadNeedsToBeRenewed = true
        }
        if (downloadNeedsToBeRenewed) {
            eventLiveData.value = UiEvent.ProgressView(true)
            // The new token is mapped to a license view model before scheduling. Only errors that
            // checkUnauthorized says need a retry are absorbed; all others reach the error
            // callback as a WS error.
            _compositeDisposable.add(_dataManager
                .renewDownloadToken(dataInternal!!.downloadId)
                .map { _downloadLicenseMapper.toDownloadLicenseViewModel(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { throwable: Throwable ->
                    _timeOutManager
                        .checkUnauthorized(throwable)
                        .flatMap { needToRetry: Boolean ->
                            if (needToRetry) {
                                // The rerun captures the same DataInternal argument, so the retry
                                // renews the same download even if the row has changed since.
                                _timeOutManager.onTimeOut(
                                    Completable
                                        .fromRunnable { renewDownloadToken(dataInternal) }
                                )
                                // Empty completes without onNext or onError, so neither subscriber
                                // callback runs for this attempt; the rerun shows and hides its
                                // own spinner.
                                Observable.empty<DownloadLicenseViewModel>()
                            } else {
                                Observable.error(throwable)
                            }
                        }
                }
                .subscribe({
                    // A downloadable license opens the renew dialog with the license and the row
                    // position; otherwise the user is asked to confirm deleting the download.
                    if (it.isDownloadable) {
                        eventLiveData.value =
                            AlertEventDownload.RenewLicenseDialog(it, this.dataInternal?.positionItem)
                    } else {
                        eventLiveData.value =
                            AlertEventDownload.ConfirmDeleteDialog(
                                positionItemRow = this.dataInternal?.positionItem
                            )
                    }
                    eventLiveData.postValue(UiEvent.ProgressView(false))
                }, {
                    eventLiveData.value = ErrorEvent.WS()
                    eventLiveData.postValue(UiEvent.ProgressView(false))
                }))
        }
    }

    private fun requestDownloadUrl() {
        // A one-element array serves as a mutable cell. The URL callback writes the visibility
        // error into it, and the error callback below reads it.
        val errorManager: Array<APIErrorType?> = arrayOfNulls(1)
        eventLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _downloadVideoUseCase
                .getDownloadUrl(dataInternal?.url ?: "") { itemDetailViewModel: ItemDetailViewModel, ageRatingError: APIErrorType?, apiVisibilityErrorDetail: ApiVisibilityErrorDetail? ->
                    ageRatingError?.let {
                        // Identity comparison against the REQUIRED_PAID constant. Any other
                        // visibility error moves the widget to state 1.
                        if (it !== VisibilityAPIError.REQUIRED_PAID) {
                            downloadStateRef?.get()?.setState(1)
                        }
                        requiredPaid = it === VisibilityAPIError.REQUIRED_PAID
                        errorManager[0] = it
                    }
                    // Runs on every callback call, whether or not an error was reported.
                    trackDownloadFunnel(itemDetailViewModel)
                    showVisibilityError(ageRatingError, itemDetailViewModel.formatId, itemDetailViewModel.contentId, itemDetailViewModel.urlVideo, itemDetailViewModel.isDrm)
                }
                .onErrorResumeNext { throwable: Throwable ->
                    _timeOutManager.checkUnauthorized(throwable).flatMap { needToRetry: Boolean ->
                            Timber.e(
                                    simpleClassName + " downloadEpisode: ERROR: " + throwable
                            )
                            // When a retry is needed, the stream completes without emitting, so
                            // neither subscriber callback runs; the Completable passed to
                            // onTimeOut re-runs requestDownloadUrl.
                            if (needToRetry) {
                                _timeOutManager.onTimeOut(
                                    Completable.fromRunnable { requestDownloadUrl() }
                                )
                                Observable.empty<DownloadableParentalControlWithUrl>()
                            } else {
                                Observable.error(throwable)
                            }
                        }
                }.subscribe(
                    {
                        // Kept for continueDownload, which starts the download once the
                        // parental-control PIN dialog flow calls it.
                        parentalControl = it
                        eventLiveData.value =
                            AlertEvent.CheckParentalControlPinDialog(it.contentAgeRating, it.userAgeRating)
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    },
                    {
                        // A recorded REQUIRED_PAID refusal leaves the widget's state untouched;
                        // any other failure sets it to 5.
                        if (errorManager[0] !== VisibilityAPIError.REQUIRED_PAID) {
                            downloadStateRef?.get()?.setState(5)
                        }
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    /**
     * Returns null unless formatId, urlVideo and isDrm are all present; contentId may be null. The
     * package type, access point, origin and the 0 argument are fixed for downloads.
     */
    private fun buildPurchaseOptions(formatId: String?, contentId: String?, urlVideo: String?, isDrm: Boolean?): NeedPurchaseOptions? {
        return if (formatId != null && urlVideo != null && isDrm != null) {
            NeedPurchaseOptions(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                formatId,
                contentId,
                FunnelConstants.AccessPointValue.DOWNLOAD,
                Constants.LoginNavigationOrigin.DOWNLOAD,
                urlVideo,
                0,
                isDrm
            )
        } else {
            null
        }
    }

    /**
     * Precedence: state 5 is always kept. Next, any state other than 0 that isExpired reports
     * expired at the current time becomes 6. Otherwise the state passes through. For example, 3
     * and expired gives 6, 5 and expired stays 5, and 0 stays 0 without any expiry check. A null
     * input returns null, so callers publish nothing.
     */
    private fun toDownloadViewVO(downloadViewModel: DownloadViewModel?): DownloadViewVO? {
        return if (downloadViewModel != null) {
            when {
                downloadViewModel.downloadState == 5 ->
                    DownloadViewVO(
                        downloadViewModel.id,
                        5,
                        downloadViewModel.downloadPercentage
                    )
                downloadViewModel.downloadState != 0 && downloadViewModel.isExpired(
                    TimeUtils.getCurrentTime()
                ) -> DownloadViewVO(
                    downloadViewModel.id,
                    6,
                    downloadViewModel.downloadPercentage
                )
                else -> DownloadViewVO(
                    downloadViewModel.id,
                    downloadViewModel.downloadState,
                    downloadViewModel.downloadPercentage
                )
            }
        } else {
            null
        }
    }

    /**
     * Builds the fallback model used when no persisted download is found; only id, state and
     * percentage are set.
     */
    private fun buildDownloadViewModel(idEpisode: String, downloadState: Int, progress: Int): DownloadViewModel {
        return DownloadViewModel
            .Builder()
            .setId(idEpisode)
            .setDownloadState(downloadState)
            .setDownloadPercentage(progress)
            .build()
    }

    private fun trackDownloadFunnel(itemDetailViewModel: ItemDetailViewModel) {
        // The first argument is a fixed label. Season and channel titles are read null-safely, so
        // missing ones are passed as null.
        FunnelLaunch.setVideoDetails(
            "origenFunnel:",
            itemDetailViewModel.title,
            itemDetailViewModel.formatTitle,
            itemDetailViewModel.currentSeason?.title,
            itemDetailViewModel.numberOfEpisode,
            itemDetailViewModel.channel?.title
        )
    }

    /**
     * REQUIRED_PAID emits purchase options only when buildPurchaseOptions succeeds. Any other
     * error emits a visibility error only when formatId is known. A null error emits nothing.
     */
    private fun showVisibilityError(ageRatingError: APIErrorType?, formatId: String?, contentId: String?, urlVideo: String?, isDrm: Boolean?) {
        if (ageRatingError === VisibilityAPIError.REQUIRED_PAID) {
            val options = buildPurchaseOptions(formatId, contentId, urlVideo, isDrm)
            if (options != null) {
                eventLiveData.value = options
            }
        } else if (ageRatingError != null && formatId != null) {
            eventLiveData.value = ErrorEvent.Visibility(ageRatingError, formatId)
        }
    }

    /**
     * Pause and resume act on the helper as a whole with no id, while delete and cancel both
     * remove the current row's download. Retry fetches the URL again without repeating the Wi-Fi
     * check.
     */
    private fun createActionsListener(): GenericBottomSheetDialogFragment.ActionsListener =
        object : GenericBottomSheetDialogFragment.ActionsListener {
            override fun onOptionClick(menuOption: MenuOption) {
                when (menuOption.id) {
                    R.id.download_pause -> {
                        _downloadHelper.pauseDownloads()
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    }
                    R.id.download_resume -> {
                        _downloadHelper.resumeDownloads()
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    }
                    R.id.download_delete -> deleteDownload(dataInternal?.downloadId)
                    R.id.download_cancel -> deleteDownload(dataInternal?.downloadId)
                    R.id.download_retry -> requestDownloadUrl()
                }
            }

            override fun onCancel() {}
        }

    /**
     * downloadId holds the row's contentId, and positionItem is echoed back in the renew and
     * confirm-delete dialogs.
     */
    private data class DataInternal(val downloadId: String, val title: String, val positionItem: Int, val url: String)
}
