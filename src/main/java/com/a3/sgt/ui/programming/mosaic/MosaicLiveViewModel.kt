/*
 * Loads a live mosaic page through the aggregator use case and hands the UI its first row plus
 * progress and error events through LiveData. loadPage stores the URL and calls fetchPage, which
 * shows progress, then fetches and maps the page on the io scheduler and delivers the result on
 * the main thread. A failed request first goes through handleTimeoutRetry, which posts a timeout
 * or web-service error event and re-emits the error, then reaches handleLoadError. Every request
 * is added to the injected CompositeDisposable, which onCleared clears.
 */
package com.a3.sgt.ui.programming.mosaic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MosaicLiveViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _tempPageMetricMapper: TempPageMetricMapper,
    private val _aggregatorUseCase: AggregatorUseCase,
    private val _timeOutManager: TimeOutManager,
    private val _rowMapper: RowMapper,
  ) : ViewModel(), MosaicLiveInterface {

  private var launchMetric: LaunchMetric? = null

  override val rowLiveData: MutableLiveData<RowVO> = MutableLiveData()
  override val uiEvents: MutableLiveData<Any> = MutableLiveData()

  private var pageUrl: String? = null

  /**
   * A null URL is ignored: the stored URL stays unchanged and no request starts.
   */
  override fun loadPage(pageUrl: String?) {
    pageUrl?.also {
      this.pageUrl = it
      fetchPage(it)
    }
  }

  private fun fetchPage(pageUrl: String) {
    // This uses value rather than postValue, so fetchPage must run on the main thread.
    uiEvents.value = UiEvent.ProgressView(true)
    _compositeDisposable.add(
      _aggregatorUseCase.getPage(pageUrl)
        .map { aggregatorPage: AggregatorPageBO? -> mapPage(this, aggregatorPage!!) }
        .onErrorResumeNext { throwable: Throwable? -> handleTimeoutRetry(this, throwable!!) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ rows: List<RowVO>? -> onPageLoaded(this, rows!!) }) { throwable: Throwable? -> handleLoadError(this, throwable!!) },
    )

  }

  private fun onPageLoaded(
      model: MosaicLiveViewModel,
      rows: List<RowVO>,
    ) {
    // Only the first mapped row is published. An empty list hides the progress view instead.
    rows.getOrNull(0)?.also {
      model.rowLiveData.value = it
    } ?: run {
      model.uiEvents.postValue(UiEvent.ProgressView(false))
    }
  }

  private fun handleLoadError(
      model: MosaicLiveViewModel,
      throwable: Throwable,
    ) {
    Timber.tag(model.simpleClassName).e(throwable)
    model.uiEvents.postValue(UiEvent.ProgressView(false))
  }

  private fun handleTimeoutRetry(
      model: MosaicLiveViewModel,
      throwable: Throwable,
    ): ObservableSource<List<RowVO>> {
    // True from checkUnauthorized leads to timeout handling and a TimeOut event. False or null
    // leads to a WS event. Both paths re-emit the original throwable, so handleLoadError still
    // logs it and hides progress.
    return model._timeOutManager.checkUnauthorized(throwable)
      .flatMap { isUnauthorized: Boolean? ->
        if (isUnauthorized == true) {
          model._timeOutManager.onTimeOut(null)
          model.uiEvents.postValue(ErrorEvent.TimeOut())
        } else {
          model.uiEvents.postValue(ErrorEvent.WS())
        }
        Observable.error<List<RowVO>>(throwable)
      }
  }

  private fun mapPage(
      model: MosaicLiveViewModel,
      aggregatorPageBO: AggregatorPageBO,
    ): List<RowVO> {
    // This runs inside the map step on the io thread and overwrites the metric from any earlier
    // load.
    model.launchMetric = LaunchMetric(model._tempPageMetricMapper.aggregatorMetrics(aggregatorPageBO), true)
    return model._rowMapper.mapAll(aggregatorPageBO.rows)
  }

  override fun onCleared() {
    // clear disposes pending requests but leaves the container usable.
    _compositeDisposable.clear()
    super.onCleared()
  }

}
