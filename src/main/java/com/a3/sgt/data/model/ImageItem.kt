/*
 * Holds one nullable image path, mapped by Gson and parcelable for Android.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(
    @SerializedName("path")
    @Expose
    val path: String?
) : Parcelable
