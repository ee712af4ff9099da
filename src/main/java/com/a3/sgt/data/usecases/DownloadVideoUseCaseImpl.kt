/*
 * Builds and stores offline downloads of episodes, and renews their DRM licences, as RxJava chains
 * over DataManager. getDownloadUrl resolves an episode page into an item, decides whether it stays
 * DRM, then fetches the format, player video and purchase packages. It then requests a DRM
 * licence, maps everything into a DownloadViewModel and persists it under the current user
 * profile. renewDownloadLicense repeats the DRM check, player video, packages and mapping steps
 * for a download that is already persisted, keeping its stored licence key. Intermediate results
 * are kept in local vars captured by the lambdas, because each Rx step forwards only one value.
 */
package com.a3.sgt.data.usecases

import android.content.Context
import android.net.Uri
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl
import com.a3.sgt.data.model.Format
import com.a3.sgt.data.model.PlayerVideo
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.mapper.DownloadMapper
import com.a3.sgt.ui.model.mapper.ItemDetailMapper
import com.a3.sgt.ui.model.mapper.PlayerMapper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase
import com.velrilix.atresplayercore.usecase.usecase.SslProtocolUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadVideoUseCaseImpl @Inject constructor(
    private val context: Context,
    private val dataManager: DataManager,
    private val itemDetailMapper: ItemDetailMapper,
    private val downloadMapper: DownloadMapper,
    private val playerMapper: PlayerMapper,
    private val dataManagerError: DataManagerError,
    private val sslProtocolUseCase: SslProtocolUseCase,
    private val drmUseCase: DrmUseCase
) : DownloadVideoUseCase {

    /**
     * Passes a null callback, so visibility errors are never reported to a caller here.
     */
    override fun getDownloadUrl(episodePageUrl: String): Observable<DownloadableParentalControlWithUrl> =
        getDownloadUrl(episodePageUrl, null)

    override fun getDownloadUrl(episodePageUrl: String, function: ((ItemDetailViewModel, DataManagerError.APIErrorType, ApiVisibilityErrorDetail?) -> Unit)?): Observable<DownloadableParentalControlWithUrl> {
        // These are written inside earlier steps and read by later ones, so each must be assigned
        // before it is read: itemViewModel at 74 before 79, and playerAuxBean at 93 before 97.
        var itemViewModel: ItemDetailViewModel? = null
        var formatModel: Format? = null
        var playerAuxBean: MediaItemExtension? = null
        var videoStoreViewModel: PlayerVideo? = null
        return dataManager.getPageFormatId(episodePageUrl)
            .zipWith(dataManager.getChannelResources()) { format, channelResources ->
                itemDetailMapper.buildItemDetail(format, channelResources)
            }
            .flatMap { item ->
                if (item.isDrm) {
                    // A DRM item stays DRM only if offline DRM is enabled, and a failed check
                    // counts as disabled. For example, an error turns isDrm from true to false.
                    drmUseCase.isDrmOfflineEnabled()
                        .onErrorReturn { false }
                        .map { isDownloadDrmEnabled ->
                            item.isDrm = isDownloadDrmEnabled
                            item
                        }
                } else {
                    Observable.just(item)
                }
            }
            .zipWith(sslProtocolUseCase.observeProtocol()) { item, isDownloadWithDRM ->
                // download without DRM when the protocol check does not allow it
                if (!isDownloadWithDRM) {
                    item.isDrm = false
                }
                item
            }
            .flatMap { item ->
                itemViewModel = item
                // A second format lookup uses the item's formatUrl. Its result is kept only for
                // the mapping at 97.
                dataManager.getPageFormatId(item.formatUrl)
            }
            .flatMap { formatViewModel ->
                formatModel = formatViewModel
                // The second argument is the negation of isDrm, so a non-DRM item passes true.
                dataManager.getDownloadPlayerVideo(itemViewModel?.urlVideo, !itemViewModel?.isDrm!!)
            }
            .map {
                // A tracking side effect; the video passes through unchanged.
                LaunchHelper.trackOfflineDownload(context, it.launch)
                it
            }
            .flatMap {
                videoStoreViewModel = it
                dataManager.getPurchasePackages()
            }
            .map { packages ->
                playerMapper.toMediaItemExtension(videoStoreViewModel, null, false, false, false, itemViewModel?.isShort == true, null, packages)
            }
            .flatMap {
                // Kept for the final mapping and for the user age rating emitted at 104.
                playerAuxBean = it
                getDrmDownloadLicense(it)
            }
            .map {
                // The key id from the licence response is stored in the DownloadViewModel.
                downloadMapper.toDownloadViewModel(formatModel, itemViewModel!!, playerAuxBean!!, it.setKeyId)
            }
            .flatMap { downloadData ->
                saveDownloadViewModel(downloadData)
            }
            .map { it.downloadedUrlPlusLicense }
            .map {
                // Combines the stored download URL with the item's age rating and the user's age
                // rating.
                DownloadableParentalControlWithUrl(
                    it,
                    itemViewModel?.ageRating,
                    playerAuxBean?.userAgeRating
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                // doOnError only observes the error: it still reaches the subscriber. The callback
                // runs only when one was given and getApiVisibilityError returns a non-null
                // result.
                function?.let { functionCallback ->
                    dataManagerError.getApiVisibilityError(it)?.let { visibilityError ->
                        functionCallback.invoke(
                            itemViewModel!!,
                            visibilityError.apiErrorType,
                            visibilityError.apiVisibilityErrorDetail
                        )
                    }
                }
            }
    }

    /**
     * Runs the delete for the profile's id once per profile emission. Errors are recorded in
     * Crashlytics and still propagated.
     */
    override fun deleteDownloadViewModel(downloadId: String): Completable =
        dataManager
            .getUserProfile()
            .flatMapCompletable {
                Completable.fromAction { dataManager.deleteUserDownload(it.id, downloadId) }
            }
            .doOnError {
                FirebaseCrashlytics.getInstance().recordException(it)
            }


    /**
     * Persists the model under the current profile id and emits whatever saveDownloadPersistedData
     * returns. Failures are logged and then rethrown downstream.
     */
    private fun saveDownloadViewModel(downloadViewModelAux: DownloadViewModel): Observable<DownloadViewModel> =
        dataManager.getUserProfile()
            .flatMap { userData ->
                Observable.fromCallable { dataManager.saveDownloadPersistedData(userData.id, downloadViewModelAux) }
            }
            .doOnError {
                FirebaseCrashlytics.getInstance().recordException(it)
            }


    /**
     * Picks a source from the media item, derives the asset id with buildLicenseUrl, and requests
     * the licence against that source's src parsed as a Uri.
     */
    private fun getDrmDownloadLicense(playerAuxBean: MediaItemExtension): Observable<DataManager.LicenseKey> {
        val playerViewModel = downloadMapper.selectSource(playerAuxBean)
        val assetId = PlayerMapper.buildLicenseUrl(playerViewModel)
        val requestUri = Uri.parse(playerViewModel.src)
        return dataManager.getDrmDownloadLicense(requestUri, assetId)
    }

    override fun renewDownloadLicense(downloadId: String, downloadLicenseViewModel: DownloadLicenseViewModel): Observable<DownloadViewModel> {
        var downloadAuxView: DownloadViewModel? = null
        var videoStoreViewModel: PlayerVideo? = null
        return dataManager.getPersistedDownload(downloadId)
            .flatMap {
                drmUseCase.isDrmOfflineEnabled()
                    .onErrorReturn { false }
                    .flatMap { isDownloadDrmEnabled ->
                        if (!isDownloadDrmEnabled) {
                            // This can only downgrade a download to non-DRM; it never sets isDrm
                            // to true.
                            it.itemViewModel.isDrm = false
                        }
                        Observable.just(it)
                    }
            }
            .flatMap {
                downloadAuxView = it
                // Same negated-DRM flag as in getDownloadUrl, read from the persisted item.
                dataManager.getDownloadPlayerVideo(it.itemViewModel.urlVideo, !it.itemViewModel.isDrm)
            }
            .flatMap {
                videoStoreViewModel = it
                dataManager.getPurchasePackages()
            }
            .map { packages ->
                // Build the MediaItemExtension and update the DownloadViewModel with it
                val playerAuxBean = playerMapper.toMediaItemExtension(videoStoreViewModel, null, false, false, false, downloadAuxView?.itemViewModel?.isShort == true, null, packages)
                // The previously stored licenceKey is reused, so only the player data is refreshed
                // before renewal.
                downloadMapper.updateDownloadViewModel(downloadAuxView!!, playerAuxBean, downloadAuxView!!.mediaItemExtension.licenseKey)
            }
            .flatMap {
                // Renewal uses the updated model together with the caller's licence view model.
                dataManager.renewDownloadLicense(it, downloadLicenseViewModel)
            }
    }
}
