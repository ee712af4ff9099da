/*
 * Lists the five result states a CheckoutResponseBO can carry.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class CheckoutTypeBO {
    OK,
    WARN,
    ERROR,
    CONTINUE,
    NONE
}
