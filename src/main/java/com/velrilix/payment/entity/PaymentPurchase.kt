/*
 * Wraps a Google Play Billing Purchase or an Amazon Receipt and reads common fields by checking
 * the runtime type. For any other value, every getter returns null. The aux values supply data a
 * Receipt lacks, such as the user id.
 */
package com.velrilix.payment.entity

import com.amazon.device.iap.model.Receipt
import com.android.billingclient.api.Purchase

/**
 * Entity purchase with any payment type included
 */
data class PaymentPurchase(
    private val purchase: Any?,
    private val auxUserId: String? = null,
    private val auxPrice: String? = null,
    private val auxMarketplace: String? = null,
    private val auxDowngradeSku: String? = null,
    val promotions: List<Any>? = null
) {
    fun getAuxDowngradeSku(): String? = if (purchase is Purchase || purchase is Receipt) auxDowngradeSku else null

    /**
     * Takes element 0 of the products, so an empty result throws.
     */
    fun productId(): String? = when (purchase) {
        is Purchase -> purchase.products[0]
        is Receipt -> purchase.sku
        else -> null
    }

    fun orderId(): String? = when (purchase) {
        is Purchase -> purchase.orderId
        is Receipt -> purchase.receiptId
        else -> null
    }

    /**
     * Prefers the downgrade SKU and falls back to the product id, which throws for a Purchase with
     * no products.
     */
    fun transactionId(): String? = getAuxDowngradeSku() ?: productId()

    fun purchaseToken(): String? = when (purchase) {
        is Purchase -> purchase.purchaseToken
        is Receipt -> purchase.receiptId
        else -> null
    }

    fun paymentType(): PaymentType? = when (purchase) {
        is Purchase -> PaymentType.GOOGLE
        is Receipt -> PaymentType.AMAZON
        else -> null
    }

    fun accountId(): String? = when (purchase) {
        is Purchase -> purchase.accountIdentifiers?.obfuscatedAccountId
        is Receipt -> auxUserId
        else -> null
    }

    /**
     * True when the ids are equal, or when a non-null id is given and this purchase has none. For
     * example, id "a" against a null account gives true, but a null id against account "a" gives
     * false.
     */
    fun matchesAccountId(id: String?) = accountId() == id || id != null && accountId() == null
}
