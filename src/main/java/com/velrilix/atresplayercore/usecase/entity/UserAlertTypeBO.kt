/*
 * Lists the five alert types; only PAYMENT_METHOD_ISSUE is checked by showOnlyOnce.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class UserAlertTypeBO {
    PAYMENT_METHOD_ISSUE, PENDING_ACCOUNT_VALIDATION, SIPAY_RETOKEN_ISSUE, PENDING_DISNEY_LINK, PENDING_DOWNGRADE
}
