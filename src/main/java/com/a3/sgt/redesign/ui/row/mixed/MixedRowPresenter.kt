/*
 * Loads a mixed row for the view. It zips the row fetched under the presenter's row title with the
 * channel resources and maps the pair into one MixedRowViewModel, which reaches the view on the
 * main thread. It also resolves navigation for a tapped promotion and converts live items to
 * ItemRowVO through the injected mapper. Both loads add their subscriptions to the shared
 * disposables so they can be cleared together, and every view call goes through the nullable view.
 */
package com.a3.sgt.redesign.ui.row.mixed

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.Row
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.model.MixedRowViewModel
import com.a3.sgt.ui.model.PromotionViewModel
import com.a3.sgt.ui.model.mapper.MixedRowMapper
import com.a3.sgt.ui.model.mapper.TempViewModelToItemRowMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class MixedRowPresenter @Inject constructor(
    dataManager: DataManager, disposable: CompositeDisposable, dataManagerError: DataManagerError,
    _mixedRowMapper: MixedRowMapper,
    _tempViewModelToItemRowMapper: TempViewModelToItemRowMapper
) : RowPresenter<MixedRowMvpView>(dataManager, disposable, dataManagerError) {

    private val mixedRowMapper = _mixedRowMapper
    private val tempViewModelToItemRowMapper = _tempViewModelToItemRowMapper

    /**
     * zip emits only once both sources have emitted and pairs their values in order, so the mapper
     * always receives a row together with a channel list; an error from either source ends the
     * combined stream.
     */
    fun loadRow() {
        view?.showProgress()
        val rowObservable = dataManager.getRow(getRowTitle())
        val channelsObservable = dataManager.channelResources
        val mixedObservable = Observable.zip(
            rowObservable, channelsObservable,
            BiFunction { row: Row, channelViewModels ->
                mixedRowMapper.map(row, channelViewModels)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable: Throwable ->
                handleError(throwable).flatMap { isForbidden: Boolean ->
                    if (isForbidden) executeWithLogoutCheck(null)
                    // The original error is re-raised whatever handleError reports, so after a
                    // forbidden response has started the logout check, the subscriber's error
                    // branch still runs and shows the error.
                    Observable.error(throwable)
                }
            }
        disposables.add(mixedObservable.subscribe(
            { mixedRowViewModel: MixedRowViewModel? ->
                view?.showRow(mixedRowViewModel!!)
                view?.hideProgress()
            }
        ) { throwable: Throwable ->
            Timber.d(throwable)
            view?.showError()
        })
    }

    /**
     * On failure the view still receives a response, PROMOTION_BUY_NOT_PERMITED, with the same
     * promotion and position, so the caller handles success and failure through one callback.
     */
    fun loadPromotionNavigation(promotion: PromotionViewModel, pos: Int) {
        disposables.add(dataManager.getNavigationFromPromo(promotion.packageId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { loginNavigationResponse: LoginNavigationResponse? ->
                    view?.onLoginNavigationResponse(
                        loginNavigationResponse, promotion, pos
                    )
                },
                { throwable: Throwable? ->
                    Timber.tag(simpleClassName).e("Failed to check promotion navigation")
                    view?.onLoginNavigationResponse(
                        LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
                        promotion,
                        pos
                    )
                }
            )
        )
    }

    fun toItemRow(liveViewModel: LiveViewModel): ItemRowVO {
        return tempViewModelToItemRowMapper.toItemRow(liveViewModel)
    }

}
