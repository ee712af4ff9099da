/*
 * Loads a category page through the use case on an io thread and maps its rows there. On the main
 * thread it stores the page, launch metric, podcast flag, ad data and rows, then picks a view type
 * to publish on categories. A failure is first checked by the timeout manager, which leads to a
 * timeout or web-service error event; the error is then passed on, so onLoadError clears the rows
 * and hides progress. Subscriptions are kept in the composite disposable until onCleared. The
 * index accessors read the raw page rows and return null before a page arrives.
 */
package com.a3.sgt.redesign.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.category.ViewTypeCategory
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CategoryViewModel
@Inject constructor(
    private val _compositeDisposable: CompositeDisposable,
    private val _categoryUseCase: CategoryUseCase,
    private val _rowMapper: RowMapper,
    private val _timeOutManager: TimeOutManager,
    private val _advGoogleMapper: AdvGoogleMapper,
    private val _tempPageMetricMapper: TempPageMetricMapper
) : ViewModel(), CategoryInterface {

    val pageId: String?
        get() = page?.id

    val pageTitle: String
        get() = page?.title ?: ""

    // These are the mapped rows, with the rowU7D row appended when it maps to a non-null value.
    // They are null before any load and after an error.
    private var currentRows: List<RowVO>? = null

    var podcastPage = false
        set(podcastPage) {
            field = podcastPage
        }

    // Read from outside but only written in onPageLoaded, and it carries the caller's mustLaunch
    // flag.
    var launchMetric: LaunchMetric? = null
        get() = field
        private set

    private var currentAdvGoogle: AdvGoogle? = null

    override val categories: LiveData<ViewTypeCategory>
        get() = categoryLiveData

    private val categoryLiveData = MutableLiveData<ViewTypeCategory>()

    private var pageUrl: String? = null

    private var page: PageBO? = null

    private val eventLiveData = MutableLiveData<EventVO>()

    // A null URL is ignored, leaving both the stored URL and any earlier page unchanged.
    override fun loadCategory(pageUrl: String?, mustLaunch: Boolean) {
        pageUrl?.let {
            this.pageUrl = it
            loadPage(it, mustLaunch)
        }
    }

    private fun loadPage(pageUrl: String?, mustLaunch: Boolean) {
        pageUrl?.let {
            // The disposable is added to the shared composite, so onCleared can cancel a load
            // still in flight.
            _compositeDisposable.add(
                _categoryUseCase
                    .getFilteredCategories(it, emptyList())
                    // Rows are mapped on the io thread; the page fields are written with the rows,
                    // on the main thread in onPageLoaded.
                    .map { Pair(it, Pair(_rowMapper.mapAll(it.rows), _rowMapper.map(it.rowU7D))) }
                    .onErrorResumeNext(Function<Throwable, Observable<Pair<PageBO, Pair<List<RowVO>, RowVO?>>>> { checkTimeout(it) })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onPageLoaded(it.first, it.second, mustLaunch) }, { onLoadError(it) })
            )
        }
    }

    private fun checkTimeout(
        throwable: Throwable
    ): Observable<Pair<PageBO, Pair<List<RowVO>, RowVO?>>> {
        // The manager decides whether the failure counts as unauthorized. The flatMap then turns
        // that Boolean into an error event, and emitError always returns the original error again.
        return _timeOutManager
            .checkUnauthorized(throwable)
            .flatMap { protocolError -> emitError(throwable, protocolError) }
    }

    private fun emitError(throwable: Throwable, protocolError: Boolean): Observable<Nothing> {
        return if (protocolError) {
            _timeOutManager.onTimeOut(null)
            // postValue is used because this can run on the io thread, where setting the value
            // directly is not allowed.
            eventLiveData.postValue(ErrorEvent.TimeOut())
            Observable.error(throwable)
        } else {
            eventLiveData.postValue(ErrorEvent.WS())
            Observable.error(throwable)
        }
    }

    // The fields are set before updateRows because updateRows reads page.rows to choose between
    // cover and row.
    private fun onPageLoaded(page: PageBO, pair: Pair<List<RowVO>, RowVO?>, mustLaunch: Boolean) {
        this.page = page
        launchMetric = LaunchMetric(_tempPageMetricMapper.pageMetrics(page), mustLaunch)
        podcastPage = page.isPagePodcast
        currentAdvGoogle = _advGoogleMapper.toAdvGoogle(page.advGoogleBO)
        updateRows(pair.first, pair.second)
    }

    private fun onLoadError(throwable: Throwable) {
        Timber.tag(simpleClassName).d(throwable)
        currentRows = null
        eventLiveData.postValue(UiEvent.ProgressView(false))
    }

    private fun updateRows(rows: List<RowVO>, nextRow: RowVO?) {
        // For example, two mapped rows plus a non-null rowU7D row give three current rows.
        currentRows =
            if (nextRow == null) {
                rows
            } else {
                rows + listOf(nextRow)
            }

        // For example, an empty rows list with a rowU7D row gives one row and ROW, while a single
        // row and no rowU7D gives GRID. Three rows whose first raw page row has isSectionCategory
        // true give COVER, and a false or null flag gives ROW.
        val category =
            if (currentRows?.size == 1) {
                if (nextRow != null) {
                    ViewTypeCategory.ROW
                } else {
                    ViewTypeCategory.GRID
                }
            } else {
                page?.rows?.firstOrNull()?.let { category ->
                    if (category.isSectionCategory == true) {
                        ViewTypeCategory.COVER
                    } else {
                        ViewTypeCategory.ROW
                    }
                } ?: ViewTypeCategory.ROW
            }

        // Set directly because this runs on the main thread after observeOn.
        categoryLiveData.value = category
    }

    val rows: List<RowVO>?
        get() = currentRows

    // The index refers to the raw page rows, not to currentRows with the appended row. An index
    // out of range, or no loaded page, returns null.
    fun getRecommendedHref(index: Int): String? {
        return page?.rows?.getOrNull(index)?.hrefRecommended
    }

    fun getRowHref(index: Int): String? {
        return page?.rows?.getOrNull(index)?.href
    }

    val events: LiveData<EventVO>
        get() = eventLiveData

    override fun onCleared() {
        // clear disposes pending loads so their callbacks do not run after the view model is gone;
        // the composite itself can still be reused.
        _compositeDisposable.clear()
        super.onCleared()
    }

    val advGoogle: AdvGoogle?
        get() = currentAdvGoogle

    fun getDefaultSortType(index: Int): String? {
        return page?.rows?.getOrNull(index)?.defaultSortType
    }
}
