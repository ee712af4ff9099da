/*
 * Parcelable Google ad settings read from JSON: an ad unit, a URL and a nullable HashMap of string
 * key-value pairs.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
data class AdvGoogle(
        @SerializedName("adUnit")
        val adUnit: String?,
        @SerializedName("keyValues")
        val keyValues: HashMap<String, String>?,
        @SerializedName("url")
        val url: String?
): Parcelable
