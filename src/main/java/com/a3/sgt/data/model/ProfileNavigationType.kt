/*
 * Lists two navigation targets, home or back, which can be passed through a Parcel.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfileNavigationType: Parcelable {
    HOME,
    BACK
}
