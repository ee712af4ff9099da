/*
 * Holds one user alert with its type, cause, date strings and optional link; only displayedDate is
 * mutable.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAlertVO(
        val userId: String?,
        val startDate: String?,
        val endDate: String?,
        val type: UserAlertType?,
        val cause: UserAlertCause?,
        var displayedDate: String? = null,
        val url: String? = null
): Parcelable
