/*
 * Loads an aggregator page by id on an IO thread, maps it to a view object and publishes it
 * through LiveData, along with events that show and hide the loading indicator. loadSeries is the
 * entry point and hands off to loadPage. The subscription that loadPage creates is held in the
 * injected CompositeDisposable until onCleared clears it. While each page is mapped, a
 * LaunchMetric is also recorded, which getLaunchMetric exposes afterwards.
 */
package com.a3.sgt.redesign.ui.detail.aggregator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.AggregatorPageVO
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorDetailMapper
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AggregatorDetailViewModel(
  private val _compositeDisposable: CompositeDisposable,
  private val _aggregatorUseCase: AggregatorUseCase,
  private val _aggregatorDetailMapper: AggregatorDetailMapper,
  private val _tempPageMetricMapper: TempPageMetricMapper,
) : ViewModel(), AggregatorDetailInterface {

  private val pageData = MutableLiveData<AggregatorPageVO>()
  private val progressData = MutableLiveData<EventVO>()

  private var pageId: String? = null

  private var launchMetric: LaunchMetric? = null
  override fun getPageData(): LiveData<AggregatorPageVO> {
    return pageData
  }

  /**
   * A null pageId is ignored entirely, so no loading event is emitted and the previous page stays
   * published.
   */
  override fun loadSeries(pageId: String?, mustLaunch: Boolean) {
    if (pageId != null) {
      this.pageId = pageId
      loadPage(pageId, mustLaunch)
    }
  }

  override fun getEvents(): LiveData<EventVO> {
    return progressData
  }

  private fun loadPage(id: String?, mustLaunch: Boolean) {
    id?.let {
      // This is set synchronously with value, so the method must be called on the main thread; the
      // indicator is hidden again on both success and error.
      progressData.value = UiEvent.ProgressView(showLoading = true)

      // The launch metric is assigned inside map, so it changes only when a page arrives; after a
      // failure it stays null or keeps the previous page's metric.
      _compositeDisposable.add(
        _aggregatorUseCase.getPage(it).map { pageBO ->
          launchMetric = LaunchMetric(
            pageMetric = _tempPageMetricMapper.aggregatorMetrics(pageBO),
            mustLaunch = mustLaunch)
          _aggregatorDetailMapper.mapAggregatorPage(pageBO)
        }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { page ->
              pageData.value = page
              progressData.postValue(UiEvent.ProgressView(showLoading = false))
            },
            { t: Throwable ->
              Timber.tag(simpleClassName).e(t)
              progressData.postValue(UiEvent.ProgressView(showLoading = false))
            },
          ),
      )
    }
  }

  override fun getLaunchMetric(): LaunchMetric? = launchMetric

  /**
   * Clearing disposes a pending page request so its callbacks no longer update this ViewModel's
   * LiveData.
   */
  override fun onCleared() {
    _compositeDisposable.clear()
    super.onCleared()
  }
}
