/*
 * Presenter for an available-offers screen. It loads offers, maps them to view objects and adds
 * header rows before showing them. It also turns a coupon code or a chosen offer into a checkout
 * request. Both checkout paths end in checkoutItems, which sends a one-item list to the checkout
 * use case and either shows the returned page or passes the error to the view. Every Rx chain
 * subscribes on the io scheduler, observes on the main thread and is added to disposables, and
 * every view call is null-safe.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.AvailableOfferViewTypeVO
import com.a3.sgt.data.model.CheckCouponVO
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper
import com.a3.sgt.data.model.mapper.CheckoutMapper
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper
import com.a3.sgt.ui.base.BasePresenter
import com.velrilix.atresplayercore.usecase.error.AvailableOfferException
import com.velrilix.atresplayercore.usecase.error.CheckCouponOfferException
import com.velrilix.atresplayercore.usecase.usecase.AvailableOfferUseCase
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class AvailableOffersPresenter(
    dataManager: DataManager?,
    mCompositeDisposable: CompositeDisposable?,
    mDataManagerError: DataManagerError?,
    private val availableOfferUseCase: AvailableOfferUseCase,
    private val availableOfferVOMapper: AvailableOfferVOMapper,
    private val checkoutUseCase: CheckoutUseCase,
    private val checkoutMapper: CheckoutMapper,
    private val checkoutPageVOMapper: CheckoutPageVOMapper
) : BasePresenter<AvailableOffersMvpView>(
    dataManager, mCompositeDisposable, mDataManagerError
) {

    /**
     * The code is checked first. Only when the check succeeds does onCouponChecked start a
     * checkout with the same code, so a rejected code never reaches the checkout use case.
     */
    fun checkCoupon(code: String) {

        disposables.add(
            availableOfferUseCase.checkOfferCoupon(code)
                .map { availableOfferVOMapper.mapCheckCouponVO(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onCouponChecked(code, it) },
                    { handleCheckCouponError(it) }
                )
        )

    }

    fun loadAvailableOffers() {
        view?.showLoadingOverlay()
        // The overlay shown just above is hidden in both the success and the error branch, so it
        // cannot stay on screen after this request finishes.
        disposables.add(
            availableOfferUseCase.getAllAvailableOffers()
                .map { checkoutPageVOMapper.mapOfferVOList(it) }
                .map { addHeaderOffers(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                       view?.hideLoadingOverlay()
                        view?.showAvailableOffers(it)
                    },
                    {
                        view?.hideLoadingOverlay()
                        view?.onError(it.message ?: "")
                        // After a failure the list still gets its header. addHeaderOffers on an
                        // empty list returns only the promotional-code row.
                        view?.showAvailableOffers(addHeaderOffers(listOf()))
                    }
                )
        )

    }

    /**
     * toMutableList works on a new list, so the caller's list is left unchanged. With three offers
     * the result is [PROMOTIONAL_CODE, SUBTITLE, o1, o2, o3]. With none it is just
     * [PROMOTIONAL_CODE], because the size is then 1 and the separator is skipped.
     */
    private fun addHeaderOffers(listSorted: List<CheckoutOfferVO>): List<CheckoutOfferVO> {
        val checkoutOfferPromotionalCode = CheckoutOfferVO(AvailableOfferViewTypeVO.PROMOTIONAL_CODE)
        val checkoutOfferSeparator = CheckoutOfferVO(AvailableOfferViewTypeVO.SUBTITLE)
        return listSorted.toMutableList().apply {
            add(0, checkoutOfferPromotionalCode)
            if (size > 1) {
                add(1, checkoutOfferSeparator)
            }
        }
    }

    private fun onCouponChecked(code: String, it: CheckCouponVO) {
        checkoutCoupon(code)
    }

    /**
     * If a CheckCouponOfferException has a null descriptionMessage, the user sees nothing.
     */
    private fun handleCheckCouponError(error: Throwable) {
        if (error is CheckCouponOfferException) {
            error.descriptionMessage?.run {
                view?.showErrorMessage(this)
            }
        } else {
            view?.onError(error.message ?: "")
        }
    }

    private fun checkoutCoupon(code: String) {
        val checkoutType = CheckoutItem.CheckoutType.CODE
        checkoutSingleItem(
            CheckoutItem(code, checkoutType),
            checkoutType
        )
    }

    /**
     * Reads configs[0] before anything reaches Rx, so an offer must have at least one config. With
     * none, the indexing throws in the caller.
     */
    fun checkoutOffer(availableOffer: CheckoutOfferVO) {
        val checkoutType = CheckoutItem.CheckoutType.OFFER
        checkoutSingleItem(
            CheckoutItem("", checkoutType, "", availableOffer.id, availableOffer.configs[0].id),
            checkoutType
        )
    }

    private fun checkoutSingleItem(checkoutItem: CheckoutItem, checkoutType: CheckoutItem.CheckoutType) {
        checkoutItems(listOf(checkoutItem), checkoutType)
    }

    private fun checkoutItems(checkoutItems: List<CheckoutItem>, checkoutType: CheckoutItem.CheckoutType) {
        // map comes after observeOn, so mapPage runs on the main thread.
        disposables.add(
            checkoutUseCase.addItemsAndValidate(checkoutMapper.map(checkoutItems))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { checkoutPageVOMapper.mapPage(it) }
                .subscribe(
                    { onCheckoutPage(it) },
                    { handleCheckoutError(checkoutType, it) }
                )
        )
    }

    /**
     * checkoutType goes to the view so it can tell a failed coupon checkout (CODE) from a failed
     * offer checkout (OFFER). Other errors go to onError, with an empty string when the message is
     * null.
     */
    private fun handleCheckoutError(checkoutType: CheckoutItem.CheckoutType, it: Throwable) {
        if (it is AvailableOfferException) {
            view?.handleOfferError(it.errorType, it.descriptionMessage, checkoutType)
        } else {
            view?.onError(it.message ?: "")
        }
    }

    private fun onCheckoutPage(it: CheckoutPageVO) {
        view?.showCheckoutPage(it)

    }
}
