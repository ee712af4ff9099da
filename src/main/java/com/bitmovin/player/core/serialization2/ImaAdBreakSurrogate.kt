/*
 * Declares a private serializable implementation of ImaAdBreak that holds every ad-break property
 * as a constructor value. Because it is private, only code in this file can create it by name.
 * Equality, hashing and text output are written by hand so that the fallback tag array is handled
 * by its contents rather than by reference.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name replaces the Kotlin class name in the serial descriptor.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate")
private class DefaultImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    override val fallbackTags: Array<@Contextual AdTag>,
    override val position: String,
    override val skippableAfter: Double?,
    @Contextual override val tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : ImaAdBreak {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultImaAdBreakSurrogate) return false

        if (replaceContentDuration != other.replaceContentDuration) return false
        if (id != other.id) return false
        // compareTo uses a total order, so NaN equals NaN but 0.0 and -0.0 differ, matching
        // Double.hashCode.
        if (scheduleTime.compareTo(other.scheduleTime) != 0) return false
        // Compares elements pairwise in order, not array references.
        if (!fallbackTags.contentEquals(other.fallbackTags)) return false
        if (position != other.position) return false
        if (skippableAfter != other.skippableAfter) return false
        if (tag != other.tag) return false
        if (currentFallbackIndex != other.currentFallbackIndex) return false
        if (ads != other.ads) return false

        return true
    }

    /**
     * Hashes the same fields as equals, with each null counting as 0.
     */
    override fun hashCode(): Int {
        var result = replaceContentDuration?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + scheduleTime.hashCode()
        // Hashes by content, so arrays that contentEquals treats as equal give equal hashes.
        result = 31 * result + fallbackTags.contentHashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (skippableAfter?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        result = 31 * result + (currentFallbackIndex?.hashCode() ?: 0)
        result = 31 * result + ads.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultImaAdBreakSurrogate(" +
            "replaceContentDuration=$replaceContentDuration, " +
            "id=$id, " +
            "scheduleTime=$scheduleTime, " +
            "fallbackTags=${fallbackTags.contentToString()}, " +
            "position=$position, " +
            "skippableAfter=$skippableAfter, " +
            "tag=$tag, " +
            "currentFallbackIndex=$currentFallbackIndex, " +
            "ads=$ads)"
    }
}
