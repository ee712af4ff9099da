/*
 * Loads a page by URL through the category use case and caches both the page and a launch metric
 * built from it. It then publishes the first mapped row's href to the first-row LiveData on the
 * main thread. On failure, the timeout manager decides whether the error is unauthorized: if so,
 * timeout handling runs and a TimeOut event is posted, otherwise a WS event is posted. The error
 * then reaches the subscriber, which posts a progress-hide event. The position lookups read the
 * cached page, so they return null until a load has succeeded.
 */
package com.a3.sgt.redesign.ui.vertical.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.event.EventVO

import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class VerticalViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _categoryUseCase: CategoryUseCase,
    private val _rowMapper: RowMapper,
    private val _timeOutManager: TimeOutManager,
    private val _tempPageMetricMapper: TempPageMetricMapper
) : ViewModel(), VerticalInterface {

    /**
     * Holds the page metrics plus the mustLaunchFirstRow flag from the latest successful load, or
     * null before one.
     */
    override fun getLaunchMetric(): LaunchMetric? {
        return _launchMetric
    }

    /**
     * Written inside the map step, upstream of observeOn, and read by the main-thread getters
     * below.
     */
    private var _launchMetric: LaunchMetric? = null
    private var _page: PageBO? = null

    private val _rowLiveData = MutableLiveData<String?>()
    override fun getFirstRow() = _rowLiveData

    private val _errorEvents = MutableLiveData<EventVO>()
    override fun getErrorEvents(): LiveData<EventVO> = _errorEvents

    private fun fetchPage(url: String, mustLaunchFirstRow: Boolean) {
        // The subscription goes into the injected composite disposable. On success the first-row
        // LiveData gets the first mapped row's href, or null when the page maps to no rows.
        _compositeDisposable.add(
            _categoryUseCase.getFilteredCategories(url, emptyList())
                // keep the page and its launch metric, then map its rows
                .map { pageBO ->
                    _launchMetric = LaunchMetric(
                        _tempPageMetricMapper.pageMetrics(pageBO),
                        mustLaunchFirstRow
                    )
                    // Assigned before the rows are mapped, so the position lookups follow the
                    // newest page even if mapping fails.
                    _page = pageBO
                    _rowMapper.mapAll(pageBO.rows)
                }
                // report a timeout when unauthorized, otherwise a service error
                .onErrorResumeNext(Function<Throwable, ObservableSource<List<RowVO>>> { thr ->
                    _timeOutManager.checkUnauthorized(thr)
                        .flatMap { unauthorized ->
                            if (unauthorized) {
                                // postValue is used here because this error branch runs before
                                // observeOn, possibly off the main thread.
                                _timeOutManager.onTimeOut(null)
                                _errorEvents.postValue(ErrorEvent.TimeOut())
                            } else {
                                _errorEvents.postValue(ErrorEvent.WS())
                            }
                            // Re-emitting the original error makes the subscriber's error branch
                            // run too, so every failure also produces the ProgressView(false)
                            // event.
                            Observable.error<List<RowVO>>(thr)
                        }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rows ->
                        _rowLiveData.value = rows.firstOrNull()?.href
                    },
                    { error ->
                        Timber.tag(simpleClassName).d(error)
                        // Reached for every upstream failure, classified or not, so the progress
                        // view is hidden.
                        _errorEvents.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    override fun getRecommendedHref(position: Int): String? {
        // getOrNull gives null for a negative or too-large position, e.g. position 5 on a page
        // with 3 rows.
        return _page ?. let {
            it.rows?.getOrNull(position)?.hrefRecommended
        }
    }

    override fun getHref(position: Int): String? {
        return _page ?. let {
            it.rows?.getOrNull(position)?.href
        }
    }

    override fun loadPage(url: String?, mustLaunchFirstRow: Boolean) {
        // A null URL starts no request and leaves the LiveData unchanged.
        url?.let {
            fetchPage(it, mustLaunchFirstRow)
        }
    }

    override fun getDefaultSortType(position: Int): String? {
        return _page ?. let {
            it.rows?.getOrNull(position)?.defaultSortType
        }
    }
}
