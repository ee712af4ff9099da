/*
 * Loads a page, takes its first row's link, then combines that row's items with the channel
 * resources and maps them into live view models. Work is subscribed on the IO scheduler and
 * results are delivered on the Android main thread.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManager
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.mapper.LiveMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LoadLiveDataUseCaseImpl @Inject constructor(
  private val _dataManager: DataManager,
  private val _liveMapper: LiveMapper
) :
  LoadLiveDataUseCase {

  private fun getRowLivesObservable(rowUrl: String): Observable<List<LiveViewModel>> {
    Timber.d("loadLives() called with url = [$rowUrl]")

    val channelResourceObservable = _dataManager.getChannelResources()
    val rowObservable = _dataManager.getRow(rowUrl)

    // A row whose itemRows is null maps to an empty list, so the mapper never receives null.
    val itemRowsObservable = rowObservable.map { it.itemRows ?: emptyList() }

    return Observable.zip(
      itemRowsObservable, channelResourceObservable,

      BiFunction { itemRows, channelResourcesModel ->
        _liveMapper.mapItems(itemRows, channelResourcesModel)
      })
  }


  override fun getLiveData(pageUrl: String): Observable<List<LiveViewModel>> = _dataManager
    .getPage(pageUrl)
    .flatMap { newPage ->
      val row = newPage.rows.firstOrNull()
      // With no rows, or a first row without an href, the row is requested with an empty url.
      val rowUrl = row?.href ?: ""

      getRowLivesObservable(rowUrl)
    }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
}
