/*
 * Immutable value holding one row item's attributes: identity, texts, image, link, playback
 * progress and duration, and flags for the kind of media.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * As a data class, equality, hashing and copy cover every constructor property; only the five
 * nullable ones may be absent.
 */
data class RowItemBO(
    val contentId: String,
    val title: String,
    val type: String,
    val image: ImageBO,
    val subTitle: String,
    val mainChannel: String,
    val visibility: String,
    val progress: Float,
    val link: LinkBO,
    val ticket: TicketBO?,
    val notDownloadable: Boolean,
    val promoType : String,
    val duration : Float,
    val isMonoChapter : Boolean,
    val startTime:Long?,
    val claim: String?,
    val isOpen: Boolean,
    val packageId : String?,
    val isAudio : Boolean,
    val isPodcast : Boolean,
    val isVideoPodcast : Boolean,
    val isVertical : Boolean,
    val seasonEpNumber: String?
)
