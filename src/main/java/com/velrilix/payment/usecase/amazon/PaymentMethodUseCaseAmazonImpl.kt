/*
 * Drives Amazon's PurchasingService through its listener callbacks. initialize registers this
 * object and asks for user data. A successful answer emits LOAD_PAYMENT_OK and starts paging
 * purchase updates; non-canceled receipts collect across pages and, after the last one, become the
 * device purchases with LOAD_PURCHASES_OK. A purchase goes from changeSubscription as a SKU
 * through startBillingFlow, comes back through pay to PurchasingService.purchase, and its response
 * records the receipt and a pending validation. amazonUser, receipts and recovery are shared
 * between these callbacks.
 */
package com.velrilix.payment.usecase.amazon

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.internal.model.ReceiptBuilder
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse
import com.velrilix.payment.entity.AmazonQSDataRequest
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentFlowType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType
import com.velrilix.payment.entity.PaymentValidation
import com.velrilix.payment.preferences.SharedPreferenceManager
import com.velrilix.payment.usecase.PaymentMethodUseCaseImpl
import java.util.Date
import timber.log.Timber

/**
 * Amazon Appstore in-app purchasing: a purchase request is the SKU itself, a purchase is a Receipt.
 * Amazon offers no crossgrade, reactivation or price-change flow to the app.
 */
