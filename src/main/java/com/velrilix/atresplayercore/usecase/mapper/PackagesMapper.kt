/*
 * Converts network DTOs for packages, offers and subscriptions into business objects. Any package,
 * offer, config, field or price that lacks a required value is dropped, and optional strings get
 * empty defaults. Package features are read from key/value field lists and turned into numbers
 * through FeatureDefaultValue, with a fixed default when a key is missing or unreadable.
 * toPackagesAndOffers splits a mixed list into packages and offers, maps both, and then
 * splitOffers stamps each package config with its matching offer's id, type and texts.
 * toProductPackageMap and combine then turn that result into product packages and pair them with
 * the user's subscriptions.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.AttributesDTO
import com.velrilix.atresplayercore.data.entity.AvaliablePackageDTO
import com.velrilix.atresplayercore.data.entity.ConfigDTO
import com.velrilix.atresplayercore.data.entity.FieldDTO
import com.velrilix.atresplayercore.data.entity.OfferConfigDTO
import com.velrilix.atresplayercore.data.entity.OfferDTO
import com.velrilix.atresplayercore.data.entity.PackageConfigurationDTO
import com.velrilix.atresplayercore.data.entity.PackageDTO
import com.velrilix.atresplayercore.data.entity.PackageSubscriptionDTO
import com.velrilix.atresplayercore.data.entity.PackageSubscriptionResponseDTO
import com.velrilix.atresplayercore.data.entity.PendingEventDTO
import com.velrilix.atresplayercore.data.entity.PriceDTO
import com.velrilix.atresplayercore.data.entity.PurchaseSubscriptionDTO
import com.velrilix.atresplayercore.data.entity.PurchasesPackageDTO
import com.velrilix.atresplayercore.usecase.entity.AttributesBO
import com.velrilix.atresplayercore.usecase.entity.ConfigBO
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.entity.FieldBO
import com.velrilix.atresplayercore.usecase.entity.OfferBO
import com.velrilix.atresplayercore.usecase.entity.OfferConfigBO
import com.velrilix.atresplayercore.usecase.entity.PackageBO
import com.velrilix.atresplayercore.usecase.entity.PackageConfigurationBO
import com.velrilix.atresplayercore.usecase.entity.PackageInternalDevName
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionResponseBO
import com.velrilix.atresplayercore.usecase.entity.PackagesAndSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PendingEventBO
import com.velrilix.atresplayercore.usecase.entity.PriceBO
import com.velrilix.atresplayercore.usecase.entity.ProductPackageBO
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO

/**
 * Holds no fields, so one instance can serve any number of calls; the only mutation it performs is
 * on the PackageBO and ConfigBO objects handed to splitOffers.
 */
@Suppress("TooManyFunctions")
class PackagesMapper {

    companion object {
        /**
         * Key prefixes looked up in an offer's fields, each followed directly by the offer config
         * id, e.g. "promoButtonLabel" plus "12".
         */
        private const val PROMO_BUTTON_TEXT = "promoButtonLabel"
        private const val CONDITIONS_TEXT = "conditionsModalText"

        /**
         * Keys of the map that offerTexts returns and splitOffers stores on each ConfigBO.
         */
        private const val OFFER_TEXT_PROMO = "OFFER_TEXT_PROMO"
        private const val OFFER_TEXT_CONDITIONS = "OFFER_TEXT_CONDITIONS"
    }

    /**
     * Each `?: return null` leaves the whole function, so an offer without an id, name, title,
     * type, paymentType or packageIds yields null instead of a partial OfferBO.
     */
    private fun toOffer(offer: OfferDTO): OfferBO? {
        return OfferBO(
            id = offer.id ?: return null,
            name = offer.name ?: return null,
            title = offer.title ?: return null,
            premium = offer.premium,
            type = offer.type ?: return null,
            trial = offer.trial,
            configs = toOfferConfigs(offer.configs?.filterNotNull()),
            productsIds = offer.productsIds?.filterNotNull() ?: emptyList(),
            excludeCountries = offer.excludeCountries,
            fields = toFields(offer.fields),
            paymentType = offer.paymentType ?: return null,
            packageIds = offer.packageIds ?: return null
        )
    }

