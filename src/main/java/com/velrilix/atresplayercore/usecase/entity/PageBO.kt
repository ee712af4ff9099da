/*
 * Holds one page's data as an immutable value (title, links, rows, categories, image, metric data
 * and flags), with no behaviour beyond what Kotlin generates for a data class.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Equality, hashCode and copy use every constructor property; only some properties default to
 * null, so callers must still pass each one without a default (such as channels, rows or
 * menuU7Ds), even when that value is null.
 */
data class PageBO(
    val title: String,
    val linkVertical: LinkBO? = null,
    val channels: String?,
    val channelPropertyBO: ChannelPropertyBO?,
    val rows: List<RowBO>?,
    val linkLive: LinkBO?,
    val publicationDate: Long,
    val modificationDate: Long,
    val categories: List<CategoryBO>,
    val image: ImageBO?,
    val metricData: MetricDataBO,
    val nationalValue: String?,
    val internationalValue: String?,
    val tags: List<TagBO>?,
    val urlVideo: String?,
    val linkU7D: LinkBO?,
    val self: LinkBO? = null,
    val linkProgramming: LinkBO? = null,
    val search: LinkBO? = null,
    val linkCategories: String? = null,
    val claim: String?,
    val isPremiumContent: Boolean?,
    val open: Boolean?,
    val linkPremium: LinkBO?,
    val linkClips: LinkBO?,
    val advGoogleBO: AdvGoogleBO? = null,
    val id: String? = null,
    val menuU7Ds: String,
    val isPagePodcast: Boolean,
    val isVertical: Boolean? = null,
    val rowU7D: RowBO? = null,
)
