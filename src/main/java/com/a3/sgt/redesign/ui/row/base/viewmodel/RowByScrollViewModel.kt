/*
 * Loads a page's rows in batches of four. initRow() resets the state and starts the first batch,
 * and onScrolled() starts the next batch when the visible position nears the end. A batch fetches
 * its rows together and stores them by page position in loadedRows. It then orders them, adds ads
 * through the ad manager when ad data is set, and publishes every row loaded so far on the main
 * thread. The loading flag allows only one batch at a time.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowAdvManager
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Loads the rows of a page a few at a time: the first ones at once, the next ones when the list
 * is scrolled near its end. Every publication holds all rows loaded so far, ordered by position,
 * with the page ads placed among them.
 */
class RowByScrollViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _rowAdvManager: RowAdvManager,
    private val _rowManager: RowManager
) : ViewModel(), RowByScrollInterface {

    private val rowsLiveData = MutableLiveData<List<RowVO?>>()
    private val progressLiveData = MutableLiveData<UiEvent.ProgressView>()

    private var pageRows: List<RowVO> = emptyList()
    private val loadedRows = linkedMapOf<Int, RowVO?>()
    private var advGoogle: AdvGoogle? = null
    private var isRecommended = false
    private var nextPosition = 0
    private var loading = false

    override val progressEvents: LiveData<UiEvent.ProgressView>
        get() = progressLiveData

    override val rows: LiveData<List<RowVO?>>
        get() = rowsLiveData

    override fun initRow(rows: List<RowVO>, advGoogle: AdvGoogle?, isRecommended: Boolean) {
        // Clearing the disposables drops any batch still running for the previous page, so its
        // rows can't land in the map that is cleared below.
        _compositeDisposable.clear()
        pageRows = rows
        this.advGoogle = advGoogle
        this.isRecommended = isRecommended
        loadedRows.clear()
        nextPosition = 0
        loading = false
        if (rows.isEmpty()) {
            // An empty page publishes an empty list at once and never raises the progress event.
            rowsLiveData.value = emptyList()
        } else {
            loadNextRows()
        }
    }

    override fun onScrolled(lastVisiblePosition: Int, recyclerLoopIntervalSize: Int) {
        // With a margin of two and an interval size of 8, a load starts once the last visible
        // position is 6 or more.
        if (lastVisiblePosition >= recyclerLoopIntervalSize - ROWS_LEFT_TO_LOAD_MORE) {
            loadNextRows()
        }
    }

    private fun loadNextRows() {
        // A call made while a batch is running is dropped, not queued, so the next batch needs a
        // later scroll event.
        if (loading || nextPosition >= pageRows.size) return
        val from = nextPosition
        // For a 10-row page, the batches cover positions 0..3, then 4..7, then 8..9, because to is
        // capped at the list size.
        val to = minOf(from + ROWS_PER_LOAD, pageRows.size)
        nextPosition = to
        loading = true
        progressLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            Single.merge((from until to).map { position -> loadRow(position, pageRows[position]) })
                .toList()
                .flatMap { loaded ->
                    loaded.forEach { (position, row) -> loadedRows[position] = row }
                    // Merged rows arrive in the order they finish, which is why each row carries
                    // its position into loadedRows.
                    withAds()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rowList ->
                        loading = false
                        // Each publication replaces the previous one and holds all batches so far:
                        // 4 rows, then 8, then 10 for a 10-row page, plus any ads.
                        rowsLiveData.value = rowList
                        progressLiveData.value = UiEvent.ProgressView(false)
                    },
                    { error ->
                        Timber.tag(simpleClassName).e(error)
                        loading = false
                        progressLiveData.value = UiEvent.ProgressView(false)
                    }
                )
        )
    }

    /**
     * A row that came with its items is kept as it is; a row that fails to load stays null.
     */
    private fun loadRow(position: Int, row: RowVO): Single<Pair<Int, RowVO?>> {
        if (row.itemRows.isNotEmpty()) return Single.just(Pair(position, row))
        val rowKey = _rowManager.getRowKey(row.href, row.recommended, row.type)
        return _rowManager.getRowSingle(position, rowKey, row.recommended, isRecommended)
            .map { loadedRow -> Pair<Int, RowVO?>(position, loadedRow) }
            .onErrorReturn { error ->
                Timber.tag(simpleClassName).e(error, "Error loading row $position")
                // Turning the error into a null entry keeps one failed row from failing the whole
                // batch. The null stays at its position in the published list.
                Pair(position, null)
            }
    }

    private fun withAds(): Single<List<RowVO?>> {
        // loadedRows keeps arrival order, so it is sorted by position before publishing; without
        // ad data, no ads are added.
        val google = advGoogle ?: return Single.just(loadedRows.toSortedMap().values.toList())
        // The ad manager gets a copy, so later batches that write to loadedRows don't change the
        // map it reads. If it fails, the rows are published without ads.
        return _rowAdvManager.loadRows(LinkedHashMap(loadedRows), google)
            .onErrorReturn { loadedRows.toSortedMap().values.toList() }
    }

    override fun onCleared() {
        _compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val ROWS_PER_LOAD = 4
        private const val ROWS_LEFT_TO_LOAD_MORE = 2
    }
}