    /**
     * Keeps the input order and skips offers for which toOffer returned null, so the result can be
     * shorter than the input.
     */
    private fun toOffers(packages: List<OfferDTO>): ArrayList<OfferBO> {
        val offersBO: ArrayList<OfferBO> = ArrayList()
        packages.forEach { pck ->
            toOffer(pck)?.let { offersBO.add(it) }
        }
        return offersBO
    }

    /**
     * The DTO id is turned into a string so it can be compared with package configuration ids in
     * splitOffers. The origin configuration may be null, but a missing target configuration or
     * price drops the config.
     */
    private fun toOfferConfig(configuration: OfferConfigDTO): OfferConfigBO? {
        return OfferConfigBO(
            id = configuration.id?.toString() ?: return null,
            packageConfiguration = toPackageConfiguration(configuration.packageConfiguration)
                ?: return null,
            packageConfigurationOrigin = toPackageConfiguration(
                configuration.packageConfigurationOrigin
            ),
            price = toPrice(configuration.price) ?: return null
        )
    }

    private fun toOfferConfigs(configs: List<OfferConfigDTO>?): ArrayList<OfferConfigBO> {
        val configsBo: ArrayList<OfferConfigBO> = ArrayList()
        // A null list yields an empty list; configs that fail toOfferConfig are skipped.
        configs?.forEach { config -> toOfferConfig(config)?.let { configsBo.add(it) } }
        return configsBo
    }

    private fun toPackageConfiguration(
        configuration: PackageConfigurationDTO?
    ): PackageConfigurationBO? =
        configuration?.let {
            // The `return null` calls sit inside an inline let, so they return from
            // toPackageConfiguration itself. A configuration without an id, period, label or valid
            // price becomes null.
            PackageConfigurationBO(
                id = it.id?.toString() ?: return null,
                periodType = it.periodType ?: return null,
                periodFrequency = it.periodFrequency ?: return null,
                label = it.label ?: return null,
                appleId = it.appleId,
                googleId = it.googleId,
                amazonId = it.amazonId,
                price = it.price?.let { price -> toPrice(price) } ?: return null
            )
        }

    /**
     * Like toOfferConfigs, a null list gives an empty result and configs missing required values
     * are left out.
     */
    private fun toConfigs(packs: List<ConfigDTO>?): ArrayList<ConfigBO> {
        val configsBO: ArrayList<ConfigBO> = arrayListOf()
        packs?.forEach {
            val config = toConfig(it)
            if (config != null) configsBO.add(config)
        }
        return configsBO
    }

    private fun toConfig(config: ConfigDTO): ConfigBO? {
        // type, configOfferId, offerId and offerTexts start empty here; splitOffers fills them in
        // once the package has been matched against offers.
        return ConfigBO(
            id = config.id ?: return null,
            periodType = config.periodType ?: return null,
            periodFrequency = config.periodFrequency ?: return null,
            label = config.label ?: return null,
            appleId = config.appleId,
            googleId = config.googleId,
            amazonId = config.amazonId,
            price = toPrice(config.price) ?: return null,
            type = null, configOfferId = null, offerId = null,
            offerTexts = hashMapOf()
        )
    }

    /**
     * Arguments are positional, value first and key second; a field missing either one is dropped.
     */
    private fun toField(field: FieldDTO): FieldBO? {
        return FieldBO(
            field.value ?: return null,
            field.key ?: return null
        )
    }

    private fun toFields(list: List<FieldDTO>?): ArrayList<FieldBO> {
        val fieldsBO: ArrayList<FieldBO> = arrayListOf()

        list?.forEach {
            val field = toField(it)
            if (field != null) fieldsBO.add(field)
        }
        return fieldsBO
    }

    /**
     * Yields null when the price itself or any of its amount, currency or decimal places is
     * missing.
     */
    private fun toPrice(price: PriceDTO?): PriceBO? {
        return price?.let {
            PriceBO(
                amount = it.amount ?: return null,
                currency = it.currency ?: return null,
                decimalPlaces = it.decimalPlaces ?: return null
            )
        }
    }

    /**
     * Each entry's name is also the field key searched in a features list, and default is the
     * value used when that key is absent or cannot be read.
     */
    private enum class FeatureDefaultValue(val default: Int) {
        MAX_QUALITY(720),
        MAX_PROFILES(1),
        ALLOWS_DOWNLOAD(0),
        COOKIES_PACKAGE(0)
    }

