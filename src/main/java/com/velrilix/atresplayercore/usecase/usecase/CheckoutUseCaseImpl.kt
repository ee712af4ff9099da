/*
 * Runs checkout flows against CheckoutRepository and converts responses with CheckoutMapper.
 * completeCheckout and getCheckoutResponse first get a captcha from CaptchaUseCase and submit its
 * token and origin as the checkout process; an HTTP 403 in that chain becomes CaptchaException.
 * Result handling differs by entry point: completeCheckout and addItemsAndValidate turn NONE, WARN
 * and ERROR results into AvailableOfferException, while the page and response readers pass mapped
 * data through without checking the result. Only hasCheckoutInfo replaces errors with a value.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.CaptchaDataDTO
import com.velrilix.atresplayercore.data.entity.CheckoutResponse
import com.velrilix.atresplayercore.data.repository.CheckoutRepository
import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType
import com.velrilix.atresplayercore.usecase.entity.CaptchaDataBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutItemBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutResponseBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeBO
import com.velrilix.atresplayercore.usecase.error.AvailableOfferException
import com.velrilix.atresplayercore.usecase.error.CaptchaException
import com.velrilix.atresplayercore.usecase.mapper.CheckoutMapper
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CheckoutUseCaseImpl(
    private val checkoutRepository: CheckoutRepository,
    private val checkoutMapper: CheckoutMapper,
    private val captchaUseCase: CaptchaUseCase
) : CheckoutUseCase {

    /**
     * Completes when the captcha-backed checkout result is OK or CONTINUE. Otherwise it errors
     * with AvailableOfferException, or with CaptchaException on a 403.
     */
    override fun completeCheckout(): Completable {
        return fetchCaptchaCheckout()
            .flatMapCompletable { response ->
                completeCheckoutResult(checkout = response)
            }
    }

    /**
     * Emits the mapped response whatever its result, so WARN or ERROR arrive as items, not as
     * errors.
     */
    override fun getCheckoutResponse(): Observable<CheckoutResponseBO> {
        return fetchCaptchaCheckout()
            .map { it -> mapCheckoutResponse(checkout = it) }
    }

    /**
     * There is no captcha step here. Example: a CONTINUE response with a page emits that page,
     * while an OK response without a page errors with INVALID_CODE_NONE and the server
     * description.
     */
    override fun addItemsAndValidate(items: List<CheckoutItemBO>): Observable<CheckoutPageBO> {
        return checkoutRepository.checkoutAddItems(checkoutMapper.toAddItemDtos(items))
            .map { it -> mapAddedCheckoutResponse(response = it) }
            .flatMap { result -> resolveCheckoutResult(checkout = result) }
    }

    /**
     * Skips result validation: the response page is mapped whatever the result value.
     */
    override fun checkoutAddItems(items: List<CheckoutItemBO>): Observable<CheckoutPageBO?> {
        return checkoutRepository.checkoutAddItems(checkoutMapper.toAddItemDtos(items))
            .map { it -> mapCheckoutPage(response = it) }
    }

    override fun checkoutEmpty(): Observable<CheckoutPageBO?> {
        return checkoutRepository.checkoutEmpty().map { it -> mapEmptyCheckoutPage(response = it) }
    }

    /**
     * Any error from the repository yields false instead of an error.
     */
    override fun hasCheckoutInfo(): Observable<Boolean> {
        return checkoutRepository.getAllCheckoutInfo()
            .map { response -> isCheckoutPaymentReady(response = response) }
            .onErrorReturnItem(false)
    }

    override fun getAllCheckoutInfo(): Observable<CheckoutPageBO?> {
        return checkoutRepository.getAllCheckoutInfo()
            .map { response -> mapAllCheckoutPage(response = response) }
    }

    override fun hasEnjoyedMonthlySubscription(packageId: String): Observable<Boolean> {
        return checkoutRepository.hasEnjoyedMonthlySubscription(packageId)
    }

    /**
     * Matches server codes exactly and case-sensitively, and null or unknown codes become
     * INVALID_CODE_NONE. Two codes map to differently worded constants:
     * INVALID_OFFER_NOT_APPLICABLE and INVALID_THIRDPARTY_DEVICE.
     */
    private fun toOfferErrorType(code: String?): AvailableOfferErrorType {
        return when (code) {
            "INVALID_CODE_EXPIRED" -> AvailableOfferErrorType.INVALID_CODE_EXPIRED
            "INVALID_CODE_MALFORMED" -> AvailableOfferErrorType.INVALID_CODE_MALFORMED
            "INVALID_CODE_NOT_FOUND" -> AvailableOfferErrorType.INVALID_CODE_NOT_FOUND
            "INVALID_OFFER_NOT_APPLICABLE" -> AvailableOfferErrorType.INVALID_CODE_NOT_APPLICABLE
            "INVALID_OFFER_SUBSCRIPTION_INACTIVE" -> AvailableOfferErrorType.INVALID_OFFER_SUBSCRIPTION_INACTIVE
            "INVALID_CODE_OFFER_EXPIRED" -> AvailableOfferErrorType.INVALID_CODE_OFFER_EXPIRED
            "INVALID_CODE_ALREADY_USED" -> AvailableOfferErrorType.INVALID_CODE_ALREADY_USED
            "INVALID_THIRDPARTY_DEVICE" -> AvailableOfferErrorType.INVALID_CODE_THIRD_PARTY_DEVICE
            else -> AvailableOfferErrorType.INVALID_CODE_NONE
        }
    }

    /**
     * The error handler sits after flatMap, so a 403 from either getCaptcha or the checkout
     * process becomes CaptchaException. Other errors pass through unchanged.
     */
    private fun fetchCaptchaCheckout(): Observable<CheckoutResponse> {
        return captchaUseCase.getCaptcha()
            .flatMap { data -> submitCaptchaData(data = data) }
            .onErrorResumeNext { throwable: Throwable -> mapCaptchaError(throwable = throwable) }
    }

    /**
     * Logs the captcha origin when flatMap receives the captcha, then subscribes to the checkout
     * process on the io scheduler.
     */
    private fun submitCaptchaData(data: CaptchaDataBO): Observable<CheckoutResponse> {
        Timber
            .tag("_CAPTCHA_").d("Origen --> " + data.origin)
        return checkoutRepository.checkoutProcess(
            CaptchaDataDTO(
                data.token,
                data.origin
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Converts the page through checkoutMapper.mapPage; the result field is not read.
     */
    private fun mapCheckoutPage(response: CheckoutResponse): CheckoutPageBO? =
        response.page?.let { page -> checkoutMapper.mapPage(page) }

    private fun mapEmptyCheckoutPage(response: CheckoutResponse): CheckoutPageBO? =
        response.page?.let { page -> checkoutMapper.mapPage(page) }

    private fun mapAllCheckoutPage(response: CheckoutResponse): CheckoutPageBO? =
        response.page?.let { page -> checkoutMapper.mapPage(page) }

    private fun mapCheckoutResponse(checkout: CheckoutResponse): CheckoutResponseBO =
        checkoutMapper.mapResponse(checkout)

    private fun mapAddedCheckoutResponse(response: CheckoutResponse): CheckoutResponseBO =
        checkoutMapper.mapResponse(response)

    /**
     * The when lists every CheckoutTypeBO value, so a new value needs a branch here and in
     * completeCheckoutResult to compile. Error codes come from the mapped object's code.
     */
    private fun resolveCheckoutResult(checkout: CheckoutResponseBO): Observable<CheckoutPageBO> =
        when (checkout.result) {
            CheckoutTypeBO.OK,
            CheckoutTypeBO.CONTINUE -> checkout.checkoutPage?.let { checkoutPage ->
                Observable.just(checkoutPage)
            } ?: Observable.error(
                AvailableOfferException(
                    AvailableOfferErrorType.INVALID_CODE_NONE,
                    checkout.description
                )
            )

            CheckoutTypeBO.NONE,
            CheckoutTypeBO.WARN,
            CheckoutTypeBO.ERROR -> Observable.error(
                AvailableOfferException(
                    toOfferErrorType(checkout.code),
                    checkout.description
                )
            )
        }

    /**
     * Maps the response only to read its result; the error's code and description are taken from
     * the raw response.
     */
    private fun completeCheckoutResult(checkout: CheckoutResponse): CompletableSource =
        when (mapCheckoutResponse(checkout = checkout).result) {
            CheckoutTypeBO.OK,
            CheckoutTypeBO.CONTINUE -> Completable.complete()

            CheckoutTypeBO.NONE,
            CheckoutTypeBO.WARN,
            CheckoutTypeBO.ERROR -> Completable.error(
                AvailableOfferException(
                    toOfferErrorType(checkout.code),
                    checkout.description
                )
            )
        }

    companion object {
        /**
         * Compares the raw result string, not the mapped CheckoutTypeBO. Example: "OK" with
         * customerPaymentInfo present gives true, while "CONTINUE" or a missing page gives false.
         */
        private fun isCheckoutPaymentReady(response: CheckoutResponse): Boolean =
            when (response.result) {
                "OK" -> response.page?.customerPaymentInfo != null
                else -> false
            }

        // A 403 response is reported as a captcha failure
        private fun mapCaptchaError(throwable: Throwable): Observable<CheckoutResponse> =
            if (throwable is HttpException && throwable.code() == 403) {
                // Only the exception message is passed on to CaptchaException.
                Observable.error(CaptchaException(throwable.message))
            } else {
                Observable.error(throwable)
            }
    }
}
