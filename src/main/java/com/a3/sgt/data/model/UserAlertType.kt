/*
 * Enumerates the kinds of alert a user can receive; @Parcelize lets values travel in Android
 * bundles.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserAlertType : Parcelable {
    PAYMENT_METHOD_ISSUE,
    PENDING_ACCOUNT_VALIDATION,
    SIPAY_RETOKEN_ISSUE,
    PENDING_DOWNGRADE,
    PENDING_DISNEY_LINK,
    PENDING_EXTERNAL_SERVICE_LINK
}
