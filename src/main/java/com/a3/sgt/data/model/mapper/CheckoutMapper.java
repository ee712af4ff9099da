/*
 * Turns checkout items into checkout business objects, choosing which id fields to copy based on
 * each item's type. The public map method loops over the input in order and delegates each item to
 * getCorrectIds. getCorrectIds in turn calls getType to translate the item's type into the
 * business enum. The result is a new list of the same length, empty for an empty input.
 */
package com.a3.sgt.data.model.mapper;

import com.a3.sgt.data.model.CheckoutItem;
import com.velrilix.atresplayercore.usecase.entity.CheckoutItemBO;
import com.velrilix.atresplayercore.usecase.entity.CheckoutTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckoutMapper {
    @Inject
    public CheckoutMapper() {}

    /**
     * Offer items take the offer id and the selected offer config id. Every other type takes the
     * plain id and the selected config id. The last two constructor arguments are null in both
     * branches.
     */
    private CheckoutItemBO getCorrectIds(CheckoutItem checkoutItem) {
        switch (checkoutItem.getType()) {
            case OFFER:
                return new CheckoutItemBO(
                        checkoutItem.getOfferId(),
                        getType(checkoutItem.getType()),
                        checkoutItem.getSelectedOfferConfigId(),
                        null,
                        null);
            default:
                return new CheckoutItemBO(
                        checkoutItem.getId(),
                        getType(checkoutItem.getType()),
                        checkoutItem.getSelectedConfigId(),
                        null,
                        null);
        }
    }

    public List<CheckoutItemBO> map(List<CheckoutItem> checkoutItemList) {
        List<CheckoutItemBO> list = new ArrayList<>();
        for (CheckoutItem checkoutItem : checkoutItemList) {
            list.add(getCorrectIds(checkoutItem));
        }
        return list;
    }

    /**
     * PACKAGE, CODE and OFFER map to the enum constant of the same name. Any other item type falls
     * through to NONE. For example, an OFFER item yields CheckoutTypeEnum.OFFER.
     */
    private CheckoutTypeEnum getType(CheckoutItem.CheckoutType type) {
        switch (type) {
            case PACKAGE:
                return CheckoutTypeEnum.PACKAGE;
            case CODE:
                return CheckoutTypeEnum.CODE;
            case OFFER:
                return CheckoutTypeEnum.OFFER;
            default:
                return CheckoutTypeEnum.NONE;
        }
    }
}
