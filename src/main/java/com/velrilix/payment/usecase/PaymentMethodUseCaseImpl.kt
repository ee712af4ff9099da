/*
 * Base for a store's billing code. Subclasses implement the store calls, such as initialize,
 * launchPurchaseFlow and acknowledge, and the interface methods forward to them. Results, purchase
 * requests, a store-specific data request and messages go out through four PublishSubjects.
 * Purchases still awaiting server validation are kept as a JSON list in shared preferences, so
 * they survive restarts. checkValidations, onValidationSuccess, onValidationError and
 * addPendingValidation each read and rewrite that list.
 */
package com.velrilix.payment.usecase

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentFlowType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType
import com.velrilix.payment.entity.PaymentValidation
import com.velrilix.payment.preferences.SharedPreferenceManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Store-independent part of a payment method: the product keys, the store's product details (P),
 * the device purchases (U), the keys the server knows the user holds, and the purchases still to
 * be validated with the server. A store builds its purchase request (C) and hands it to
 * startBillingFlow; the host launches it through pay.
 */
abstract class PaymentMethodUseCaseImpl<P, C, U>(
    protected val context: Context,
    private val sharedPreferenceManager: SharedPreferenceManager
) : PaymentMethodUseCase {

    /**
     * A PublishSubject delivers only to current subscribers, so a result emitted with no observer
     * is lost.
     */
    private val results = PublishSubject.create<PaymentResult>()
    private val buyConfigs = PublishSubject.create<PaymentBuyConfig>()
    protected val amazonQsData: PublishSubject<AmazonQSDataRequest> = PublishSubject.create()
    protected val messages: PublishSubject<String> = PublishSubject.create()

    protected var productKeys: List<String> = emptyList()
        private set
    protected var productDetails: List<P> = emptyList()
        private set
    protected var devicePurchases: List<U> = emptyList()
        private set
    protected var purchases: List<String> = emptyList()
        private set
    protected var userId: String? = null
        private set
    /**
     * Groups of products that exclude one another, as used by isSkuOwned.
     */
    private val incompatibleProducts = mutableSetOf<Set<String>>()

    abstract fun initialize(clearAccount: Boolean)
    abstract fun findPurchase(purchases: List<U>?, sku: String?): U?
    abstract fun reactivateProduct(newSku: String?, productKey: String, crossGradeType: PaymentCrossGradeType?)
    abstract fun launchPurchaseFlow(activity: FragmentActivity, buyConfig: PaymentBuyConfig)
    abstract fun launchPriceChangeFlow(activity: FragmentActivity, orderId: String)
    abstract fun checkUserPurchases(userProducts: MutableList<String?>)
    abstract fun checkPriceChanges(orderIds: MutableList<String?>)
    abstract fun buildPurchase(paymentValidation: PaymentValidation): U
    abstract fun acknowledge(purchaseToken: String)

    override fun paymentResultObservable(): Observable<PaymentResult> = results

    override fun buyConfigObservable(): Observable<PaymentBuyConfig> = buyConfigs

    override fun amazonQsDataObservable(): Observable<AmazonQSDataRequest> = amazonQsData

    override fun messageObservable(): Observable<String> = messages

    /**
     * The flag passes through unchanged as initialize's clearAccount.
     */
    override fun create(recoveryPurchase: Boolean) = initialize(recoveryPurchase)

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun loadProducts(productKeys: MutableList<String>) {
        // toList copies the list, so later changes to the caller's list don't reach this state.
        this.productKeys = productKeys.toList()
    }

    override fun loadUserProducts(userProducts: List<String>) {
        purchases = userProducts.toList()
    }

    override fun setIncompatibleProducts(incompatibleProducts: Set<String>) {
        // Groups accumulate and are not cleared here; adding a set with equal contents again has
        // no effect.
        this.incompatibleProducts.add(incompatibleProducts)
    }

    override fun recoveryPurchase(subs: String?, productKey: String, type: PaymentCrossGradeType?) =
        reactivateProduct(subs, productKey, type)

    override fun pay(activity: FragmentActivity, buyConfig: PaymentBuyConfig) = launchPurchaseFlow(activity, buyConfig)

    /**
     * Copied into mutable lists because the abstract methods take MutableList<String?>.
     */
    override fun checkOrders(orderIds: List<String>) = checkPriceChanges(orderIds.toMutableList())

    override fun confirmOrder(activity: FragmentActivity, orderId: String) = launchPriceChangeFlow(activity, orderId)

    override fun checkUserProducts(orderIds: List<String>) = checkUserPurchases(orderIds.toMutableList())

    protected fun emitResult(result: PaymentResult) = results.onNext(result)

    protected fun emitError(result: PaymentResultType, message: String?, flow: PaymentFlowType) =
        emitResult(PaymentResult(result, message, flow = flow))

    /** Hands a purchase request to the host, which launches it with pay. */
    protected fun startBillingFlow(buyConfig: C) = buyConfigs.onNext(PaymentBuyConfig(buyConfig))

    protected fun updateProducts(products: List<P>) {
        productDetails = products.toList()
    }

    protected fun updatePurchases(purchases: List<U>) {
        devicePurchases = purchases.toList()
    }

    /**
     * Exact membership test of sku in the given list.
     */
    protected fun isOnServer(productKeys: List<String>, sku: String): Boolean = productKeys.contains(sku)

    protected fun isOnDevice(purchases: List<U>, sku: String): Boolean = findPurchase(purchases, sku) != null

    /** True when the device holds another product of the package that sku belongs to. */
    protected fun isSkuOwned(sku: String): Boolean =
        incompatibleProducts
            .filter { sku in it }
            .any { keys -> keys.any { it != sku && isOnDevice(devicePurchases, it) } }

    /**
     * Parses the stored JSON on every call; it is true when at least one purchase awaits
     * validation.
     */
    override fun isNeedLaunchJob(): Boolean = pendingValidations().isNotEmpty()

    /** Answers VALIDATION_PURCHASE_PENDING with the purchases still to validate, or VALIDATION_PURCHASE_OK. */
    override fun checkValidations() {
        // Each pending entry becomes a store purchase through buildPurchase and is wrapped with
        // its user id, price, marketplace and promotions.
        val pending = pendingValidations()
        if (pending.isEmpty()) {
            emitResult(PaymentResult(PaymentResultType.VALIDATION_PURCHASE_OK, flow = PaymentFlowType.VALIDATION_PURCHASE))
        } else {
            emitResult(
                PaymentResult(
                    PaymentResultType.VALIDATION_PURCHASE_PENDING,
                    params = pending.map {
                        PaymentPurchase(buildPurchase(it), it.amazonUserId, it.price, it.marketPlace, promotions = it.promotions)
                    },
                    flow = PaymentFlowType.VALIDATION_PURCHASE
                )
            )
        }
    }

    override fun onValidationSuccess(purchaseToken: String) {
        // Removes the entry whose receiptId equals the token, then acknowledges. An unknown token
        // removes nothing, but the purchase is still acknowledged and OK is still emitted.
        savePendingValidations(pendingValidations().filterNot { it.receiptId == purchaseToken })
        acknowledge(purchaseToken)
        emitResult(PaymentResult(PaymentResultType.VALIDATION_PURCHASE_OK, flow = PaymentFlowType.VALIDATION_PURCHASE))
    }

    override fun onValidationError(purchaseToken: String?) {
        savePendingValidations(pendingValidations().map {
            // Only the matching entry's validationAttempts goes up, for example from 2 to 3. A
            // null or unknown token leaves the list unchanged, but the error is still emitted.
            if (it.receiptId == purchaseToken) it.copy(validationAttempts = it.validationAttempts + 1) else it
        })
        emitResult(PaymentResult(PaymentResultType.VALIDATION_PURCHASE_ERROR, flow = PaymentFlowType.VALIDATION_PURCHASE))
    }

    /** Keeps a purchase that the server has still to validate. */
    protected fun addPendingValidation(validation: PaymentValidation) =
        savePendingValidations(pendingValidations().filterNot { it.receiptId == validation.receiptId } + validation)

    /**
     * With no stored string the list is empty. The TypeToken gives Gson the element type of the
     * generic List.
     */
    private fun pendingValidations(): List<PaymentValidation> =
        sharedPreferenceManager.getString(PENDING_VALIDATIONS_KEY, null)
            ?.let { Gson().fromJson<List<PaymentValidation>>(it, object : TypeToken<List<PaymentValidation>>() {}.type) }
            ?: emptyList()

    /**
     * Replaces the whole stored list with the given one.
     */
    private fun savePendingValidations(validations: List<PaymentValidation>) =
        sharedPreferenceManager.putString(PENDING_VALIDATIONS_KEY, Gson().toJson(validations))

    companion object {
        // Preference key of the JSON list of pending validations.
        private const val PENDING_VALIDATIONS_KEY = "PAYMENT_PENDING_VALIDATIONS_KEY"
    }
}
