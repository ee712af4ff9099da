/*
 * Holds the data for one item shown in a row as a Kotlin data class, so equals, hashCode, copy and
 * toString are all derived from its constructor properties; it has no methods of its own and does
 * no checks on its values.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Fourteen parameters have no default and must be passed, some of them nullable; every other one
 * defaults to an empty string, false, zero or null. Only claim is a var, so reassigning it after
 * construction also changes equals and hashCode results.
 */
data class ItemRowBO(
    val contentId: String?,
    val title: String,
    val type: RowItemTypeBO,
    val image: ImageBO?,
    val channelPropertyBO: ChannelPropertyBO?,
    val subTitle: String?,
    val progress: Float,
    val link: LinkBO,
    val ticket: TicketBO?,
    val captionText: String = "",
    val lowercaseText: String = "",
    val monoChapter: Boolean = false,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val description: String? = null,
    val videoCategory: String? = null,
    val videoGenre: String? = null,
    val ageRating: String? = null,
    val logoUrl: String? = null,
    val productionYear: String?,
    var claim: String?,
    val open: Boolean?,
    val imageFormat: ImageBO?,
    val aggregatorType: String? = null,
    val mainChannel: String? = null,
    val visibility: String? = null,
    val notDownloadable: Boolean? = null,
    val formatID: String? = null,
    val linkFormat: LinkBO? = null,
    val hideClaimHighlight: Boolean? = null,
    val nextContentLink: LinkBO? = null,
    val packageId: String?,
    val linkSmartTV: LinkBO? = null,
    val buttonText: String? = null,
    val fixedTextSmartTV: String? = null,
    val customTextSmartTV: String? = null,
    val isAudio: Boolean = false,
    val isPodcast: Boolean = false,
    val isVideoPodcast: Boolean = false,
    val isVertical: Boolean = false,
    val seasonEpNumber: String? = null,
    val hasToHideTextItemRow: Boolean = false
)
