/*
 * Backs a multi-select screen: it holds the current per-row selection, fed by long-click events,
 * and exposes the selected count and UI events as LiveData. Selected items of several kinds are
 * turned into one deletion Completable per item type, merged, run on the io scheduler and observed
 * on the main thread. Each deletion shows progress when it starts and hides it when it ends
 * through uiEvents, together with a refresh or delete event. The selection is reset before a batch
 * runs, and all subscriptions go into the injected CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCase
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ItemSelectedViewModel(
    _compositeDisposable: CompositeDisposable,
    _myAtresplayerUseCase: MyAtresplayerUseCase,
    _followFormatUseCase: FollowFormatUseCase,
    _accountUseCase: AccountUseCase,
    _timeOutManager: TimeOutManager,
    _dataManager: DataManager
) : ViewModel(), ItemSelectedInterface {

    private var selectionMode: Boolean = false
    private var selectedItem: ItemRowSelectedVO? = null
    private val disposables = _compositeDisposable
    private val myAtresplayerUseCase = _myAtresplayerUseCase
    private val followFormatUseCase = _followFormatUseCase
    private val accountUseCase = _accountUseCase
    private val timeOutManager = _timeOutManager
    private val dataManager = _dataManager
    private val progressState = MutableLiveData<Int>()
    private val uiEvents = MutableLiveData<EventVO>()

    /**
     * Selection keyed by row index, where each map goes from item id to item type; the type
     * decides how deleteItems deletes the item. onItemLongClick replaces it whole and
     * clearSelection empties it.
     */
    private var selectedItemsByRow: SparseArray<Map<String, RowItemTypeVO>> = SparseArray()

    override fun clearSelection() {
        selectedItemsByRow.clear()
        selectionMode = false
        selectedItem = null
        // Publishing 0 lets observers of getSelectedItems see an empty selection.
        progressState.value = 0
    }

    override fun isSelectionActive(): Boolean = selectionMode

    override fun getSelectedRow(): ItemRowSelectedVO? = selectedItem

    override fun getSelectedItems(): LiveData<Int> = progressState

    /**
     * Shared success handler for executeAll: the refresh event is set directly and the progress
     * flag is posted, so observers get the refresh before the progress indicator is hidden.
     */
    private val onUpdateComplete = Action {
        uiEvents.value = UiEvent.UpdateViewOfItemSelected()
        uiEvents.postValue(UiEvent.ProgressView(false))
    }

    /**
     * Error counterpart of onUpdateComplete: it logs and then emits the same two events, so the
     * view refreshes and progress hides whether or not a deletion failed.
     */
    private val onUpdateError: (Throwable) -> Unit = {
        Timber.tag(simpleClassName).e(it)
        uiEvents.value = UiEvent.UpdateViewOfItemSelected()
        uiEvents.postValue(UiEvent.ProgressView(false))
    }

    /**
     * Deletes the single download with this id through deleteDownloads. Success and error both end
     * with DeleteItemOfSupRow and hidden progress, and the selection state is left as it is.
     */
    override fun selectItem(itemID: String, downloadList: DownloadViewModel) {
        uiEvents.value = UiEvent.ProgressView(true)
        disposables.add(
            deleteDownloads(listOf(itemID), listOf(downloadList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action {
                        uiEvents.value = NotifyDownloadEvent.DeleteItemOfSupRow()
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    },
                    {
                        Timber.tag(simpleClassName).e(it)
                        uiEvents.value = NotifyDownloadEvent.DeleteItemOfSupRow()
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    override fun onItemLongClick(onItemRow: OnLongClickEvent.OnItemRow) {
        // The sparse array from the event is stored by reference, and the count it carries is
        // published to getSelectedItems.
        this.selectedItemsByRow = onItemRow.itemSelectedSparseArray
        this.selectionMode = onItemRow.areAllItemsSelected
        this.selectedItem = onItemRow.onlyOneItemSelected
        this.progressState.value = onItemRow.totalItemsSelectedSize
    }

    override val selectionEvents: LiveData<EventVO> get() = uiEvents

    override fun onCleared() {
        super.onCleared()
        // Disposing pending deletions here keeps them from emitting into uiEvents after the
        // ViewModel is cleared.
        disposables.clear()
    }

    /**
     * Collects the delete calls for every selected item, grouped by item type,
     * and executes them all.
     */
    override fun deleteItems(downloadList: List<DownloadViewModel>?) {
        uiEvents.value = UiEvent.ProgressView(true)

        val completables = mutableListOf<Completable>()

        // The SparseArray is walked by position with valueAt, so gaps between row keys don't
        // matter.
        for (i in 0 until selectedItemsByRow.size()) {
            val rowIdentifier = selectedItemsByRow.valueAt(i)
            if (rowIdentifier.isNotEmpty()) {
                // Grouping by type turns one row into one batch per type. For example,
                // {"a"→FORMAT, "b"→FORMAT, "c"→DOWNLOAD} yields two unfollow Completables, because
                // FORMAT adds one per id, and one deleteDownloads(["c"], downloadList). Types not
                // listed add nothing.
                rowIdentifier.entries.groupBy { it.value }
                    .forEach { (type, items) ->
                        val ids = items.map { it.key }
                        when (type) {
                            RowItemTypeVO.FORMAT -> completables.addAll(deleteFollowFormats(ids))
                            RowItemTypeVO.CONTINUEWATCHING -> completables.add(deleteContinueWatchings(ids))
                            RowItemTypeVO.CONTINUEWATCHING_U7D -> completables.add(deleteContinueWatchingU7ds(ids))
                            RowItemTypeVO.DOWNLOAD -> completables.add(deleteDownloads(ids, downloadList))
                            RowItemTypeVO.NOTIFICATION -> completables.add(removeNotifications(ids))
                            else -> {}
                        }
                    }
            }
        }
        // Runs even when nothing was collected; executeAll then only hides progress.
        executeAll(completables)
    }

    override fun removeDownload(itemID: String) {
        uiEvents.value = UiEvent.ProgressView(true)
        val completables = mutableListOf<Completable>()
        // Only the notification with this id is removed; downloads and the selection's contents
        // are not involved.
        completables.add(removeNotifications(listOf(itemID)))
        executeAll(completables)
    }

    private fun executeAll(completables: List<Completable>) {
        // The selection is cleared before any deletion starts, so the count drops to 0 at once,
        // whatever the outcome.
        clearSelection()
        // mergeDelayError subscribes to all batches together and reports a failure only after
        // every batch has finished. Of the batches built here, only the download one can end in
        // error, because the others swallow failures with onErrorComplete.
        if (completables.isNotEmpty()) {
            disposables.add(
                Completable.mergeDelayError(completables)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onUpdateComplete, onUpdateError)
            )
        } else {
            // With no work, only the progress indicator is hidden and no refresh event is sent.
            uiEvents.postValue(UiEvent.ProgressView(false))
        }
    }

    /**
     * Each id gets its own Completable with its failure ignored, so one failed unfollow doesn't
     * stop the others.
     */
    private fun deleteFollowFormats(ids: List<String>) =
        ids.toList().map {
            followFormatUseCase.unfollow(it)
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
        }

    private fun deleteContinueWatchings(ids: List<String>): Completable {
        val callList = ids.toList()
        // Each id becomes its own deletion; flatMapCompletable runs them concurrently and
        // completes once all have finished, with single-id failures already turned into
        // completion.
        return Observable.fromIterable(callList)
            .flatMapCompletable { deleteContinueWatchingSingle(it) }
    }

    private fun deleteContinueWatchingU7ds(ids: List<String>): Completable {
        val callList = ids.toList()
        return Observable.fromIterable(callList)
            .flatMapCompletable { deleteContinueWatchingU7dSingle(it) }
    }

    private fun deleteDownloads(ids: List<String>, downloads: List<DownloadViewModel>?): Completable {
        val downloadIds = ids.toList()
        // Keeps only the downloads whose id is among ids; a null list stays null and is passed on
        // as null.
        val idsToDelete = downloads?.filter { ids.contains(it.id) }
        // Deletes the matching downloads for the current user; on error it may retry after a timeout check
        return accountUseCase.getUserDataDataOnly()
            .flatMapCompletable { deleteUserDownloadsFor(idsToDelete, it) }
            .onErrorResumeNext { handleDownloadError(it, downloadIds, downloads) }
    }

    private fun deleteContinueWatchingSingle(it: String) = myAtresplayerUseCase
        .deleteContinueWatchingFormat(it)
        .onErrorComplete()
        .subscribeOn(Schedulers.io())

    private fun deleteContinueWatchingU7dSingle(it: String) = myAtresplayerUseCase
        .deleteContinueWatchingU7d(it)
        .onErrorComplete()
        .subscribeOn(Schedulers.io())

    /**
     * Runs the deletion synchronously when subscribed, using the user id as a string.
     */
    private fun deleteUserDownloadsFor(idsToDelete: List<DownloadViewModel>?, it: UserDataBO) = Completable.fromAction {
        dataManager.deleteUserDownloads(it.id.toString(), idsToDelete)
    }

    /**
     * Asks timeOutManager whether the error counts as unauthorized; its Boolean answer chooses
     * between retrying and failing.
     */
    private fun handleDownloadError(e: Throwable, downloadIds: List<String>, downloads: List<DownloadViewModel>?) = timeOutManager.checkUnauthorized(e)
        .flatMapCompletable { retryDownloadsOrFail(it, e, downloadIds, downloads) }

    private fun retryDownloadsOrFail(it: Boolean, e: Throwable, ids: List<String>, downloads: List<DownloadViewModel>?): Completable {
        Timber.e(simpleClassName + " deleteDownload: ERROR: $e")
        // On true, a fresh deleteDownloads call is handed to onTimeOut to run, and the returned
        // Completable never terminates. On false, the original error is passed on.
        return if (it) {
            timeOutManager.onTimeOut(deleteDownloads(ids, downloads))
            Completable.never()
        } else {
            Completable.error(e)
        }
    }

    private fun removeNotifications(ids: List<String>): Completable {
        val callList = ids.toList()
        // The completion is held back 100 ms per id, so 3 ids wait 300 ms. Failures are turned
        // into completion first, so they wait the same time.
        val time = 100L * callList.size
        return dataManager.removeNotifications(callList)
            .onErrorComplete()
            .delay(time, TimeUnit.MILLISECONDS)
    }

    companion object
}
