/*
 * Immutable live-item value that carries text, an image, several links, start and end times,
 * channel images and display flags. Every field has a default, so callers set only what they have.
 * Note that geoblocked defaults to true and both times default to 0L.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ItemLiveBO(
    val contentId: String = "",

    val title: String = "",

    val description: String = "",

    val image: ImageBO = ImageBO(null),

    val link: LinkBO? = null,

    val startTime: Long = 0L,

    val endTime: Long = 0L,

    val geoblocked: Boolean = true,

    val rightsBroadcasts: Boolean = false,

    val nextProgram: String = "",

    val mainChannelImageUrl: String = "",

    val shadowChannelImageUrl: String = "",

    val programLogoUrl: String? = null,

    val recording: LinkBO? = null,

    val liveUrl: LinkBO? = null,

    val formatId: String? = null,

    val linkFormat: LinkBO? = null,

    val episodeTitle: String? = null,

    val hasToHideTextItemRow: Boolean = false
)
