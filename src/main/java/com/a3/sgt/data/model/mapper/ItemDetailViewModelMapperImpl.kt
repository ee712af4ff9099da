/*
 * Builds an ItemDetailViewModel from a page BO plus a pair holding a content BO and its
 * PlayerVideoBO, by setting fields one by one on a builder and calling build() at the end. The
 * outer pageEpisodeBO supplies page-level data: content id, url, share url, seasons, rows, tags,
 * packages, current season, channel link and the download flag. pair.first supplies the item's own
 * fields, and pair.second supplies description, duration, age rating, quality, page type and logo.
 * In the clip path, next video, recommended formats, ticket, drm, mono chapter, ad settings,
 * category, year, open and claim come from the outer page; in the episode path they come from
 * pair.first. Links go through LinkMapper and rows through RowViewModelMapper.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Category
import com.a3.sgt.data.model.Channel
import com.a3.sgt.data.model.CurrentSeason
import com.a3.sgt.data.model.FormatPackage
import com.a3.sgt.data.model.Link
import com.a3.sgt.ui.model.ContentType
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.RowViewModel
import com.a3.sgt.ui.model.SeasonViewModel
import com.a3.sgt.ui.model.Ticket
import com.velrilix.atresplayercore.usecase.entity.AgeCalificationBO
import com.velrilix.atresplayercore.usecase.entity.ContentAgeRatingBO
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

class ItemDetailViewModelMapperImpl(
    private val linkMapper: LinkMapper, private val rowViewModelMapper: RowViewModelMapper
) : ItemDetailViewModelMapper {
    /**
     * ERI and TP both map to TP's display text. A null or any other classification returns null,
     * so no rating is set.
     */
    private fun getAgeRatingViewModel(bo: AgeCalificationBO?): String? {
        return when (bo) {
            AgeCalificationBO.ERI, AgeCalificationBO.TP -> ContentAgeRatingBO.TP.ageDisplay
            AgeCalificationBO.PLUS_7 -> ContentAgeRatingBO.PLUS_7.ageDisplay
            AgeCalificationBO.PLUS_12 -> ContentAgeRatingBO.PLUS_12.ageDisplay
            AgeCalificationBO.PLUS_16 -> ContentAgeRatingBO.PLUS_16.ageDisplay
            AgeCalificationBO.PLUS_18 -> ContentAgeRatingBO.PLUS_18.ageDisplay
            else -> null
        }
    }

    /**
     * Clip variant: pair.first is the clip page. Several fields that the episode variant reads
     * from pair.first are read from pageEpisodeBO here.
     */
    override fun mapClipPageToItemDetailViewModel(
        pageEpisodeBO: PageEpisodeBO, pair: Pair<PageClipBO, PlayerVideoBO>
    ): ItemDetailViewModel {
        val builder = ItemDetailViewModel.Builder()
        builder.setContentId(pageEpisodeBO.id)
        builder.setTitle(pair.first.title)
        builder.setDescription(pair.second.description)
        builder.setFormatTitle(pair.first.formatTitle)
        builder.setFormatId(pair.first.formatId)
        builder.setUrl(pageEpisodeBO.link?.href)
        builder.setUrlAnalitycs(pair.first.url)
        // shareUrl is appended to a fixed host prefix, so it is expected to be a path.
        builder.setShareUrl("https://www.videoportal.example" + pageEpisodeBO.shareUrl)
        // Uses the player's poster image; the episode variant uses the horizontal image instead.
        builder.setImageUrl(pair.second.imgPoster)
        builder.setChannelUrl(pair.first.channel?.imageURL)
        builder.setAgeRating(getAgeRatingViewModel(pair.second.ageRating))
        builder.setLanguages(pageEpisodeBO.languages)
        // A missing duration becomes 0f rather than staying null.
        builder.setDuration(pair.second.duration ?: 0f)
        builder.setUrlVideo(pair.first.urlVideo)
        // Null seasons stay null rather than becoming an empty list. Each season keeps only its
        // title and link href.
        builder.setSeasons(pageEpisodeBO.seasons?.let {
            it.mapTo(ArrayList()) { seasonBO ->
                SeasonViewModel.Builder().setTitle(seasonBO.title).setUrl(seasonBO.link.href)
                    .build()
            }
        })
        // Each row is passed through rowViewModelMapper in the original order.
        builder.setRowItems(pageEpisodeBO.rows?.let {
            it.mapTo(ArrayList()) { rowBO -> rowViewModelMapper.mapBoToViewModel(rowBO) }
        })
        builder.setId(pair.first.id)
        builder.setDetailType(pair.second.videoType)
        builder.setFormatUrl(pair.first.formatUrl)
        builder.setUrlNextVideo(pageEpisodeBO.nextUrlVideo)
        builder.setRecommendedFormats(pageEpisodeBO.recommendedFormats)
        builder.setPublicationDate(pair.first.publicationDate)
        builder.setLastModifiedDate(pair.first.modifiedDate)
        // Downloadable only when notDownloadable is explicitly false, so a null flag counts as not
        // downloadable.
        builder.setIsDownloadable(pageEpisodeBO.notDownloadable == false)

        builder.setMaxQuality(pair.second.maxQuality)
        // Matches the ticket by exact enum name. A null ticket or an unknown name falls back to
        // Ticket.NONE.
        builder.setTicket(
            Ticket.values()
                .firstOrNull { it.name == pageEpisodeBO.ticketBO?.name }
                ?: Ticket.NONE)
        // A null drm flag counts as false.
        builder.setDrm(pageEpisodeBO.drm == true)
        builder.setNationalValue(pageEpisodeBO.nationalValue)
        builder.setInternationalValue(pageEpisodeBO.internationalValue)
        // Set only when a current season exists. Its link may still be null after mapping.
        pageEpisodeBO.currentSeasonBo?.let {
            val link = linkMapper.mapLink(it.link)
            builder.setCurrentSeason(CurrentSeason(it.title, link))
        }
        // Only the id, title and link are carried over. The other Link arguments and the last two
        // Channel arguments are empty strings.
        pageEpisodeBO.channelLink?.let {
            builder.setChannel(
                Channel(
                    it.id, it.title, Link("", it.link, ""), "", ""
                )
            )
        }
        builder.setNumberOfEpisode(pair.first.numberEpisode)
        // False when the channel or its flag is missing.
        builder.setKidz(pair.first.channel?.kidz ?: false)
        // Each tag becomes a Category, with its link mapped by LinkMapper; null tags stay null.
        builder.setTags(pageEpisodeBO.tags?.let {
            it.mapTo(ArrayList()) { tagBO ->
                Category(tagBO.title, linkMapper.mapLink(tagBO.link))

            }
        })
        builder.setMonoChapter(pageEpisodeBO.monoChapter)
        // Ad settings are copied only when present; otherwise null is set.
        builder.setAdvGoogle(pageEpisodeBO.advGoogleBO?.let {
            AdvGoogle(it.adUnit, it.keyValues, it.url)
        })
        builder.setPageType(pair.second.type)
        builder.setCategory(pageEpisodeBO.category?.title)
        builder.setProductionYear(pageEpisodeBO.productionYear)
        builder.setLogoURL(pair.second.imgLogo)
        builder.setOpen(pageEpisodeBO.open)
        builder.setClaim(pageEpisodeBO.claim)

        // Each package keeps only its name.
        builder.setPackages(pageEpisodeBO.packages?.let {
            it.mapTo(ArrayList()) { packages -> FormatPackage(packages.name) }
        })

        builder.setShortDescription(pageEpisodeBO.shortDescription)
        // Prefers the page's mapped next-content link. Because mapLink returns null for null
        // input, a missing link falls back to a Link whose only value is the clip's episodeUrl as
        // href.
        builder.setNextContentLink(
            linkMapper.mapLink(pageEpisodeBO.nextContentLink) ?: Link(null, pair.first.episodeUrl, null)
        )
        // The content type string is matched case-sensitively against ContentType names. For
        // example, a null value or a name with no matching constant both yield
        // ContentType.DEFAULT.
        builder.setType(
            pair.first.contentType?.let { contentType ->
                ContentType.values().find { contentType == it.name }
                    ?: ContentType.DEFAULT
            } ?: ContentType.DEFAULT)
        builder.setUrlPreviousVideo(pair.first.urlPreviousVideo)
        builder.setIsVertical(pair.first.isVertical)
        return builder.build()
    }

    /**
     * Episode variant: pair.first is itself a PageEpisodeBO, and most item fields come from it
     * rather than from the outer page.
     */
    override fun mapToItemDetailViewModel(
        pageEpisodeBO: PageEpisodeBO, pair: Pair<PageEpisodeBO, PlayerVideoBO>
    ): ItemDetailViewModel {
        val builder = ItemDetailViewModel.Builder()
        builder.setContentId(pageEpisodeBO.id)
        builder.setTitle(pair.first.title)
        builder.setDescription(pair.second.description)
        builder.setFormatTitle(pair.first.formatTitle)
        builder.setFormatId(pair.first.formatId)
        builder.setUrl(pageEpisodeBO.link?.href)
        builder.setUrlAnalitycs(pair.first.url)
        builder.setShareUrl("https://www.videoportal.example" + pageEpisodeBO.shareUrl)
        // Takes the horizontal image; null when the images list is missing.
        builder.setImageUrl(pair.first.imageBO.imagesList?.horizontal)

        builder.setChannelUrl(pair.first.channel?.let { it.imageURL })
        builder.setAgeRating(getAgeRatingViewModel(pair.second.ageRating))
        builder.setLanguages(pageEpisodeBO.languages)
        builder.setDuration(pair.second.duration ?: 0f)
        builder.setUrlVideo(pair.first.urlVideo)
        builder.setSeasons(pageEpisodeBO.seasons?.let {
            it.mapTo(ArrayList()) { seasonBO ->
                SeasonViewModel.Builder().setTitle(seasonBO.title).setUrl(seasonBO.link.href)
                    .build()
            }
        })
        // Rows the mapper returns as null are skipped, so the result can be shorter than the
        // input. An empty source list gives an empty list, while a null source gives null.
        builder.setRowItems(pageEpisodeBO.rows?.let {
            val rowList = ArrayList<RowViewModel>()
            it.forEach { rowBO ->
                rowViewModelMapper.mapBoToViewModel(rowBO)?.let { rowList.add(it) }
            }
            rowList
        })
        builder.setId(pair.first.id)
        builder.setDetailType(pair.second.videoType)
        builder.setFormatUrl(pair.first.formatUrl)
        builder.setUrlNextVideo(pair.first.nextUrlVideo)
        builder.setRecommendedFormats(pair.first.recommendedFormats)
        builder.setPublicationDate(pair.first.publicationDate)
        builder.setLastModifiedDate(pair.first.modifiedDate)
        // The download flag still comes from the outer page, not from pair.first.
        builder.setIsDownloadable(pageEpisodeBO.notDownloadable == false)
        builder.setMaxQuality(pair.second.maxQuality)
        // Uses the same name match as the clip path, with Ticket.NONE as the fallback.
        builder.setTicket(Ticket.values()
            .find { it.name == pair.first.ticketBO?.name }
            ?: Ticket.NONE)
        builder.setDrm(pair.first.drm == true)
        builder.setNationalValue(pair.first.nationalValue)
        builder.setInternationalValue(pair.first.internationalValue)
        // The current season and channel still come from the outer page.
        pageEpisodeBO.currentSeasonBo?.let {
            builder.setCurrentSeason(
                CurrentSeason(
                    it.title, linkMapper.mapLink(it.link)
                )
            )
        }
        pageEpisodeBO.channelLink?.let { channelLinkBO ->
            builder.setChannel(
                Channel(
                    channelLinkBO.id, channelLinkBO.title, Link("", channelLinkBO.link, ""), "", ""
                )
            )
        }
        builder.setNumberOfEpisode(pair.first.numberEpisode)
        // "== true" gives the same result as "?: false" in the clip path: false when the channel
        // or flag is missing.
        builder.setKidz(pair.first.channel?.kidz == true)
        builder.setTags(pageEpisodeBO.tags?.let {
            it.mapTo(ArrayList()) { tagBO ->
                Category(tagBO.title, linkMapper.mapLink(tagBO.link))

            }
        })
        builder.setMonoChapter(pair.first.monoChapter)
        builder.setAdvGoogle(pair.first.advGoogleBO?.let {
            AdvGoogle(it.adUnit, it.keyValues, it.url)
        })
        builder.setPageType(pair.second.type)
        builder.setCategory(pair.first.category?.title)
        builder.setProductionYear(pair.first.productionYear)
        builder.setLogoURL(pair.second.imgLogo)
        builder.setOpen(pair.first.open)
        builder.setClaim(pair.first.claim)
        // Each package keeps only its name, wrapped in an ArrayList.
        builder.setPackages(pageEpisodeBO.packages?.let {
            ArrayList(it.map { packageBo -> FormatPackage(packageBo.name) })
        })
        builder.setShortDescription(pageEpisodeBO.shortDescription)
        // There is no fallback link here, so a missing nextContentLink stays null.
        builder.setNextContentLink(linkMapper.mapLink(pair.first.nextContentLink))
        builder.setUrlPreviousVideo(pair.first.urlPreviousVideo)
        builder.setIsVertical(pair.first.isVertical)
        return builder.build()
    }
}
