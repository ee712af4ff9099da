/*
 * Loads the categories row and hands it to the view. The row and the full category list are
 * fetched together, mapped into view models and shown. Progress is shown before the request and
 * hidden after a success.
 */
package com.a3.sgt.redesign.ui.row.categories

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.mapper.CategoriesMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CategoriesRowPresenter constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    dataManagerError: DataManagerError,
    private val mCategoriesMapper: CategoriesMapper,
    private val mCategoryUseCase: CategoryUseCase,
) : RowPresenter<CategoriesRowMvpView>(
    dataManager, disposable, dataManagerError
) {

    fun loadCategories() {
        view?.showProgress()
        // The row is fetched by the rowTitle kept in the base presenter. zipWith waits for both
        // the row and the category list and emits one Triple per pair. The mapper's result falls
        // back to an empty list when it is null.
        disposables.add(
            dataManager.getRow(rowTitle)
                .map { row: Row -> row to (row.itemRows) }
                .zipWith(
                    mCategoryUseCase.getAllCategories()
                ) { (row, rowItemRows), premiumIds -> Triple(row, rowItemRows, premiumIds) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { error: Throwable ->
                    handleError(error).flatMap { isTokenRefreshed: Boolean ->
                        // The token refresh is triggered, but the original error is still propagated
                        if (isTokenRefreshed) executeWithLogoutCheck(null)
                        Observable.error(error)
                    }
                }.subscribe(
                    { list ->
                        view?.showCategories(
                            list.first.hideTitle,
                            mCategoriesMapper.mapCategories(list.second, list.third).orEmpty()
                        )
                        view?.hideProgress()
                    }) { throwable: Throwable ->
                    Timber.d(throwable)
                    // Every error ends here after being logged, including one that caused a token
                    // refresh.
                    view?.showError()
                }
        )
    }
}
