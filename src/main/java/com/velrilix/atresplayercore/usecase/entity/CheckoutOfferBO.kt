/*
 * Holds one checkout offer as an immutable value: pricing, promo period, coupon, packages, terms
 * and links, with nested offer configs and fields.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Only premium and freeValidity have defaults (false), so callers may omit them. Price,
 * incompatible offer, image, promo period, target date and pending event are nullable; every list
 * and other string must be supplied non-null.
 */
data class CheckoutOfferBO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean = false,
    val trial: Boolean,
    val type: CheckoutTypeEnum,
    val eventType: OfferEventTypeBO,
    val targetSubscriptionId: String,
    val configs: List<OfferConfigBO>,
    val originalPrice: PriceBO?,
    val incompatibleOffer: IncompatibleOfferBO?,
    val fields: List<FieldBO>,
    val packageFields: List<FieldBO>,
    val image: ImageBO?,
    val couponCode: String,
    val packageIds: List<String>,
    val termsAndConditions: String,
    val description: String,
    val promoPeriodQuantity: Int?,
    val promoPeriodType: String?,
    val paymentType: String,
    val infoUrl: String,
    val applyType: String,
    val freeValidity: Boolean = false,
    val imageId: String,
    val targetSubscriptionUntilDate: Long?,
    val pendingEvent: PendingEventBO?,
)
