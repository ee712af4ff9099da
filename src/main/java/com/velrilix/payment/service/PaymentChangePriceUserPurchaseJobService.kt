/*
 * Runs as a scheduled job that checks the user's products against a list of product keys from the
 * job extras, then broadcasts the outcome with a phase index. The companion schedule() packs the
 * key list and phase index into the job's extras, and handleResult() reads them back from
 * JobParameters as results arrive. A LOAD_PURCHASES_OK result starts checkUserProducts on the use
 * case. The later CHECK_USER_PRODUCT_OK result sends the price-change broadcast.
 */
package com.velrilix.payment.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType

class PaymentChangePriceUserPurchaseJobService : PaymentBaseJobService() {

    override fun injectDependencies() {
        getPaymentSubcomponent()?.injectPaymentChangePriceJobService(this)
    }

    override fun shouldLaunchJob(): Boolean = true

    override fun loadPurchases(params: JobParameters?) {
        throw AbstractMethodError()
    }

    override fun handleResult(result: PaymentResult, params: JobParameters?): Boolean {
        // Returns false for LOAD_PAYMENT_OK, and for LOAD_PURCHASES_OK when the extras hold a key
        // list, even if useCase is null; a missing list, the check result and every other type
        // return true.
        return when (result.result) {
            PaymentResultType.LOAD_PAYMENT_OK -> {
                // nothing to do here
                false
            }
            PaymentResultType.LOAD_PURCHASES_OK -> {
                getSkuList(params)?.let {
                    useCase?.checkUserProducts(it)
                    false
                } ?: run {
                    true
                }
            }
            PaymentResultType.CHECK_USER_PRODUCT_OK -> {
                sendPriceChangeBroadcast(extractSkus(result), getPhaseIndex(params))
                true
            }
            else -> {
                true
            }
        }
    }

    private fun sendPriceChangeBroadcast(skuList: List<String>, phaseIndex: Int) {
        PaymentChangePriceBroadcast.sendChangePriceBroadcast(applicationContext, skuList, phaseIndex)
    }

    private fun getSkuList(params: JobParameters?): List<String>? {
        return params?.extras?.getStringArray("PAYMENT_CHANGE_PRICE_SKU_LIST_EXTRA")?.toList()
    }

    private fun getPhaseIndex(params: JobParameters?): Int {
        // Yields 0 when params or extras are null, and also when the key is absent, since getInt
        // defaults to 0.
        return params?.extras?.getInt("PAYMENT_CHANGE_PRICE_PHASE_INDEX_EXTRA") ?: 0
    }

    private fun extractSkus(result: PaymentResult?): List<String> {
        // Collects orderId() from each result param and skips nulls; a null result or params list
        // gives an empty list.
        return result?.params?.mapNotNull {
            it.orderId()
        } ?: emptyList()
    }

    companion object {
        fun schedule(context: Context?, skus: List<String>, phaseIndex: Int) {
            // Does nothing when context is null or no JobScheduler is returned; 999 is the job ID,
            // so scheduling again replaces a pending job with that ID.
            context?.run {
                (getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.schedule(
                    JobInfo.Builder(
                        999,
                        ComponentName(context, PaymentChangePriceUserPurchaseJobService::class.java)
                    )
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setExtras(
                            PersistableBundle().apply {
                                putStringArray("PAYMENT_CHANGE_PRICE_SKU_LIST_EXTRA", skus.toTypedArray())
                                putInt("PAYMENT_CHANGE_PRICE_PHASE_INDEX_EXTRA", phaseIndex)
                            }
                        )
                        .build()
                )
            }
        }
    }
}
