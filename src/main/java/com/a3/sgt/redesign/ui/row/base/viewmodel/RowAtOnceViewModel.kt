/*
 * Loads a batch of rows by position, waits until every started request has answered, optionally
 * merges ads, and publishes the rows ordered by position. setRows resets the per-position maps and
 * then calls loadRow for each entry. Each answer decrements a pending counter, and checkAds
 * publishes once it reaches zero. The maps also keep each row's href, next page and whether more
 * pages exist, so onRowScrolled can fetch one row's next page and republish. All subscriptions
 * share one CompositeDisposable, which is cleared after every publish.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.DataForRowViewModel
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RowAtOnceViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _rowAdvManager: RowAdvManager,
    private val _rowManager: RowManager,
    private val _rowUseCase: RowUseCase,
    private val _rowMapper: RowMapper
) : ViewModel(), RowAtOnceInterface {

    /**
     * Exposed through isLoading and setLoading. It is set to false when a row request subscribes
     * and to true when a next-page request subscribes.
     */
    private var loading = false
    /**
     * Lets only one next-page fetch run at a time. It is set on subscribe and reset in doFinally,
     * whether the fetch succeeds or fails.
     */
    private var fetchingNextPage = false
    /**
     * Counts row requests that have started but not yet answered.
     */
    private var pendingRows = 0
    private val rowsLiveData = MutableLiveData<List<RowVO?>>()
    private val progressLiveData = MutableLiveData<UiEvent.ProgressView>()

    /**
     * Keyed by position and sorted on every publish, so arrival order does not matter. For
     * example, answers arriving for positions 2, 0, 1 are emitted as 0, 1, 2.
     */
    private val rowsByPosition = linkedMapOf<Int, RowVO?>()
    /**
     * A missing entry, as after a failed row, counts as having no further page.
     */
    private val hasMoreByPosition = mutableMapOf<Int, Boolean>()
    /**
     * The page index the next fetch will request for this position. It only advances after a
     * successful page.
     */
    private val pagesByPosition = mutableMapOf<Int, Int>()
    /**
     * The href of the first load, reused as the base for later pages.
     */
    private val hrefsByPosition = mutableMapOf<Int, String>()

    override val progressEvents: LiveData<UiEvent.ProgressView>
        get() = progressLiveData

    override val rows: LiveData<List<RowVO?>>
        get() = rowsLiveData

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun loadRowData(
        position: Int, rowType: RowTypeVO?, href: String?, title: String?, subtitle: String?
    ) {
        // The pair's second element is passed on as the isRecommended flag.
        val (fullUrl, rowKey) = _rowManager.buildPair(href, title, subtitle)
        loadRow(position, rowType, fullUrl, rowKey)
    }

    override fun setRows(datas: List<DataForRowViewModel>) {
        // The index in the list becomes the row's position.
        clearRows()
        for (index in datas.indices) {
            val data = datas[index]
            loadRow(index, data.rowType, data.rowUrl, data.isRecommended, data.advGoogle)
        }
    }

    override fun loadRow(
        position: Int,
        rowType: RowTypeVO?,
        href: String?,
        isRecommended: Boolean,
        advGoogle: AdvGoogle?,
        refresh: Boolean?
    ) {
        // A null href or a null key skips the row without counting it as pending. If every row is
        // skipped, checkAds never runs and nothing is published.
        href?.let { rowHref ->
            val finalHref = _rowManager.getRowKey(rowHref, isRecommended, rowType) ?: return@let
            // The counter goes up before subscribing, so an answer delivered during subscribe
            // cannot drop it to zero early.
            pendingRows++

            progressLiveData.value = UiEvent.ProgressView(true)
            _compositeDisposable.add(
                _rowManager.getRowSingle(position, finalHref, isRecommended, refresh ?: false)
                    .doOnSubscribe { setLoading(false) }
                    .subscribe(
                        { row ->
                            hasMoreByPosition[position] = row?.pageInfoMini?.hasNext ?: false
                            // After the first load, the next-page request starts at page index 1.
                            pagesByPosition[position] = 1
                            hrefsByPosition[position] = finalHref
                            rowsByPosition[position] = row
                            pendingRows--
                            checkAds(advGoogle)
                        },
                        {
                            // A failed row still stores a null entry and counts as answered.
                            rowsByPosition[position] = null
                            pendingRows--
                            checkAds(advGoogle)
                        }
                    )
            )
        }
    }

    override fun onRowScrolled(position: Int, lastVisibleIndex: Int, itemCount: Int) {
        // For example, with itemCount 10, a last visible index of 9 triggers a fetch. An empty row
        // needs -1.
        val reachedEnd = lastVisibleIndex == itemCount - 1
        if (reachedEnd && hasMoreByPosition[position] == true && !fetchingNextPage) {
            loadNextPage(position)
        }
    }

    private fun clearDisposables() {
        _compositeDisposable.clear()
    }

    private fun clearRows() {
        rowsByPosition.clear()
        hasMoreByPosition.clear()
        pagesByPosition.clear()
        hrefsByPosition.clear()
        fetchingNextPage = false
    }

    private fun loadNextPage(position: Int) {
        // Positions that never loaded successfully have no href and are ignored.
        val baseHref = hrefsByPosition[position] ?: return
        val currentPage = pagesByPosition[position] ?: return
        progressLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _rowUseCase
                .getRow(baseHref, currentPage, PAGE_SIZE)
                .map { bo ->
                    if (bo.href.isEmpty()) bo.copy(href = baseHref) else bo
                }
                .map { bo -> _rowMapper.map(bo) }
                .observeOn(AndroidSchedulers.mainThread())
                .map { row ->
                    pagesByPosition[position] = currentPage + 1
                    hasMoreByPosition[position] = row.pageInfoMini?.hasNext ?: false
                    row
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    fetchingNextPage = true
                    setLoading(true)
                }
                .doFinally {
                    fetchingNextPage = false
                }
                .subscribe(
                    { row ->
                        rowsByPosition[position] = row
                        // The fetched page replaces the row at this position rather than being
                        // appended to it.
                        rowsLiveData.value = rowsByPosition.toSortedMap().values.toList()
                        progressLiveData.postValue(UiEvent.ProgressView(false))
                        // Clearing empties the composite; the composite stays usable after clear.
                        clearDisposables()
                    },
                    { error ->
                        Timber.tag(simpleClassName).e(error)
                        progressLiveData.postValue(UiEvent.ProgressView(false))
                        clearDisposables()
                    }
                )
        )
    }

    // Publishes only once every pending row request has answered; rows are emitted ordered by position.
    private fun checkAds(advGoogle: AdvGoogle?) {
        // Publishes only when no row request is still waiting for an answer.
        if (pendingRows == 0) {
            // The advGoogle used here is the one passed by whichever request answered last. If the
            // ad manager fails, the error branch publishes the rows without ads.
            if (advGoogle != null) {
                _compositeDisposable.add(
                    _rowAdvManager.loadRows(rowsByPosition, advGoogle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                rowsLiveData.value = it
                                progressLiveData.postValue(UiEvent.ProgressView(false))
                                clearDisposables()
                            },
                            {
                                Timber.tag(simpleClassName).e(it, "Error checking ads.")
                                rowsLiveData.value = rowsByPosition.toSortedMap().values.toList()
                                progressLiveData.postValue(UiEvent.ProgressView(false))
                                clearDisposables()
                            }
                        )
                )
            } else {
                rowsLiveData.value = rowsByPosition.toSortedMap().values.toList()
                progressLiveData.postValue(UiEvent.ProgressView(false))
                clearDisposables()
            }
        }
    }

    companion object {
        /**
         * Number of items asked for in each next-page request.
         */
        private const val PAGE_SIZE = 10
    }
}
