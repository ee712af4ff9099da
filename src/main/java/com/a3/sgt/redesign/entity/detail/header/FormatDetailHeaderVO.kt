/*
 * Immutable header data for a format detail view, like the episode header but with a
 * continue-watching URL and mono-chapter and premium flags.
 */
package com.a3.sgt.redesign.entity.detail.header

import com.a3.sgt.redesign.entity.shared.TagVO
import com.a3.sgt.redesign.entity.shared.TicketVO

data class FormatDetailHeaderVO(
    val title: String,
    val channelImageUrl: String,
    val description: String?,
    val shortDescription: String?,
    val ticket: TicketVO?,
    val publicationDate: Long,
    val mainImage: String,
    val url: String,
    val ageRating: Int?,
    val logoUrl: String?,
    val claim: String?,
    val formatId: String,
    val genreLink: TagVO?,
    val categoryLink: TagVO?,
    val continueWatchingUrl: String?,
    val isMonoChapter: Boolean,
    val isPremiumContent: Boolean?,
    val maxQuality: String?
)
