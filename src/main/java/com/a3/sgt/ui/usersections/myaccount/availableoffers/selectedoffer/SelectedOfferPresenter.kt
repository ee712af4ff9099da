/*
 * Loads the user's purchase bundles on an IO thread and maps them to a SelectedOfferDataVO. The
 * result is cached in mSelectedOfferData and handed to the view on the main thread. The presenter
 * can then complete the checkout or forward metrics tracks. getSelectedOfferData and
 * hasIncompatibleOffer read the cached value, so they must only be called after loadSelectedOffer
 * has succeeded. Both request flows share onError for failures.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.SelectedOfferDataVO
import com.a3.sgt.data.model.mapper.SelectedOfferDataMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectedOfferPresenter @Inject constructor(dataManager: DataManager?,
                                                 disposables: CompositeDisposable?,
                                                 error: DataManagerError?,
                                                 private val checkoutUseCase: CheckoutUseCase,
                                                 private val purchasesUseCase: PurchasesUseCase,
                                                 private val selectedOfferDataMapper: SelectedOfferDataMapper,
                                                 private val mSDKMetricsManager: SDKMetricsManager)
    : BasePresenter<SelectedOfferMvpView>(dataManager, disposables, error) {

    // Variables.
    private lateinit var mSelectedOfferData: SelectedOfferDataVO

    /**
     * subscribeOn(io) runs the bundle request and the mapping off the main thread, whatever its
     * position in the chain, while observeOn(main) delivers to the callbacks on the UI thread; the
     * subscription is held in disposables.
     */
    fun loadSelectedOffer() {
        view?.showLoadingOverlay()
        disposables.add(
                purchasesUseCase.getPurchasesBundles()
                        .map { selectedOfferDataMapper.mapSelectedOfferDataVO(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onSuccessSelectedOffer, this::onError))
    }

    /**
     * This is the only place the lateinit field gets assigned.
     */
    private fun onSuccessSelectedOffer(result: SelectedOfferDataVO) {
        mSelectedOfferData = result
        view?.showSelectedOffer(mSelectedOfferData)
    }

    /**
     * Reading the field before a successful load throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    fun getSelectedOfferData(): SelectedOfferDataVO {
        return mSelectedOfferData
    }

    fun trackSdkEvent(track: AdditionalParametersSDKTrack) {
        mSDKMetricsManager.setTrack(track)
    }

    /**
     * On success the overlay is hidden before onSuccess is called; failures reuse onError, which
     * also hides it.
     */
    fun checkout() {
        view?.showLoadingOverlay()
        disposables.add(
                checkoutUseCase.completeCheckout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            view?.hideLoadingOverlay()
                            view?.onSuccess()
                        }, this::onError))
    }

    /**
     * A throwable with a null message reaches the view as an empty string.
     */
    private fun onError(throwable: Throwable) {
        view?.hideLoadingOverlay()
        view?.onError(throwable.message ?: "")
    }

    /**
     * This returns true only when the first cart offer has an incompatibleOffer whose offer is
     * non-null; a null cart, an empty offers list or a null incompatibleOffer all give false.
     */
    fun hasIncompatibleOffer(): Boolean {
        return mSelectedOfferData.checkoutPageVO.cart?.offers?.firstOrNull()?.incompatibleOffer?.offer != null
    }
}
