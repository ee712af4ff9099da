/*
 * Maps each offer event to its string form in valueString, such as TYPE_ACTIVATE to ACTIVATION.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class OfferEventTypeBO(val valueString: String) {
    TYPE_CROSS_GRADE("CROSSGRADE"),
    TYPE_ACTIVATE("ACTIVATION"),
    TYPE_REACTIVATE("REACTIVATION"),
    TYPE_UPGRADE("UPGRADE"),
    TYPE_DOWNGRADE("DOWNGRADE"),
    TYPE_CANCEL_DOWNGRADE("CANCEL_DOWNGRADE"),
    TYPE_UNLINKED("")
}
