/*
 * Carries three optional flags for Conviva device asset playback and is parceled by the Parcelize
 * plugin, which lets ConvivaConfig write it as a nested Parcelable.
 */
package com.devbrackets.android.exomedia.plugins.conviva

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ConvivaDeviceAssetPlay(val primaryFlag: Boolean?, val secondaryFlag: Boolean?, val tertiaryFlag: Boolean?) : Parcelable {
    /**
     * Compares the three flags by value, nulls included, and hashCode below combines the same
     * three fields so that equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConvivaDeviceAssetPlay) return false

        if (primaryFlag != other.primaryFlag) return false
        if (secondaryFlag != other.secondaryFlag) return false
        if (tertiaryFlag != other.tertiaryFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryFlag?.hashCode() ?: 0
        result = 31 * result + (secondaryFlag?.hashCode() ?: 0)
        result = 31 * result + (tertiaryFlag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // For example, the flags true, null, false print as "true | null | false".
        return "$primaryFlag | $secondaryFlag | $tertiaryFlag"
    }

    /**
     * Returns false as soon as any flag is null; whether a flag is true or false does not matter
     * here.
     */
    fun hasAllFlags(): Boolean {
        return primaryFlag != null && secondaryFlag != null && tertiaryFlag != null
    }
}
