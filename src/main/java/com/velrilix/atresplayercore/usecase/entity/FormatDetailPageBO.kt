/*
 * Holds everything a format's detail page shows in one immutable value: its identity, texts, image
 * and logo, seasons and rows, links, tags, metrics, continue-watching data and several
 * content-type flags. Only monoChapter, isAudio, isPodcast, isVideoPodcast and isVertical (all
 * false) and continueWatchingCurrentId (null) have defaults, so every other property must be given
 * at construction.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * As a data class, equals, hashCode and copy cover every constructor property. That includes the
 * deprecated videoCategory and videoGenre, which have no default and must still be passed, though
 * null is allowed.
 */
data class FormatDetailPageBO(
        val id: String,
        val title: String,
        val channelPropertyBO: ChannelPropertyBO?,
        val rows: List<RowBO>,
        val description: String?,
        val ticket:TicketBO?,
        val publicationDate: Long,
        val modificationDate: Long,
        val image: ImageBO?,
        val seasons:List<SeasonBO>,
        val maxQuality: String?,
        val ageRating:String?,
        val languages:List<String>,
        val linkBO:LinkBO?,
        val metricDataBO:MetricDataBO,
        val continueWatchingUrl:String,
        val continueWatchingBO: ContinueWatchingBO,
        val url:String,
        val captionText:String,
        val lowercaseText: String,
        val tags: List<TagBO>?,
        val monoChapter: Boolean = false,
        val logoUrl:String?,
        @Deprecated("Deprecated property")
        val videoCategory: String?,
        @Deprecated("Deprecated property")
        val videoGenre: String?,
        val seoDescription: String?,
        val productionYear: String?,
        val claim: String?,
        val isPremiumContent: Boolean?,
        val open: Boolean?
,
        val formatId: String?,
        val genreLink: TagBO?,
        val categoryLink: TagBO?,
        val shortDescription: String?,
        val formatMainUrl: String?,
        val urlAudioDescription: LinkBO?,
        val linkTrailer: LinkBO?,
        val linkFirstMinutes: LinkBO?,
        val advGoogle: AdvGoogleBO?,
        val rrss: String?,
        val nationalValue: String?,
        val internationalValue: String?,
        val urlSignedLink: LinkBO?,
        val isAudio:Boolean = false,
        val isPodcast:Boolean = false,
        val isVideoPodcast:Boolean = false,
        val isVertical:Boolean = false,
        val continueWatchingCurrentId:String? = null

)
