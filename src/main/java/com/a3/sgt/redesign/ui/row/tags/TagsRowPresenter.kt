/*
 * Loads one row by its title from the DataManager, maps its items to tag view models and hands
 * them to the attached view. Errors go through the base presenter's handleError, which may trigger
 * a logout check, and are then passed on to onRowError.
 */
package com.a3.sgt.redesign.ui.row.tags

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.TagsViewModel
import com.a3.sgt.ui.model.mapper.TagsMapper
import com.a3.sgt.ui.row.base.RowPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TagsRowPresenter @Inject internal constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mTagsMapper: TagsMapper
) : RowPresenter<TagsRowMvpView>(dataManager, disposable, dataManagerError) {

    fun loadTags() {
        view?.showProgress()
        disposables.add(
            dataManager.getRow(rowTitle)
                .map { mapRow(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function { throwable: Throwable -> handleLoadError(throwable) })
                .subscribe(
                    { onRowSuccess(it) },
                    { onRowError(it) }
                )
        )
    }

    private fun mapRow(row: Row): Pair<Row, List<TagsViewModel>> {
        mTagsMapper.toTagsViewModels(row.itemRows)
        // A null mapping result becomes an empty list, so showTags always receives a list.
        return row to mTagsMapper.toTagsViewModels(row.itemRows).orEmpty()
    }

    private fun handleLoadError(
        throwable: Throwable
    ): Observable<Pair<Row, List<TagsViewModel>>> = handleError(throwable).flatMap { retry ->
        retryOrError(throwable, retry)
    }

    private fun retryOrError(
        throwable: Throwable,
        retry: Boolean
    ): Observable<Pair<Row, List<TagsViewModel>>> {
        if (retry) {
            executeWithLogoutCheck(null)
        }
        // Whether or not handleError signals a retry, the original error is emitted again, so the
        // subscriber still reaches onRowError and the view shows its error state.
        return Observable.error(throwable)
    }

    private fun onRowSuccess(pairRowTagsViewModels: Pair<Row, List<TagsViewModel>>) {
        // Returns quietly when the view was detached before the result arrived.
        val view = view ?: return
        view.showTags(pairRowTagsViewModels.first.hideTitle, pairRowTagsViewModels.second)
        view.hideProgress()
    }

    private fun onRowError(throwable: Throwable) {
        Timber.d(throwable)
        view?.showError()
    }
}
