/*
 * Backs the downloads screen by loading the current user's persisted downloads, mapping them into
 * rows for a format, and publishing rows and UI events through two LiveData streams. loadDownloads
 * fills the cached list that selectDownload searches. selectDownload sets the selection that
 * playSelectedDownload and renewLicense act on, so calls must follow that order. Each Rx chain
 * subscribes on the io scheduler, observes on the main thread, and is added to the shared
 * CompositeDisposable. Each operation emits a show-progress event first and a hide-progress event
 * from its success and error handlers.
 */
package com.a3.sgt.redesign.ui.myatresplayer.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.mapper.DownloadLicenseMapper
import com.a3.sgt.ui.model.mapper.TimeMapper
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.AgeCalificationBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MyAtresplayerDownloadViewModel(
  private val compositeDisposable: CompositeDisposable,
  private val downloadToRowMapper: DownloadToRowMapper,
  private val accountUseCase: AccountUseCase,
  private val downloadHelper: DownloadHelper,
  private val timeOutManager: TimeOutManager,
  private val playerUseCase: PlayerUseCase,
  private val timeMapper: TimeMapper,
  private val dataManager: DataManager,
  private val downloadLicenseMapper: DownloadLicenseMapper
) : ViewModel(),
  MyAtresplayerDownloadInterface {

  /**
   * One stream carries progress, navigation, alert and error events; because LiveData keeps only
   * the latest value, a quick setValue followed by postValue reaches observers in that order, the
   * posted one on a later main-thread pass.
   */
  private val eventsLiveData = MutableLiveData<EventVO>()
  /**
   * A list holding a single null entry marks a failed load.
   */
  private val downloadListLiveData: MutableLiveData<List<RowVO?>> =
    MutableLiveData()

  /**
   * Replaced on every emission of the load chain; selectDownload searches only this cache.
   */
  private var downloads: List<DownloadViewModel> = mutableListOf()
  private var selectedDownload: DownloadViewModel? = null

  override fun loadDownloads(owner: String?) {
    // setValue must run on the main thread, so loadDownloads must be called from it.
    eventsLiveData.value = UiEvent.ProgressView(showLoading = true)

    // Only the downloads persisted for the current user are loaded
    compositeDisposable.add(
      accountUseCase.getUserDataDataOnly()
        .concatMap { user ->
          if (user.id != null) {
            // A user with a null id gives an empty Observable, which completes without reaching
            // either subscribe handler, so no rows are set and the loading state is left as it is.
            dataManager.getPersistedDownloadData(user.id.toString())
          } else Observable.empty()
        }
        .map { downloadViewModels ->
          downloads = downloadViewModels
          // This assignment runs on the io thread, before the rows reach the main thread; owner
          // may be null and is passed unchanged as formatId.
          downloadToRowMapper.rowsForFormat(downloadViewModels = downloadViewModels, formatId = owner)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { rows ->
            downloadListLiveData.value = rows
            eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
          },
          { throwable ->
            Timber.tag(simpleClassName).e(throwable)
            downloadListLiveData.value = listOf(null)
            eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
          }
        )
    )
  }

  override fun getDownloads(): List<DownloadViewModel> = downloads
  override fun getSelectedDownload(): DownloadViewModel? = selectedDownload

  override fun playSelectedDownload() {
    // Does nothing when no download is selected.
    selectedDownload?.let { download ->
      eventsLiveData.value = UiEvent.ProgressView(showLoading = true)

      compositeDisposable.add(
        playerUseCase.getPlayerVideo(
          idVideo = download.itemViewModel.urlVideo,
          isMainVideo = download.itemViewModel.isDrm
        )
          .map { playerVideo ->
            download.mediaItemExtension.userAgeRating =
              playerVideo.userInfo?.userAgeRating.ageRatingName()
          }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              eventsLiveData.value = NavigateToEvent.ToPlayer(
                download.itemViewModel,
                download.mediaItemExtension
              )
              eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
            },
            { throwable ->
              Timber.tag(simpleClassName).e(throwable)
              // Playback still opens on error, with whatever rating the item already held.
              eventsLiveData.value = NavigateToEvent.ToPlayer(
                download.itemViewModel,
                download.mediaItemExtension
              )
              eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
            }
          )
      )
    }
  }

  /**
   * A null calification yields a null name.
   */
  private fun AgeCalificationBO?.ageRatingName() = this?.name

  override fun getEvents(): LiveData<EventVO> = eventsLiveData
  override fun getDownloadList(): LiveData<List<RowVO?>> = downloadListLiveData

  override fun selectDownload(id: String?): Boolean? {
    // A null id clears the selection; with duplicate ids the first match wins.
    selectedDownload = id?.let { downloadId ->
      downloads.firstOrNull { downloadViewModel -> downloadViewModel.id == downloadId }
    }
    // Null means nothing was selected; otherwise expiry is checked against the current time from
    // timeMapper.
    return selectedDownload?.isExpired(timeMapper.getNowMillis())
  }

  /**
   * position only labels the dialog and the retry; the download itself comes from
   * selectedDownload.
   */
  override fun renewLicense(position: Int) {
    selectedDownload?.let {
      eventsLiveData.value = UiEvent.ProgressView(showLoading = true)

      compositeDisposable.add(
        dataManager.renewDownloadToken(it.id)
          .map { downloadLicense ->
            downloadLicenseMapper.toDownloadLicenseViewModel(downloadLicense)
          }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .onErrorResumeNext(Function { throwable ->
            timeOutManager.checkUnauthorized(throwable)
              .flatMap { timeOut ->
                if (timeOut) {
                  timeOutManager.onTimeOut(Completable.fromRunnable {
                    // The retry re-reads selectedDownload when it runs, so it acts on whatever is
                    // selected then.
                    renewLicense(position = position)
                  })
                  // Completing empty calls neither handler, so the progress stays shown until the
                  // retry finishes.
                  Observable.empty()
                } else Observable.error(throwable)
              }
          })
          .subscribe(
            { downloadLicense ->
              if (downloadLicense.isDownloadable)
                eventsLiveData.value =
                  AlertEventDownload.RenewLicenseDialog(
                    downloadLicense = downloadLicense,
                    positionItemRow = position
                  )
              eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
            },
            {
              eventsLiveData.value = ErrorEvent.WS()
              eventsLiveData.postValue(UiEvent.ProgressView(showLoading = false))
            }
          )
      )
    }
  }

  override fun prepareMediaItem(
    mediaItemExtension: MediaItemExtension
  ): MediaItemExtension {
    // prepared refers to the same object as the argument, so the caller's instance is changed and
    // then returned.
    var prepared = mediaItemExtension

    // When idVideo has no download, the item is returned unchanged.
    if (downloadHelper.hasDownload(mediaItemExtension.idVideo)) {
      prepared.mediaUrl =
        downloadHelper.getDownloadUri(mediaItemExtension.idVideo).toString()
      prepared.isPlayFromOffline = true
      prepared.offLineCacheDir =
        downloadHelper.getDownloadBuilder().downloadDirectory.toString()
    }

    return prepared
  }
}
