/*
 * Declares the presenter contract for a payment screen: commands that set up and drive a purchase
 * flow, plus LiveData streams that carry results, buy configs, Amazon data and messages back to
 * the UI. Extending LifecycleObserver lets an implementation react to its host's lifecycle once it
 * is registered.
 */
package com.velrilix.payment.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentType

interface PaymentPresenterViewModel :
    LifecycleObserver {

    val stateLiveData: LiveData<Any>
    val resultLiveData: LiveData<PaymentResult>
    val buyConfigLiveData: LiveData<PaymentBuyConfig>
    /**
     * Unlike the streams above, these two are exposed as mutable, so any holder of the interface
     * can also set values.
     */
    val amazonQsData: MutableLiveData<AmazonQSDataRequest>

    val messageLiveData: MutableLiveData<String>

    fun init(paymentType: PaymentType, recoveryPurchase: Boolean)

    fun create()

    fun destroy()

    fun setUserId(userId: String)

    fun recoveryPurchase(subs: String?, productKey: String, type: PaymentCrossGradeType? = null)

    fun buyProduct(newProductKey: String, oldProduct: String?, type: PaymentCrossGradeType? = null)

    fun pay(activity: FragmentActivity, buyConfig: PaymentBuyConfig)

    fun loadProducts(productKeys: List<String>)

    fun confirmOrder(activity: FragmentActivity, orderId: String)

    fun loadUserProducts(userProducts: List<String>)

    fun setIncompatibleProducts(incompatibleProducts: Set<String>)

    fun checkOrders(orderIds: List<String>)

    /**
     * Callback pair through which an implementation can route results and buy configs; the config
     * may be null.
     */
    interface Listener {
        fun onResult(paymentResult: PaymentResult)
        fun onBuyConfig(paymentBuyConfig: PaymentBuyConfig?)
    }
}
