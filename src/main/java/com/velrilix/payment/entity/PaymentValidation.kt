/*
 * Holds one Amazon in-app purchase record (Amazon user id, receipt id, price, marketplace, user
 * id, SKU, attempt count, promotions), serializable by Gson under the given JSON keys and as a
 * Java Serializable.
 */
package com.velrilix.payment.entity

import com.amazon.device.iap.model.Promotion
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * validationAttempts defaults to 0 only in Kotlin constructor calls; promotions is nullable and
 * holds Amazon IAP Promotion objects.
 */
data class PaymentValidation(
    @SerializedName("amazonUserId")
    val amazonUserId: String,
    @SerializedName("receiptId")
    val receiptId: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("marketPlace")
    val marketPlace: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("validationAttempts")
    val validationAttempts: Int = 0,
    @SerializedName("promotion")
    val promotions: List<Promotion>?
) : Serializable
