/*
 * Holds the data for one clip page in a mutable data class, so its overridden properties can be
 * read wherever a PagePlayerBO is expected.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Only publicationDate, modifiedDate, imageBO and urlVideo are not overrides; equality and copy()
 * cover every constructor field.
 */
data class PageClipBO(
    override var formatTitle: String?,
    var publicationDate: Long,
    var modifiedDate: Long,
    override var currentSeason: String?,
    override var numberEpisode: Int?,
    override var nextUrlVideo: String?,
    val imageBO: ImageBO,
    var urlVideo: String?,
    override var title: String?,
    override var url: String?,
    override var recommendedFormats: String?,
    override var channel: ChannelPropertyBO?,
    override var formatId: String?,
    override var id: String?,
    override val mainChannelId: String?,
    override val formatUrl: String?,
    override val contentType: String?,
    override val episodeUrl: String?,
    override var urlPreviousVideo: String?,
    override var isVertical: Boolean
) : PagePlayerBO
