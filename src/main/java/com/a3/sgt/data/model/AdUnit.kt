/*
 * Gson-mapped, parcelable ad unit; the JSON key "adUnit" fills adUnitType, and both ad limits may
 * be null.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdUnit(
        @SerializedName("adUnit")
        val adUnitType: String?,
        @SerializedName("maxAds")
        val maxAds: Int?,
        @SerializedName("maxIndivAdDuration")
        val maxIndivAdDuration: Int?
): Parcelable {

    /**
     * Strings that adUnitType can be matched against, covering preroll and midroll, each as
     * standard or sponsorship.
     */
    companion object {
        const val PREROLL_STANDART = "Preroll Standard"
        const val PREROLL_SPONSORSHIP = "Preroll Sponsorship"
        const val MIDROLL_STANDART = "Midroll Standard"
        const val MIDROLL_SPONSORSHIP = "Midroll Sponsorship"
    }

}
