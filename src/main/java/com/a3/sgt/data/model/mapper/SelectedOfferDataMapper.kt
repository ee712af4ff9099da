/*
 * Combines a checkout page, the new and old packages and their configurations, and the offer event
 * type into one view object. Each part is converted by one of the two injected mappers.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.SelectedOfferDataVO
import com.velrilix.atresplayercore.usecase.entity.SelectedOfferDataBO
import javax.inject.Inject

class SelectedOfferDataMapper @Inject constructor(
    private val checkoutPageVOMapper: CheckoutPageVOMapper,
    private val purchasesMapper: PurchasesMapper
) {

    /**
     * The old and new package and config go through the same purchasesMapper methods, so both
     * sides are converted the same way.
     */
    fun mapSelectedOfferDataVO(selectedOfferData: SelectedOfferDataBO) =
        SelectedOfferDataVO(
            checkoutPageVO = checkoutPageVOMapper.mapPage(selectedOfferData.checkoutPageBO),
            newPackage = purchasesMapper.mapProductPackage(selectedOfferData.newPackage),
            newConfig = purchasesMapper.mapConfigPackage(selectedOfferData.newConfig),
            oldPackage = purchasesMapper.mapProductPackage(selectedOfferData.oldPackage),
            oldConfig = purchasesMapper.mapConfigPackage(selectedOfferData.oldConfig),
            typeOffer = checkoutPageVOMapper.mapEventTypeEnum(selectedOfferData.typeOfferEventTypeBO)
        )
}