    /**
     * Always 1, the MAX_PROFILES default.
     */
    fun defaultMaxProfiles(): Int = FeatureDefaultValue.MAX_PROFILES.default

    /**
     * Maps the quality labels accepted in a MAX_QUALITY feature to the pixel number stored on a
     * package.
     */
    private enum class QualityValues(val value: String, val pixel: Int) {
        QUALITY_SD("SD", 480),
        QUALITY_HD("HD", 720),
        QUALITY_FHD("FHD", 1080),
        QUALITY_4K("4K", 4800)
    }

    /**
     * Returns the value of the first field whose key matches, or null when the list is null or has
     * no such key.
     */
    private fun findFieldValue(fields: List<FieldDTO>?, key: String): String? =
        fields?.let { list -> list.find { it.key == key }?.value }

    /**
     * For example, a feature "MAX_PROFILES" with value "3" gives 3, while a missing feature gives
     * the default 1.
     */
    private fun featureValue(fields: List<FieldDTO>?, default: FeatureDefaultValue): Int =
        convertFeature(findFieldValue(fields, default.name), default)

    /**
     * The when is exhaustive over the enum, and its possibly null result falls back to the entry's
     * default. For example, MAX_QUALITY "HD" gives 720 while "UHD" gives null and then 720;
     * MAX_PROFILES "three" gives null and then 1.
     */
    private fun convertFeature(value: String?, default: FeatureDefaultValue): Int =
        when (default) {
            FeatureDefaultValue.MAX_QUALITY -> (qualityPixel(value))
            FeatureDefaultValue.MAX_PROFILES -> (value?.toIntOrNull())
            FeatureDefaultValue.COOKIES_PACKAGE, FeatureDefaultValue.ALLOWS_DOWNLOAD ->
                (boolToInt(value))
        } ?: default.default

    /**
     * Only a value equal to "true", ignoring case, gives 1. null or any other text gives 0, so the
     * boolean features never reach the default branch.
     */
    private fun boolToInt(value: String?): Int = if (value.toBoolean()) 1 else 0

    /**
     * Matching is exact and case-sensitive: "FHD" gives 1080, "fhd" gives null.
     */
    private fun qualityPixel(value: String?): Int? =
        when (value) {
            QualityValues.QUALITY_SD.value -> QualityValues.QUALITY_SD.pixel
            QualityValues.QUALITY_HD.value -> QualityValues.QUALITY_HD.pixel
            QualityValues.QUALITY_FHD.value -> QualityValues.QUALITY_FHD.pixel
            QualityValues.QUALITY_4K.value -> QualityValues.QUALITY_4K.pixel
            else -> null
        }

