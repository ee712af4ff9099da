/*
 * Value object for one guide channel; its five constructor values are private and are read only by
 * equals, hashCode and toString.
 */
package com.velrilix.atresplayercore.usecase.entity.epg

class EPGChannelBO(private val id: String,
                   private val displayName: String,
                   private val channelLogo: String?,
                   private val url: String,
                   private val color: String?) {
    /**
     * Equal only when all five fields match; two null logos or two null colors count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EPGChannelBO) return false

        if(id != other.id) return false
        if(displayName != other.displayName) return false
        if(channelLogo != other.channelLogo) return false
        if(url != other.url) return false
        if(color != other.color) return false

        return true
    }

    /**
     * Mixes the same fields as equals with factor 31, a null logo or color adding 0, so equal
     * channels hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + (channelLogo?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "EPGChannelBO(id=$id, displayName=$displayName, channelLogo=$channelLogo, url=$url, color=$color)"
}
