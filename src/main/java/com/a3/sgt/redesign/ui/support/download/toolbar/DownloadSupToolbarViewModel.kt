/*
 * Drives a toolbar download button by turning view callbacks, DownloadHelper updates and stored
 * download records into DownloadViewVO states and one-shot EventVO events, both exposed as
 * LiveData. resetState starts the user-driven path: a Wi-Fi rule check, then startAccountCheck
 * asks whether the user is premium, then showDownloadDialog picks by current status between
 * fetching a download URL, renewing an expired license and opening an options sheet. A fetched URL
 * is held in parentalControl until resumeDownload hands it to DownloadHelper, so resumeDownload
 * does nothing before a fetch has succeeded. onDownloadStateChanged must run first to set itemId,
 * itemDetail and the media extension that the other paths read. addDownloadStateListener must run
 * before onResume registers that listener. Every Rx subscription is added to the injected
 * CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.support.download.toolbar

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl
import com.a3.sgt.data.usecases.DownloadVideoUseCase
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.WifiUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.widget.DownloadState
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCaseImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import java.lang.ref.WeakReference

class DownloadSupToolbarViewModel(
    private val disposables: CompositeDisposable,
    private val checkOnlyWifi: CheckOnlyWifiUseCase,
    private val downloadVideo: DownloadVideoUseCase,
    private val account: AccountUseCase,
    private val downloadHelper: DownloadHelper,
    private val timeOutManager: TimeOutManager,
    private val dataManager: DataManager,
    private val wifiUtils: WifiUtils,
    private val licenseMapper: DownloadLicenseMapper
) :
    ViewModel(),
    DownloadSupToolbarInterface {
    private val TAG = simpleClassName

    /**
     * Carries one-shot UI events and mixes setValue with postValue: an event set on the main
     * thread is dispatched at once, and a ProgressView(false) posted right after it reaches
     * observers later.
     */
    private val uiEvents: MutableLiveData<EventVO> = MutableLiveData()
    /**
     * Status values assigned in this class are 0 for an empty record, 1 on a non-paid URL error or
     * on resume, 5 on a failed URL fetch and 6 for an expired record; other values come from
     * DownloadState or stored records.
     */
    private var downloadViewState: MutableLiveData<DownloadViewVO> = MutableLiveData()
    /**
     * Result of the last successful URL fetch; resumeDownload reads its URL and license to start
     * the transfer.
     */
    private var parentalControl: DownloadableParentalControlWithUrl? = null
    /**
     * Set by onDownloadStateChanged; buildDownloadViewVO stamps every state with it, so states
     * built before it is set carry a null id.
     */
    private var itemId: String? = null
    /**
     * Weak, so the view-side DownloadState is not kept alive here; get() may return null, and the
     * options sheet then receives null.
     */
    private var downloadStateRef: WeakReference<DownloadState>? = null
    override var itemDetail: ItemDetailViewModel? = null
    private var mediaItemExtension: MediaItemExtension? = null
    /**
     * Reflects the most recent non-null API error from a URL fetch and is passed to the options
     * sheet.
     */
    private var wasRequiredPaid: Boolean = false
    /**
     * Must be set through addDownloadStateListener before onResume or onPause run, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadListener: DownloadHelper.DownloadStateListener

    /**
     * Fetches the download URL for itemDetail and, on success, asks for the parental-control PIN;
     * if DownloadHelper already has the item, it only hides the progress view.
     */
    private fun startDownload() {
        // One-element holder, so the onDownload lambda can record the API error where the error
        // callback below can read it.
        val type = arrayOfNulls<DataManagerError.APIErrorType>(1)
        val url = itemDetail?.url

        if (isDownloaded(itemId = itemId)) {
            uiEvents.postValue(UiEvent.ProgressView(false))
            Timber.tag(TAG).d("Already Downloaded")
            return
        }

        // Error hook handed to getDownloadUrl: it records the error into type, then raises a
        // purchase offer or a visibility error.
        val onDownload: (ItemDetailViewModel, DataManagerError.APIErrorType?, ApiVisibilityErrorDetail?) -> Unit = { item, error, detail ->
            recordApiError(type, error)
            showApiError(error, item.formatId, item.contentId, item.url, item.isDrm)
        }
        disposables.add(
            downloadVideo.getDownloadUrl(url ?: "", onDownload)
                .onErrorResumeNext { error: Throwable ->
                    timeOutManager.checkUnauthorized(error)
                        .flatMap<DownloadableParentalControlWithUrl> { isRefresh ->
                            Timber.tag(TAG).e(" downloadEpisode: ERROR: $error")
                            // After a session refresh, the stream completes without emitting.
                            // Neither subscribe callback runs; the Completable passed to
                            // onTimeOut re-runs startDownload.
                            if (isRefresh) {
                                timeOutManager.onTimeOut(
                                    Completable.fromRunnable {
                                        startDownload()
                                    }
                                )
                                Observable.empty()
                            } else {
                                Observable.error(error)
                            }
                        }
                }
                .subscribe(
                    { model ->
                        handleDownloadParentalControl(model)
                    },
                    { throwable ->
                        if (type.firstOrNull() != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
                            // A REQUIRED_PAID failure leaves the status unchanged; any other
                            // failure sets status 5, giving DownloadViewVO(itemId, 5, 0).
                            downloadViewState.value = buildDownloadViewVO(5)
                        }
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    /**
     * REQUIRED_PAID becomes a purchase offer only when buildPurchaseEvent can build one, and the
     * method returns either way. Other errors become a Visibility error only with a non-null
     * formatId, and a null error shows nothing.
     */
    private fun showApiError(
        error: DataManagerError.APIErrorType?,
        formatId: String?,
        contentId: String?,
        url: String?,
        isDrm: Boolean?
    ) {
        if (error == DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
            buildPurchaseEvent(
                formatId, contentId,
                url, isDrm
            )?.let {
                uiEvents.value = it
            }
            return
        }
        if (error != null && formatId != null) {
            uiEvents.value = ErrorEvent.Visibility(error, formatId)
        }
    }

    /**
     * Ignores a null error. Any other error is stored in type[0] and updates wasRequiredPaid, and
     * every error except REQUIRED_PAID sets status 1 at once. Example: a non-paid visibility error
     * gives status 1 and wasRequiredPaid false.
     */
    private fun recordApiError(
        type: Array<DataManagerError.APIErrorType?>,
        error: DataManagerError.APIErrorType?
    ) {
        if (error == null) return
        if (error != DataManagerError.VisibilityAPIError.REQUIRED_PAID) {
            downloadViewState.value = buildDownloadViewVO(1)
        }
        wasRequiredPaid = error == DataManagerError.VisibilityAPIError.REQUIRED_PAID
        type[0] = error
    }

    /**
     * Shows the progress view and checks premium on io, then on main either opens the download
     * dialog or emits a purchase offer built from itemDetail.urlVideo. The progress view is hidden
     * on success and on failure.
     */
    private fun startAccountCheck() {
        uiEvents.value = UiEvent.ProgressView(true)
        disposables.add(
            account.isUserPremium()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        showDownloadDialog()
                    } else {
                        buildPurchaseEvent(
                            itemDetail?.formatId,
                            itemDetail?.contentId,
                            itemDetail?.urlVideo,
                            itemDetail?.isDrm
                        )
                            ?.let { event ->
                                uiEvents.value = event
                            }
                    }
                    uiEvents.postValue(UiEvent.ProgressView(false))
                }, {
                    uiEvents.postValue(UiEvent.ProgressView(false))
                })
        )
    }

    /**
     * Returns null unless formatId, url and isDrm are all non-null; contentId may be null.
     */
    private fun buildPurchaseEvent(
        formatId: String?,
        contentId: String?,
        url: String?,
        isDrm: Boolean?
    ): AlertEvent.NeedPurchaseOptions? {
        if (formatId != null && url != null && isDrm != null) {
            return AlertEvent.NeedPurchaseOptions(
                AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                formatId,
                contentId,
                FunnelConstants.AccessPointValue.DOWNLOAD,
                Constants.LoginNavigationOrigin.DOWNLOAD,
                url,
                0,
                isDrm
            )
        }
        return null
    }

    /**
     * Delete and cancel both go through startDownload(itemId), which removes the download, while
     * retry fetches the URL again. Pause and resume call pauseDownloads or resumeDownloads on
     * DownloadHelper.
     */
    private fun createActionsListener(): GenericBottomSheetDialogFragment.ActionsListener {
        return object : GenericBottomSheetDialogFragment.ActionsListener {
            override fun onOptionClick(menuOption: MenuOption) {
                when (menuOption.id) {
                    R.id.download_delete, R.id.download_cancel ->
                        startDownload(itemId)
                    R.id.download_retry ->
                        startDownload()
                    R.id.download_pause ->
                        downloadHelper.pauseDownloads().also {
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        }
                    R.id.download_resume ->
                        downloadHelper.resumeDownloads().also {
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        }
                }
            }

            override fun onCancel() { /* NOT USED */ }
        }
    }

    /**
     * Applies the stored record for the id, and a failed lookup applies an empty record with
     * status 0. A null id does nothing, not even showing the progress view.
     */
    fun loadPersistedDownload(itemId: String?) {
        itemId?.also { id ->
            uiEvents.value = UiEvent.ProgressView(true)
            disposables.add(
                dataManager.getPersistedDownload(itemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            applyDownloadState(it)
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        },
                        {
                            applyDownloadState(createEmptyDownload(id))
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        }
                    )
            )
        }
    }

    /**
     * Removes the item's download: if DownloadHelper reports no deletion, the status is set to 0
     * locally. The stored view model is deleted in every case, and that delete runs and logs on io
     * threads, not main.
     */
    override fun startDownload(itemId: String?) {
        if (!downloadHelper.deleteDownload(itemId)) {
            applyDownloadState(
                DownloadViewModel.Builder().setId(itemId)
                    .setDownloadState(0)
                    .build()
            )
        }
        disposables.add(
            downloadVideo.deleteDownloadViewModel(itemId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::logDeleteSuccess, ::logDeleteError)
        )
        uiEvents.postValue(UiEvent.ProgressView(false))
    }

    private fun unregisterDownloadListener() = downloadHelper.removeListener(downloadListener)

    private fun registerDownloadListener() = downloadHelper.addListener(downloadListener)

    private fun isDownloaded(itemId: String?): Boolean = downloadHelper.hasDownload(itemId)

    private fun logDeleteSuccess() {
        Timber.tag(TAG).d("deleteDownload: successfully done")
    }

    private fun logDeleteError(throwable: Throwable) {
        Timber.tag(TAG).d(throwable)
    }

    /**
     * Keeps the fetched URL for resumeDownload and asks for the PIN, passing the content and user
     * age ratings.
     */
    private fun handleDownloadParentalControl(item: DownloadableParentalControlWithUrl) {
        parentalControl = item
        uiEvents.value =
            AlertEvent.CheckParentalControlPinDialog(
                item.contentAgeRating,
                item.userAgeRating
            )
        uiEvents.postValue(UiEvent.ProgressView(false))
    }

    /**
     * Fetches a fresh token for the itemId field rather than selectedItem.id and maps it to a
     * license. A downloadable license opens RenewLicenseDialog and any other opens
     * ConfirmDeleteDialog; failures show a WS error.
     */
    private fun renewLicense(selectedItem: ItemDetailViewModel?) {
        if (selectedItem == null) return

        uiEvents.value = UiEvent.ProgressView(showLoading = true)
        disposables.add(
            dataManager.renewDownloadToken(itemId)
                .map { token -> licenseMapper.toDownloadLicenseViewModel(token) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { error: Throwable ->
                    timeOutManager.checkUnauthorized(error)
                        .flatMap<DownloadLicenseViewModel> { isRefresh ->
                            if (isRefresh) {
                                // On a session refresh the renewal is queued again with the same
                                // item, following the same retry pattern as startDownload.
                                timeOutManager.onTimeOut(
                                    Completable.fromRunnable {
                                        renewLicense(selectedItem)
                                    }
                                )
                                Observable.empty()
                            } else {
                                Observable.error(error)
                            }
                        }
                }.subscribe(
                    { license ->
                        if (license.isDownloadable()) {
                            uiEvents.value = AlertEventDownload.RenewLicenseDialog(downloadLicense = license)
                        } else {
                            uiEvents.value = AlertEventDownload.ConfirmDeleteDialog()
                        }
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    },
                    {
                        uiEvents.value = ErrorEvent.WS()
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    /**
     * Ignored unless both state and item are non-null, while mediaItemExtension may be null. It
     * shows the live DownloadState status at once, then replaces it with the stored record once
     * loadPersistedDownload returns.
     */
    override fun onDownloadStateChanged(
        state: DownloadState?,
        item: ItemDetailViewModel?,
        mediaItemExtension: MediaItemExtension?
    ) {
        if (state != null && item != null) {
            downloadStateRef = WeakReference(state)
            itemId = item.id
            downloadViewState.value = buildDownloadViewVO(state.getDownloadStatus(), state.getDownloadProgress())
            this.itemDetail = item
            this.mediaItemExtension = mediaItemExtension
            loadPersistedDownload(itemId)
        }
    }

    /**
     * Null input does nothing. A non-zero record that is expired at TimeUtils.getCurrentTime()
     * shows status 6 with 0%; otherwise its own values are shown, and at status 2 its license key
     * is copied into the current extension. Example: state 3 at 40% that is expired gives (itemId,
     * 6, 0); not expired, it gives (itemId, 3, 40).
     */
    private fun applyDownloadState(data: DownloadViewModel?) {
        data?.also {
            if (it.downloadState != 0 && isDownloadExpired(downloadViewModel = it)) {
                downloadViewState.value = buildDownloadViewVO(6)
            } else {
                downloadViewState.value = buildDownloadViewVO(it.downloadState, it.downloadPercentage)
                if (it.downloadState == 2) {
                    mediaItemExtension?.licenseKey =
                        it.mediaItemExtension.licenseKey
                }
            }
        }
    }

    private fun createEmptyDownload(itemId: String): DownloadViewModel {
        return DownloadViewModel.Builder().setId(itemId)
            .setDownloadState(0)
            .build()
    }

    private fun getCacheDir(): File {
        return downloadHelper.getDownloadBuilder().getDownloadDirectory()
    }

    private fun getOfflineUri(id: String): Uri = downloadHelper.getDownloadUri(id)

    /**
     * A null percentage becomes 0, and the id always comes from the itemId field, not from a
     * parameter.
     */
    private fun buildDownloadViewVO(state: Int, percentage: Int? = null): DownloadViewVO {
        return DownloadViewVO(itemId, state, percentage ?: 0)
    }

    private fun isDownloadExpired(downloadViewModel: DownloadViewModel): Boolean {
        return downloadViewModel.isExpired(TimeUtils.getCurrentTime())
    }

    /**
     * Branches on the last published status: 0 fetches a download URL and 6 renews the license.
     * Any other value, including no status yet, opens the options sheet.
     */
    private fun showDownloadDialog() {
        val state = stateLiveData.value?.status
        if (state == 0) {
            startDownload()
        } else if (state == 6) {
            // Expired license: offer renewal instead of the options sheet
            renewLicense(itemDetail)
        } else {
            uiEvents.value = AlertEventDownload.BottomSheetDialog(
                listener = createActionsListener(),
                downloadState = downloadStateRef?.get(),
                title = itemDetail?.title,
                requiredPaid = wasRequiredPaid
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Registers the listener and reloads the stored record so the button reflects changes made
     * while paused; with no itemId yet, the reload does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerDownloadListener()
        loadPersistedDownload(itemId)
    }

    /**
     * Stops DownloadHelper callbacks while the owner is not resumed.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        unregisterDownloadListener()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Removing preferences deletes the current item's download through the same path as the delete
     * option.
     */
    override fun removePreferences() {
        startDownload(itemId)
    }

    /**
     * Both arguments must be non-null. The renewed record goes through applyDownloadState, so it
     * still shows 6 if that record is expired. In Rx the position of subscribeOn does not matter,
     * so the work runs on io and the results arrive on main.
     */
    override fun onLicenseReady(selectedItem: ItemDetailViewModel?, licenseModel: DownloadLicenseViewModel?) {
        if (selectedItem != null && licenseModel != null) {
            uiEvents.value = UiEvent.ProgressView(true)
            disposables.add(
                downloadVideo.renewDownloadLicense(selectedItem.id, licenseModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ data ->
                        applyDownloadState(data)
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }, {
                        uiEvents.value = ErrorEvent.WS()
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    })
            )
        }
    }

    override val eventsLiveData: LiveData<EventVO>
        get() = uiEvents

    override val stateLiveData: LiveData<DownloadViewVO>
        get() = downloadViewState

    /**
     * With the Wi-Fi rule unmet it only shows the Wi-Fi alert; otherwise it runs the account
     * check.
     */
    override fun resetState() {
        checkOnlyWifi.subscribeOnlyWifi(
            object : CheckOnlyWifiUseCaseImpl.CheckOnlyWifiListener {
                override fun onNotWifi() {
                    uiEvents.value = AlertEvent.OnlyWifiDownload()
                }

                override fun onSuccess() {
                    startAccountCheck()
                }
            },
            wifiUtils.observeWifiStatus(),
            wifiUtils.observeWifiPreference(),
        )
    }

    /**
     * Only stores the listener; DownloadHelper receives it when onResume calls
     * registerDownloadListener.
     */
    override fun addDownloadStateListener(downloadListener: DownloadHelper.DownloadStateListener) {
        this.downloadListener = downloadListener
    }

    /**
     * Overlays the reported state and percentage on the stored record, so its other fields, such
     * as the data read by isExpired, are kept. If the lookup fails, a bare record with only id,
     * state and percentage is applied. A null id does nothing, and no progress view is shown.
     */
    override fun updateProgress(itemId: String?, state: Int, percentage: Int) {
        itemId?.also { id ->
            disposables.add(
                dataManager.getPersistedDownload(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { data ->
                            applyDownloadState(
                                DownloadViewModel.Builder(data)
                                    .setDownloadState(state)
                                    .setDownloadPercentage(percentage)
                                    .build()
                            )
                        },
                        { applyDownloadState(DownloadViewModel.Builder().setId(id).setDownloadState(state).setDownloadPercentage(percentage).build()) }
                    )
            )
        }
    }

    /**
     * Needs an id, a published status and a fetched URL, and otherwise does nothing; the status is
     * set to 1 before DownloadHelper starts.
     */
    override fun resumeDownload() {
        if (itemId != null && downloadViewState.value != null && parentalControl != null) {
            downloadViewState.value = buildDownloadViewVO(1)
            // The !! re-reads are needed because Kotlin cannot smart-cast a mutable property after
            // the null check.
            downloadHelper.startDownload(
                itemId,
                Uri.parse(parentalControl!!.downloadUrl.downloadedUrl),
                parentalControl!!.downloadUrl.license
            )
        }
    }

    /**
     * Returns false only when the video is downloaded and the current status is 6, after starting
     * a license renewal. A downloaded video that is not at status 6 has its extension pointed at
     * the offline URI and the cache directory. With no extension or no download, nothing changes
     * and it returns true.
     */
    override fun isDownloadable(
        item: ItemDetailViewModel?,
        mediaItemExtension: MediaItemExtension?
    ): Boolean {
        mediaItemExtension?.also { extension ->
            if (isDownloaded(extension.idVideo)) {
                if (downloadViewState.value?.status == 6) {
                    renewLicense(item)
                    return false
                }
                extension.mediaUrl = getOfflineUri(extension.idVideo).toString()
                extension.setPlayFromOffline(true)
                extension.offLineCacheDir =
                    getCacheDir().toString()
            }
        }
        return true
    }
}
