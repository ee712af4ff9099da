/*
 * Immutable, parcelable description of one checkout offer, with a constructor that fills every
 * field except the view type and a helper that joins the promo period type and quantity into one
 * string.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeEnum
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, so each property type must be
 * one it can handle.
 */
@Parcelize
data class CheckoutOfferVO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean,
    val trial: Boolean,
    val type: CheckoutTypeEnum,
    val eventType: OfferEventTypeVO,
    val targetSubscriptionId: String,
    val configs: List<OfferConfigVO>,
    val originalPrice: PricePackage?,
    val incompatibleOffer: IncompatibleOfferVO?,
    val fields: List<FieldVO>,
    val packageFields: List<FieldVO>,
    val image: Image?,
    val couponCode: String,
    val packageIds: List<String>,
    val termsAndConditions: String,
    val description: String,
    val promoPeriodQuantity: Int?,
    val promoPeriodType: OfferPeriodTypeVO,
    val paymentType: String,
    val infoUrl: String,
    val applyType: String,
    val freeValidity: Boolean,
    val imageId: String,
    val imageLogo: String,
    val viewType: AvailableOfferViewTypeVO,
    val targetSubscriptionUntilDate: Long?
) : Parcelable {
    /**
     * Every other field gets an empty string, empty list, false or neutral enum value. The promo
     * quantity is 0 and the until-date is 0L rather than null.
     */
    constructor(viewType: AvailableOfferViewTypeVO) : this(
        "",
        "",
        "",
        false,
        false,
        CheckoutTypeEnum.NONE,
        OfferEventTypeVO.TYPE_UNLINKED,
        "",
        emptyList(),
        PricePackage(),
        null,
        emptyList(),
        emptyList(),
        Image("", "", null),
        "",
        emptyList(),
        "",
        "",
        0,
        OfferPeriodTypeVO.NONE,
        "",
        "",
        "",
        false,
        "",
        "",
        viewType,
        0L
    )

    fun getFrequencyTypeMetric(): String {
        // A null quantity is concatenated as the text "null", so quantity 3 yields
        // "<displayName>|3" and null yields "<displayName>|null".
        return promoPeriodType.displayName + "|" + promoPeriodQuantity
    }
}
