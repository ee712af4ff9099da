/*
 * Builds the detail view model for one item described by a Format resource. buildItemDetail
 * resolves the item's main channel in the given channel list, derives the format id and URL, share
 * URL, image, next-content link and content type, then copies the remaining fields into the
 * builder. The helper methods turn rating, quality and language codes into localized labels
 * through the Android Context and read category titles. The isHorizontal flag fixed at
 * construction decides which image variant is used.
 */
package com.a3.sgt.ui.model.mapper;

import android.content.Context;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Format;
import com.a3.sgt.data.model.FormatRef;
import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.Link;
import com.a3.sgt.data.model.Rrss;
import com.a3.sgt.ui.model.ContentType;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.utils.ImageType;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class ItemDetailMapper {

    private final SeasonMapper seasonMapper;
    private final RowMapper rowMapper;
    private final ChannelMapper channelMapper;
    private final TicketMapper ticketMapper;
    private final Context context;
    /**
     * When true the detail uses the horizontal clean image with left margin; otherwise the
     * vertical clean image.
     */
    private final boolean isHorizontal;

    public ItemDetailMapper(SeasonMapper seasonMapper, RowMapper rowMapper, ChannelMapper channelMapper, TicketMapper ticketMapper,
                            Context context, boolean isHorizontal) {
        this.seasonMapper = seasonMapper;
        this.rowMapper = rowMapper;
        this.channelMapper = channelMapper;
        this.ticketMapper = ticketMapper;
        this.context = context;
        this.isHorizontal = isHorizontal;
    }

    /**
     * Maps each code VO, VE and SUBTITLES to a localized string in input order, dropping other
     * codes. Returns null both for a null list and when no code matched, so ["VO", "XX"] gives one
     * label while ["XX"] gives null.
     */
    private List<String> getLanguageLabels(List<String> languages) {
        if (languages == null) {
            return null;
        }
        List<String> resultLanguages = new ArrayList<>();
        for (String language : languages) {
            switch (language) {
                case "VO":
                    resultLanguages.add(context.getString(2131952396));
                    break;
                case "VE":
                    resultLanguages.add(context.getString(2131952395));
                    break;
                case "SUBTITLES":
                    resultLanguages.add(context.getString(2131952394));
                    break;
                default:
                    break;
            }
        }

        return resultLanguages.size() == 0 ? null : resultLanguages;
    }

    /**
     * Prefixes a fixed site host to a relative path from the share data; null stays null. The path
     * is appended as is, so it needs its own leading slash.
     */
    private String buildAbsoluteUrl(String url) {
        if (url == null) {
            return null;
        }
        return "https://www.streaming-portal.example" + url;
    }

    /**
     * Category arrives either as a plain string or, when Gson parsed it into a generic object, as
     * a LinkedTreeMap whose "title" entry is returned. A non-string title makes the cast throw,
     * which is caught and becomes an empty string. Null and any other type also give an empty
     * string, while a map without a "title" key yields null.
     */
    private String extractTitle(Object object) {
        try {
            if (object instanceof String) {
                return (String) object;
            } else if (object instanceof LinkedTreeMap) {
                return (String) ((LinkedTreeMap<?, ?>) object).get("title");
            }
        } catch (Exception ignore) {
            // A malformed category falls back to an empty string
        }
        return "";
    }

    /**
     * Matches the raw code exactly, case included: TP and ERI share one label, SIN, PLUS_7,
     * PLUS_12, PLUS_16 and PLUS_18 each have their own, and null or unknown codes give null.
     * Unlike HighlightMapper.parseAgeRating, nothing falls back to TP here.
     */
    public String getAgeRatingLabel(String ageRating) {
        if (ageRating == null) {
            return null;
        }
        String parsedAgeRating = null;
        switch (ageRating) {
            case "TP":
            case "ERI":
                parsedAgeRating = context.getString(2131951666);
                break;
            case "SIN":
                parsedAgeRating = context.getString(2131951665);
                break;
            case "PLUS_7":
                parsedAgeRating = context.getString(2131951664);
                break;
            case "PLUS_12":
                parsedAgeRating = context.getString(2131951661);
                break;
            case "PLUS_16":
                parsedAgeRating = context.getString(2131951662);
                break;
            case "PLUS_18":
                parsedAgeRating = context.getString(2131951663);
                break;
            default:
                break;
        }
        return parsedAgeRating;
    }

    /**
     * Only "4K" gets a label; "HD", "UNKOWN" and any other value give null.
     */
    public String getMaxQualityLabel(String maxQuality) {
        if (maxQuality == null) {
            return null;
        }
        String parsedMaxQuality = null;
        switch (maxQuality) {
            case "HD":
            case "UNKOWN":
                break;
            case "4K":
                parsedMaxQuality = context.getString(2131952453);
                break;
            default:
                break;
        }
        return parsedMaxQuality;
    }

    /**
     * formatResource must not be null, since its main channel is read first. The channel lookup
     * may find nothing, in which case the channel image URLs become empty strings and the kidz
     * flag is false.
     */
    public ItemDetailViewModel buildItemDetail(Format formatResource, List<ChannelResource> channels) {
        ItemDetailViewModel.Builder builder = new ItemDetailViewModel.Builder();

        ChannelResource channelResource = channelMapper.findResourceById(formatResource.getMainChannel(), channels);

        String formatId = null;
        String formatUrl = null;
        Boolean monoChapter;
        // With a nested format reference, the id, URL and mono-chapter flag come from it.
        // Otherwise the resource stands for its own format, using its own id and self link with
        // mono-chapter false.
        if (formatResource.getFormat() != null) {
            formatId = formatResource.getFormat().getId();
            formatUrl = formatResource.getFormat().getLink().getHref();
            monoChapter = formatResource.getFormat().isMonoChapter();
        } else {
            formatId = formatResource.getId();
            formatUrl = formatResource.getSelf().getHref();
            monoChapter = false;
        }

        // The share URL is absolute only when share data exists; otherwise it is null.
        String shareURL = formatResource.getRrss() != null ? buildAbsoluteUrl(formatResource.getRrss().getUrl()) : null;
        // Missing image data gives an empty string rather than null.
        String imageURL = formatResource.getImage() != null ? (!this.isHorizontal ?
            formatResource.getImage().getImage(ImageType.VERTICAL_CLEAN) :
        formatResource.getImage().getImage(ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN))  : "";

        // Falls back to the next recording URL when the next video URL is null.
        String urlNextVideo = formatResource.getUrlNextVideo() == null ? formatResource.getUrlNextRecording() : formatResource.getUrlNextVideo();
        // The type string must equal the enum name exactly: "SHORT" gives SHORT, "EXTRA" gives
        // EXTRA, and null or anything else gives DEFAULT.
        ContentType type = ContentType.DEFAULT;
        if (ContentType.SHORT.name().equals(formatResource.getType())) {
            type = ContentType.SHORT;
        } else if (ContentType.EXTRA.name().equals(formatResource.getType())) {
            type = ContentType.EXTRA;
        }
        Link nextContentLink;
        // Only non-vertical shorts take the episode link; vertical shorts and all other types take
        // the live link.
        if (ContentType.SHORT == type && !formatResource.getIsVertical()) {
            nextContentLink = formatResource.getLinkEpisode();
        } else {
            nextContentLink = formatResource.getLinkLive();
        }

        // The title falls back to the nested format's title, then to an empty string, and the
        // short description falls back to the full description. Downloadable is the inverse of the
        // not-downloadable flag. The ticket is mapped with a null content type, and the category
        // goes through extractTitle because it may arrive in either of two shapes.
        return builder.setImageUrl(imageURL).setTitle(formatResource.getTitle() != null ?
                formatResource.getTitle() : (formatResource.getFormat() != null ? formatResource.getFormat().getTitle() : ""))
                .setShareUrl(shareURL).setUrl(formatResource.getSelf() != null ? formatResource.getSelf().getHref(): null)
                .setUrlAnalitycs(formatResource.getSelf() != null ? formatResource.getSelf().getUrl(): null)
                .setSeasons(seasonMapper.mapSeasons(formatResource.getSeasons())).setCurrentSeason(formatResource.getCurrentSeason())
                .setNumberOfEpisode(formatResource.getNumberOfEpisode()).setChannel(formatResource.getChannel())
                .setRowItems(rowMapper.mapRows(formatResource.getRows()))
                .setFormatTitle(formatResource.getFormat() != null ? formatResource.getFormat().getTitle() : null)
                .setAgeRating(getAgeRatingLabel(formatResource.getAgeRating()))
                .setLanguages(getLanguageLabels(formatResource.getLanguages()))
                .setChannelUrl(channelResource == null ? "" : channelResource.getChannelImageUrl(false))
                .setShadowedChannelImageUrl(channelResource == null ? "" : channelResource.getChannelImageUrl(true))
                .setDescription(formatResource.getDescription()).setShortDescription(formatResource.getShortDescription() != null ?
                formatResource.getShortDescription() : formatResource.getDescription()).setDuration(formatResource.getDuration())
                .setId(formatResource.getId()).setFormatId(formatId).setFormatUrl(formatUrl)
                .setUrlVideo(formatResource.getUrlVideo()).setDetailType(formatResource.getPageType())
                .setUrlNextVideo(urlNextVideo).setPublicationDate(formatResource.getPublicationDate())
                .setLastModifiedDate(formatResource.getLastModifiedDate())
                .setRecommendedFormats(formatResource.getRecommendedFormats())
                .setKidz(channelResource != null && channelResource.isKidz())
                .setIsDownloadable(!formatResource.isNotDownloadable()).setMaxQuality(getMaxQualityLabel(formatResource.getMaxQuality()))
                .setTicket(ticketMapper.map(formatResource.getTicket(), null, formatResource.getIsVertical(), formatResource.getIsPodcast(),
                        formatResource.getIsVideoPodcast(), formatResource.getIsOpen()))
                .setTags(formatResource.getItemTags()).setDrm(formatResource.isDrm())
                .setNationalValue(formatResource.getNationalValue()).setInternationalValue(formatResource.getInternationalValue())
                .setContinueWatchingUrl(formatResource.getContinueWatching())
                .setCintilloTitle(formatResource.getCaptionText() != null ? formatResource.getCaptionText() : "")
                .setCintilloSubtitle((formatResource.getLowercaseText() != null) ? formatResource.getLowercaseText() : "")
                .setMonoChapter(monoChapter).setEpisode(formatResource.getEpisode()).setAdvGoogle(formatResource.getAdvGoogle())
                .setPageType(formatResource.getMetricTypeValue()).setCategory(extractTitle(formatResource.getCategory()))
                .setGenre(formatResource.getGenre()).setProductionYear(formatResource.getProductionYear())
                .setLogoURL(formatResource.getLogoURL()).setLinkFirstMinutes(formatResource.getLinkFirstMinutes())
                .setOpen(formatResource.getIsOpen()).setClaim(formatResource.getClaim()).setPremium(formatResource.isPremium())
                .setPackages(formatResource.getPackages()).setNextContentLink(nextContentLink).setType(type)
                .setLinkTrailer(formatResource.getLinkTrailer())
                .setAssociatedEpisode(formatResource.getAssociatedEpisode())
                .setIsFirstMinutes(formatResource.getIsFirstMinutes())
                .setIsTrailer(formatResource.getIsTrailer())
                .setIsAudio(formatResource.getIsAudio())
                .setIsPodcast(formatResource.getIsPodcast())
                .setUrlPreviousVideo(formatResource.getUrlPreviousVideo())
                .setIsVertical(formatResource.getIsVertical())
                .build();
    }
}
