/*
 * Lists nine offer error kinds: eight concern a code, and one an inactive subscription.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class AvailableOfferErrorType {
    INVALID_CODE_MALFORMED, INVALID_CODE_NOT_FOUND, INVALID_CODE_EXPIRED,
    INVALID_CODE_OFFER_EXPIRED, INVALID_CODE_ALREADY_USED, INVALID_CODE_NOT_APPLICABLE,
    INVALID_CODE_THIRD_PARTY_DEVICE, INVALID_OFFER_SUBSCRIPTION_INACTIVE, INVALID_CODE_NONE
}