    /**
     * A null event stays null; otherwise every property is copied across unchanged.
     */
    private fun toPendingEvent(pendingEvent: PendingEventDTO?): PendingEventBO? =
        pendingEvent?.let {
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
                provider = it.provider
            )
        }

    /**
     * Compares ids exactly and keeps every match, so the result can hold more than one package.
     */
    fun filterByPackageId(
        list: List<ProductPackageBO>,
        packageId: String
    ): List<ProductPackageBO> {
        return list.filter { pack -> pack.id == packageId }
    }

    /**
     * Reads the first field keyed "internalDevName" and compares its value with each known type's
     * internalDevName. A missing field or an unknown name gives OTHER.
     */
    fun internalTypeOf(fields: List<FieldDTO>): PackageInternalTypeBO {
        val devName = fields.find {
            it.key == "internalDevName"
        }?.value
        return when (devName) {
            PackageInternalTypeBO.PREMIUM.internalDevName ->
                PackageInternalTypeBO.PREMIUM

            PackageInternalTypeBO.PREMIUM_PLUS_NATIONAL.internalDevName ->
                PackageInternalTypeBO.PREMIUM_PLUS_NATIONAL

            PackageInternalTypeBO.NOVELS_NOVA.internalDevName ->
                PackageInternalTypeBO.NOVELS_NOVA

            PackageInternalTypeBO.PREMIUM_INTERNATIONAL.internalDevName ->
                PackageInternalTypeBO.PREMIUM_INTERNATIONAL

            PackageInternalTypeBO.PREMIUM_DISNEY.internalDevName ->
                PackageInternalTypeBO.PREMIUM_DISNEY

            PackageInternalTypeBO.PREMIUM_NACIONAL_NA.internalDevName ->
                PackageInternalTypeBO.PREMIUM_NACIONAL_NA

            else -> PackageInternalTypeBO.OTHER
        }
    }

    /**
     * Reads the package's plain fields, not its features.
     */
    private fun internalType(pack: PackageDTO): PackageInternalTypeBO =
        internalTypeOf(pack.fields)

    /**
     * Drives isDisneyPackage on both PackageBO and ProductPackageBO.
     */
    private fun isDisneyFields(fields: List<FieldDTO>): Boolean {
        val internalType = internalTypeOf(fields)
        return internalType == PackageInternalTypeBO.PREMIUM_DISNEY
    }

    private fun toAttributes(
        attributes: AttributesDTO?
    ): AttributesBO = AttributesBO(attributes?.thirdParty)

    /**
     * Classes every id in the package's group by position relative to the package's own id. For
     * the group ["a","b","c"] and id "b", index is 1, so "a" is DOWNGRADE, "b" CROSSGRADE and "c"
     * UPGRADE. If the id is not in the group, index is -1 and every entry is UPGRADE; a repeated
     * id keeps the class of its last position.
     */
    private fun toCrossgradeMap(pack: PackageDTO): Map<String, CrossgradeType> {
        val map: HashMap<String, CrossgradeType> = HashMap()
        pack.packagesIdsGroup?.let { list ->
            val index = list.indexOf(pack.id)
            for ((itemIndex, itemValue) in list.withIndex()) {
                map[itemValue] = when {
                    itemIndex < index -> CrossgradeType.DOWNGRADE
                    itemIndex > index -> CrossgradeType.UPGRADE
                    else -> CrossgradeType.CROSSGRADE
                }
            }
        } ?: run { pack.id?.let { map.put(it, CrossgradeType.CROSSGRADE) } }
        return map
    }

    /**
     * A package missing its id, name, title or type is dropped, while a missing country becomes
     * "". Feature values come from pack.features, whereas fields and the internal type come from
     * pack.fields.
     */
    private fun toPackage(pack: PackageDTO): PackageBO? {
        return PackageBO(
            id = pack.id ?: return null,
            name = pack.name ?: return null,
            title = pack.title ?: return null,
            country = pack.country ?: "",
            premium = pack.premium,
            type = pack.type ?: return null,
            configs = toConfigs(pack.configs),
            productsIds = pack.productsIds ?: emptyList(),
            excludeCountries = pack.excludeCountries,
            infoUrl = pack.infoUrl,
            imageUrl = pack.imageUrl,
            area = pack.area,
            fields = toFields(pack.fields),
            maxProfiles = featureValue(pack.features, FeatureDefaultValue.MAX_PROFILES),
            maxQuality = featureValue(pack.features, FeatureDefaultValue.MAX_QUALITY),
            allowsDownload = featureValue(pack.features, FeatureDefaultValue.ALLOWS_DOWNLOAD) == 1,
            crossGradeMap = toCrossgradeMap(pack),
            internalDevName = internalType(pack),
            cookiesPackage = featureValue(
                pack.features,
                FeatureDefaultValue.COOKIES_PACKAGE
            ) == 1,
            isDisneyPackage = isDisneyFields(pack.fields),
            externalService = pack.externalService
        )
    }

    /**
     * Keeps input order and leaves out every package that toPackage rejected.
     */
    fun toPackageBOs(list: List<PackageDTO>): List<PackageBO> {
        val packageBOs: ArrayList<PackageBO> = arrayListOf()
        list.forEach { pck ->
            toPackage(pck)?.let { packageBOs.add(it) }
        }
        return packageBOs
    }

    /**
     * Pairs each product with no subscription, keeping order and size.
     */
    fun toPackagesAndSubscriptions(
        packages: List<ProductPackageBO>
    ): List<PackagesAndSubscriptionBO> {
        return packages.map { PackagesAndSubscriptionBO(it, null) }
    }

    /**
     * Unlike the package mappers, a missing id or reconciliation field becomes "" rather than
     * dropping the subscription package.
     */
    private fun toPackageSubscription(pck: PackageSubscriptionDTO?): PackageSubscriptionBO? {
        return pck?.let {
            PackageSubscriptionBO(
                id = it.id ?: "",
                premium = it.premium,
                fields = toFields(it.fields),
                excludeCountries = it.excludeCountries,
                reconciliationField = it.reconciliationField ?: "",
                externalService = it.externalService
            )
        }
    }

    /**
     * Looks for the config whose id equals selectedConfigId, checking both for null so two missing
     * ids never count as a match. It returns (0, "") when nothing matches or configs is null, and
     * a missing frequency or type in the matched config falls back the same way.
     */
    private fun periodOf(pack: PurchasesPackageDTO): Pair<Int, String> {
        pack.configs?.forEach { config ->
            if (pack.selectedConfigId != null && config.id != null &&
                pack.selectedConfigId == config.id
            ) {
                return Pair(config.periodFrequency?.toInt() ?: 0, config.periodType ?: "")
            }
        }
        return Pair(0, "")
    }

    /**
     * The BO's id is the package id, and its name and title the package name; the user is the key
     * the purchases are stored under.
     */
    private fun toPurchasesPackage(user: String, pack: PurchasesPackageDTO):
        PurchasesPackageBO {
        // Period values come only from the selected config; the feature values are read the same
        // way as for catalogue packages.
        val (periodFrequency, periodType) = periodOf(pack)
        return PurchasesPackageBO(
            id = pack.id,
            name = pack.name,
            premium = pack.premium,
            title = pack.name,
            periodFrequency = periodFrequency,
            periodType = periodType,
            maxProfiles = featureValue(pack.features, FeatureDefaultValue.MAX_PROFILES),
            maxQuality = featureValue(pack.features, FeatureDefaultValue.MAX_QUALITY),
            allowsDownload = featureValue(pack.features, FeatureDefaultValue.ALLOWS_DOWNLOAD) == 1,
            cookiesPackage = featureValue(
                pack.features,
                FeatureDefaultValue.COOKIES_PACKAGE
            ) == 1,
            internalDevName = PackageInternalDevName.getInternalDevNameFromFields(
                toFields(pack.fields)
            )
        )
    }

    /**
     * Unlike toPackage, this never drops a package: every missing string becomes "" and an absent
     * products list becomes empty, so the result has one entry per input.
     */
    fun productPackageOf(pack: PackageDTO) =
        ProductPackageBO(
            id = pack.id ?: "",
            name = pack.name ?: "",
            title = pack.title ?: "",
            premium = pack.premium,
            type = pack.type ?: "",
            productsIds = pack.productsIds ?: emptyList(),
            excludeCountries = pack.excludeCountries,
            fields = toFields(pack.fields),
            country = pack.country ?: "",
            infoUrl = pack.infoUrl ?: "",
            imageUrl = pack.imageUrl ?: "",
            area = pack.area ?: "",
            configs = toConfigs(pack.configs),
            maxProfiles = featureValue(pack.features, FeatureDefaultValue.MAX_PROFILES),
            maxQuality = featureValue(pack.features, FeatureDefaultValue.MAX_QUALITY),
            allowsDownload = featureValue(pack.features, FeatureDefaultValue.ALLOWS_DOWNLOAD) == 1,
            crossGradeMap = toCrossgradeMap(pack),
            internalDevName = internalType(pack),
            cookiesPackage = featureValue(
                pack.features,
                FeatureDefaultValue.COOKIES_PACKAGE
            ) == 1,
            isDisneyPackage = isDisneyFields(pack.fields),
            externalService = pack.externalService
        )

    /**
     * Produces exactly one ProductPackageBO per DTO, in input order.
     */
    fun productPackagesOf(list: List<PackageDTO>): List<ProductPackageBO> {
        val packagesBO = arrayListOf<ProductPackageBO>()

        list.forEach { pack ->
            packagesBO.add(productPackageOf(pack))
        }
        return packagesBO
    }

    /**
     * Builds the subscription as it will be once its pending event runs. packageId, untilDate,
     * status and country come from the pending event rather than from sub, and the period comes
     * from the package config whose id equals the event's target configuration id. When there is
     * no event or no config matches, these values fall back to "" or 0.
     */
    fun purchaseFor(pack: ProductPackageBO, sub: PurchaseSubscriptionBO): PurchaseSubscriptionBO {
        val configActual: ConfigBO? = pack.configs.find {
            it.id == sub.pendingEventBO?.targetPackageConfigurationId
        }

        return PurchaseSubscriptionBO(
            id = sub.id ?: "",
            userId = sub.userId ?: "",
            packageId = sub.pendingEventBO?.targetPackageId ?: "",
            subscripcionDate = sub.subscripcionDate ?: "",
            amount = sub.amount ?: 0.0,
            currency = sub.currency ?: "",
            sinceDate = sub.sinceDate ?: 0,
            untilDate = sub.pendingEventBO?.executionDate ?: 0,
            status = sub.pendingEventBO?.eventType ?: "",
            premium = pack.premium,
            ticket = sub.ticket ?: "",
            recurrentAgreementId = sub.recurrentAgreementId ?: "",
            country = sub.pendingEventBO?.country ?: "",
            lastStatusModifiedDate = sub.lastStatusModifiedDate ?: 0,
            periodType = configActual?.periodType ?: "",
            periodFrequency = configActual?.periodFrequency?.toString() ?: "",
            firstSubscriptionCountry = sub.firstSubscriptionCountry ?: "",
            paymentCountry = sub.paymentCountry ?: "",
            cancelDate = sub.cancelDate ?: 0,
            renewalPending = sub.renewalPending,
            isApple = sub.isApple,
            title = sub.title ?: "",
            packageBo = PackageSubscriptionBO(
                id = pack.id,
                premium = pack.premium,
                fields = pack.fields,
                excludeCountries = pack.excludeCountries,
                reconciliationField = "",
                externalService = pack.externalService
            ),
            userOfferId = sub.userOfferId,
            attributes = sub.attributes,
            pendingEventBO = sub.pendingEventBO
        )
    }

    /**
     * result is copied as is; a missing code or description becomes "".
     */
    fun toPackageSubscriptionResponse(response: PackageSubscriptionResponseDTO) =
        PackageSubscriptionResponseBO(
            result = response.result,
            code = response.code ?: "",
            description = response.description ?: ""
        )

    /**
     * errorMessage is not kept: PurchaseSubscriptionBO has no field for it.
     */
    fun toPurchaseSubscription(
        sub: PurchaseSubscriptionDTO,
        errorMessage: String?
    ) = PurchaseSubscriptionBO(
        id = sub.id ?: "",
        userId = sub.userId ?: "",
        packageId = sub.packageId ?: "",
        subscripcionDate = sub.subscripcionDate ?: "",
        amount = sub.amount ?: 0.0,
        currency = sub.currency ?: "",
        sinceDate = sub.sinceDate ?: 0L,
        untilDate = sub.untilDate ?: 0L,
        status = sub.status ?: "",
        premium = sub.premium,
        ticket = sub.ticket ?: "",
        recurrentAgreementId = sub.recurrentAgreementId ?: "",
        country = sub.country ?: "",
        lastStatusModifiedDate = sub.lastStatusModifiedDate ?: 0L,
        periodType = sub.periodType ?: "",
        periodFrequency = sub.periodFrequency ?: "",
        firstSubscriptionCountry = sub.firstSubscriptionCountry ?: "",
        paymentCountry = sub.paymentCountry ?: "",
        cancelDate = sub.cancelDate ?: 0L,
        renewalPending = sub.renewalPending,
        isApple = sub.isApple,
        title = sub.title ?: "",
        packageBo = toPackageSubscription(sub.packageBo),
        userOfferId = sub.userOfferId,
        attributes = toAttributes(sub.attributes),
        pendingEventBO = toPendingEvent(sub.pendingEvent)
    )

    /**
     * Splits the mixed list by runtime type, so items that are neither PackageDTO nor OfferDTO are
     * ignored. Both lists are then mapped, with invalid entries dropped, and joined per package by
     * splitOffers.
     */
    fun toPackagesAndOffers(packagesList: List<AvaliablePackageDTO>): LinkedHashMap<PackageBO, ArrayList<OfferBO>> {
        val offerDTO: MutableList<OfferDTO> = mutableListOf()
        val packageDTO: MutableList<PackageDTO> = mutableListOf()
        packagesList.forEach {
            when (it) {
                is PackageDTO -> {
                    packageDTO.add(it)
                }
                is OfferDTO -> {
                    offerDTO.add(it)
                }
            }
        }
        return splitOffers(toPackageBOs(packageDTO), toOffers(offerDTO))
    }

    /**
     * For every offer config that targets this package config, scans the offer's fields for keys
     * starting with the promo or conditions prefix followed by that offer config's id. A later
     * match overwrites an earlier one. Because the match is a prefix, a key for id "123" also
     * matches id "12".
     */
    private fun offerTexts(config: ConfigBO, offer: OfferBO): LinkedHashMap<String, String> {
        val offerText = linkedMapOf<String, String>()
        offer.configs.forEach { configOffer ->
            if (config.id == configOffer.packageConfiguration?.id) {
                offer.fields.forEach { field ->
                    if (field.key.startsWith(PROMO_BUTTON_TEXT + configOffer.id)) {
                        offerText[OFFER_TEXT_PROMO] = field.value
                    }
                    if (field.key.startsWith(CONDITIONS_TEXT + configOffer.id)) {
                        offerText[OFFER_TEXT_CONDITIONS] = field.value
                    }
                }
            }
        }

        return offerText
    }

    /**
     * Returns the id of the first offer config that targets this package config, or "" when the
     * offer does not touch it.
     */
    private fun offerConfigId(config: ConfigBO, offer: OfferBO): String {
        offer.configs.forEach { configOffer ->
            if (config.id == configOffer.packageConfiguration?.id) {
                return configOffer.id
            }
        }
        return ""
    }

    /**
     * A config targeted by the offer takes the offer's type; any other config keeps the package's
     * type.
     */
    private fun offerType(config: ConfigBO, offer: OfferBO, pack: PackageBO): String {
        offer.configs.forEach { configOffer ->
            if (config.id == configOffer.packageConfiguration?.id) {
                return offer.type
            }
        }
        return pack.type
    }

    /**
     * Packages without configs are left out of the result. A package with configs but no offers is
     * mapped to an empty list with its configs untouched.
     */
    private fun splitOffers(
        packages: List<PackageBO>,
        offers: List<OfferBO>
    ): LinkedHashMap<PackageBO, ArrayList<OfferBO>> {
        val packagesAndOffers: LinkedHashMap<PackageBO, ArrayList<OfferBO>> = LinkedHashMap()
        val offeredConfigs: MutableSet<ConfigBO> = mutableSetOf()
        // For a package P with configs c1 and c2 and one matching offer O whose config targets c1:
        // c1 gets O's config id, texts and type, while c2 gets "", empty texts and P's type. Both
        // get O's id.
        packages.forEach { pack ->
            if (pack.configs.isNotEmpty()) {
                val offersList = ArrayList<OfferBO>()
                if (offers.isNotEmpty()) {
                    // Each offer listing this package's id is added to the package's list. Every
                    // config is then rewritten with that offer's values, so when several offers
                    // match, the last one's values remain on each config.
                    offers.forEach { offer ->
                        if (offer.packageIds.contains(pack.id)) {
                            offersList.add(offer)

                            pack.configs.forEach { config ->
                                config.configOfferId = offerConfigId(config, offer)
                                config.offerTexts = offerTexts(config, offer)
                                config.type = offerType(config, offer, pack)
                                config.offerId = offer.id
                                offeredConfigs.add(config)
                            }
                        } else {
                            // Offers for other packages still add the configs, so the package
                            // keeps them even when it matches no offer.
                            offeredConfigs.addAll(pack.configs)
                        }
                    }
                    // The set is insertion ordered and keeps one entry per config comparing equal,
                    // so repeated additions across offers collapse. It is cleared before the next
                    // package so configs never move between packages.
                    pack.configs = ArrayList(offeredConfigs)
                    offeredConfigs.clear()
                }
                packagesAndOffers[pack] = offersList
            }
        }
        return packagesAndOffers
    }

    /**
     * Copies the keys in the map's insertion order.
     */
    fun packageKeys(map: LinkedHashMap<ProductPackageBO, *>) = ArrayList(map.keys)

    /**
     * Copies every value, turning a null infoUrl, imageUrl or area into "". The configs list is
     * shared with the PackageBO, not copied.
     */
    private fun toProductPackage(pack: PackageBO) =
        ProductPackageBO(
            id = pack.id,
            name = pack.name,
            title = pack.title,
            premium = pack.premium,
            type = pack.type,
            productsIds = pack.productsIds,
            excludeCountries = pack.excludeCountries,
            fields = pack.fields,
            country = pack.country,
            infoUrl = pack.infoUrl ?: "",
            imageUrl = pack.imageUrl ?: "",
            area = pack.area ?: "",
            configs = pack.configs,
            maxProfiles = pack.maxProfiles,
            maxQuality = pack.maxQuality,
            allowsDownload = pack.allowsDownload,
            crossGradeMap = pack.crossGradeMap,
            internalDevName = pack.internalDevName,
            cookiesPackage = pack.cookiesPackage,
            isDisneyPackage = pack.isDisneyPackage,
            externalService = pack.externalService
        )

    /**
     * Keeps the map's order, and each product is mapped to the same offer list object as its
     * package.
     */
    fun toProductPackageMap(map: LinkedHashMap<PackageBO, ArrayList<OfferBO>>): LinkedHashMap<ProductPackageBO, List<OfferBO>> {
        val productMap = LinkedHashMap<ProductPackageBO, List<OfferBO>>()

        map.entries.forEach { (packBO, offersList) ->
            productMap[toProductPackage(packBO)] = offersList
        }

        return productMap
    }

    /**
     * Keeps premium packages and any package whose first SHOW_ON_PREMIUM_BTN field is exactly
     * "true".
     */
    fun filterPremiumButton(list: List<ProductPackageBO>): List<ProductPackageBO> =
        list.filter { product ->
            product.premium ||
                product.fields.find { it.key == "SHOW_ON_PREMIUM_BTN" }?.value == "true"
        }

    /**
     * Returns the matched pairs in subscription order, then the unmatched packages, then the
     * unmatched products, all with a null subscription. Subscriptions matching neither list are
     * not returned. For subscriptions to A and X, packages [A, B] and products [X, Y], the result
     * is (A, sA), (X, sX), (B, null), (Y, null).
     */
    fun combine(
        prod: List<ProductPackageBO>,
        subscriptions: List<PurchaseSubscriptionBO>,
        packagesList: List<ProductPackageBO>
    ): List<PackagesAndSubscriptionBO> {
        val combined = ArrayList<PackagesAndSubscriptionBO>()
        // Copies are used so matched entries can be removed without touching the caller's lists;
        // each package or product is paired with at most one subscription.
        val remainingSubscriptions = ArrayList(subscriptions)
        val remainingPackages = ArrayList(packagesList)
        val remainingProducts = ArrayList(prod)
        if (remainingSubscriptions.isNotEmpty()) {
            val subscriptionIterator = remainingSubscriptions.iterator()
            while (subscriptionIterator.hasNext()) {
                val sub = subscriptionIterator.next()
                var found = false
                // Pair each subscription with its package; fall back to the products when none matches
                val packageIterator = remainingPackages.iterator()
                while (packageIterator.hasNext()) {
                    val pack = packageIterator.next()
                    // Ids must match exactly, including case, since ignoreCase is false.
                    if (sub.packageId.equals(pack.id, false)) {
                        combined.add(PackagesAndSubscriptionBO(pack, sub))
                        subscriptionIterator.remove()
                        packageIterator.remove()
                        found = true
                        break
                    }
                }
                // The product list is searched only when no package in packagesList matched.
                if (!found) {
                    val productIterator = remainingProducts.iterator()
                    while (productIterator.hasNext()) {
                        val pack = productIterator.next()
                        if (sub.packageId.equals(pack.id, false)) {
                            combined.add(PackagesAndSubscriptionBO(pack, sub))
                            subscriptionIterator.remove()
                            productIterator.remove()
                            found = true
                            break
                        }
                    }
                }
            }
        }
        remainingPackages.forEach { combined.add(PackagesAndSubscriptionBO(it, null)) }
        remainingProducts.forEach { combined.add(PackagesAndSubscriptionBO(it, null)) }
        return combined
    }

    /**
     * Maps every purchased package, in order and without dropping any, passing the same user to
     * each.
     */
    fun toPurchasesPackages(user: String, purchasesPackages: List<PurchasesPackageDTO>): List<PurchasesPackageBO> {
        val packages: MutableList<PurchasesPackageBO> = mutableListOf()
        purchasesPackages.forEach { purchasesPackage ->
            packages.add(toPurchasesPackage(user, purchasesPackage))
        }
        return packages
    }
}
