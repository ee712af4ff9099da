/*
 * Parcelable holder for a single nullable widevine string, with the Parcelable code generated by
 * @Parcelize.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Drm(
    val widevine: String?
) : Parcelable
