/*
 * Gson mapping target for the attributes of one #EXT-X-DATERANGE playlist tag, keyed by the tag's
 * upper-case attribute names. Gson fills these vals by reflection, so an attribute that is absent
 * leaves its field null, or 0 for the two numbers. Equality, hash and text all cover every one of
 * the five fields, including the private ID and SCTE35-OUT.
 */
package com.devbrackets.android.exomedia.core.internal

import com.google.gson.annotations.SerializedName

class ExtXDateRange {
    @SerializedName("ID")
    private val id: String? = null

    @SerializedName("START-DATE")
    val startDate: String? = null

    @SerializedName("DURATION")
    val duration: Float = 0F

    @SerializedName("PLANNED-DURATION")
    val plannedDuration: Float = 0F

    @SerializedName("SCTE35-OUT")
    private val scte35Out: String? = null

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + plannedDuration.hashCode()
        result = 31 * result + (scte35Out?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtXDateRange) return false
        if (id != other.id) return false
        if (startDate != other.startDate) return false
        // compareTo uses Float's total order rather than IEEE ==, which keeps equals consistent
        // with Float.hashCode: NaN equals NaN, and 0.0 differs from -0.0.
        if (duration.compareTo(other.duration) != 0) return false
        if (plannedDuration.compareTo(other.plannedDuration) != 0) return false
        if (scte35Out != other.scte35Out) return false
        return true
    }

    override fun toString(): String {
        return "ExtXDateRange(id=$id, startDate=$startDate, duration=$duration, plannedDuration=$plannedDuration, scte35Out=$scte35Out)"
    }
}
