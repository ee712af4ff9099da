/*
 * Translates checkout data between the network layer's DTOs and the use-case layer's BOs.
 * Outbound, toAddItemDtos turns cart items into add-item DTOs, writing enums by name; inbound,
 * mapResponse classifies the result string and descends through mapPage into the cart, its
 * packages and offers, and from there into configs, prices, fields and pending events. Required
 * fields are enforced with early returns: a missing value nulls the object being built, and list
 * helpers use mapNotNull so one bad element is dropped rather than failing the list. Images and
 * package internal types go to the two injected mappers, the only state held.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.CheckoutAddItemDTO
import com.velrilix.atresplayercore.data.entity.CheckoutOfferDTO
import com.velrilix.atresplayercore.data.entity.CheckoutPackageDTO
import com.velrilix.atresplayercore.data.entity.CheckoutPageAvailablePaymentTypesDTO
import com.velrilix.atresplayercore.data.entity.CheckoutPageCartDTO
import com.velrilix.atresplayercore.data.entity.CheckoutPageCustomerPaymentInfoDTO
import com.velrilix.atresplayercore.data.entity.CheckoutPageDTO
import com.velrilix.atresplayercore.data.entity.CheckoutResponse
import com.velrilix.atresplayercore.data.entity.ConfigDTO
import com.velrilix.atresplayercore.data.entity.FieldDTO
import com.velrilix.atresplayercore.data.entity.IncompatibleOfferDTO
import com.velrilix.atresplayercore.data.entity.OfferConfigDTO
import com.velrilix.atresplayercore.data.entity.PackageConfigurationDTO
import com.velrilix.atresplayercore.data.entity.PendingEventDTO
import com.velrilix.atresplayercore.data.entity.PriceDTO
import com.velrilix.atresplayercore.usecase.entity.CheckoutItemBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutOfferBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPackageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageAvailablePaymentTypesBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageCartBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageCustomerPaymentInfoBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutResponseBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeEnum
import com.velrilix.atresplayercore.usecase.entity.ConfigBO
import com.velrilix.atresplayercore.usecase.entity.FieldBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.IncompatibleOfferBO
import com.velrilix.atresplayercore.usecase.entity.OfferConfigBO
import com.velrilix.atresplayercore.usecase.entity.OfferEventTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackageConfigurationBO
import com.velrilix.atresplayercore.usecase.entity.PaymentProviderEnum
import com.velrilix.atresplayercore.usecase.entity.PendingEventBO
import com.velrilix.atresplayercore.usecase.entity.PriceBO

/**
 * Convierte entre DTOs y BOs del dominio Checkout.
 */