class PaymentMethodUseCaseAmazonImpl(
    context: Context,
    sharedPreferenceManager: SharedPreferenceManager
) : PaymentMethodUseCaseImpl<Product, String, Receipt>(context, sharedPreferenceManager), PurchasingListener {

    companion object {
        /**
         * The class name serves as the Timber tag for every log line here.
         */
        private val logTag = PaymentMethodUseCaseAmazonImpl::class.java.name
    }

    /**
     * Set by the user-data answer and replaced by any successful purchase answer that carries user
     * data. While it is null, user id and marketplace fall back to empty strings or null.
     */
    private var amazonUser: UserData? = null
    /**
     * Copied from initialize's clearAccount. When true, the purchase-update pass also sends each
     * active receipt on amazonQsData.
     */
    private var recovery = false
    /**
     * Accumulates receipts across pages of purchase updates. It is cleared only when a new
     * user-data success starts a fresh pass.
     */
    private val receipts = mutableListOf<Receipt>()

    override fun initialize(clearAccount: Boolean) {
        Timber.tag(logTag).d("CREATE")
        recovery = clearAccount
        // The listener must be registered before any request, since every answer arrives through
        // its callbacks.
        PurchasingService.registerListener(context, this)
        PurchasingService.getUserData()
    }

    override fun destroy() {
        // Amazon keeps no connection open.
        Timber.tag(logTag).d("DESTROY")
    }

    /**
     * Returns the first receipt with an equal SKU; a null list yields null.
     */
    override fun findPurchase(purchases: List<Receipt>?, sku: String?): Receipt? =
        purchases?.firstOrNull { it.sku == sku }

    override fun loadProducts(productKeys: MutableList<String>) {
        super.loadProducts(productKeys)
        // An empty key list sends no request, so no LOAD_PRODUCTS result follows, though the empty
        // keys are still stored.
        if (productKeys.isNotEmpty()) PurchasingService.getProductData(productKeys.toSet())
    }

    override fun changeSubscription(newProductKey: String, oldSku: String?, crossgradeType: PaymentCrossGradeType?) {
        // Order matters: a different oldSku is refused before ownership is checked, and an oldSku
        // equal to the new key counts as a plain purchase. Example: with oldSku null, packages
        // {a,b} and b on the device, changeSubscription(a) fails as already owned.
        when {
            oldSku != null && oldSku != newProductKey ->
                emitError(PaymentResultType.NOT_SUPPORTED_ERROR, "Amazon no permite cambiar de suscripción", PaymentFlowType.BUY_CONFIG)
            isOnDevice(devicePurchases, newProductKey) || isSkuOwned(newProductKey) ->
                emitError(PaymentResultType.ALREADY_OWNED_ERROR, "Ya dispone de la suscripción contratada en Amazon", PaymentFlowType.BUY_CONFIG)
            else -> startBillingFlow(newProductKey)
        }
    }

    override fun reactivateProduct(newSku: String?, productKey: String, crossGradeType: PaymentCrossGradeType?) =
        emitError(PaymentResultType.NOT_SUPPORTED_ERROR, "Amazon no permite reactivar la suscripción", PaymentFlowType.BUY_CONFIG)

    /**
     * Accepts only a String config, the SKU placed there by startBillingFlow; any other type emits
     * UNKNOWN_ERROR. The activity is not passed on.
     */
    override fun launchPurchaseFlow(activity: FragmentActivity, buyConfig: PaymentBuyConfig) {
        (buyConfig.buyConfig as? String)?.let { PurchasingService.purchase(it) }
            ?: emitError(PaymentResultType.UNKNOWN_ERROR, "It's not an Amazon Config Class", PaymentFlowType.BUY_CONFIG)
    }

    override fun launchPriceChangeFlow(activity: FragmentActivity, orderId: String) =
        emitError(PaymentResultType.PRICE_CHANGED_ERROR, "Amazon has no price change flow", PaymentFlowType.PRICE_CHANGED)

    override fun checkUserPurchases(userProducts: MutableList<String?>) {
        // Matches receipt ids, not SKUs, against the given order ids.
        val found = devicePurchases.filter { it.receiptId in userProducts }
        if (found.isEmpty()) {
            emitError(PaymentResultType.CHECK_USER_PRODUCT_ERROR, null, PaymentFlowType.CHECK_USER_PRODUCT)
        } else {
            emitResult(PaymentResult(PaymentResultType.CHECK_USER_PRODUCT_OK, params = found.map { toPaymentPurchase(it) }, flow = PaymentFlowType.CHECK_USER_PRODUCT))
        }
    }

    /**
     * Like launchPriceChangeFlow, always answers PRICE_CHANGED_ERROR, so a price-change check
     * never succeeds on this store.
     */
    override fun checkPriceChanges(orderIds: MutableList<String?>) =
        emitError(PaymentResultType.PRICE_CHANGED_ERROR, "Amazon has no price change flow", PaymentFlowType.PRICE_CHANGED)

    /**
     * Rebuilds a minimal SUBSCRIPTION receipt from the saved id and SKU. Its purchase date is the
     * moment of rebuilding, not of the purchase.
     */
    override fun buildPurchase(paymentValidation: PaymentValidation): Receipt =
        ReceiptBuilder()
            .setReceiptId(paymentValidation.receiptId)
            .setSku(paymentValidation.sku)
            .setProductType(ProductType.SUBSCRIPTION)
            .setPurchaseDate(Date())
            .build()

    /**
     * Tells Amazon the item was delivered. onValidationSuccess calls it with the receipt id as the
     * token, after removing the pending entry.
     */
    override fun acknowledge(purchaseToken: String) =
        PurchasingService.notifyFulfillment(purchaseToken, FulfillmentResult.FULFILLED)

    override fun onUserDataResponse(response: UserDataResponse) {
        Timber.tag(logTag).d("onUserDataResponse: ${response.requestStatus}")
        if (response.requestStatus == UserDataResponse.RequestStatus.SUCCESSFUL) {
            amazonUser = response.userData
            // LOAD_PAYMENT_OK goes out before purchase updates are requested. receipts is cleared
            // so that a second user-data answer does not double the list.
            emitResult(PaymentResult(PaymentResultType.LOAD_PAYMENT_OK, flow = PaymentFlowType.LOAD_PAYMENT))
            receipts.clear()
            // true asks for the full purchase history rather than only the changes since the last
            // request.
            PurchasingService.getPurchaseUpdates(true)
        } else {
            emitResult(PaymentResult(PaymentResultType.LOAD_PAYMENT_ERROR, response.requestStatus.name, flow = PaymentFlowType.LOAD_PAYMENT))
        }
    }

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) {
        // A failed page ends the pass: receipts gathered so far stay in the list but are not
        // published.
        if (response.requestStatus != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            emitResult(PaymentResult(PaymentResultType.LOAD_PURCHASES_ERROR, response.requestStatus.name, flow = PaymentFlowType.LOAD_PURCHASES))
            return
        }
        // Canceled receipts are dropped, so only active ones reach devicePurchases.
        receipts.addAll(response.receipts.filterNot { it.isCanceled })
        if (response.hasMore()) {
            // false continues from the previous page; LOAD_PURCHASES_OK waits until hasMore is
            // false.
            PurchasingService.getPurchaseUpdates(false)
            return
        }
        updatePurchases(receipts)
        // On a recovery start the host gets each active receipt, to register it with its server.
        if (recovery) receipts.forEach { amazonQsData.onNext(toQsDataRequest(it)) }
        emitResult(PaymentResult(PaymentResultType.LOAD_PURCHASES_OK, flow = PaymentFlowType.LOAD_PURCHASES))
    }

    override fun onProductDataResponse(response: ProductDataResponse) {
        when (response.requestStatus) {
            // A successful answer with no products counts as NOT_AVAILABLE_ERROR and leaves the
            // stored details unchanged.
            ProductDataResponse.RequestStatus.SUCCESSFUL -> if (response.productData.isEmpty()) {
                emitResult(PaymentResult(PaymentResultType.NOT_AVAILABLE_ERROR, flow = PaymentFlowType.LOAD_PRODUCTS))
            } else {
                // Only the map's values are kept; each Product still carries its SKU, which
                // priceOf matches on.
                updateProducts(response.productData.values.toList())
                emitResult(PaymentResult(PaymentResultType.LOAD_PRODUCTS_OK, flow = PaymentFlowType.LOAD_PRODUCTS))
            }
            ProductDataResponse.RequestStatus.NOT_SUPPORTED ->
                emitResult(PaymentResult(PaymentResultType.NOT_SUPPORTED_ERROR, flow = PaymentFlowType.LOAD_PRODUCTS))
            else -> emitResult(PaymentResult(PaymentResultType.UNKNOWN_ERROR, flow = PaymentFlowType.LOAD_PRODUCTS))
        }
    }

    override fun onPurchaseResponse(response: PurchaseResponse) {
        Timber.tag(logTag).d("onPurchaseResponse: ${response.requestStatus}")
        when (response.requestStatus) {
            PurchaseResponse.RequestStatus.SUCCESSFUL -> {
                val receipt = response.receipt
                // Keeps the previous user when the response carries none.
                amazonUser = response.userData ?: amazonUser
                // The new receipt is appended to a copy, so later ownership checks see it without
                // waiting for a refresh.
                updatePurchases(devicePurchases + receipt)
                // The validation is stored before BUY_PURCHASE_OK goes out, so a host reacting to
                // that result already finds it pending. A missing user, marketplace, app user id
                // or price becomes an empty string, and saving the same receiptId again replaces
                // the earlier entry.
                addPendingValidation(
                    PaymentValidation(
                        amazonUser?.userId ?: "", receipt.receiptId, priceOf(receipt.sku),
                        amazonUser?.marketplace ?: "", userId ?: "", receipt.sku, promotions = null
                    )
                )
                emitResult(PaymentResult(PaymentResultType.BUY_PURCHASE_OK, params = listOf(toPaymentPurchase(receipt)), flow = PaymentFlowType.BUY_PURCHASE))
            }
            PurchaseResponse.RequestStatus.ALREADY_PURCHASED ->
                emitError(PaymentResultType.ALREADY_OWNED_ERROR, "The user already owns this item", PaymentFlowType.BUY_PURCHASE)
            PurchaseResponse.RequestStatus.INVALID_SKU ->
                emitError(PaymentResultType.NOT_AVAILABLE_ERROR, "Invalid SKU", PaymentFlowType.BUY_PURCHASE)
            PurchaseResponse.RequestStatus.NOT_SUPPORTED ->
                emitError(PaymentResultType.NOT_SUPPORTED_ERROR, "Generic error in purchase", PaymentFlowType.BUY_PURCHASE)
            // Amazon reports a purchase the user leaves as FAILED.
            else -> emitError(PaymentResultType.USER_CANCELED, "The user canceled purchase", PaymentFlowType.BUY_PURCHASE)
        }
    }

    /**
     * Before products load, or for an unknown SKU, the price is an empty string.
     */
    private fun priceOf(sku: String): String = productDetails.firstOrNull { it.sku == sku }?.price ?: ""

    private fun toPaymentPurchase(receipt: Receipt) =
        PaymentPurchase(receipt, amazonUser?.userId, priceOf(receipt.sku), amazonUser?.marketplace)

    /**
     * Missing user fields and a null termSku become empty strings.
     */
    private fun toQsDataRequest(receipt: Receipt) =
        AmazonQSDataRequest(
            amazonUser?.userId ?: "", amazonUser?.marketplace ?: "", receipt.receiptId, receipt.sku,
            receipt.purchaseDate, receipt.termSku ?: "", priceOf(receipt.sku)
        )
}
