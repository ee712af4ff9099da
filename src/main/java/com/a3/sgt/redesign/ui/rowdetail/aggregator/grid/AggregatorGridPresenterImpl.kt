/*
 * Feeds a paged grid built from one row. setRows takes the first row's href as the base address,
 * and loadFirstPage fetches it. fetchRowItems zips the row from the use case with the channel list
 * from DataManager, records the title, recommended flag and hasNext, and maps both into grid
 * items. When the last item is reached, onScrolledToEnd calls loadNextPage, which requests the
 * base href with an increasing page query. The paging state is shared: nextHref, pageIndex,
 * hasNext and loadingLiveData together decide whether, and which, next page is fetched.
 */
package com.a3.sgt.redesign.ui.rowdetail.aggregator.grid

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.model.ChannelResource
import com.a3.sgt.data.model.Row
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import logging.Logger
import mainthread.MainSchedulerProvider
import mappers.AggregatorDetailGridMapper
import mappers.AggregatorPageMapper
import schedulers.SchedulerProvider
import tags.TagProvider

class AggregatorGridPresenterImpl(
    private val _resources: Resources,
    private val _compositeDisposable: CompositeDisposable,
    private val _aggregatorUseCase: AggregatorUseCase,
    private val _aggregatorPageMapper: AggregatorPageMapper,
    private val _aggregatorDetailGridMapper: AggregatorDetailGridMapper,
    private val _dataManager: DataManager
) : AggregatorGridPresenter, ViewModel() {

    /**
     * Each successful load replaces this value with the list the grid mapper built for that
     * response.
     */
    private val itemsLiveData = MutableLiveData<List<Any>>()
    override val items: LiveData<List<Any>>
        get() = itemsLiveData

    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    /**
     * The getter always returns 1, whatever is assigned to the backing field.
     */
    override var spanCount: Int = 1
        get() = 1
        private set

    override var title: String = ""
        private set

    override val isLoadedMore: Boolean
        get() = loadedMore

    override val isRecommended: Boolean
        get() = recommended

    private var rows: List<Row>? = null

    /**
     * The base href taken from the first row. The first page is requested with it as is; later
     * pages append a page query to it.
     */
    private var nextHref: String? = null
    /**
     * The number of the last page requested through nextPageUrl. It is 0 until the first
     * scroll-triggered load.
     */
    private var pageIndex: Int = 0
    private var hasNext: Boolean = false
    private var recommended: Boolean = false
    private var loadedMore: Boolean = false

    private fun fetchRowItems(href: String): Observable<List<Any>> {
        val row = _aggregatorUseCase.getRow(href)
        val channels = _dataManager.channels
        // zip emits only once both the row and the channel list have emitted, pairing the mapped
        // Row with the channels.
        return Observable.zip(
            row,
            channels,
            BiFunction<RowBO, List<ChannelResource>, Pair<Row, List<ChannelResource>>> { rowBo, channels ->
                _aggregatorPageMapper.toRow(rowBo) to channels
            }
        )
            .map {
                // These run inside map before the subscriber receives the list, so title,
                // recommended and hasNext already reflect this response when items updates.
                applyRowTitle(it.first)
                applyHasNext(it.first)
                _aggregatorDetailGridMapper.toItems(it.first, it.second)
            }
    }

    private fun nextPageUrl(): String? {
        val nextPageHref = nextHref ?: return null

        // The index is incremented before the URL is built. Starting from 0 with nextHref "x", the
        // first call returns "x?page=1" and the next "x?page=2".
        pageIndex++
        return "$nextPageHref?page=$pageIndex"
    }

    private fun loadFirstPage() {
        nextHref?.let { href ->
            fetchRowItems(href)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.main())
                .apply {
                    _compositeDisposable.add(
                        subscribe({ list ->
                            itemsLiveData.value = list
                            // Until this first success, loadingLiveData holds no value.
                            // onScrolledToEnd requires it to be false, so no next page is
                            // requested before the first page arrives.
                            _loadingLiveData.value = false
                        }, { error ->
                            Logger.tag(TagProvider.getTag(this@AggregatorGridPresenterImpl))
                                .error(error)
                        })
                    )
                }
        }
    }

    private fun applyHasNext(row: Row) {
        // A missing hasNext counts as false, which stops further paging.
        hasNext = row.pageInfo.hasNext ?: false
    }

    private fun applyRowTitle(row: Row) {
        title = row.title
        recommended = row.recommended
    }

    private fun loadNextPage() {
        val href = nextPageUrl() ?: return

        // Marking loading before the request makes later scroll events fail the loading check, so
        // only one next-page request runs at a time.
        _loadingLiveData.value = true
        fetchRowItems(href)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.main())
            .apply {
                _compositeDisposable.add(
                    subscribe({ list ->
                        loadedMore = true
                        itemsLiveData.value = list
                        _loadingLiveData.value = false
                    }, { error ->
                        Logger.tag(TagProvider.getTag(this@AggregatorGridPresenterImpl))
                            .error(error)
                        // Undoing the increment makes the next scroll retry the same page number
                        // instead of skipping it.
                        pageIndex--
                        _loadingLiveData.value = false
                    })
                )
            }
    }

    override fun setRows(rows: List<Row>?) {
        rows?.let {
            this.rows = rows
            // A null or empty list leaves nextHref unchanged, and loadFirstPage below still runs,
            // re-fetching any previous base href.
            rows.firstOrNull()?.let { row -> nextHref = row.href }
        }

        loadFirstPage()
    }

    // Requests the next page once the last item is reached and no page is loading
    override fun onScrolledToEnd(position: Int, itemCount: Int) {
        // With 20 items, only position 19 qualifies, and only while hasNext is true and loading is
        // explicitly false.
        if (position == itemCount - 1 && hasNext && _loadingLiveData.value == false) {
            loadNextPage()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each lifecycle override only forwards to the AggregatorGridPresenter implementation.
        super<AggregatorGridPresenter>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<AggregatorGridPresenter>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<AggregatorGridPresenter>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<AggregatorGridPresenter>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<AggregatorGridPresenter>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<AggregatorGridPresenter>.onStop(owner)
    }

    companion object
}
