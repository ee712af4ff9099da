/*
 * Immutable header data for an episode detail view: titles, descriptions, images, publication
 * time, an optional ticket, optional genre and category tags, and a progress-bar flag.
 */
package com.a3.sgt.redesign.entity.detail.header

import com.a3.sgt.redesign.entity.shared.TagVO
import com.a3.sgt.redesign.entity.shared.TicketVO

/**
 * A plain data class with value equality and copy; it does not implement Parcelable.
 */
data class EpisodeDetailHeaderVO(
    val title: String,
    val isShowProgressBar: Boolean,
    val formatTitle: String,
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
    val episodeLink: String,
    val maxQuality: String?
)
