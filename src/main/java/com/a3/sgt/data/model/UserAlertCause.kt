/*
 * Reasons for a user alert, as a Parcelable enum so it can be written into a Parcel.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserAlertCause : Parcelable {
    EXPIRATION,
    RENEWAL_FAILED,
    RENEWAL_TOKEN,
    FAMILY_FREE,
    PENDING_EXTERNAL_SERVICE_LINK
}
