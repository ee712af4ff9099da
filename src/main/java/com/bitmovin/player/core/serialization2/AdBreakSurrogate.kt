/*
 * Provides a serializable AdBreak with value-based equality, so two instances decoded from the
 * same data compare equal and hash alike. Each ad in the list is serialized contextually, so the
 * format's module must supply a serializer for Ad. The fixed serial name keeps the encoded type
 * name independent of this class's package.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdBreakSurrogate")
class AdBreakSurrogate(
  override val id: String,
  override val scheduleTime: Double,
  override val ads: List<@Contextual Ad>,
  override val replaceContentDuration: Double?
) : AdBreak {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdBreakSurrogate) return false

    if (id != other.id) return false
    // compareTo treats NaN as equal to NaN and separates 0.0 from -0.0. This matches
    // Double.hashCode, so equal objects hash alike.
    if (scheduleTime.compareTo(other.scheduleTime) != 0) return false
    if (ads != other.ads) return false
    if (replaceContentDuration != other.replaceContentDuration) return false

    return true
  }

  /**
   * Combines the fields equals compares, using the 31 multiplier. A null replaceContentDuration
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + scheduleTime.hashCode()
    result = 31 * result + ads.hashCode()
    result = 31 * result + (replaceContentDuration?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AdBreakSurrogate(id=$id, scheduleTime=$scheduleTime, ads=$ads, replaceContentDuration=$replaceContentDuration)"
  }
}
