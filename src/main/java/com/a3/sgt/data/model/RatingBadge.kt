/*
 * Age-rating badge that Gson can fill from JSON keys named like its fields and that Android can
 * pass in a Parcel. Every field is nullable.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingBadge(
        @SerializedName("codConduct")
        @Expose
        val codConduct: String?,
        @SerializedName("age")
        @Expose
        val age: String?,
        @SerializedName("backgroundColor")
        @Expose
        val backgroundColor:  Int?,
        @SerializedName("textColor")
        @Expose
        val textColor: Int?
) : Parcelable
