/*
 * Lists the PIN age-rating values in declaration order, ending with NOT_CONFIGURED.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class UserPinAgeRating {
    TP,
    ERI,
    PLUS_7,
    PLUS_12,
    PLUS_16,
    PLUS_18,
    SIN,
    NOT_CONFIGURED
}
