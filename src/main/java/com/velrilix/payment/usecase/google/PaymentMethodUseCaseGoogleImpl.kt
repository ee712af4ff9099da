/*
 * Connects to Google Play Billing, loads subscription product details and the user's active
 * subscriptions, and turns billing callbacks into PaymentResult values sent through emitResult or
 * emitError. initialize builds a BillingClient and connects. onBillingSetupFinished then queries
 * purchases, and the answer reaches updatePurchases in onQueryPurchasesResponse, while
 * loadProducts sends productKeys to queryProductDetailsAsync and the answer reaches
 * updateProducts. A purchase passes through changeSubscription or reactivateProduct, then
 * ownership checks, then buyProduct, which builds BillingFlowParams; launchPurchaseFlow opens the
 * Play screen and onPurchasesUpdated reports how it ended. The billingClient and
 * pendingDataPurchase fields carry state between these steps.
 */
package com.velrilix.payment.usecase.google

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.velrilix.payment.entity.PaymentBuyConfig
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentFlowType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentResultType
import com.velrilix.payment.entity.PaymentValidation
import com.velrilix.payment.preferences.SharedPreferenceManager
import com.velrilix.payment.usecase.PaymentMethodUseCaseImpl
import org.json.JSONObject
import timber.log.Timber

/**
 * Binds the shared use case to Play's ProductDetails, BillingFlowParams and Purchase types. The
 * class is registered as the purchases listener and passed as the callback to the connect, query
 * and acknowledge calls, so every asynchronous billing answer comes back through one of its
 * override methods.
 */
