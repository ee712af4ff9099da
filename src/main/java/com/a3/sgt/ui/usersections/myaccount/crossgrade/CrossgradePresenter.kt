/*
 * Drives the crossgrade screen through two independent flows. In the coupon flow, a code is
 * validated with checkOfferCoupon, then sent as a single CODE checkout item to
 * addItemsAndValidate, and the result is mapped to a CheckoutPageVO for display. In the
 * subscription-change flow, crossgradeSubscription is called, its response is mapped, and user
 * data is refreshed unless the result is "ERROR" before success is shown. Failures in each flow
 * are routed by exception type to dedicated view methods. All requests run on IO, report on the
 * main thread and are collected in disposables.
 */
package com.a3.sgt.ui.usersections.myaccount.crossgrade

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper
import com.a3.sgt.data.model.mapper.CheckoutMapper
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper
import com.a3.sgt.data.model.mapper.PurchasesMapper
import com.a3.sgt.ui.base.BasePresenter
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.error.AvailableOfferException
import com.velrilix.atresplayercore.usecase.error.CaptchaException
import com.velrilix.atresplayercore.usecase.error.CheckCouponOfferException
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CrossgradePresenter @Inject constructor(dataManager: DataManager?,
                                              disposables: CompositeDisposable?,
                                              error: DataManagerError?,
                                              private val mPurchasesUseCase: PurchasesUseCase,
                                              private val mPurchasesMapper: PurchasesMapper,
                                              private val availableOfferVOMapper: AvailableOfferVOMapper,
                                              private val availableOfferUseCase: AvailableOfferUseCase,
                                              private val checkoutUseCase: CheckoutUseCase,
                                              private val checkoutMapper: CheckoutMapper,
                                              private val checkoutPageVOMapper: CheckoutPageVOMapper,
                                              private val mSDKMetricsManager: SDKMetricsManager)
    : BasePresenter<CrossgradeMvpView>(dataManager, disposables, error) {

    companion object

    /**
     * The mapped coupon VO is not read; a successful validation only triggers applyCoupon with the
     * original code.
     */
    fun checkCoupon(code: String) {
        disposables.add(
                availableOfferUseCase.checkOfferCoupon(code)
                        .map { checkCouponVO -> availableOfferVOMapper.mapCheckCouponVO(checkCouponVO) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ applyCoupon(code) }, { this.onCouponError(it) }))
    }

    /**
     * A CheckCouponOfferException with a null descriptionMessage shows nothing. Any other error
     * goes to onError with its message, or an empty string.
     */
    private fun onCouponError(exception: Throwable) {
        if (exception is CheckCouponOfferException) {
            exception.descriptionMessage?.let { view?.showCouponError(it) }
        } else {
            view?.onError(exception.message ?: "")
        }
    }

    /**
     * Because map sits after observeOn, mapPage runs on the main thread, while the network call
     * itself runs on IO.
     */
    private fun startCheckout(itemBOS: List<CheckoutItem>) {
        val list = checkoutMapper.map(itemBOS)
        disposables.add(
                checkoutUseCase.addItemsAndValidate(list)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map { input -> checkoutPageVOMapper.mapPage(input) }
                        .subscribe({ this.showCheckoutPage(it) }, { this.onCheckoutError(it) }))
    }

    private fun showCheckoutPage(checkoutPageVO: CheckoutPageVO) {
        view?.showCheckoutPage(checkoutPageVO)
    }

    /**
     * For an AvailableOfferException, its errorType and description go to showOfferError so the
     * view can choose the error presentation.
     */
    private fun onCheckoutError(exception: Throwable) {
        if (exception is AvailableOfferException) {
            view?.showOfferError(exception.errorType, exception.descriptionMessage)
        } else {
            view?.onError(exception.message ?: "")
        }
    }

    /**
     * Any result other than exactly "ERROR" triggers refreshUserData. flatMap replaces each item
     * that refresh emits with the original response. An error from the refresh flows on to
     * checkError.
     */
    private fun refreshUserIfNeeded(subscriptionResponse: PackageSubscriptionResponse): Observable<PackageSubscriptionResponse> {
        return if (subscriptionResponse.result != "ERROR") {
            dataManager.refreshUserData()
                    .flatMap { Observable.just(subscriptionResponse) }
        } else {
            Observable.just(subscriptionResponse)
        }
    }

    /**
     * For example, code "ABC" becomes listOf(CheckoutItem("ABC", CODE)) and starts the checkout
     * validation.
     */
    private fun applyCoupon(code: String) {
        startCheckout(listOf(CheckoutItem(code, CheckoutItem.CheckoutType.CODE)))
    }

    /**
     * concatMap processes mapped responses one at a time, so each user refresh finishes before the
     * next response is handled. The overlay is hidden either in the success lambda or in
     * checkError.
     */
    fun changeSubscription(subscriptionId: String, packageId: String, configId: String,
                           crossgradeType: CrossgradeType) {
        view?.showLoadingOverlay()
        disposables.add(
                mPurchasesUseCase.crossgradeSubscription(subscriptionId, packageId, configId, crossgradeType)
                        .map { mPurchasesMapper.mapSubscriptionResponse(it) }
                        .concatMap { this.refreshUserIfNeeded(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            view?.hideLoadingOverlay()
                            view?.showSubscriptionSuccess(it)
                        }, { this.checkError(it) }))
    }

    /**
     * The overlay is hidden first. A CaptchaException gets its own view method. Other errors pass
     * their message to showError unchanged, even when it is null.
     */
    private fun checkError(exception: Throwable) {
        view?.hideLoadingOverlay()
        if (exception is CaptchaException) {
            view?.showCaptchaError()
        } else {
            view?.showError(exception.message)
        }
    }

    /**
     * The nullable track is forwarded to the metrics manager as is.
     */
    fun trackSdkEvent(track: AdditionalParametersSDKTrack?) {
        mSDKMetricsManager.setTrack(track)
    }
}
