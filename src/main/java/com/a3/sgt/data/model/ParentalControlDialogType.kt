/*
 * Three dialog kinds; @Parcelize generates the Parcelable code, so a value can go into a Bundle.
 */
package com.a3.sgt.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ParentalControlDialogType : Parcelable {
    DOWNLOAD,
    PLAYER,
    PROFILE,
}
