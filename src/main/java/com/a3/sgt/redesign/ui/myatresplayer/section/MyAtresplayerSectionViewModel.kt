/*
 * Builds the rows of a personal section from locally persisted downloads and from fixed row
 * definitions. refreshData emits a progress event and asks the account use case for user data. It
 * then loads that user's persisted downloads off the main thread, groups them into rows by format
 * and publishes them through getRows, hiding the progress on success or failure. mergeRows
 * combines API rows and offline rows into a four-slot layout and puts a message row wherever a
 * source row is missing or empty. getSections starts such a refresh and returns three fixed row
 * definitions.
 */
package com.a3.sgt.redesign.ui.myatresplayer.section

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.data.DataManager
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.DataForRowViewModel
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.DownloadToRowMapper
import com.a3.sgt.ui.model.DownloadViewModel
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MyAtresplayerSectionViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _accountUseCase: AccountUseCase,
    private val _downloadToRowMapper: DownloadToRowMapper,
    private val _dataManager: DataManager,
    private val _resource: Resources
) :
    ViewModel(), MyAtresplayerSectionInterface {

    /**
     * These helpers take the view model as a parameter and reach its private members, which a
     * companion object of the same class may do.
     */
    companion object
    {
        // The user ID is passed on as a string. With no ID, no download list is emitted, so
        // onDownloadsLoaded does not run for that user.
        private fun fetchPersistedDownloads(
            model: MyAtresplayerSectionViewModel,
            user: UserDataBO
        ): ObservableSource<List<DownloadViewModel>>
        {
            // Extract the user ID and fetch the persisted download data
            return user.id?.let { userId ->
                model._dataManager.getPersistedDownloadData(userId.toString())
            } ?: Observable.empty() // Return an empty observable if user ID is null
        }

        private fun mapToRows(
            model: MyAtresplayerSectionViewModel,
            downloadViewModelList: List<DownloadViewModel>
        ): List<RowVO>
        {
            return model._downloadToRowMapper.groupByFormat(downloadViewModelList)
        }

        private fun onDownloadsLoaded(model: MyAtresplayerSectionViewModel, list: List<RowVO>)
        {
            // setValue is safe here because the subscription observes on the main thread. The
            // progress event is posted instead, so it may arrive after the rows.
            model.rows.value = list
            model.uiEvents.postValue(UiEvent.ProgressView(false))
        }

        private fun onDownloadsError(model: MyAtresplayerSectionViewModel, e: Throwable)
        {
            Timber.tag(model.simpleClassName).e(e)
            // On failure, observers get a one-element list holding null rather than an empty list
            // or the previous rows.
            model.rows.value = listOf(null)
            model.uiEvents.postValue(UiEvent.ProgressView(false))
        }
    }

    /**
     * This flag is only stored and returned. Nothing in this class reads it to decide whether to
     * load.
     */
    private var initialLoadDone = false

    /**
     * Rows are nullable because the error path publishes a list that contains null.
     */
    private val rows = MutableLiveData<List<RowVO?>>()
    private val uiEvents = MutableLiveData<UiEvent>()

    override fun setInitialLoadDone(value: Boolean) {
        initialLoadDone = value
    }

    override fun isInitialLoadDone(): Boolean {
        return initialLoadDone
    }

    override fun getUiEvents(): LiveData<UiEvent> = uiEvents

    override fun getRows(): LiveData<List<RowVO?>> = rows

    override fun mergeRows(
        rowApi: List<RowVO?>?,
        rowOffline: List<RowVO?>?
    ): List<RowVO> {
        // Example: rowOffline has two rows, the first with items and the second empty, and rowApi
        // is null. The result is offline row 0, then a message row for slot 1, a message row for
        // slot 2 because its row is empty, and a message row for slot 3 because there is no third
        // offline row.
        val listRows = ArrayList<RowVO>()
        // The result always has exactly four slots, because createRow never returns null. Slot 1
        // comes from the API rows; slots 0, 2 and 3 come from the offline rows, in their order.
        for (i in 0 until 4) {
            val row: RowVO? = when (i) {
                0 -> {
                    rowOffline?.getOrNull(0)
                        ?.takeIf { hasItems(it) }
                        ?: createRow(
                            _resource.getString(R.string.myandroid_0085),
                            _resource.getString(R.string.myandroid_0086)
                        )
                }

                1 -> {
                    // Only the last API row is used; any earlier API rows are ignored.
                    rowApi?.lastOrNull()
                        ?.takeIf { hasItems(it) }
                        ?: createRow(
                            _resource.getString(R.string.myandroid_0091),
                            _resource.getString(R.string.myandroid_0092)
                        )
                }

                2 -> {
                    rowOffline?.getOrNull(1)
                        ?.takeIf { hasItems(it) }
                        ?: createRow(
                            _resource.getString(R.string.myandroid_0087),
                            _resource.getString(R.string.myandroid_0088)
                        )
                }

                else -> {
                    rowOffline?.getOrNull(2)
                        ?.takeIf { hasItems(it) }
                        ?: createRow(
                            _resource.getString(R.string.myandroid_0089),
                            _resource.getString(R.string.myandroid_0081)
                        )
                }
            }
            row?.let { listRows.add(it) }
        }
        return listRows
    }

    override fun getSections(): List<DataForRowViewModel> {
        // Each call starts a new load and adds another subscription. It returns the fixed
        // definitions without waiting for that load.
        refreshData()
        return defaultRows
    }

    override fun refreshData() {
        // setValue must run on the main thread, so refreshData has to be called from it. The
        // progress shown here is hidden only by onDownloadsLoaded or onDownloadsError.
        uiEvents.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _accountUseCase.getUserDataDataOnly()
                .concatMap { user: UserDataBO ->
                    fetchPersistedDownloads(this, user)
                }
                .map { downloadViewModelList: List<DownloadViewModel> ->
                    mapToRows(
                        this,
                        downloadViewModelList
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        list: List<RowVO> ->
                        onDownloadsLoaded(this, list)
                    },
                    { throwable: Throwable ->
                        onDownloadsError(this, throwable)
                    }
                )
        )
    }

    private fun hasItems(row: RowVO?): Boolean {
        // A null row, a null item list and an empty item list all count as having no items.
        return row?.itemRows?.isNotEmpty() == true
    }

    private fun createRow(title: String, subtitle: String): RowVO {
        return RowVO.createMessageRow(title,subtitle)
    }

    /**
     * There are three fixed definitions: a continue-watching row and then two format rows, and
     * only the last one has its boolean flag set to true.
     */
    private val defaultRows = listOf(
        DataForRowViewModel(
            RowTypeVO.CONTINUEWATCHING,
            "https://api.videoservice.example/client/v1/row/continueWatching",
            false,
            null
        ),
        DataForRowViewModel(
            RowTypeVO.FORMAT,
            "https://api.videoservice.example/client/v1/row/following",
            false,
            null
        ),
        DataForRowViewModel(
            RowTypeVO.FORMAT,
            "https://api.videoservice.example/client/v1/row/recommended?context=home&contentType=ATPFormat&vb=v2",
            true,
            null
        )
    )
}
