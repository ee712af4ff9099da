/*
 * Enumerates five checkout type constants, with ordinals in declaration order starting at CARD.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class CheckoutTypeEnum {
    CARD,
    PACKAGE,
    OFFER,
    CODE,
    NONE
}
