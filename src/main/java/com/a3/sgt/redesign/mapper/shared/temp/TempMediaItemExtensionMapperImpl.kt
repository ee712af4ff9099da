/*
 * Converts a nullable PlayerVideoBO into a MediaItemExtension for the player, or returns null when
 * there is no video. toMediaItemExtension first picks one playback source and builds the base
 * object. It then fills in images, ad, analytics, milestone, launch, source-list and media-info
 * fields through private helpers, each of which translates one BO type into its data-model
 * counterpart. User info is mapped before the FreeWheel site section is set, because the site
 * section is computed from the user's subscriptions. Injected mappers supply the site section, the
 * age rating label and the rating badge.
 */
package com.a3.sgt.redesign.mapper.shared.temp

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.a3.sgt.data.model.AdPauseSlot
import com.a3.sgt.data.model.AdPauseUnit
import com.a3.sgt.data.model.AdSlot
import com.a3.sgt.data.model.AdUnit
import com.a3.sgt.data.model.Comscore
import com.a3.sgt.data.model.Conviva
import com.a3.sgt.data.model.FreeWheel
import com.a3.sgt.data.model.ImageItem
import com.a3.sgt.data.model.ImagesList
import com.a3.sgt.data.model.Kantar
import com.a3.sgt.data.model.Launch
import com.a3.sgt.data.model.Milestones
import com.a3.sgt.data.model.Source
import com.a3.sgt.data.model.Subscription
import com.a3.sgt.data.model.UserInfo
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper
import com.a3.sgt.ui.model.mapper.ItemDetailMapper
import com.a3.sgt.ui.model.mapper.SiteSectionMapper
import com.a3.sgt.ui.player.MediaExtensionInfo
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.ui.util.VideoRedesignUtils
import com.velrilix.atresplayercore.usecase.entity.AdPauseSlotBO
import com.velrilix.atresplayercore.usecase.entity.AdPauseUnitBO
import com.velrilix.atresplayercore.usecase.entity.AdSlotBO
import com.velrilix.atresplayercore.usecase.entity.AdUnitBO
import com.velrilix.atresplayercore.usecase.entity.AgeCalificationBO
import com.velrilix.atresplayercore.usecase.entity.ComscoreBO
import com.velrilix.atresplayercore.usecase.entity.ConvivaBO
import com.velrilix.atresplayercore.usecase.entity.FreeWheelBO
import com.velrilix.atresplayercore.usecase.entity.LaunchBO
import com.velrilix.atresplayercore.usecase.entity.MilestonesBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.SourceBO
import com.velrilix.atresplayercore.usecase.entity.UserInfoBO
import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreak

/**
 * Holds no mutable state; enableSiteSection is fixed at construction and passed on every site
 * section lookup.
 */
