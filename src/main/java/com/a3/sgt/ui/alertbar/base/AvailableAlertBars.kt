package com.a3.sgt.ui.alertbar.base

import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO

/**
 * The alert types a screen lets its alert bar show. Home and the other screens show every bar;
 * the account screen shows the payment and subscription ones.
 */
enum class AvailableAlertBars(val available: List<UserAlertTypeBO>) {
    DEFAULT(
        listOf(
            UserAlertTypeBO.PENDING_DISNEY_LINK,
            UserAlertTypeBO.SIPAY_RETOKEN_ISSUE,
            UserAlertTypeBO.PAYMENT_METHOD_ISSUE,
            UserAlertTypeBO.PENDING_DOWNGRADE
        )
    ),
    MY_ACCOUNT(
        listOf(
            UserAlertTypeBO.SIPAY_RETOKEN_ISSUE,
            UserAlertTypeBO.PAYMENT_METHOD_ISSUE,
            UserAlertTypeBO.PENDING_DOWNGRADE
        )
    )
}
