/*
 * Immutable Parcelable record with nullable episode and channel URLs and texts, an image, an
 * optional ticket and two flags, so it can travel in a Bundle.
 */
package com.a3.sgt.redesign.entity.detail

import android.os.Parcelable
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.TicketVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchResponseVO (
        val firstEpisodeUrl: String?,
        val firstEpisodeBySeasonUrl: String?,
        val lastEpisodeUrl: String?,
        val isInMainSeason: Boolean,
        val watchSingleOption: String?,
        val lastEpisodeTitle: String?,
        val lastEpisodeSubtitle: String?,
        val lastEpisodeImage: ImageVO,
        val channelUrl: String?,
        val shadowImage: String?,
        val ticket: TicketVO?,
        val isOpen: Boolean
) : Parcelable
