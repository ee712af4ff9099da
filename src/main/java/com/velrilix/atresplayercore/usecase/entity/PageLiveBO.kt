/*
 * Holds the data a live player page needs, implementing PagePlayerBO, and offers a copy
 * constructor that builds a new instance from an optional existing one, with a video type override
 * and some fallbacks for missing values.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * The parameters without defaults (urlVideoStarOver, urlVideo, url, u7dUrl, mainChannelId, image)
 * must always be passed to the primary constructor.
 */
data class PageLiveBO (
    var urlVideoStarOver: String?,
    var urlVideo: String,
    override var title: String? = null,
    override var url: String?,
    override var channel: ChannelPropertyBO? = null,
    override var formatTitle: String? = null,
    override var currentSeason: String? = null,
    override var numberEpisode: Int? = null,
    override var formatId: String? = null,
    override var id: String? = null,
    var u7dUrl: String?,
    var videoType: String? = null,
    var disableAteme: Boolean? = null,
    override val mainChannelId: String?,
    val image: ImageBO?,
    override val contentType: String? = null,
    override val episodeUrl: String? = null,
    override val formatUrl: String? = null,
    override var recommendedFormats: String? = null,
    override var nextUrlVideo: String? = null,
    override var urlPreviousVideo: String? = null,
    override var isVertical: Boolean = false
) : PagePlayerBO{

    /**
     * Copies only some fields: episodeUrl, formatUrl, recommendedFormats, nextUrlVideo,
     * urlPreviousVideo and isVertical go back to their defaults, and disableAteme is always false.
     * With pageLiveBO null and type "live", the string fields with fallbacks become empty,
     * videoType is "live", and the rest are null.
     */
    constructor(
        type: String? = null,
        pageLiveBO: PageLiveBO?
    ) : this(
        urlVideoStarOver = pageLiveBO?.urlVideoStarOver ?: "",
        urlVideo = pageLiveBO?.urlVideo ?: "",
        title = pageLiveBO?.title ?: "",
        url = pageLiveBO?.url ?: "",
        channel = pageLiveBO?.channel,
        formatTitle = pageLiveBO?.formatTitle,
        currentSeason = pageLiveBO?.currentSeason,
        numberEpisode = pageLiveBO?.numberEpisode,
        formatId = pageLiveBO?.formatId ?: "",
        id = pageLiveBO?.id ?: "",
        u7dUrl = pageLiveBO?.u7dUrl ?: "",
        videoType = type ?: pageLiveBO?.videoType,
        disableAteme = false,
        mainChannelId = pageLiveBO?.mainChannelId,
        image = pageLiveBO?.image,
        contentType = pageLiveBO?.contentType
    )

}
