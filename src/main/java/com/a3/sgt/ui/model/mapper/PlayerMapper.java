/*
 * Builds the MediaItemExtension the player uses from a PlayerVideo response. toMediaItemExtension
 * picks one playback source through VideoSelectorManager and derives the Widevine license URL from
 * it. It then computes a site-section id with SiteSectionMapper for the FreeWheel and ZenmeTor
 * objects and adds milestones for non-live videos. Finally it attaches display info such as the
 * age rating label from ItemDetailMapper and a rating badge from RatingBadgeMapper. Apart from the
 * injected collaborators and the enabled flag, the mapper keeps no state between calls.
 */
package com.a3.sgt.ui.model.mapper;

import android.text.TextUtils;

import com.a3.sgt.data.model.Milestones;
import com.a3.sgt.data.model.PlayerVideo;
import com.a3.sgt.data.model.Source;
import com.a3.sgt.data.model.Subscription;
import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;
import com.a3.sgt.ui.player.MediaExtensionInfo;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerMapper {
    private final ItemDetailMapper itemDetailMapper;
    private final VideoUtils videoUtils;
    /**
     * Passed unchanged to SiteSectionMapper.getAppId as its third argument.
     */
    private final Boolean enabled;
    private final SiteSectionMapper siteSectionMapper;
    private final VideoSelectorManager videoSelectorManager;
    private final RatingBadgeMapper ratingBadgeMapper;

    public PlayerMapper(ItemDetailMapper itemDetailMapper, VideoUtils videoUtils, Boolean enabled, SiteSectionMapper siteSectionMapper, VideoSelectorManager videoSelectorManager, RatingBadgeMapper ratingBadgeMapper) {
        this.itemDetailMapper = itemDetailMapper;
        this.videoUtils = videoUtils;
        this.enabled = enabled;
        this.siteSectionMapper = siteSectionMapper;
        this.videoSelectorManager = videoSelectorManager;
        this.ratingBadgeMapper = ratingBadgeMapper;
    }

    /**
     * Returns null unless the source has a Widevine DRM URL. Otherwise it appends the source token
     * as a customToken parameter, so a Widevine URL W?a=1 with token T gives W?a=1&customToken=T.
     */
    public static String buildLicenseUrl(Source source) {
        if (source == null || source.getDrm() == null || source.getDrm().getWidevine() == null) {
            return null;
        }
        return source.getDrm().getWidevine().concat("&customToken=").concat(source.getToken());
    }

    /**
     * Joins the conduct codes into one sentence for the rating badge. Null and blank entries are
     * dropped, and the rest are trimmed, separated by a comma and a space, and closed with a
     * period, so [" A ", null, "", "B"] gives "A, B.". A null or empty list, or one with nothing
     * left after filtering, gives null.
     */
    private String joinCodes(List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }

        ArrayList arrayList = new ArrayList();

        for (String str : list) {
            if (str != null) {
                String trimmed = str.trim();
                if (!trimmed.isEmpty()) {
                    arrayList.add(trimmed);
                }
            }
        }

        if (arrayList.isEmpty()) {
            return null;
        } else {
            return TextUtils.join(", ", arrayList) + ".";
        }
    }

    /**
     * Maps one PlayerVideo to a player item. startOver picks the start-over sources over the live
     * ones, and forceVod forces VOD source selection. longEndOffset widens the gap before the
     * closing milestone, and a non-null progressOverride replaces the stored progress.
     */
    public MediaItemExtension toMediaItemExtension(PlayerVideo playerVideo, String extraInfo, boolean startOver, boolean startOverAbility, boolean forceVod, boolean longEndOffset, Float progressOverride, List packageList) {
        List<Source> list;
        Float progress;
        List<Subscription> subscriptions;
        // A null live flag returns null before any other work is done; later checks unbox
        // isLive(), so they depend on this early exit.
        if (playerVideo.isLive() == null) {
            return null;
        }
        Source source;
        if (startOver) {
            list = playerVideo.getSourcesStartOver();
        } else {
            list = playerVideo.getSourcesLive();
        }
        // forceVod, or a missing live or start-over list, falls back to VOD selection from the
        // regular sources. The live selector is told whether ZenmeTor data is present.
        if (list != null && !forceVod) {
            if (startOver) {
                source = this.videoSelectorManager.selectStartOverSource(list, false);
            } else {
                source = this.videoSelectorManager.selectLiveSource(list, playerVideo.getZenmeTor() != null);
            }
        } else {
            source = this.videoSelectorManager.selectVodSource(playerVideo.getSources(), false);
        }

        String licenseUrl = buildLicenseUrl(source);
        // Without a selected source, the item gets an empty src and a null license URL instead of
        // failing.
        String src = source != null ? source.getSrc() : "";
        double associatedRate = 0.0d;
        // Progress is resolved in priority order: the override, then the video's own progress,
        // then 0. For example, a stored 0.4 with an override of 0.9 gives 0.9.
        if (playerVideo.getProgress() != null) {
            progress = playerVideo.getProgress();
        } else {
            progress = 0.0f;
        }
        if (progressOverride != null) {
            progress = progressOverride;
        }
        // A null title or description becomes an empty string, and a null duration becomes the
        // string "0". The item counts as audio only when the type is exactly "audio".
        MediaItemExtension mediaItemExtension = new MediaItemExtension(playerVideo.getId(), playerVideo.getTitulo() != null ? playerVideo.getTitulo() : "", playerVideo.getDescripcion() != null ? playerVideo.getDescripcion() : "", src, Crops.buildCropUrl(playerVideo.getImgPoster(), 13), playerVideo.getDuration() != null ? String.valueOf(playerVideo.getDuration()) : "0", progress, "audio".equals(playerVideo.getTipo()), playerVideo.getEndTime());
        // Format images are copied only when the format, its image and the image list are all
        // present.
        if (!(playerVideo.getFormat() == null || playerVideo.getFormat().getImage() == null || playerVideo.getFormat().getImage().getImages() == null)) {
            mediaItemExtension.setImages(playerVideo.getFormat().getImage().getImages());
        }
        mediaItemExtension.setSource(source);
        mediaItemExtension.setLicenseURL(licenseUrl);
        mediaItemExtension.setLive(playerVideo.isLive());
        mediaItemExtension.setFreeWheel(playerVideo.getFreeWheel());
        mediaItemExtension.setZenmeTor(playerVideo.getZenmeTor());
        // The app id is computed only when FreeWheel or ZenmeTor is present. Missing user info or
        // subscriptions become an empty list, so getAppId never receives null subscriptions. The
        // same id goes to both.
        if (mediaItemExtension.getFreeWheel() != null || mediaItemExtension.getZenmeTor() != null) {
            if (playerVideo.getUserInfo() != null) {
                subscriptions = playerVideo.getUserInfo().getSubscriptions();
            } else {
                subscriptions = new ArrayList<Subscription>();
            }
            if (subscriptions == null) {
                subscriptions = new ArrayList<Subscription>();
            }
            String appId = this.siteSectionMapper.getAppId(subscriptions, packageList, enabled);
            if (mediaItemExtension.getFreeWheel() != null) {
                mediaItemExtension.getFreeWheel().setSiteSection(appId);
            }
            if (mediaItemExtension.getZenmeTor() != null) {
                mediaItemExtension.getZenmeTor().setSiteSection(appId);
            }
        }
        mediaItemExtension.setComscore(playerVideo.getComscore());
        mediaItemExtension.setPlayMaxQuality(playerVideo.getPlayMaxQuality());
        mediaItemExtension.setMetadataUrl(playerVideo.getMetadataUrl());
        // Milestones are built only for non-live content.
        if (!playerVideo.isLive()) {
            ArrayList milestonesList = new ArrayList();
            if (playerVideo.getMilestones() != null) {
                for (int i = 0; i < playerVideo.getMilestones().size(); i++) {
                    Milestones milestones = playerVideo.getMilestones().get(i);
                    // A milestone is kept only if it has a non-negative start, non-empty text, and
                    // either a positive end or the end-of-video flag. For example, start 0 and end
                    // 0 with no end flag is dropped.
                    if (milestones.getInit() != null && milestones.getInit().doubleValue() >= 0.0d && ((milestones.getEnd() != null && milestones.getEnd().doubleValue() > 0.0d) || milestones.isEndVideo()) && !TextUtils.isEmpty(milestones.getText())) {
                        milestonesList.add(milestones);
                    }
                }
            }
            // Final milestone placed shortly before the end of the video
            double endOffset = longEndOffset ? 10.0d : 5.0d;
            // For a duration of 600, this adds a closing milestone at 590 with the long offset or
            // at 595 without it, marked as end of video and with no end value.
            milestonesList.add(new Milestones(Double.valueOf(((double) playerVideo.getDuration().floatValue()) - endOffset), null, true, "CANCELAR"));
            mediaItemExtension.setMilestones(milestonesList);
        }
        mediaItemExtension.setLaunch(playerVideo.getLaunch());
        mediaItemExtension.setConviva(playerVideo.getConviva());
        mediaItemExtension.setSources(playerVideo.getSources());
        mediaItemExtension.setSourcesLive(playerVideo.getSourcesLive());
        mediaItemExtension.setSourcesStartOver(playerVideo.getSourcesStartOver());
        if (playerVideo.getPlainResponse() != null) {
            mediaItemExtension.setPlainResponse(playerVideo.getPlainResponse());
        }
        // A missing start-over time becomes 0.
        mediaItemExtension.setTimeVideoStartOver(playerVideo.getTimeVideoStartOver() != null ? playerVideo.getTimeVideoStartOver().longValue() : 0);
        // A null or empty format title gives an empty second title.
        if (playerVideo.getFormat() == null || playerVideo.getFormat().getTitle() == null || playerVideo.getFormat().getTitle().isEmpty()) {
            mediaItemExtension.setSecondTitle("");
        } else {
            mediaItemExtension.setSecondTitle(playerVideo.getFormat().getTitle());
        }
        mediaItemExtension.setDescription(playerVideo.getDescripcion() != null ? playerVideo.getDescripcion() : "");
        // The info object records the start-over choice and the extra info, the poster image as
        // logo, and the same resolved progress as the item.
        MediaExtensionInfo mediaExtensionInfo = new MediaExtensionInfo(startOver, extraInfo);
        mediaExtensionInfo.setStartOverAbility(startOverAbility);
        mediaExtensionInfo.setImgLogo(playerVideo.getImgPoster());
        mediaExtensionInfo.setType(playerVideo.getType());
        mediaExtensionInfo.setMetricType(playerVideo.getMetricType());
        // The age rating label comes from ItemDetailMapper only when an age rating exists;
        // otherwise it is null.
        mediaExtensionInfo.setAgeRating(playerVideo.getAgeRating() != null ? this.itemDetailMapper.getAgeRatingLabel(playerVideo.getAgeRating()) : null);
        mediaExtensionInfo.setProgress(progress);
        mediaItemExtension.setMediaInfo(mediaExtensionInfo);
        if (!(playerVideo.getUserInfo() == null || playerVideo.getUserInfo().getUserAgeRating() == null)) {
            mediaItemExtension.setUserAgeRating(playerVideo.getUserInfo().getUserAgeRating());
        }
        mediaItemExtension.setAllowFastChannel(playerVideo.getFastChannel());
        mediaItemExtension.setCoofficialLanguage(playerVideo.getCoofficialLanguage());
        mediaItemExtension.setHashtag(playerVideo.getHashtag());
        mediaItemExtension.setIsAudioDescriptionEnabled(playerVideo.getAudioDescription());
        mediaItemExtension.setSourcesType(playerVideo.getSourcesType());
        mediaItemExtension.setAssociatedEpisodeId(playerVideo.getAssociatedEpisodeId());
        // A missing associated rate stays at the 0.0 set earlier.
        if (playerVideo.getAssociatedRate() != null) {
            associatedRate = playerVideo.getAssociatedRate().doubleValue();
        }
        mediaItemExtension.setAssociatedRate(associatedRate);
        mediaItemExtension.setIsVertical(playerVideo.isVertical());
        // The badge combines the raw age rating, which may be null, with the conduct codes joined
        // by joinCodes.
        mediaItemExtension.setRatingBadge(this.ratingBadgeMapper.createRatingBadge(playerVideo.getAgeRating(), joinCodes(playerVideo.getCodConduct())));
        return mediaItemExtension;
    }
}
