/*
 * Holds one subscription purchase record as read from JSON by Gson, with each property bound to
 * its JSON key through SerializedName. Nested package, attributes and pending event objects map
 * into their own DTO types, and every field except the three booleans may be null when its key is
 * absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags are non-null and end up false when their keys are missing. The "package"
 * key is read into packageBo. subscripcionDate is kept as a String, while the other date fields
 * are Long values.
 */
data class PurchaseSubscriptionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("subscripcionDate")
    val subscripcionDate: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("sinceDate")
    val sinceDate: Long?,
    @SerializedName("untilDate")
    val untilDate: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("premium")
    val premium: Boolean = false,
    @SerializedName("ticket")
    val ticket: String?,
    @SerializedName("recurrentAgreementId")
    val recurrentAgreementId: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("lastStatusModifiedDate")
    val lastStatusModifiedDate: Long?,
    @SerializedName("periodType")
    val periodType: String?,
    @SerializedName("periodFrequency")
    val periodFrequency: String?,
    @SerializedName("firstSubscriptionCountry")
    val firstSubscriptionCountry: String?,
    @SerializedName("paymentCountry")
    val paymentCountry: String?,
    @SerializedName("cancelDate")
    val cancelDate: Long?,
    @SerializedName("renewalPending")
    val renewalPending: Boolean = false,
    @SerializedName("isApple")
    val isApple: Boolean = false,
    @SerializedName("title")
    val title: String?,
    @SerializedName("package")
    val packageBo: PackageSubscriptionDTO?,
    @SerializedName("userOfferId")
    val userOfferId: String?,
    @SerializedName("attributes")
    val attributes: AttributesDTO?,
    @SerializedName("pendingEvent")
    val pendingEvent: PendingEventDTO?
)
