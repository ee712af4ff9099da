/*
 * Two-value enum, FIRST and SECOND, naming phases in the change-price code.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice.entity

enum class ChangePricePhase {
    FIRST,
    SECOND,
}
