/*
 * Converts a checkout page from the use-case layer into view objects. mapPage wraps the mapped
 * cart and the ticket. The cart fans out into packages with their configs, and into offers with
 * their configs, prices, fields, images and incompatible offer. Null lists become empty lists;
 * null nested objects either become null or, for images and incompatible offers, objects whose
 * parts are null. Offers can recurse through mapIncompatibleOffer back into mapOffer, and the
 * class keeps no state beyond constants, so calls need no order.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.AvailableOfferViewTypeVO
import com.a3.sgt.data.model.CheckoutConfigVO
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.data.model.CheckoutPackageVO
import com.a3.sgt.data.model.CheckoutPageCartVO
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.data.model.FieldVO
import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.ImageItem
import com.a3.sgt.data.model.ImagesList
import com.a3.sgt.data.model.IncompatibleOfferVO
import com.a3.sgt.data.model.OfferConfigVO
import com.a3.sgt.data.model.OfferEventTypeVO
import com.a3.sgt.data.model.OfferPeriodTypeVO
import com.a3.sgt.data.model.PackageConfiguration
import com.a3.sgt.data.model.PricePackage
import com.velrilix.atresplayercore.usecase.entity.CheckoutOfferBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPackageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageBO
import com.velrilix.atresplayercore.usecase.entity.CheckoutPageCartBO
import com.velrilix.atresplayercore.usecase.entity.ConfigBO
import com.velrilix.atresplayercore.usecase.entity.FieldBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO
import com.velrilix.atresplayercore.usecase.entity.IncompatibleOfferBO
import com.velrilix.atresplayercore.usecase.entity.OfferConfigBO
import com.velrilix.atresplayercore.usecase.entity.OfferEventTypeBO
import com.velrilix.atresplayercore.usecase.entity.PackageConfigurationBO
import com.velrilix.atresplayercore.usecase.entity.PriceBO

import java.util.HashMap

import javax.inject.Inject

class CheckoutPageVOMapper @Inject constructor() {
    fun mapPage(page: CheckoutPageBO): CheckoutPageVO {
        // The ticket is copied as-is; only the cart is mapped, and it may come back null.
        return CheckoutPageVO(mapCart(page.cart), page.ticket)
    }

    private fun mapCart(cart: CheckoutPageCartBO?): CheckoutPageCartVO? {
        // A missing cart gives a null CheckoutPageCartVO, not an empty one.
        cart ?: return null
        return CheckoutPageCartVO(
            userId = cart.userId,
            amount = cart.amount,
            currency = cart.currency,
            packages = mapPackageList(cart.packages),
            offers = mapOfferList(cart.offers)
        )
    }

    /**
     * targetSubscriptionUntilDate is passed to the VO field named targetSucriptionUntilDate.
     */
    private fun mapPackage(pack: CheckoutPackageBO): CheckoutPackageVO = CheckoutPackageVO(
        id = pack.id,
        name = pack.name,
        title = pack.title,
        premium = pack.premium,
        type = pack.type,
        configs = mapConfigList(pack.configs),
        targetSucriptionUntilDate = pack.targetSubscriptionUntilDate
    )

    private fun mapPriceVO(price: PriceBO?): PricePackage? {
        // A null price gives null. Otherwise amount, currency and decimal places are passed
        // positionally, in that order.
        return price?.run {
            PricePackage(
                price.amount,
                price.currency,
                price.decimalPlaces
            )
        }
    }

    /**
     * The offer fields stay null, and the texts are a fresh empty map.
     */
    private fun mapConfig(offerConf: ConfigBO) = CheckoutConfigVO(
        id = offerConf.id,
        periodType = offerConf.periodType,
        periodFrequency = offerConf.periodFrequency,
        label = offerConf.label,
        appleId = offerConf.appleId,
        googleId = offerConf.googleId,
        amazonId = offerConf.amazonId,
        price = mapPriceVO(offerConf.price),
        type = null,
        configOfferId = null,
        offerId = null,
        offerTexts = HashMap()
    )

    private fun mapConfigList(configuration: List<ConfigBO>?): List<CheckoutConfigVO> {
        // A null list maps to an empty list, and mapPackageList and mapOfferList below follow the
        // same rule, so a mapped cart never holds null lists.
        return configuration?.map { mapConfig(it) } ?: emptyList()
    }

    private fun mapPackageList(packages: List<CheckoutPackageBO>?): List<CheckoutPackageVO> {
        return packages?.map { mapPackage(it) } ?: emptyList()
    }

    private fun mapOfferList(offers: List<CheckoutOfferBO>?): List<CheckoutOfferVO> {
        return offers?.map { mapOffer(it) } ?: emptyList()
    }

    /**
     * viewType is always OFFER_ROW here. imageLogo is derived from packageFields, and
     * incompatibleOffer is never null.
     */
    private fun mapOffer(offerBO: CheckoutOfferBO): CheckoutOfferVO {
        // packageFields is used twice: once mapped into FieldVOs, and once searched by
        // mapPackageFieldLogo for imageLogo.
        return CheckoutOfferVO(
            id = offerBO.id,
            name = offerBO.name,
            title = offerBO.title,
            premium = offerBO.premium,
            trial = offerBO.trial,
            type = offerBO.type,
            eventType = mapEventTypeEnum(offerBO.eventType),
            targetSubscriptionId = offerBO.targetSubscriptionId,
            configs = mapOfferConfigVOList(offerBO.configs),
            originalPrice = mapPriceVO(offerBO.originalPrice),
            incompatibleOffer = mapIncompatibleOffer(offerBO.incompatibleOffer),
            fields = mapFieldListVO(offerBO.fields),
            packageFields = mapFieldListVO(offerBO.packageFields),
            image = mapImageVO(offerBO.image),
            couponCode = offerBO.couponCode,
            packageIds = offerBO.packageIds,
            termsAndConditions = offerBO.termsAndConditions,
            description = offerBO.description,
            promoPeriodQuantity = offerBO.promoPeriodQuantity,
            promoPeriodType = mapPromoPeriodType(offerBO.promoPeriodType),
            paymentType = offerBO.paymentType,
            infoUrl = offerBO.infoUrl,
            applyType = offerBO.applyType,
            freeValidity = offerBO.freeValidity,
            imageId = offerBO.imageId,
            imageLogo = mapPackageFieldLogo(offerBO.packageFields),
            viewType = AvailableOfferViewTypeVO.OFFER_ROW,
            targetSubscriptionUntilDate = offerBO.targetSubscriptionUntilDate
        )
    }

    /**
     * Matching is exact, case included. For example, "MONTHS" gives MONTHS, while "months" or
     * "WEEKS" falls to NONE.
     */
    private fun mapPromoPeriodType(promoPeriodType: String?): OfferPeriodTypeVO {
        promoPeriodType?.let {
            return when (it) {
                DAYS -> OfferPeriodTypeVO.DAYS
                MONTHS -> OfferPeriodTypeVO.MONTHS
                YEARS -> OfferPeriodTypeVO.YEARS
                else -> OfferPeriodTypeVO.NONE
            }
        }
        // Reached only when promoPeriodType is null, because every non-null value returns from
        // inside the let.
        return OfferPeriodTypeVO.NONE
    }

    private fun mapPackageFieldLogo(packageFields: List<FieldBO>?): String {
        // Takes the value of the first field whose key equals PACKAGE_LOGO. A null list, no such
        // field, or a null value all give an empty string, never null.
        return packageFields?.firstOrNull { it.key == PACKAGE_LOGO }?.value ?: ""
    }

    private fun mapOfferConfigVOList(offerConfigList: List<OfferConfigBO>?): List<OfferConfigVO> {
        return offerConfigList?.map { mapOfferConfigVO(it) } ?: emptyList()
    }

    /**
     * The current and origin configurations go through the same mapper, so either one can be null
     * on its own.
     */
    private fun mapOfferConfigVO(offerConfigBO: OfferConfigBO): OfferConfigVO {
        return OfferConfigVO(
            id = offerConfigBO.id,
            packageConfiguration = mapPackageConfigurationVO(offerConfigBO.packageConfiguration),
            packageConfigurationOrigin = mapPackageConfigurationVO(offerConfigBO.packageConfigurationOrigin),
            price = mapPriceVO(offerConfigBO.price)
        )
    }

    private fun mapPackageConfigurationVO(packageConfigurationBO: PackageConfigurationBO?): PackageConfiguration? {
        packageConfigurationBO ?: return null
        // A configuration with a null id is dropped: the elvis return inside the argument list
        // exits with null before the object is built.
        return PackageConfiguration(
            id = packageConfigurationBO.id ?: return null,
            periodType = packageConfigurationBO.periodType,
            periodFrequency = packageConfigurationBO.periodFrequency,
            label = packageConfigurationBO.label,
            appleId = packageConfigurationBO.appleId,
            googlePlayId = packageConfigurationBO.googleId,
            amazonId = packageConfigurationBO.amazonId,
            price = mapPriceVO(packageConfigurationBO.price)
        )
    }

    private fun mapIncompatibleOffer(incompatibleOfferBO: IncompatibleOfferBO?): IncompatibleOfferVO {
        // Always builds an IncompatibleOfferVO, and null input leaves both offer and untilDate
        // null. A nested offer is mapped by mapOffer, so its own incompatible offer is mapped in
        // turn.
        return IncompatibleOfferVO(
            offer = incompatibleOfferBO?.offer?.let { mapOffer(it) },
            untilDate = incompatibleOfferBO?.untilDate
        )
    }

    private fun mapImageVO(imageBO: ImageBO?): Image {
        // Never null: a null image or a null image list still yields an Image wrapping an
        // ImagesList.
        return Image(mapImageList(imageBO?.imagesList))
    }

    private fun mapImageList(imagesListBO: ImagesListBO?): ImagesList {
        // Each ImageItem wraps the matching field, and a null list gives items that all wrap null.
        // verticalCleanAlternate feeds the field named verticalCleanAlternative.
        // ImageMapper.mapImageList does the same mapping as a separate copy, so a change made here
        // is not seen there.
        return ImagesList(
            character = ImageItem(
                imagesListBO?.character
            ),
            horizontal = ImageItem(
                imagesListBO?.horizontal
            ),
            horizontalClean = ImageItem(
                imagesListBO?.horizontalClean
            ),
            horizontalCleanAlternate = ImageItem(
                imagesListBO?.horizontalCleanAlternate
            ),
            horizontalCleanLeftMargin = ImageItem(
                imagesListBO?.horizontalCleanLeftMargin
            ),
            horizontalCleanLeftMarginAlternate = ImageItem(
                imagesListBO?.horizontalCleanLeftMarginAlternate
            ),
            vertical = ImageItem(imagesListBO?.vertical),
            verticalClean = ImageItem(imagesListBO?.verticalClean),
            verticalCleanAlternative = ImageItem(
                imagesListBO?.verticalCleanAlternate
            ),
            horizontalHighlighted = ImageItem(
                imagesListBO?.horizontalHighlighted
            ),
            verticalHighlighted = ImageItem(imagesListBO?.verticalHighlighted),
            square = ImageItem(
                imagesListBO?.square
            )
        )
    }

    /**
     * Map fieldListVO
     *
     * @param fieldList to map
     * @return mapped object from data to vo layer
     */
    private fun mapFieldListVO(fieldList: List<FieldBO>?): List<FieldVO> {
        return fieldList?.map { mapFieldVO(it) } ?: emptyList()
    }

    /**
     * Map fieldVO
     *
     * @param fieldBO to map
     * @return mapped object from data to vo layer
     */
    private fun mapFieldVO(fieldBO: FieldBO): FieldVO {
        return FieldVO(
            value = fieldBO.value,
            key = fieldBO.key
        )
    }

    /**
     * Entry point for mapping offer lists outside a page; null input gives an empty list.
     */
    fun mapOfferVOList(offerList: List<CheckoutOfferBO>?): List<CheckoutOfferVO> {
        return mapOfferList(offerList)
    }

    /**
     * Five event types map to VO values of the same name. Any other OfferEventTypeBO value becomes
     * TYPE_UNLINKED.
     */
    fun mapEventTypeEnum(eventType: OfferEventTypeBO): OfferEventTypeVO {
        return when (eventType) {
            OfferEventTypeBO.TYPE_CROSS_GRADE -> OfferEventTypeVO.TYPE_CROSS_GRADE
            OfferEventTypeBO.TYPE_REACTIVATE -> OfferEventTypeVO.TYPE_REACTIVATE
            OfferEventTypeBO.TYPE_UPGRADE -> OfferEventTypeVO.TYPE_UPGRADE
            OfferEventTypeBO.TYPE_DOWNGRADE -> OfferEventTypeVO.TYPE_DOWNGRADE
            OfferEventTypeBO.TYPE_CANCEL_DOWNGRADE -> OfferEventTypeVO.TYPE_CANCEL_DOWNGRADE
            else -> OfferEventTypeVO.TYPE_UNLINKED
        }
    }

    /**
     * The period names are compared with the incoming strings exactly, case included, and
     * PACKAGE_LOGO is the field key searched for the offer logo.
     */
    companion object {
        private const val YEARS: String = "YEARS"
        private const val MONTHS: String = "MONTHS"
        private const val DAYS: String = "DAYS"
        private const val PACKAGE_LOGO: String = "newPackageLogoMobile"
    }
}