class TempMediaItemExtensionMapperImpl(
    private val siteSectionMapper: SiteSectionMapper,
    private val itemDetailMapper: ItemDetailMapper,
    private val ratingBadgeMapper: RatingBadgeMapper,
    private val videoUtils: VideoRedesignUtils,
    private val enableSiteSection: Boolean
) : TempMediaItemExtensionMapper {

    override fun toMediaItemExtension(
        bo: PlayerVideoBO?,
        sectionId: String?,
        isStartOver: Boolean,
        showStartOverAbility: Boolean,
        sectionList: List<PurchasesPackageBO>?
    ): MediaItemExtension? {
        // A null video yields null, and none of the injected mappers is called.
        if (bo == null) return null

        // Ateme sources are preferred unless disabled; otherwise fall back to the regular sources
        val atemeSources = if (isStartOver) bo.sourceAtemeStartover else bo.sourceAtemeLive
        // The Ateme list is chosen by isStartOver and falls back to bo.sources when that list is
        // null or atemeDisable is true; for example, isStartOver false, a non-null sourceAtemeLive
        // and atemeDisable false map sourceAtemeLive.
        val source = if (atemeSources != null && !bo.atemeDisable) {
            videoUtils.mapSources(atemeSources)
        } else {
            videoUtils.mapSources(bo.sources)
        }
        val drmLicUrl = source?.licenseUrl
        // An empty string stands in when no source was mapped, so the constructor always receives
        // a non-null src.
        val src = source?.src ?: ""

        val mediaProgress = bo.progress ?: 0f
        
        // Duration is passed as text, "0" when missing, and the audio flag is true only when type
        // is exactly "audio".
        val mediaItemExtension = MediaItemExtension(
            bo.id,
            bo.title,
            bo.description,
            src,
            Crops.buildCropUrl(bo.imgPoster, 13),
            bo.duration?.toString() ?: "0",
            mediaProgress,
            "audio" == bo.type,
            bo.endTime
        )

        // Images mapping
        val formatImages = bo.formatImages
        // Only the character, horizontal and vertical slots are filled; each ImageItem is still
        // created when formatImages is null and then wraps a null value.
        mediaItemExtension.images = ImagesList(
            ImageItem(formatImages?.character),
            ImageItem(formatImages?.horizontal),
            null,
            null,
            null,
            null,
            ImageItem(formatImages?.vertical),
            null,
            null,
            null,
            null,
            null
        )

        // Source mapping
        mediaItemExtension.source = toSource(source)
        // The license URL comes from the same chosen source as src, so the stream and its DRM URL
        // stay paired.
        mediaItemExtension.licenseURL = drmLicUrl
        mediaItemExtension.isLive = bo.live
        // toFreeWheel never returns null, so a FreeWheel object is assigned even when the video
        // has no FreeWheel data.
        mediaItemExtension.freeWheel = toFreeWheel(bo.freeWheel)
        // User info is mapped here because the site section below needs its subscriptions.
        val userInfo = toUserInfo(bo.userInfo)

        mediaItemExtension.freeWheel?.apply {
            // The lookup uses the user's subscriptions, or an empty list when there is no user
            // info, together with the purchased sections and the enable flag.
            siteSection = siteSectionMapper.getAppId(
                userInfo?.subscriptions ?: emptyList(),
                sectionList,
                enableSiteSection
            )
        }

        mediaItemExtension.comscore = toComscore(bo.comscore)
        mediaItemExtension.setPlayMaxQuality(bo.playMaxQuality)
        mediaItemExtension.metadataUrl = bo.metadataUrl

        // Milestones are only set for non-live content; for live content the field keeps its
        // default.
        if (!bo.live) {
            mediaItemExtension.milestones = toMilestones(bo.milestones)
        }
        mediaItemExtension.launch = toLaunch(bo.launch)
        mediaItemExtension.conviva = toConviva(bo.conviva)
        
        // Sources mapping
        mediaItemExtension.sources = toSources(bo.sources)
        mediaItemExtension.sourcesLive = toSources(bo.sourceAtemeLive)
        mediaItemExtension.sourcesStartOver = toSources(bo.sourceAtemeStartover)

        // This uses the same zero fallback as the constructor argument, while mediaInfo.progress
        // below keeps the raw nullable value.
        mediaItemExtension.progress = bo.progress ?: 0f
        mediaItemExtension.timeVideoStartOver = bo.timeVideoStartOver ?: 0L
        if (bo.formatTitle.isNotEmpty()) {
            mediaItemExtension.secondTitle = bo.formatTitle
        } else {
            mediaItemExtension.secondTitle = ""
        }
        mediaItemExtension.description = bo.description

        // Media info
        val mediaInfo = MediaExtensionInfo(isStartOver, sectionId)
        mediaInfo.isStartOverAbility = showStartOverAbility
        mediaInfo.imgLogo = bo.imgPoster
        mediaInfo.type = bo.type
        mediaInfo.metricType = bo.metricType
        // The label is looked up from the rating's name, which is null when the video has no age
        // rating.
        mediaInfo.ageRating = itemDetailMapper.getAgeRatingLabel(toAgeRatingName(ageRating = bo.ageRating))
        mediaInfo.progress = bo.progress
        mediaItemExtension.mediaInfo = mediaInfo

        // The user's age rating overwrites the field only when present; otherwise the default set
        // by MediaItemExtension stays.
        userInfo?.userAgeRating?.let {
            mediaItemExtension.userAgeRating = it
        }

        mediaItemExtension.setAllowFastChannel(bo.fastChannel)
        mediaItemExtension.coofficialLanguage = bo.coofficialLanguage
        mediaItemExtension.setIsAudioDescriptionEnabled(bo.audioDescriptionEnabled ?: false)
        mediaItemExtension.associatedEpisodeId = bo.associatedEpisodeId
        mediaItemExtension.associatedRate = bo.associatedRate ?: 0.0
        mediaItemExtension.setIsVertical(bo.isVertical)
        // The badge uses the same age rating name as the label above, combined with the conduct
        // code.
        mediaItemExtension.ratingBadge = ratingBadgeMapper.createRatingBadge(
            toAgeRatingName(bo.ageRating),
            bo.codConduct
        )

        return mediaItemExtension
    }

    // Helper mapping functions

    private fun toAgeRatingName(ageRating: AgeCalificationBO?): String? {
        return ageRating?.name
    }

    /**
     * A null slot gives null, null adUnits give a slot with a null list, and otherwise each unit
     * is converted into a new ArrayList.
     */
    private fun toAdPauseSlot(slot: AdPauseSlotBO?): AdPauseSlot? {
        return slot?.let {
            AdPauseSlot(it.adUnits?.map(::toAdPauseUnit)?.let(::ArrayList))
        }
    }

    private fun toAdPauseUnit(unit: AdPauseUnitBO): AdPauseUnit {
        return AdPauseUnit(unit.adUnitType, unit.maxAds, unit.numAdPause)
    }

    /**
     * Follows the same null rules as toAdPauseSlot, and also carries maxDuration.
     */
    private fun toAdSlot(slot: AdSlotBO?): AdSlot? {
        return slot?.let {
            AdSlot(it.maxDuration, it.adUnits?.map(::toAdUnit)?.let(::ArrayList))
        }
    }

    private fun toAdUnit(unit: AdUnitBO): AdUnit {
        return AdUnit(unit.adUnitType, unit.maxAds, unit.maxIndivAdDuration)
    }

    /**
     * Always returns a Comscore with a nested Kantar, even for null input, in which case every
     * field inside is null.
     */
    private fun toComscore(comscore: ComscoreBO?): Comscore {
        return Comscore(
            comscore?.comscoreTag,
            comscore?.channel,
            Kantar(
                comscore?.kantar?.programID,
                comscore?.kantar?.firstBroadcastDate,
                comscore?.kantar?.firstBroadcastTime,
                comscore?.kantar?.typeTvStream,
                comscore?.kantar?.kantarGenre,
                comscore?.kantar?.channelId
            ),
            comscore?.contentForm
        )
    }

    /**
     * Returns null for null input; missing custom ad metadata becomes an empty HashMap.
     */
    private fun toConviva(conviva: ConvivaBO?): Conviva? {
        return conviva?.let {
            Conviva(
                it.customMetadata,
                it.assertName,
                it.videoDuration,
                it.isLive,
                it.customAdvMetadata ?: HashMap()
            )
        }
    }

    /**
     * Always returns an object: with null input the id is empty, every flag is false,
     * prerollsDuration is 0 and the slots and lists are null; ad breaks are rebuilt as AdBreak
     * start and end pairs in an ArrayList.
     */
    private fun toFreeWheel(freeWheel: FreeWheelBO?): FreeWheel {
        return FreeWheel(
            freeWheel?.id ?: "",
            freeWheel?.live ?: false,
            freeWheel?.prerolls ?: false,
            freeWheel?.midrolls ?: false,
            freeWheel?.postrolls ?: false,
            freeWheel?.adpause ?: false,
            freeWheel?.prerollsDuration ?: 0,
            freeWheel?.cuepoints,
            freeWheel?.tags,
            toAdSlot(freeWheel?.prerollSlot),
            toAdSlot(freeWheel?.midrollSlot),
            freeWheel?.patternId,
            toAdPauseSlot(freeWheel?.adpauseSlot),
            freeWheel?.adBreaks?.map { AdBreak(it.start, it.end) }?.let(::ArrayList)
        )
    }

    /**
     * Returns null for null input; only embeddedMode gets a default, false, and every other field
     * is copied as is.
     */
    private fun toLaunch(launch: LaunchBO?): Launch? {
        return launch?.let {
            Launch(
                it.section,
                it.category,
                it.channel,
                it.type,
                it.name,
                it.embeddedMode ?: false,
                it.genres,
                it.format,
                it.duration,
                it.season,
                it.episodeNumber,
                it.creator,
                it.firstAirDate,
                it.rating,
                it.publicationDate
            )
        }
    }

    /**
     * Maps one-to-one and keeps the order; a null list stays null.
     */
    private fun toMilestones(milestones: List<MilestonesBO>?): List<Milestones>? {
        return milestones?.map {
            Milestones(
                it.init,
                it.end,
                it.endVideo,
                it.text
            )
        }
    }

    /**
     * Both src and type must be present, otherwise the result is null; the last two constructor
     * arguments are always null.
     */
    private fun toSource(source: SourceBO?): Source? {
        val src = source?.src ?: return null
        val type = source.type ?: return null
        return Source(src, type, null, null)
    }

    /**
     * mapNotNull drops incomplete entries; for example, three sources where one lacks a type give
     * a list of two, and a null input gives null.
     */
    private fun toSources(sources: List<SourceBO>?): List<Source>? {
        return sources?.mapNotNull(::toSource)
    }

    /**
     * Subscriptions are reduced to their package ids, and the user's age rating is reduced to its
     * name.
     */
    private fun toUserInfo(userInfo: UserInfoBO?): UserInfo? {
        if (userInfo == null) return null
        return UserInfo(
            userInfo.id,
            userInfo.subscriptions.map { Subscription(it.packageId) },
            toAgeRatingName(userInfo.userAgeRating)
        )
    }

    companion object
}
