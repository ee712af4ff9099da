/*
 * Holds three optional source start-up settings, persistent poster, start offset and the timeline
 * reference that offset is measured from, as a serializable class with a fixed serial name. The
 * timeline reference is written through TimelineReferencePointSerializer rather than by default
 * enum handling. Equality, hashing and toString are written by hand over the same three fields, so
 * instances compare by value like a data class.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Unset (null) options are left out when encoding.
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceOptionsContainer")
internal class SourceOptionsContainer(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var persistentPoster: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var startOffset: Double? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = TimelineReferencePointSerializer::class)
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
) {
    /**
     * Two containers are equal only when all three fields match, where null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceOptionsContainer) return false

        if (persistentPoster != other.persistentPoster) return false
        if (startOffset != other.startOffset) return false
        if (startOffsetTimelineReference != other.startOffsetTimelineReference) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with multiplier 31 and each null contributes 0, so an all-null
        // container hashes to 0, matching equals.
        var result = persistentPoster?.hashCode() ?: 0
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + (startOffsetTimelineReference?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SourceOptionsContainer(" +
            "persistentPoster=$persistentPoster, startOffset=$startOffset, " +
            "startOffsetTimelineReference=$startOffsetTimelineReference" +
            ")"
    }
}
