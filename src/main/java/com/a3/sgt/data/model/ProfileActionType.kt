/*
 * Lists the three actions that apply to a profile, passable through a Parcel.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfileActionType: Parcelable {
    CREATE,
    EDIT,
    DELETE
}
