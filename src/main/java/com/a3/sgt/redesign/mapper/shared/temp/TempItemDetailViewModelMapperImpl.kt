/*
 * Builds an ItemDetailViewModel from an episode page and an optional player video by filling one
 * builder field by field and building it at the end. The page supplies most values. The player
 * video supplies the description, age rating, duration, detail and page types, max quality and
 * logo, and without a video these are left empty. Links, seasons, rows and tags are converted
 * through the injected link and row mappers, and age ratings become localized strings through the
 * context.
 */
package com.a3.sgt.redesign.mapper.shared.temp

import android.content.Context
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.Category
import com.a3.sgt.data.model.Channel
import com.a3.sgt.data.model.CurrentSeason
import com.a3.sgt.data.model.FormatPackage
import com.a3.sgt.data.model.Link
import com.a3.sgt.data.model.mapper.LinkMapper
import com.a3.sgt.data.model.mapper.RowViewModelMapper
import com.a3.sgt.redesign.mapper.shared.LanguagesResourceIdMapper
import com.a3.sgt.ui.model.ContentType
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.SeasonViewModel
import com.a3.sgt.ui.model.Ticket
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

class TempItemDetailViewModelMapperImpl(
    _context: Context,
    _linkMapper: LinkMapper,
    _rowViewModelMapper: RowViewModelMapper,
    _languagesMapper: LanguagesResourceIdMapper
) : TempItemDetailViewModelMapper {

    private val context = _context
    private val linkMapper = _linkMapper
    private val rowViewModelMapper = _rowViewModelMapper
    private val languagesResourceIdMapper = _languagesMapper

    /**
     * These are the age rating names as they come from the player video, and mapAgeRating compares
     * against them.
     */
    companion object {
        private const val AGE_7 = "PLUS_7"
        private const val AGE_12 = "PLUS_12"
        private const val AGE_16 = "PLUS_16"
        private const val AGE_18 = "PLUS_18"
        private const val AGE_SIN = "SIN"
        private const val AGE_TP = "TP"
        private const val AGE_ERI = "ERI"
    }

    /**
     * Resolves a rating name to a localized string. TP and ERI share one string, and a null or
     * unlisted name yields null.
     */
    private fun mapAgeRating(ageRatingName: String?): String? = when (ageRatingName) {
        AGE_7 -> context.getString(R.string.age_rating_7)
        AGE_12 -> context.getString(R.string.age_rating_12)
        AGE_16 -> context.getString(R.string.age_rating_16)
        AGE_18 -> context.getString(R.string.age_rating_18)
        AGE_SIN -> context.getString(R.string.age_rating_sin)
        AGE_TP, AGE_ERI -> context.getString(R.string.age_rating_tp_eri)
        else -> null
    }

    override fun toItemDetailViewModel(page: PageEpisodeBO, playerVideo: PlayerVideoBO?): ItemDetailViewModel {
        // The page type text picks the content type. Anything other than exactly SHORT or EXTRA,
        // including null, becomes DEFAULT.
        val contentType = when (page.type) {
            "SHORT" -> ContentType.SHORT
            "EXTRA" -> ContentType.EXTRA
            else -> ContentType.DEFAULT
        }
        // A non-vertical short links forward to its episode rather than to the page's next
        // content. Vertical shorts and every other type use nextContentLink.
        val nextContentLinkForSequential: LinkBO? = if (ContentType.SHORT == contentType && !page.isVertical) {
            page.linkEpisode
        } else {
            page.nextContentLink
        }

        val builder = ItemDetailViewModel.Builder()

        builder.setContentId(page.id)
        builder.setTitle(page.title)
        builder.setDescription(playerVideo?.description)

        builder.setFormatTitle(page.formatTitle)
        builder.setFormatId(page.formatId)

        builder.setUrl(page.link?.href)
        builder.setUrlAnalitycs(page.url)
        builder.setShareUrl("https://www.streaming.example" + page.shareUrl)

        builder.setImageUrl(page.imageBO.imagesList?.horizontal)
        builder.setChannelUrl(page.channel?.imageURL)

        val ageRatingNameForMapper: String? = playerVideo?.ageRating?.name
        builder.setAgeRating(mapAgeRating(ageRatingNameForMapper))

        val languagesStringArrayResId = languagesResourceIdMapper.mapLanguageNames(page.languages)
        builder.setLanguages(languagesStringArrayResId)

        // Without a player video the duration defaults to 0 rather than null.
        builder.setDuration(playerVideo?.duration ?: 0f)
        builder.setUrlVideo(page.urlVideo)

        // Seasons, rows, tags and packages stay null when the page's list is null; otherwise they
        // are copied into ArrayLists for the builder.
        val seasonViewModels = page.seasons?.map { seasonBo ->
            SeasonViewModel.Builder()
                .setTitle(seasonBo.title)
                .setUrl(seasonBo.link.href)
                .build()
        }

        builder.setSeasons(seasonViewModels?.let { ArrayList(it) })

        val rowViewModels = page.rows?.map { rowBO ->
            val rowViewModel = rowViewModelMapper.mapBoToViewModel(rowBO)
            rowViewModel
        }
        builder.setRowItems(rowViewModels?.let { ArrayList(it) })

        builder.setId(page.id)
        builder.setDetailType(playerVideo?.videoType)
        builder.setFormatUrl(page.formatUrl)
        builder.setUrlNextVideo(page.nextUrlVideo)

        builder.setRecommendedFormats(page.recommendedFormats)
        builder.setPublicationDate(page.publicationDate)
        builder.setLastModifiedDate(page.modifiedDate)
        // The item is downloadable only when notDownloadable is explicitly false, so a null flag
        // counts as not downloadable.
        builder.setIsDownloadable(page.notDownloadable == false)

        builder.setMaxQuality(playerVideo?.maxQuality)

        // A missing ticket, or a name with no matching Ticket constant, becomes Ticket.NONE, so
        // the ticket passed to the builder is never null.
        val ticketValue = page.ticketBO?.name?.let { nameFromBO ->
            Ticket.values().find { ticketEnum -> ticketEnum.name == nameFromBO }
        } ?: Ticket.NONE
        builder.setTicket(ticketValue)

        // A null drm flag maps to false.
        builder.setDrm(page.drm == true)
        builder.setNationalValue(page.nationalValue)
        builder.setInternationalValue(page.internationalValue)

        // The current season and channel setters are called only when the page has them.
        page.currentSeasonBo?.let {
            builder.setCurrentSeason(CurrentSeason(it.title, linkMapper.mapLink(it.link)))
        }

        page.channelLink?.let { channelLink ->
            builder.setChannel(Channel(channelLink.id, channelLink.title, Link("", channelLink.link, ""), "", ""))
        }

        builder.setNumberOfEpisode(page.numberEpisode)
        // A missing channel or a null kidz flag maps to false.
        builder.setKidz(page.channel?.kidz ?: false)

        val clasestags = page.tags?.map { tagBO ->
            Category(tagBO.title, linkMapper.mapLink(tagBO.link))
        }
        builder.setTags(clasestags?.let { ArrayList(it) })

        builder.setMonoChapter(page.monoChapter)

        val advGoogleViewModel = page.advGoogleBO?.let { advGoogleBo ->
            AdvGoogle(advGoogleBo.adUnit, advGoogleBo.keyValues, advGoogleBo.url)
        }
        builder.setAdvGoogle(advGoogleViewModel)

        builder.setPageType(playerVideo?.type)
        builder.setCategory(page.category?.title)
        builder.setGenre(page.genreLink?.title) 
        builder.setProductionYear(page.productionYear)
        builder.setLogoURL(playerVideo?.imgLogo)

        // The first-minutes, trailer and associated-episode links go through the same link mapper,
        // which receives them even when they are null.
        builder.setLinkFirstMinutes(linkMapper.mapLink(page.linkFirstMinutes))
        builder.setLinkTrailer(linkMapper.mapLink(page.linkTrailer))
        builder.setAssociatedEpisode(linkMapper.mapLink(page.associatedEpisode))
        builder.setIsFirstMinutes(page.isFirstMinutes)
        builder.setIsTrailer(page.isTrailer)

        builder.setOpen(page.open)
        builder.setClaim(page.claim)

        val formatPackagesViewModels = page.packages?.map { pkgBO ->
            FormatPackage(pkgBO.name)
        }
        builder.setPackages(formatPackagesViewModels?.let { ArrayList(it) })

        builder.setShortDescription(page.shortDescription)
        // This uses the link chosen at the top of the method, which for non-vertical shorts is the
        // episode link.
        builder.setNextContentLink(linkMapper.mapLink(nextContentLinkForSequential))
        builder.setType(contentType)

        builder.setIsPodcast(page.isPodcast)
        builder.setUrlPreviousVideo(page.urlPreviousVideo)
        builder.setIsVertical(page.isVertical)

        val itemDetailViewModel = builder.build()
        return itemDetailViewModel
    }
}
