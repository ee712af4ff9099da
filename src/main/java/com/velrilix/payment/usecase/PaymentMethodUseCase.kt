package com.velrilix.payment.usecase

import androidx.fragment.app.FragmentActivity
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentResult
import io.reactivex.Observable

/**
 * One store's billing (Google Play or Amazon): results of every flow arrive through
 * paymentResultObservable, and a purchase ready to be launched through buyConfigObservable.
 */
interface PaymentMethodUseCase {
    fun paymentResultObservable(): Observable<PaymentResult>
    fun buyConfigObservable(): Observable<PaymentBuyConfig>
    fun amazonQsDataObservable(): Observable<AmazonQSDataRequest>
    fun messageObservable(): Observable<String>

    /**
     * Connects to the store; it answers LOAD_PAYMENT_OK or LOAD_PAYMENT_ERROR, then the device
     * purchases with LOAD_PURCHASES_OK.
     */
    fun create(recoveryPurchase: Boolean)
    fun destroy()
    fun setUserId(userId: String)

    /** Keys of the store products on sale; their details come back with LOAD_PRODUCTS_OK. */
    fun loadProducts(productKeys: MutableList<String>)

    /** Keys of the products the server says the user already holds. */
    fun loadUserProducts(userProducts: List<String>)

    /** Keys of one package, of which the user may hold only one. */
    fun setIncompatibleProducts(incompatibleProducts: Set<String>)

    /** A new purchase (oldSku null) or a change from oldSku to newProductKey. */
    fun changeSubscription(newProductKey: String, oldSku: String?, crossgradeType: PaymentCrossGradeType?)

    /** Reactivates productKey, or replaces it with subs when subs is given. */
    fun recoveryPurchase(subs: String?, productKey: String, type: PaymentCrossGradeType?)
    fun pay(activity: FragmentActivity, buyConfig: PaymentBuyConfig)

    /** Loads the products of the device purchases with these order ids. */
    fun checkOrders(orderIds: List<String>)

    /** Opens the store page where the price change of this order is accepted. */
    fun confirmOrder(activity: FragmentActivity, orderId: String)

    /** Answers CHECK_USER_PRODUCT_OK with the device purchases of these order ids. */
    fun checkUserProducts(orderIds: List<String>)

    fun isNeedLaunchJob(): Boolean
    fun checkValidations()
    fun onValidationSuccess(purchaseToken: String)
    fun onValidationError(purchaseToken: String?)
}
