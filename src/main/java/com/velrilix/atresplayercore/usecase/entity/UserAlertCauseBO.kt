/*
 * Lists the five causes that a UserAlertBO pairs with its type.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class UserAlertCauseBO {
    EXPIRATION, RENEWAL_FAILED, RENEWAL_TOKEN, PENDING_EXTERNAL_SERVICE_LINK, FAMILY_FREE
}
