/*
 * Builds an item's detail view model and its playable media item from a page url by chaining data
 * manager calls: format plus channel resources, an optional DRM url adjustment, the player video,
 * then purchase packages. Intermediate results are kept in one-slot arrays so the final map step
 * can combine them. Any error goes to a handler that notifies the visibility listener for API
 * visibility errors and then re-emits an error.
 */
package com.a3.sgt.data.usecases

import android.util.Pair
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityError
import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.Format
import com.a3.sgt.data.model.Page
import com.a3.sgt.data.model.PlayerVideo
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.mapper.ItemDetailMapper
import com.a3.sgt.ui.model.mapper.PlayerMapper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.usecase.DrmUseCase
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.adapter.rxjava2.HttpException

class LoadVideoDetailsUseCaseImpl @Inject constructor(
  private val dataManager: DataManager, private val itemDetailMapper: ItemDetailMapper,
  private val playerMapper: PlayerMapper, private val dataManagerError: DataManagerError,
  private val drmUseCase: DrmUseCase
) :
  LoadVideoDetailsUseCase {


  /**
   * Round-trips an HttpException through Gson serialisation and back. If the round trip throws, or
   * the throwable is of any other type, the throwable is returned unchanged.
   */
  private fun getOriginalThrowable(throwable: Throwable): Throwable {
    val jsonErrorGsonFile = Gson().toJson(throwable)
    return if (throwable is HttpException) {
      try {
        Gson().fromJson(jsonErrorGsonFile, HttpException::class.java)
      } catch (ex: Exception) {
        throwable
      }
    } else {
      throwable
    }
  }


  override fun getUpdatedDynamicUrl(itemDetailViewModel: ItemDetailViewModel): Observable<ItemDetailViewModel> {
    // Mutates the given model in place and emits that same instance. When DRM is reported
    // disabled, ?NODRM=true is appended to its url; otherwise the url is left as is.
    return drmUseCase.observeDrmEnabled().flatMap { isDrmEnabled ->
      if (isDrmEnabled.not())
        itemDetailViewModel.urlVideo = itemDetailViewModel.urlVideo + "?NODRM=true"
      Observable.just(itemDetailViewModel)
    }
  }

  /**
   * Call an endpoint to retrieve the url video
   * @param url path to make the request
   */

  override fun getVideoDetails(
    url: String, listener: PageLoadedListener?,
    visibilityErrorListener: VisibilityErrorListener?
  ): Observable<Pair<ItemDetailViewModel, MediaItemExtension>> {
    // One-slot holders for the format, item detail and player video. Earlier stages write them,
    // and the final map and the error handler read them.
    val itemDetail = arrayOfNulls<ItemDetailViewModel>(1)
    val page = arrayOfNulls<Format>(1)
    val playerVideo = arrayOfNulls<PlayerVideo>(1)


    val formatObservable: Observable<Format> =
      dataManager.getPageFormatId(url).map {
        page[0] = it
        it
      }
    val channelResourcesModelObservable = dataManager.getChannelResources()

    return formatObservable
      .zipWith(channelResourcesModelObservable,
        BiFunction<Format, List<ChannelResource>, ItemDetailViewModel> { format, channelResourcesModels ->
          itemDetailMapper.buildItemDetail(format, channelResourcesModels)
        })
      .flatMap { itemDetailVM ->

        if (itemDetailVM.isDrm.not())
          // Only DRM items consult the DRM setting; other items pass through unchanged.
          Observable.just(itemDetailVM)
        else
          getUpdatedDynamicUrl(itemDetailVM)
      }
      .flatMap { itemDetailVM ->
        itemDetail[0] = itemDetailVM
        // The detail is stored before the player call so it is available to the final map and to
        // the error handler if a later call fails.
        dataManager.getPlayerVideo(itemDetailVM.urlVideo)
      }
      .doOnNext {
        playerVideo[0] = it
      }
      .flatMap {
        dataManager.getPurchasePackages()
      }
      .map { purchasePackagesList ->

        listener?.onPageLoaded(
          if (page[0] == null)
            Page()
          else
            page[0] as Page
        )

        // Falls back to the player video's age rating, converted to a label, only when the detail
        // has no rating and the player video has one.
        itemDetail[0]?.let {
          if (it.ageRating == null && playerVideo[0]?.ageRating != null) {
            itemDetail[0]?.ageRating =
              itemDetailMapper.getAgeRatingLabel(playerVideo[0]?.ageRating)
          }
        }

        val itemDetailVideo = playerMapper.toMediaItemExtension(
          playerVideo[0], null,
          false, false, false,
          itemDetail[0]?.isShort ?: false, playerVideo[0]?.progress, purchasePackagesList
        )

        // itemDetail[0] is assigned in the earlier flatMap, so it is non-null by the time this map
        // runs.
        Pair(itemDetail[0]!!, itemDetailVideo)
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .onErrorResumeNext(Function { t: Throwable ->
        handleApiVisibilityError(
          t,
          visibilityErrorListener,
          itemDetail[0]
        )
      })
  }

  /**
   * The error reaches this handler after observeOn, so it runs on the main thread. The handler
   * always returns an error. The detail passed to the listener is null if the failure happened
   * before it was stored, the visibility lookup uses the original error, and the re-emitted error
   * comes from getOriginalThrowable.
   */
  private fun handleApiVisibilityError(
    e: Throwable,
    listenerError: VisibilityErrorListener?,
    itemDetailViewModel: ItemDetailViewModel?
  ): Observable<Pair<ItemDetailViewModel, MediaItemExtension>> {
    val throwable = getOriginalThrowable(e)
    dataManagerError.getApiVisibilityError(e)?.let { apiVisibilityError: ApiVisibilityError ->
      if (apiVisibilityError.apiErrorType == DataManagerError.VisibilityAPIError.INTERNATIONAL_VPN_ERROR) {
        // An international VPN visibility error sets the subscription flag before the listener is
        // notified.
        LaunchHelper.setSubscriptionFlag(true)
      }
      if (listenerError != null) {
        listenerError.onPermissionErrorAndItemDetailLoaded(
          itemDetailViewModel, apiVisibilityError.apiErrorType,
          apiVisibilityError.apiVisibilityErrorDetail
        )
      }
    }
    return Observable.error<Pair<ItemDetailViewModel, MediaItemExtension>>(throwable)
  }


  /**
   * Called by getVideoDetails just before the result pair is emitted, with the stored format or an
   * empty Page if none was stored.
   */
  interface PageLoadedListener {
    fun onPageLoaded(page: Page)
  }

}
