/*
 * Loads one image row and finds where a promotion leads, reporting each result to the attached
 * ImageRowMvpView. Both methods run their data calls on the io scheduler and deliver results on
 * the Android main thread. Each subscription is added to the shared disposables so it can be
 * disposed with the presenter. A failed promotion lookup becomes a buy-not-permitted result rather
 * than an error.
 */
package com.a3.sgt.redesign.ui.row.image

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.IPromotionViewModel
import com.a3.sgt.ui.model.ImageRowViewModel
import com.a3.sgt.ui.model.mapper.ImageRowMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ImageRowPresenter(dataManager: DataManager,
                        disposable: CompositeDisposable,
                        dataManagerError: DataManagerError,
                        private val mImageRowMapper: ImageRowMapper)
    : RowPresenter<ImageRowMvpView>(dataManager, disposable, dataManagerError)
{
    fun navigateFromPromotion(promotion: IPromotionViewModel, categoryId: Int)
    {
        disposables.add(dataManager.getNavigationFromPromo(promotion.getPackageId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe ({ promoNavigation ->
                    view?.onLoginNavigationResult(promoNavigation, promotion, categoryId) },
                        { throwable ->
                            Timber.e(throwable, "Failed to check promotion navigation")
                            // On failure the view still gets an answer,
                            // PROMOTION_BUY_NOT_PERMITED, so every call ends in a navigation
                            // outcome for the promotion and category.
                            view?.onLoginNavigationResult(LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED, promotion, categoryId) }))
    }

    fun loadRow()
    {
        view?.showProgress()
        // zip waits for one emission from each source and passes the pair to the mapper; if either
        // source errors, the whole chain errors.
        disposables.add(Observable.zip(dataManager.getRow(rowTitle), dataManager.getChannelResources(),
                BiFunction { row: Row, channelResList -> mImageRowMapper.mapRow(row, channelResList) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable: Throwable ->
                    handleError(throwable)
                            .flatMap { retry ->
                                if (retry) executeWithLogoutCheck(null)
                                // handleError decides whether to retry, and a true result runs
                                // executeWithLogoutCheck(null). In both cases the original
                                // throwable is emitted again, so the error branch below still
                                // runs.
                                Observable.error<ImageRowViewModel>(throwable) } }
                .subscribe({ imageRow ->
                                view?.showImageRow(imageRow)
                                // Improvement: Control sending hide event when there is all items has been received
                                view?.hideProgress()
                            },
                           { error ->
                                Timber.d(error)
                                view?.showError() }))
    }
}
