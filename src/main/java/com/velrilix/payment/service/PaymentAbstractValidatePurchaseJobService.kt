/*
 * Runs a background job that validates purchases pending validation, one at a time, through a
 * subclass-supplied observable and broadcasts the outcome. handleResult reacts to results from the
 * base class's subscription: products loaded triggers checkValidations, purchases loaded triggers
 * loadPurchases, and pending validation starts the sequential validation of the purchases carried
 * in the result. Each validation success or failure is reported back to the use case by purchase
 * token. The job is finished when the whole batch completes or at the first error.
 */
package com.velrilix.payment.service

import android.app.job.JobParameters
import android.content.Intent
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

abstract class PaymentAbstractValidatePurchaseJobService : PaymentBaseJobService() {

    companion object {
        private val tag = PaymentAbstractValidatePurchaseJobService::class.java.name
    }

    /**
     * Subclasses return the request that validates one purchase; its emitted string is passed
     * through unchanged.
     */
    abstract fun createValidationObservable(purchase: PaymentPurchase): Observable<String>

    override fun shouldLaunchJob(): Boolean {
        val isNeedLaunchJob = useCase?.isNeedLaunchJob() ?: false
        Timber.tag(tag).d("isNeedLaunchJob $isNeedLaunchJob")
        return isNeedLaunchJob
    }

    private fun validatePurchases(paymentPurchases: List<PaymentPurchase>, params: JobParameters?) {
        // concatMap keeps one validation in flight at a time, in list order, and the first error
        // skips the rest and reaches the error branch; an empty list goes straight to the success
        // branch with "OK". Work runs on the io scheduler and callbacks on the main thread, and
        // both branches finish the job without rescheduling.
        disposables.add(Observable.just(paymentPurchases)
                .concatMapIterable { purchases -> purchases }
                .concatMap { validatePurchase(it) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("_QS_JobService -> JOB Validate sucess ------")
                    Timber.tag(tag).d("Success")
                    launchBroadcastResult("OK")
                    jobFinished(params, false)
                }, {
                    Timber.d("_QS_JobService -> JOB Validate KO ++++++++")
                    Timber.tag(tag).e(it)
                    launchBroadcastResult(it.toString())
                    jobFinished(params, false)
                }))
    }

    private fun validatePurchase(purchase: PaymentPurchase): ObservableSource<String> {
        // Success is reported only when the purchase has a token, while an error is reported even
        // with a null token; the error still propagates to the caller.
        return createValidationObservable(purchase)
                .map { o ->
                    purchase.purchaseToken()?.let { purchaseToken -> useCase?.onValidationSuccess(purchaseToken) }
                    o
                }
                .doOnError { useCase?.onValidationError(purchase.purchaseToken()) }
    }

    override fun handleResult(result: PaymentResult,
                              params: JobParameters?
    ): Boolean {
        // Returning true makes the base class call jobFinished, so any result type not listed ends
        // the job. Returning false keeps it running for later results.
        when (result.result) {
            PaymentResultType.LOAD_PAYMENT_OK,
            PaymentResultType.VALIDATION_PURCHASE_OK,
            PaymentResultType.VALIDATION_PURCHASE_ERROR -> {
                // Dont do nothing
            }
            PaymentResultType.LOAD_PRODUCTS_OK -> {
                Timber.d("_QS_JobService -> JOB loadProductsOk --> checkvalidations")
                useCase?.checkValidations()
            }
            PaymentResultType.LOAD_PURCHASES_OK -> {
                Timber.d("_QS_JobService -> JOB loadData")
                loadPurchases(params)
            }
            PaymentResultType.VALIDATION_PURCHASE_PENDING -> {
                Timber.d("_QS_JobService -> JOB validationPurchasePending")
                // For example, a pending result with three purchases validates them in order, then
                // broadcasts once for the whole batch.
                validatePurchases(getPurchaseList(result), params)
            }
            else -> return true
        }

        return false
    }

    private fun getPurchaseList(result: PaymentResult): List<PaymentPurchase> {
        return result.params
    }

    private fun launchBroadcastResult(message: String) {
        Timber.d("_QS_JobService -> JOB launghBroadcastResult")
        // The action string must match the receiving filter; message is "OK" or the error's
        // toString().
        val intent = Intent("android.intent.job.finished")
        intent.putExtra("BROADCAST_RESPONSE_SERVICE_MESSAGE", message)
        sendBroadcast(intent)
    }
}
