/*
 * Holds one checkout offer as Gson reads it from JSON, binding each property to its JSON key
 * through @SerializedName. Nested objects such as prices, configs, fields, the image, an
 * incompatible offer and a pending event map into their own DTO types.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson creates this class without calling its constructor because it has no no-arg constructor, so
 * the Kotlin defaults never run. An absent key still leaves the three Booleans false and every
 * other property null, which matches the declared defaults. Only the key "actualIncompatibleOffer"
 * differs from its property name, incompatibleOffer.
 */
data class CheckoutOfferDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("premium") val premium: Boolean = false,
    @SerializedName("trial") val trial: Boolean = false,
    @SerializedName("type") val type: String?,
    @SerializedName("eventType") val eventType: String?,
    @SerializedName("targetSubscriptionId") val targetSubscriptionId: String?,
    @SerializedName("configs") val configs: List<OfferConfigDTO>?,
    @SerializedName("originalPrice") val originalPrice: PriceDTO?,
    @SerializedName("actualIncompatibleOffer") val incompatibleOffer: IncompatibleOfferDTO?,
    @SerializedName("fields") val fields: List<FieldDTO>?,
    @SerializedName("packageFields") val packageFields: List<FieldDTO>?,
    @SerializedName("image") val image: ImageDTO?,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("packageIds") val packageIds: List<String>?,
    @SerializedName("termsAndConditions") val termsAndConditions: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("promoPeriodQuantity") val promoPeriodQuantity: Int? = null,
    @SerializedName("promoPeriodType") val promoPeriodType: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("infoUrl") val infoUrl: String?,
    @SerializedName("applyType") val applyType: String?,
    @SerializedName("freeValidity") val freeValidity: Boolean = false,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("targetSubscriptionUntilDate") val targetSubscriptionUntilDate: Long?,
    @SerializedName("pendingEvent") val pendingEvent: PendingEventDTO?
)
