/*
 * Describes an alert for one user with string dates, a type, a cause and an optional URL;
 * displayedDate starts null and stays mutable.
 */
package com.velrilix.atresplayercore.usecase.entity

data class UserAlertBO(
    val userId: String,
    val startDate: String,
    val endDate: String,
    val type: UserAlertTypeBO,
    val cause: UserAlertCauseBO,
    var displayedDate: String? = null,
    val url: String? = null
) {
    /**
     * True only for a payment method issue caused by expiration; every other pairing of type and
     * cause gives false.
     */
    fun showOnlyOnce() = type == UserAlertTypeBO.PAYMENT_METHOD_ISSUE && cause == UserAlertCauseBO.EXPIRATION
}