@SuppressLint("BinaryOperationInTimber")
class PaymentMethodUseCaseGoogleImpl(
    context: Context,
    sharedPreferenceManager: SharedPreferenceManager
) :
    PaymentMethodUseCaseImpl<ProductDetails, BillingFlowParams, Purchase>(
        context,
        sharedPreferenceManager
    ),
    PurchasesUpdatedListener,
    BillingClientStateListener,
    PurchasesResponseListener,
    AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener {

    companion object {
        /**
         * Timber tag used by each log call in this class, so all billing logs can be filtered by
         * the class name.
         */
        private val logTag = PaymentMethodUseCaseGoogleImpl::class.java.name
    }

    /**
     * Null until startBillingConnection first runs, and replaced by a new client whenever that
     * method finds it not ready. Every use goes through a safe call, so while it is null a query,
     * acknowledge or launch does nothing and no callback or result follows.
     */
    private var billingClient: BillingClient? = null

    /**
     * Old and new SKU of a pending downgrade, reported with the next processed purchases.
     */
    private var pendingDataPurchase: Pair<String, String>? = null

    /**
     * Queries the product details of the configured subscription keys.
     */
    private fun querySkuDetails() {
        Timber.tag(logTag).d("querySkuDetails")

        // Builds one SUBS product entry per key in productKeys, in the same order, so only
        // subscriptions are ever queried.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        productKeys.forEach {
            val productDetail = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(productDetail)
        }

        Timber.tag(logTag).d("querySkuDetails: productList isNullOrEmpty: ${productList.isNullOrEmpty()}")
        // An empty key list skips the query entirely, so no onProductDetailsResponse callback
        // fires and no LOAD_PRODUCTS result is emitted.
        if (productList.isNotEmpty()) {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            Timber.tag(logTag).i("queryProductDetailsAsync")
            // The answer arrives asynchronously in onProductDetailsResponse, which stores the
            // returned details through updateProducts.
            billingClient?.queryProductDetailsAsync(params, this)
        }
    }

    /**
     * Compares only the first product id of each purchase with the sku. A null list gives null,
     * and so does a null sku, because a product id is a non-null String and never equals null.
     */
    override fun findPurchase(purchases: List<Purchase>?, sku: String?): Purchase? {
        return purchases?.firstOrNull { it.products[0] == sku }
    }

    /**
     * Exact productId match. A null list or a miss returns null, which launchPriceChangeFlow
     * passes on so that the general subscriptions page opens instead of a product-specific one.
     */
    protected fun findProductDetails(
        products: List<ProductDetails>?,
        sku: String?
    ): ProductDetails? {
        return products?.firstOrNull { it.productId == sku }
    }

    /**
     * Returns true only for a non-null sku that isOnDevice finds among devicePurchases and
     * isOnServer finds against productKeys. The device check runs first, so when both fail the
     * not-owned error is the one logged. buyProduct uses the answer to choose between a crossgrade
     * and a plain purchase, and processSubscriptionChange uses it to reject a change.
     */
    private fun canReplaceSku(
        productKeys: List<String>,
        devicePurchases: List<Purchase>,
        sku: String?
    ): Boolean {
        sku ?: return false
        val isSkuOnServer = isOnServer(productKeys, sku)
        val isSkuOnDevice = isOnDevice(devicePurchases, sku)
        if (!isSkuOnDevice) {
            Timber.tag(logTag).e(
                "You cannot replace a SKU that is NOT already owned: $sku. This is an error in the " +
                    "application trying to use Google Play Billing."
            )
            return false
        } else if (!isSkuOnServer) {
            Timber.tag(logTag).i(
                "Refusing to replace the old SKU because it is not registered with the server. " +
                    "Instead just buy the new SKU as an original purchase. " +
                    "The old SKU might already be owned by a different app account, and we should not " +
                    "transfer the subscription without user permission."
            )
            return false
        }

        return true
    }

    private fun startBillingConnection() {
        // The != true test also covers a null client. A client that is not ready is rebuilt rather
        // than reconnected, and the setup result then arrives in onBillingSetupFinished.
        if (billingClient?.isReady != true) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            Timber.tag(logTag).d("BillingClient: Start connection...")
            billingClient?.startConnection(this)
        } else {
            // A client that is already ready yields the same LOAD_PAYMENT_OK and purchase refresh
            // that a fresh connection produces, so callers of initialize see the same sequence of
            // results either way.
            emitResult(
                PaymentResult(
                    result = PaymentResultType.LOAD_PAYMENT_OK,
                    message = "billingClient is Ready",
                    flow = PaymentFlowType.LOAD_PAYMENT
                )
            )
            queryActivePurchases()
        }
    }

    /**
     * Always reports a change, so every purchase list is processed.
     */
    private fun isPurchaseListUnchanged(newPurchaseList: List<Purchase>?): Boolean {
        return false
    }

    /**
     * Builds the BillingFlowParams for buying sku, optionally replacing oldSku. Each failed
     * precondition (missing product details, missing userId, missing offer token) emits
     * NOT_AVAILABLE_ERROR in the BUY_CONFIG flow and returns without building anything.
     */
    private fun buyProduct(
        sku: String,
        oldSku: String?,
        crossGradeType: PaymentCrossGradeType?
    ) {

        // owner keeps oldSku only when it can be replaced. For example, with oldSku "a" owned on
        // the device and known to isOnServer, and sku "b", owner becomes "a" and the crossgrade
        // branch is logged.
        val canReplace = canReplaceSku(productKeys, devicePurchases, oldSku)
        val owner = if (canReplace) oldSku else null

        // This when only picks a log line. Whether update params are actually attached is decided
        // later from oldSku and the device purchase, not from owner. When sku equals oldSku, the
        // later check at the update-params step also leaves the flow a plain re-purchase.
        when {
            sku == oldSku -> Timber.tag(logTag).i("Billing Re-subscribe.")
            (owner == null || sku == oldSku) -> Timber.tag(logTag).i("Billing Regular purchase.")
            else -> {
                Timber.tag(logTag).i("Billing Crossgrade! type: $crossGradeType")
            }
        }

        // Details come from the base productDetails list, which is filled only by
        // onProductDetailsResponse. For that reason loadProducts must have completed for this sku
        // before a purchase can be built.
        val productDetails = productDetails.firstOrNull { productDetails ->
            productDetails.productId == sku
        }

        if (productDetails == null) {
            Timber.tag(logTag).i("Billing Could not find SkuDetails to make purchase.")
            emitResult(
                PaymentResult(
                    result = PaymentResultType.NOT_AVAILABLE_ERROR,
                    message = "La suscripción no está disponible para realizar la compra",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
            return
        }

        // User id linked to the purchase as obfuscated account id
        val accountId = userId
        if (accountId == null) {
            Timber.tag(logTag).i("Billing not find userId account to link purchase")
            emitResult(
                PaymentResult(
                    result = PaymentResultType.NOT_AVAILABLE_ERROR,
                    message = "El id del usuario no está disponible para asociar la compra",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
            return
        }

        // Offer token of the first subscription offer
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        // Only the first subscription offer is used. A product with no offer list yields a null
        // token and stops the purchase here.
        if (offerToken == null) {
            Timber.tag(logTag).i("Billing not find offer token to link purchase")
            emitResult(
                PaymentResult(
                    result = PaymentResultType.NOT_AVAILABLE_ERROR,
                    message = "El token de la oferta no existe",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
            return
        }

        // Exactly one product per flow, paired with the chosen offer token as the billing library
        // requires for subscriptions.
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )

        val billingBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId)

        // Replacement params are attached only when oldSku differs from sku and a device purchase
        // for oldSku exists. Otherwise the flow is an ordinary new subscription, even when oldSku
        // was given.
        if (oldSku != null && oldSku != sku) {
            val oldPurchase = findPurchase(devicePurchases, oldSku)
            if (oldPurchase != null) {
                // Crossgrade between subscriptions
                val replaceSkusProrationMode = when (crossGradeType) {
                    /**
                     * Replacement takes effect immediately, and the remaining time will be
                     * prorated and credited to the user.
                     */
                    PaymentCrossGradeType.UPGRADE ->
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    /**
                     * Replacement takes effect when the old plan expires, and the new price
                     * will be charged at the same time.
                     */
                    PaymentCrossGradeType.DOWNGRADE -> {
                        // Remembered only for a deferred downgrade. processPurchases attaches the
                        // new sku to every purchase in the next list it reports, then clears it.
                        pendingDataPurchase = Pair(oldSku, sku)
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                    }
                    /**
                     * Replacement takes effect immediately, and the new price will be charged on next
                     * recurrence time. The billing cycle stays the same.
                     */
                    else -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                }

                // The old purchase token identifies which existing subscription Play should
                // replace with the new one under the chosen mode.
                billingBuilder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchase.purchaseToken)
                        .setReplaceProrationMode(replaceSkusProrationMode)
                        .build()
                )
            }
        }
        // The finished params go to startBillingFlow. Opening the Play screen needs an activity
        // and happens in launchPurchaseFlow, which accepts a PaymentBuyConfig whose buyConfig is a
        // BillingFlowParams.
        val billingParams = billingBuilder.build()
        startBillingFlow(billingParams)
    }

    /**
     * Reports a purchase update as BUY_PURCHASE_OK, wrapping each purchase in a PaymentPurchase. A
     * null list still emits an OK result, with empty params.
     */
    private fun processPurchases(newPurchases: List<Purchase>?) {
        Timber.tag(logTag).d("processPurchases: ${newPurchases?.size} purchase(s)")

        // isPurchaseListUnchanged always returns false, so this early return is never taken and
        // every update is reported.
        if (isPurchaseListUnchanged(newPurchases)) {
            Timber.tag(logTag).d("processPurchases: Purchase list has not changed")
            return
        } else {
            newPurchases?.forEach { Timber.tag(logTag).d("processPurchases: $it purchase") }
            emitResult(
                PaymentResult(
                    result = PaymentResultType.BUY_PURCHASE_OK,
                    params = newPurchases?.map {
                        // Each purchase in the list gets the same auxDowngradeSku. After a
                        // downgrade from "a" to "b", every purchase in this list carries "b"; with
                        // no pending downgrade it carries null.
                        PaymentPurchase(
                            purchase = it,
                            auxDowngradeSku = pendingDataPurchase?.second
                        )
                    } ?: emptyList(),
                    flow = PaymentFlowType.BUY_PURCHASE
                )
            )
            // The pending downgrade has been reported with these purchases
            pendingDataPurchase = null
        }
    }

    private fun queryPurchases() {
        // A client that is not ready is only logged; the query is still attempted. With a null
        // client nothing is queried and no LOAD_PURCHASES result follows.
        if (billingClient?.isReady != true) {
            Timber.tag(logTag).e("queryPurchases: BillingClient is not ready")
        }

        Timber.tag(logTag).d("queryPurchases: SUBS")
        // Only subscriptions are queried. The result arrives in onQueryPurchasesResponse, which
        // stores it and emits the LOAD_PURCHASES outcome.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
            this
        )
    }

    /**
     * Handle the result of your acknowledgePurchase calls.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // The outcome is only logged. No PaymentResult is emitted, so callers of acknowledge
        // receive no success or failure report.
        Timber.tag(logTag).d("acknowledgePurchase: %d %s", billingResult.responseCode, billingResult.debugMessage)
    }

    private fun acknowledgePurchase(purchaseToken: String) {
        Timber.tag(logTag).d("acknowledgePurchase")
        // Only the purchase token given to acknowledge is needed; the answer comes back through
        // onAcknowledgePurchaseResponse.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(params, this)
    }

    override fun loadProducts(productKeys: MutableList<String>) {
        // super.loadProducts runs before querySkuDetails, which builds its query from productKeys.
        super.loadProducts(productKeys)
        querySkuDetails()
    }

    override fun reactivateProduct(
        newSku: String?,
        productKey: String,
        crossGradeType: PaymentCrossGradeType?
    ) {
        // With newSku "b" and productKey "a", the call buys "b" replacing "a". With a null newSku
        // it buys "a" again with no old sku, so no replacement params are attached.
        val reSku = newSku ?: productKey
        val reOldSku = if (newSku != null) productKey else null
        // Ownership is checked for productKey, the currently held subscription, not for the sku
        // that will be bought. checkSkuReactivation emits its own result when it refuses.
        if (!checkSkuReactivation(productKey)) return
        buyProduct(reSku, reOldSku, crossGradeType)
    }

    override fun changeSubscription(
        newProductKey: String,
        oldSku: String?,
        crossgradeType: PaymentCrossGradeType?
    ) {
        // All ownership checks and their error results live in processSubscriptionChange before
        // any purchase is built.
        processSubscriptionChange(newProductKey, oldSku, crossgradeType)
    }

    override fun initialize(clearAccount: Boolean) {
        Timber.tag(logTag).d("CREATE")
        // The product list is reset to empty before connecting; product details are filled again
        // only after loadProducts.
        updateProducts(emptyList())
        // Connection results come back asynchronously through onBillingSetupFinished, unless the
        // client is already ready.
        startBillingConnection()
    }

    override fun destroy() {
        Timber.tag(logTag).d("DESTROY")
        val client = billingClient
        // The connection is ended only for a ready client. The field keeps the closed client,
        // whose isReady is then false, so a later startBillingConnection builds a new client.
        if (client != null && client.isReady) {
            Timber.tag(logTag).d("BillingClient can only be used once -- closing connection")
            client.endConnection()
        }
    }

    /**
     * Opens the Play purchase screen for params prepared earlier. The response code returned by
     * launchBillingFlow is ignored here; the outcome of the purchase arrives in
     * onPurchasesUpdated.
     */
    override fun launchPurchaseFlow(activity: FragmentActivity, buyConfig: PaymentBuyConfig) {
        Timber.tag(logTag).d("LAUNCH")
        (buyConfig.buyConfig as? BillingFlowParams)?.let { bfp ->
            launchBillingFlow(activity, bfp)
        } ?: run {
            // A buyConfig that is null or not a BillingFlowParams reaches this branch and is
            // reported as UNKNOWN_ERROR in the BUY_CONFIG flow.
            emitResult(
                PaymentResult(
                    result = PaymentResultType.UNKNOWN_ERROR,
                    message = "It's not a Google Config Class",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
        }
    }

    /**
     * The orderId is matched against device purchases by substring in findPurchaseProductId, which
     * runs twice here, once for the log. The product id of the matching purchase is then checked
     * against the loaded product details.
     */
    override fun launchPriceChangeFlow(activity: FragmentActivity, orderId: String) {
        Timber.tag(logTag).d(
            "launchPriceChangeConfirmationFlow - sku: %s",
            findPurchaseProductId(orderId)
        )
        // When no purchase matches or its product has no loaded details, product is null and the
        // general subscriptions page opens.
        val product = findProductDetails(productDetails, findPurchaseProductId(orderId))
        openSubscriptionsPage(product?.productId)
    }

    /**
     * Each entry is matched to the first device purchase whose order id it contains; null entries
     * and misses are dropped. Two entries that match the same purchase add it twice.
     */
    override fun checkUserPurchases(userProducts: MutableList<String?>) {
        val purchasesList = userProducts.mapNotNull { sku ->
            findPurchaseForSku(sku)
        }

        // An empty match list reports CHECK_USER_PRODUCT_ERROR through emitError with no message;
        // otherwise every matched purchase is returned.
        if (purchasesList.isEmpty()) {
            Timber.tag(logTag).d("checkUserPurchaseSubscription KO")
            emitError(
                result = PaymentResultType.CHECK_USER_PRODUCT_ERROR,
                message = null,
                flow = PaymentFlowType.CHECK_USER_PRODUCT
            )
        } else {
            Timber.tag(logTag).d("checkUserPurchaseSubscription OK: $purchasesList")
            emitResult(
                PaymentResult(
                    result = PaymentResultType.CHECK_USER_PRODUCT_OK,
                    params = purchasesList.map { PaymentPurchase(purchase = it) },
                    flow = PaymentFlowType.CHECK_USER_PRODUCT
                )
            )
        }
    }

    override fun checkPriceChanges(orderIds: MutableList<String?>) {
        // Order ids become product ids through the device purchases, and ids with no matching
        // purchase are dropped. The reload then reports through onProductDetailsResponse rather
        // than a separate price-change result.
        loadProducts(orderIds.mapNotNull(::findPurchaseProductId).toMutableList())
    }

    /**
     * Builds a Purchase from a JSON object holding only a token and a product id, the fields the
     * Purchase class reads for its purchase token and product list, so a server validation can be
     * handled like a Play purchase.
     */
    override fun buildPurchase(paymentValidation: PaymentValidation): Purchase {
        return Purchase(
            JSONObject()
                .put("token", paymentValidation.receiptId)
                .put("productId", paymentValidation.sku)
                .toString(),
            ""
        )
    }

    override fun acknowledge(purchaseToken: String) {
        // The result is only logged in onAcknowledgePurchaseResponse.
        acknowledgePurchase(purchaseToken)
    }

    /**
     * Reconnects when the billing service disconnects.
     */
    override fun onBillingServiceDisconnected() {
        // Each disconnect triggers one immediate reconnect of the same client, or a full rebuild
        // when there is no client. A successful reconnect runs onBillingSetupFinished again, which
        // re-emits LOAD_PAYMENT_OK and re-queries purchases.
        Timber.tag(logTag).d("onBillingServiceDisconnected")
        val client = billingClient
        if (client != null)
            client.startConnection(this)
        else
            startBillingConnection()
    }

    /**
     *
     * When we initialize billing, we check pending purchases
     *
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Both branches put "code - debug message" into the result message. Only an OK setup
        // continues on to the purchase query.
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.tag(logTag).d("onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.LOAD_PAYMENT_OK,
                    message = "$responseCode - $debugMessage",
                    flow = PaymentFlowType.LOAD_PAYMENT
                )
            )
            // Purchases are queried only after a successful setup, so LOAD_PURCHASES results
            // always follow a LOAD_PAYMENT_OK.
            queryPurchases()
        } else {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.LOAD_PAYMENT_ERROR,
                    message = "$responseCode - $debugMessage",
                    flow = PaymentFlowType.LOAD_PAYMENT
                )
            )
        }
    }

    /**
     * Maps each Play response code to a PaymentResult in the BUY_PURCHASE flow. Only OK produces
     * purchase data, and any code not listed falls to the else branch and emits nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, newPurchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.tag(logTag).d("onPurchasesUpdated %d, %s", responseCode, debugMessage)
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.tag(logTag).d("$newPurchases")
                // Both branches call processPurchases; a null list still yields BUY_PURCHASE_OK
                // with empty params.
                if (newPurchases == null) {
                    Timber.tag(logTag).d("onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(newPurchases)
                }
            }
            // A cancel emits USER_CANCELED but leaves pendingDataPurchase as it is, so it stays
            // set until the next processed purchase list.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                Timber.tag(logTag).i("onPurchasesUpdated: User canceled the purchase")
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.USER_CANCELED,
                        message = "The user canceled purchase",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Handle an error caused by a user trying to purchase an item the user already own
                Timber.tag(logTag).i("onPurchasesUpdated: The user already owns this item")
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.ALREADY_OWNED_ERROR,
                        message = "The user already owns this item",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            // Both a developer error and the service codes at the end of this when surface to
            // callers as NOT_AVAILABLE_ERROR.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Handle an error caused by a developer incorrectly using Play Billing Library
                Timber.tag(logTag).e(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                )
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_AVAILABLE_ERROR,
                        message = "Google Play does not recognize the configuration",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                // Feature, billing or item not supported
                Timber.tag(logTag).i("onPurchasesUpdated: Not available error in purchase - $debugMessage")
                // A blank or null debug message is replaced by the fixed fallback text, so the
                // result message is never empty.
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_SUPPORTED_ERROR,
                        message = debugMessage
                            .takeIf { !it.isNullOrBlank() }
                            ?: "Generic error in purchase",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // Handle an error caused by Play Billing Library
                Timber.tag(logTag).i("onPurchasesUpdated: Generic error in purchase - $debugMessage")
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.UNKNOWN_ERROR,
                        message = debugMessage
                            .takeIf { !it.isNullOrBlank() }
                            ?: "Generic error in purchase",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            // Timeout, disconnect and unavailable emit without a log line, and no reconnect is
            // started from here.
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // The billing service could not be reached
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_AVAILABLE_ERROR,
                        message = debugMessage
                            .takeIf { !it.isNullOrBlank() }
                            ?: "Service unavailable",
                        flow = PaymentFlowType.BUY_PURCHASE
                    )
                )
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Maps the product query answer to a LOAD_PRODUCTS result. Stored details change only in the
     * OK branch with a non-empty list, and codes not listed emit nothing.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.tag(logTag).i("onSkuDetailsResponse: $responseCode $debugMessage")
                // The expected count is the size of the previously held productDetails, not the
                // number of keys requested. For example, with 2 details held and 3 returned, the
                // mismatch is only logged and all 3 are still stored.
                val expectedSkuDetailsCount = productDetails.size

                // Process the result.
                if (skuDetailsList.isEmpty()) {
                    // An empty answer keeps the previously stored details and reports
                    // NOT_AVAILABLE_ERROR.
                    emitResult(
                        PaymentResult(
                            result = PaymentResultType.NOT_AVAILABLE_ERROR,
                            flow = PaymentFlowType.LOAD_PRODUCTS
                        )
                    )
                    Timber.tag(logTag).e(
                        "onSkuDetailsResponse: " +
                            "Expected %d, Found null SkuDetails. " +
                            "Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.",
                        expectedSkuDetailsCount
                    )
                } else {
                    // LOAD_PRODUCTS_OK is emitted before updateProducts stores the new list.
                    emitResult(
                        PaymentResult(
                            result = PaymentResultType.LOAD_PRODUCTS_OK,
                            flow = PaymentFlowType.LOAD_PRODUCTS
                        )
                    )
                    Timber.tag(logTag).d(skuDetailsList.toString())
                    val skuDetailsCount = skuDetailsList.size
                    if (skuDetailsCount == expectedSkuDetailsCount) {
                        Timber.tag(logTag).i("onSkuDetailsResponse: Found %d SkuDetails", skuDetailsCount)
                    } else {
                        Timber.tag(logTag).e(
                            "onSkuDetailsResponse: Expected %d, Found %d SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published in the Google Play Console.",
                            expectedSkuDetailsCount,
                            skuDetailsCount
                        )
                    }
                    updateProducts(skuDetailsList)
                }
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                // The failure codes below emit results without message text and leave the stored
                // details unchanged.
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_AVAILABLE_ERROR,
                        flow = PaymentFlowType.LOAD_PRODUCTS
                    )
                )
                Timber.tag(logTag).e("onSkuDetailsResponse: %d %s", responseCode, debugMessage)
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_SUPPORTED_ERROR,
                        flow = PaymentFlowType.LOAD_PRODUCTS
                    )
                )
                Timber.tag(logTag).e("onSkuDetailsResponse: %d %s", responseCode, debugMessage)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // These response codes are not expected.
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.UNKNOWN_ERROR,
                        flow = PaymentFlowType.LOAD_PRODUCTS
                    )
                )
                Timber.tag(logTag).e("onSkuDetailsResponse: %d %s", responseCode, debugMessage)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.ALREADY_OWNED_ERROR,
                        flow = PaymentFlowType.LOAD_PRODUCTS
                    )
                )
                Timber.tag(logTag).e("onSkuDetailsResponse: %d %s", responseCode, debugMessage)
            }
            // This branch logs at verbose level and, unlike the other error branches, sets a
            // message.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.tag(logTag).v("onSkuDetailsResponse: %d %s", responseCode, debugMessage)
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.USER_CANCELED,
                        message = "The user canceled purchase",
                        flow = PaymentFlowType.LOAD_PRODUCTS
                    )
                )
            }
        }
    }

    /**
     * Handles the result of querying the active subscriptions.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // The purchases are passed to updatePurchases before the response code is checked, so
        // whatever list a failed query delivers is stored as well.
        Timber.tag(logTag).d("onQueryPurchasesResponse: $purchases")
        updatePurchases(purchases)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // The message has the same "code - debug message" format as the setup results.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.LOAD_PURCHASES_OK,
                    message = "$responseCode - $debugMessage",
                    flow = PaymentFlowType.LOAD_PURCHASES
                )
            )
        } else {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.LOAD_PURCHASES_ERROR,
                    message = "$responseCode - $debugMessage",
                    flow = PaymentFlowType.LOAD_PURCHASES
                )
            )
        }
    }

    /**
     * To start an in-app purchase request from your app, call launchBillingFlow(). This method takes
     * a BillingFlowParams object.
     *
     */
    private fun launchBillingFlow(activity: FragmentActivity, params: BillingFlowParams): Int {
        // A client that is not ready is only logged and the launch is still attempted. A null
        // client skips the launch and the method returns 0.
        if (billingClient?.isReady != true) {
            Timber.tag(logTag).e("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient?.launchBillingFlow(activity, params)
        val responseCode = billingResult?.responseCode
        val debugMessage = billingResult?.debugMessage
        Timber.tag(logTag).d("launchBillingFlow: BillingResponse %d %s", responseCode, debugMessage)
        return responseCode ?: 0
    }

    private fun processSubscriptionChange(newSku: String, oldSku: String?, type: PaymentCrossGradeType?) {
        // Checks run in order and the first refusal wins: the general ownership check, then an
        // already-owned check for plain purchases, then the replaceability of oldSku. Each refusal
        // emits its own BUY_CONFIG result.
        if (!checkSkuNotOwned(newSku)) return

        // Applies only when no oldSku is given, so a plain purchase of a sku that isSkuOwned
        // reports ALREADY_OWNED_ERROR.
        if (oldSku == null && this.isSkuOwned(newSku)) {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.ALREADY_OWNED_ERROR,
                    message = "Ya dispone de la suscripción contratada en Play Store",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
            return
        }

        // For example, changing from "a" to "b" stops here when "a" is not on the device or not
        // known to isOnServer, with NOT_SUBSCRIPTION_OWNED_ERROR.
        if (oldSku != null && !canReplaceSku(productKeys, devicePurchases, oldSku)) {
            emitResult(
                PaymentResult(
                    result = PaymentResultType.NOT_SUBSCRIPTION_OWNED_ERROR,
                    message = "No dispone de la suscripción contratada para hacer crossgrade",
                    flow = PaymentFlowType.BUY_CONFIG
                )
            )
            return
        }

        buyProduct(newSku, oldSku, type)
    }

    /**
     * Allows a purchase only when the sku is neither on the server, checked against purchases, nor
     * on the device. Owned on both, or only on the server, gives UNKNOWN_ERROR; owned only on the
     * device gives ALREADY_OWNED_ERROR.
     */
    private fun checkSkuNotOwned(sku: String): Boolean {
        val isSkuOnServer = isOnServer(purchases, sku)
        val isSkuOnDevice = isOnDevice(devicePurchases, sku)
        Timber.tag(logTag).d("$sku - isSkuOnServer: $isSkuOnServer, isSkuOnDevice: $isSkuOnDevice")

        // No else branch: the neither-owned case falls through to return true.
        when {
            (isSkuOnDevice && isSkuOnServer) -> {
                Timber.tag(logTag).e(
                    "You cannot buy a SKU that is already owned: $sku. " +
                        "This is an error in the application trying to use Google Play Billing."
                )
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.UNKNOWN_ERROR,
                        message = "Suscripción ya contratada, no puede volver a comprarla",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
            (isSkuOnDevice && !isSkuOnServer) -> {
                // The SKU is linked to Google Play, but not to the server.
                Timber.tag(logTag).e(
                    "The Google Play Billing Library APIs indicate that" +
                        "this SKU is already owned, but the purchase token is not registered " +
                        "with the server. There might be an issue registering the purchase token."
                )
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.ALREADY_OWNED_ERROR,
                        message = "Ya dispone de la suscripción contratada en Play Store",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
            (!isSkuOnDevice && isSkuOnServer) -> {
                // The server knows the SKU, but it is not owned on this device.
                Timber.tag(logTag).w(
                    "WHOA! The server says that the user already owns this item: $sku. " +
                        "This could be from another Google account. " +
                        "You should warn the user that they are trying to buy something from Google Play " +
                        "that they might already have access to from another purchase, possibly from a different " +
                        "Google account on another device.\n" +
                        "You can choose to block this purchase.\n" +
                        "If you are able to cancel the existing subscription on the server, you should allow " +
                        "the user to subscribe with Google Play, and then cancel the subscription after this new " +
                        "subscription is complete. " +
                        "This will allow the user to seamlessly transition their payment method from an existing " +
                        "payment method to this Google Play account."
                )

                emitResult(
                    PaymentResult(
                        result = PaymentResultType.UNKNOWN_ERROR,
                        message = "Dispone de la suscripción contratada pero no por Play Store",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
        }
        return true
    }

    /**
     * Allows reactivation only when the sku is owned both on the device and on the server. Owned
     * on neither gives UNKNOWN_ERROR, only on the device gives ALREADY_OWNED_ERROR, and only on
     * the server gives NOT_SUBSCRIPTION_OWNED_ERROR.
     */
    private fun checkSkuReactivation(sku: String): Boolean {
        val isSkuOnServer = isOnServer(purchases, sku)
        val isSkuOnDevice = isOnDevice(devicePurchases, sku)

        Timber.tag(logTag).d("$sku - isSkuOnServer: $isSkuOnServer, isSkuOnDevice: $isSkuOnDevice")

        // Unlike checkSkuNotOwned, the both-owned case is the one that falls through to true.
        when {
            (!isSkuOnDevice && !isSkuOnServer) -> {
                Timber.tag(logTag).e(
                    "You cannot reactivate a SKU that is not already owned: $sku. " +
                        "You should buy a new subscription"
                )
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.UNKNOWN_ERROR,
                        message = "No puedes reactivar una suscripción que no tienes comprada.",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
            (isSkuOnDevice && !isSkuOnServer) -> {
                // The SKU is linked to Google Play, but not to the server.
                Timber.tag(logTag).e(
                    "The Google Play Billing Library APIs indicate that" +
                        "this SKU is already owned, but the purchase token is not registered " +
                        "with the server. There might be an issue registering the purchase token."
                )
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.ALREADY_OWNED_ERROR,
                        message = "Ya dispone de la suscripción contratada en Play Store",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
            (!isSkuOnDevice && isSkuOnServer) -> {
                // The server knows the SKU, but it is not owned on this device.
                Timber.tag(logTag).w(
                    "WHOA! The server says that the user already owns this item: $sku. " +
                        "This could be from another Google account. " +
                        "You should warn the user that they are trying to buy something from Google Play " +
                        "that they might already have access to from another purchase, possibly from a different " +
                        "Google account on another device.\n" +
                        "You can choose to block this purchase.\n" +
                        "If you are able to cancel the existing subscription on the server, you should allow " +
                        "the user to subscribe with Google Play, and then cancel the subscription after this new " +
                        "subscription is complete. " +
                        "This will allow the user to seamlessly transition their payment method from an existing " +
                        "payment method to this Google Play account."
                )

                emitResult(
                    PaymentResult(
                        result = PaymentResultType.NOT_SUBSCRIPTION_OWNED_ERROR,
                        message = "Dispone de la suscripción contratada pero no por Play Store",
                        flow = PaymentFlowType.BUY_CONFIG
                    )
                )
                return false
            }
        }
        return true
    }

    /**
     * Public entry to the purchase query; startBillingConnection also uses it when the client is
     * already ready.
     */
    fun queryActivePurchases() {
        queryPurchases()
    }

    /**
     * Finds the device purchase whose order id is contained in the given value.
     */
    private fun findPurchaseForSku(sku: String?): Purchase? {
        // Returns the first device purchase whose order id appears, ignoring case, anywhere in the
        // given value; a value "ORDER-7" matches order id "order-7". A purchase with a null order
        // id, or a null value, never matches. Each inspected purchase's JSON is logged.
        return devicePurchases.firstOrNull { purchase ->
            Timber.tag(logTag).d("checkChangedPriceSubscription: %s", purchase.originalJson)
            purchase.orderId?.let { orderId ->
                sku?.contains(orderId, true)
            } ?: false
        }
    }

    private fun notifyPriceChanged(sku: String?) {
        // A null or empty sku emits PRICE_CHANGED_ERROR through emitError, even though
        // openSubscriptionsPage has already opened the general page in that case.
        sku
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                emitResult(
                    PaymentResult(
                        result = PaymentResultType.PRICE_CHANGED_NAVIGATE_TO_GOOGLE,
                        message = "User navigate to Google Play",
                        params = emptyList(),
                        flow = PaymentFlowType.PRICE_CHANGED
                    )
                )
            } ?: emitError(
            result = PaymentResultType.PRICE_CHANGED_ERROR,
            message = "Sku details not found",
            flow = PaymentFlowType.PRICE_CHANGED
        )
    }

    private fun postPriceChangeError(errorMessage: String) {
        // The message carries the URL that no suitable app could open, so callers receive the link
        // itself.
        emitResult(
            PaymentResult(
                result = PaymentResultType.PRICE_CHANGED_ERROR_OPEN_GOOGLE_PLAY,
                message = errorMessage,
                flow = PaymentFlowType.PRICE_CHANGED
            )
        )
    }

    private fun findPurchaseProductId(orderId: String?): String? {
        Timber.tag(logTag).e("checkChangedPriceSubscription: %s", orderId)
        // Returns the first product id of the matching device purchase, or null when nothing
        // matches.
        return findPurchaseForSku(orderId)
            ?.products
            ?.get(0)
    }

    private fun openSubscriptionsPage(sku: String?) {
        Timber.tag(logTag).i("Viewing subscriptions on the Google Play Store")
        // A null sku opens the general subscriptions page. Otherwise the URL names the sku and
        // this app's package, so Play shows that subscription.
        val url = if (sku == null) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            String.format(
                "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                sku,
                context.packageName
            )
        }
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        // Needed because the activity is started from a Context that may not be an activity, where
        // Android requires a new task.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // resolveActivity finds the activity that would handle the intent; null means none can.
        val component = i.resolveActivity(context.packageManager)
        // A missing handler, or a handler whose component name contains TvMainActivity in any
        // case, is reported as PRICE_CHANGED_ERROR_OPEN_GOOGLE_PLAY and nothing is started.
        if (component == null || component.toString().contains("TvMainActivity", true)) {
            postPriceChangeError(url)
        } else {
            // After the page is started, notifyPriceChanged reports the navigation, or an error
            // when the sku is null or empty.
            context.startActivity(i)
            notifyPriceChanged(sku)
        }
    }
}
