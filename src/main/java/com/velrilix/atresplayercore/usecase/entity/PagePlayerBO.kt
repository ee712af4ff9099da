package com.velrilix.atresplayercore.usecase.entity

/**
 * What the player reads of an episode, clip or live page.
 */
interface PagePlayerBO {
    var title: String?
    var url: String?
    var channel: ChannelPropertyBO?
    var formatTitle: String?
    var currentSeason: String?
    var numberEpisode: Int?
    var formatId: String?
    var id: String?
    val mainChannelId: String?
    val contentType: String?
    val episodeUrl: String?
    val formatUrl: String?
    var recommendedFormats: String?
    var nextUrlVideo: String?
    var urlPreviousVideo: String?
    var isVertical: Boolean
}
