/*
 * Implements AdBreakInfo as an immutable data class, adding an AdBuffet field beside the
 * overridden id, schedule time, duration and ads.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.core.adbreak.AdBreakInfo

data class BitmovinAdBreak(
    override val id: String,
    override val scheduleTime: Double,
    override val replaceContentDuration: Double?,
    override val ads: List<Ad>,
    val adBuffet: AdBuffet,
) : AdBreakInfo
