package com.a3.sgt.redesign.entity.page

import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.LinkVO
import com.a3.sgt.redesign.entity.shared.MetricDataVO

/**
 * Class that represents a page.
 *
 * @property title [String] representing title of the page.
 * @property channels [String] representing list channels of video.
 * @property channelPropertyBO [ChannelPropertyVO] representing main properties of a channel.
 * @property rows [List] representing all rows with content.
 * @property linkLive [LinkVO] representing link and adobe data of 'live' link.
 * @property publicationDate [Long] representing publication date.
 * @property modificationDate [Long] representing modification date.
 * @property categories [List] representing list of categories of video.
 * @property image [ImageVO] representing image of main scenic of video.
 * @property metricData [MetricDataVO] representing adobe data of video.
 * @property nationalValue [String] representing national value of video in Adobe Analytics.
 * @property internationalValue [String] representing international value of video in Adobe Analytics.
 * @property tags [List] representing list of tags for video group.
 * @property urlVideo [String] represents the video url for video might be null if it doesn't have video id
 * @property linkU7D [LinkVO] representing link and adobe data of 'u7d' link.
 * @property linkPremium [LinkVO] representing link and adobe data of 'premium' link.
 */
data class PageVO(
        val title: String,
        val channels: String?,
        val channelPropertyBO: ChannelPropertyVO?,
        val rows: List<*>?,
        val linkLive: LinkVO?,
        val publicationDate: Long,
        val modificationDate: Long,
        val categories: List<*>,
        val image: ImageVO?,
        val metricData: MetricDataVO,
        val nationalValue: String?,
        val internationalValue: String?,
        val tags: List<*>?,
        val urlVideo: String?,
        val linkU7D: LinkVO?,
        val linkPremium: LinkVO?
)
