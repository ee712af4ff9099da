/*
 * Loads a mosaic row for its view and finds out where a tapped promotion leads. Both requests run
 * on the IO scheduler, deliver on the Android main thread and are added to the shared disposables.
 * Results reach the view only through the nullable view reference, so nothing is shown after it is
 * detached.
 */
package com.a3.sgt.redesign.ui.row.mosaic

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.model.IPromotionViewModel
import com.a3.sgt.ui.model.MosaicRowViewModel
import com.a3.sgt.ui.model.mapper.MosaicMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MosaicRowPresenter(
  dataManager: DataManager,
  disposable: CompositeDisposable,
  dataManagerError: DataManagerError,
  private val mMosaicMapper: MosaicMapper
) : RowPresenter<MosaicRowMvpView>(dataManager, disposable, dataManagerError) {


  fun navigateFromPromotion(promotion: IPromotionViewModel, layoutPosition: Int) {
    // Any failure of the navigation lookup is logged and turned into PROMOTION_BUY_NOT_PERMITED,
    // so the view always gets an answer along with the promotion and its layout position.
    disposables.add(
      dataManager.getNavigationFromPromo(promotion.packageId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io()).subscribe({
          view?.handleLoginResponse(it, promotion, layoutPosition)
        }, {
          Timber.e(it, "Failed to check promotion navigation")
          view?.handleLoginResponse(
            LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
            promotion,
            layoutPosition
          )
        })
    )
  }

  fun loadRow() {
    view?.showProgress()
    // zip emits once both the row and the channel resources have arrived, and pairs the raw row
    // with its mapped view model; if either source fails, the whole load fails.
    disposables.add(
      Observable.zip(dataManager.getRow(rowTitle), dataManager.channelResources, { row, channelResources ->
        Pair(row, mMosaicMapper.map(row, channelResources))
      })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext { throwable: Throwable ->
          // Runs the logout check when the error requires it, then keeps propagating the error
          handleError(throwable).flatMap { shouldLogout ->
            if (shouldLogout) {
              executeWithLogoutCheck(null)
            }

            // The original throwable is emitted again, so the subscriber's error branch still logs
            // it and calls showError.
            Observable.error<Pair<Row, MosaicRowViewModel>>(throwable)
          }
        }
        .subscribe({
          view?.showMosaicRow(it.first, it.second)
          view?.hideProgress()
        }, {
          Timber.d(it)
          view?.showError()
        })
    )
  }
}