class CheckoutMapper(
    private val imageMapper: ImageMapper,
    private val packagesMapper: PackagesMapper,
) {
    /**
     * Keeps list order and size one-to-one. type and eventType are sent as enum constant names, so
     * renaming a constant changes the wire value; a null eventType stays null rather than becoming
     * empty.
     */
    fun toAddItemDtos(items: List<CheckoutItemBO>): List<CheckoutAddItemDTO> =
        items.map { item ->
            CheckoutAddItemDTO(
                id = item.id,
                type = item.type.name,
                selectedConfigId = item.selectedConfigId,
                eventType = item.eventType?.name,
                targetSubscriptionId = item.targetSubscriptionId,
            )
        }

    /**
     * A null DTO gives a null page, but a page is still built when its parts are absent: cart and
     * customer payment info may each be null, and payment types fall back to an empty list.
     */
    fun mapPage(dto: CheckoutPageDTO?): CheckoutPageBO? = dto?.let {
        CheckoutPageBO(
            cart = mapCart(it.cart),
            availablePaymentTypes = mapAvailablePaymentTypes(it.availablePaymentTypes),
            customerPaymentInfo = mapCustomerPaymentInfo(it.customerPaymentInfo),
            ticket = it.ticket,
        )
    }

    /**
     * Never returns null itself: a missing code or description becomes an empty string and an
     * unknown result becomes NONE, so callers should inspect result; checkoutPage is null when the
     * response has no page.
     */
    fun mapResponse(response: CheckoutResponse): CheckoutResponseBO =
        CheckoutResponseBO(
            result = mapCheckoutType(response.result),
            code = response.code.orEmpty(),
            description = response.description.orEmpty(),
            checkoutPage = mapPage(response.page),
        )

    /**
     * Public entry to the same offer mapping used for carts; a null list yields an empty list and
     * offers lacking a required field are left out.
     */
    fun convertOffers(list: List<CheckoutOfferDTO>?): List<CheckoutOfferBO> = mapOffers(list)

    private fun mapCart(dto: CheckoutPageCartDTO?): CheckoutPageCartBO? = dto?.let {
        // The return null inside let exits mapCart, so a cart without userId, amount or currency
        // is null as a whole, while packages and offers are filtered one by one.
        CheckoutPageCartBO(
            userId = it.userId ?: return null,
            amount = it.amount ?: return null,
            currency = it.currency ?: return null,
            packages = mapPackages(it.packages),
            offers = mapOffers(it.offers),
        )
    }

    /**
     * id, periodType, periodFrequency, label, appleId and price are required. type, configOfferId,
     * offerId and offerTexts are not in the DTO, so they are left null or empty.
     */
    private fun mapConfig(dto: ConfigDTO): ConfigBO? {
        // Unlike mapPackageConfiguration, a missing appleId discards the config here, and so does
        // a price lacking any of its three parts, since mapPrice then returns null.
        return ConfigBO(
        id = dto.id ?: return null,
        periodType = dto.periodType ?: return null,
        periodFrequency = dto.periodFrequency ?: return null,
        label = dto.label ?: return null,
        appleId = dto.appleId ?: return null,
        googleId = dto.googleId,
        amazonId = dto.amazonId,
        price = dto.price?.let { mapPrice(it) } ?: return null,
        type = null,
        configOfferId = null,
        offerId = null,
        offerTexts = hashMapOf(),
    )
    }

    /**
     * Same shape as every list helper below: null input gives an empty list, and elements whose
     * single mapper returns null are dropped without error.
     */
    private fun mapConfigs(list: List<ConfigDTO>?): List<ConfigBO> =
        list?.mapNotNull { mapConfig(it) } ?: emptyList()

    /**
     * Matches on valueString, not the constant name. Null and any unmatched string, including a
     * different letter case, map to TYPE_UNLINKED, so the event type never rejects an offer.
     */
    private fun mapOfferEventType(value: String?): OfferEventTypeBO {
        if (value == null) return OfferEventTypeBO.TYPE_UNLINKED
        return OfferEventTypeBO.values().firstOrNull { it.valueString == value }
            ?: OfferEventTypeBO.TYPE_UNLINKED
    }

    private fun mapField(dto: FieldDTO): FieldBO? {
        return FieldBO(
        value = dto.value ?: return null,
        key = dto.key ?: return null,
    )
    }

    private fun mapFields(list: List<FieldDTO>?): List<FieldBO> =
        list?.mapNotNull { mapField(it) } ?: emptyList()

    /**
     * A missing nested offer, one that mapOffer rejects, or a missing untilDate makes this null;
     * the enclosing offer is still mapped.
     */
    private fun mapIncompatibleOffer(dto: IncompatibleOfferDTO?): IncompatibleOfferBO? = dto?.let {
        IncompatibleOfferBO(
            offer = mapOffer(it.offer ?: return null) ?: return null,
            untilDate = it.untilDate ?: return null,
        )
    }

    /**
     * Only id, name, title and a recognised type can reject the offer; everything else is optional
     * or defaulted, strings to empty and packageIds to a new empty list.
     */
    private fun mapOffer(dto: CheckoutOfferDTO): CheckoutOfferBO? {
        val id = dto.id ?: return null
        val name = dto.name ?: return null
        val title = dto.title ?: return null
        val premium = dto.premium
        val trial = dto.trial
        // The type string must equal a CheckoutTypeEnum constant name exactly; unlike the event
        // type there is no fallback, so an unknown type drops the whole offer.
        val type = CheckoutTypeEnum.values().firstOrNull { it.name == dto.type } ?: return null
        return CheckoutOfferBO(
            id = id,
            name = name,
            title = title,
            premium = premium,
            trial = trial,
            type = type,
            eventType = mapOfferEventType(dto.eventType),
            targetSubscriptionId = dto.targetSubscriptionId.orEmpty(),
            configs = mapOfferConfigs(dto.configs),
            originalPrice = mapPrice(dto.originalPrice),
            incompatibleOffer = mapIncompatibleOffer(dto.incompatibleOffer),
            fields = mapFields(dto.fields),
            packageFields = mapFields(dto.packageFields),
            image = imageMapper.mapImage(dto.image),
            couponCode = dto.couponCode.orEmpty(),
            packageIds = dto.packageIds ?: ArrayList(),
            termsAndConditions = dto.termsAndConditions ?: "",
            description = dto.description ?: "",
            promoPeriodQuantity = dto.promoPeriodQuantity,
            promoPeriodType = dto.promoPeriodType,
            paymentType = dto.paymentType.orEmpty(),
            infoUrl = dto.infoUrl.orEmpty(),
            applyType = dto.applyType.orEmpty(),
            freeValidity = dto.freeValidity,
            imageId = dto.imageId.orEmpty(),
            targetSubscriptionUntilDate = dto.targetSubscriptionUntilDate,
            pendingEvent = mapPendingEvent(dto.pendingEvent),
        )
    }

    /**
     * The numeric id is kept in string form; both package configurations become null when absent
     * or incomplete, but a missing or incomplete price rejects the config.
     */
    private fun mapOfferConfig(dto: OfferConfigDTO): OfferConfigBO? {
        return OfferConfigBO(
        id = dto.id?.toString() ?: return null,
        packageConfiguration = dto.packageConfiguration?.let { mapPackageConfiguration(it) },
        packageConfigurationOrigin = dto.packageConfigurationOrigin?.let { mapPackageConfiguration(it) },
        price = dto.price?.let { mapPrice(it) } ?: return null,
    )
    }

    private fun mapOfferConfigs(list: List<OfferConfigDTO>?): List<OfferConfigBO> =
        list?.mapNotNull { mapOfferConfig(it) } ?: emptyList()

    private fun mapOffers(list: List<CheckoutOfferDTO>?): List<CheckoutOfferBO> =
        list?.mapNotNull { mapOffer(it) } ?: emptyList()

    /**
     * Fields go to packagesMapper.internalTypeOf, with an empty list when the DTO has none;
     * configs failing mapConfig are dropped from the package rather than rejecting it.
     */
    private fun mapPackage(dto: CheckoutPackageDTO): CheckoutPackageBO? {
        return CheckoutPackageBO(
        id = dto.id ?: return null,
        name = dto.name ?: return null,
        title = dto.title ?: return null,
        premium = dto.premium,
        type = CheckoutTypeEnum.values().firstOrNull { it.name == dto.type } ?: return null,
        configs = mapConfigs(dto.configs),
        targetSubscriptionUntilDate = dto.targetSubscriptionUntilDate,
        internalTypeBO = packagesMapper.internalTypeOf(dto.fields.orEmpty()),
    )
    }

    /**
     * Same required set as mapConfig except appleId, which falls back to an empty string.
     */
    private fun mapPackageConfiguration(dto: PackageConfigurationDTO): PackageConfigurationBO? {
        return PackageConfigurationBO(
        id = dto.id?.toString() ?: return null,
        periodType = dto.periodType ?: return null,
        periodFrequency = dto.periodFrequency ?: return null,
        label = dto.label ?: return null,
        appleId = dto.appleId.orEmpty(),
        googleId = dto.googleId,
        amazonId = dto.amazonId,
        price = dto.price?.let { mapPrice(it) } ?: return null,
    )
    }

    private fun mapPackages(list: List<CheckoutPackageDTO>?): List<CheckoutPackageBO> =
        list?.mapNotNull { mapPackage(it) } ?: emptyList()

    /**
     * Type and provider must match enum constant names, and both cardMask and paypalEmail must be
     * present; if any one fails, the page carries no customer payment info.
     */
    private fun mapCustomerPaymentInfo(dto: CheckoutPageCustomerPaymentInfoDTO?): CheckoutPageCustomerPaymentInfoBO? = dto?.let {
        CheckoutPageCustomerPaymentInfoBO(
            type = CheckoutTypeEnum.values().firstOrNull { type -> type.name == it.type } ?: return null,
            provider = PaymentProviderEnum.values().firstOrNull { provider -> provider.name == it.provider } ?: return null,
            cardMask = it.cardMask ?: return null,
            paypalEmail = it.paypalEmail ?: return null,
            legacy = it.legacy,
        )
    }

    /**
     * Kept only when both type and provider names match a constant; the others are silently
     * dropped from the list.
     */
    private fun mapAvailablePaymentType(dto: CheckoutPageAvailablePaymentTypesDTO): CheckoutPageAvailablePaymentTypesBO? {
        return CheckoutPageAvailablePaymentTypesBO(
        type = CheckoutTypeEnum.values().firstOrNull { it.name == dto.type } ?: return null,
        provider = PaymentProviderEnum.values().firstOrNull { it.name == dto.provider } ?: return null,
    )
    }

    private fun mapAvailablePaymentTypes(list: List<CheckoutPageAvailablePaymentTypesDTO>?): List<CheckoutPageAvailablePaymentTypesBO> =
        list?.mapNotNull { mapAvailablePaymentType(it) } ?: emptyList()

    /**
     * Copies every property unchanged with no required fields, so the result is null only when the
     * DTO is.
     */
    private fun mapPendingEvent(dto: PendingEventDTO?): PendingEventBO? = dto?.let {
        PendingEventBO(
            createdDate = it.createdDate,
            lastModifiedDate = it.lastModifiedDate,
            id = it.id,
            userId = it.userId,
            eventType = it.eventType,
            sourcePackageId = it.sourcePackageId,
            targetPackageId = it.targetPackageId,
            targetPackageConfigurationId = it.targetPackageConfigurationId,
            country = it.country,
            executionDate = it.executionDate,
            executed = it.executed,
            valid = it.valid,
            provider = it.provider,
        )
    }

    /**
     * All three parts are required. For example, a price with amount and currency but no
     * decimalPlaces maps to null, which drops any config needing it and leaves originalPrice null.
     */
    private fun mapPrice(dto: PriceDTO?): PriceBO? = dto?.let {
        PriceBO(
            amount = it.amount ?: return null,
            currency = it.currency ?: return null,
            decimalPlaces = it.decimalPlaces ?: return null,
        )
    }

    /**
     * Matching is exact and case-sensitive: "ok", an empty string or null all give NONE.
     */
    private fun mapCheckoutType(value: String?): CheckoutTypeBO = when (value) {
        "OK" -> CheckoutTypeBO.OK
        "WARN" -> CheckoutTypeBO.WARN
        "ERROR" -> CheckoutTypeBO.ERROR
        "CONTINUE" -> CheckoutTypeBO.CONTINUE
        else -> CheckoutTypeBO.NONE
    }
}
