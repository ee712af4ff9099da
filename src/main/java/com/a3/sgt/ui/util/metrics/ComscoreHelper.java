/*
 * Builds the metadata maps sent to the Comscore SDK for ad and content playback, and fills fields
 * it cannot supply with the "*null" placeholder. Both builders put fixed values first and then
 * call putKantarParams, which writes Kantar data from the item's Comscore block when that block is
 * present. getComscoreContentType separately maps an item to a numeric content type. It checks the
 * live flag first, then the declared content form, then the duration.
 */
package com.a3.sgt.ui.util.metrics;

import android.text.TextUtils;

import com.a3.sgt.data.model.Kantar;
import com.a3.sgt.ui.player.MediaItemExtension;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Contenedor de metodos estaticos para crear parametros para los videos Metadata de SDK Comscore.
 */
public final class ComscoreHelper {

    /**
     * ns_st_tdt, ns_st_ge and ns_st_ty start as "*null". putKantarParams runs afterwards without
     * genre, so it replaces ns_st_tdt but leaves the genre and type placeholders in place.
     */
    public static HashMap createAdParams(
            int adDurationInMillis, MediaItemExtension mediaItemExtension, String playerConfiguration) {
        Timber.i("ad duration millis sent to comscore metadata " + adDurationInMillis);
        HashMap metaData = new HashMap();
        metaData.put("c3", "SAMPLE_PLAYER");
        // The ad length goes in as given, already in milliseconds; for example 15000 becomes
        // "15000".
        metaData.put("ns_st_cl", String.valueOf(adDurationInMillis));
        metaData.put("ns_st_ti", "*null");
        metaData.put("ns_st_ia", "*null");
        metaData.put("ns_st_ce", "*null");
        metaData.put("ns_st_ddt", "*null");
        metaData.put("ns_st_ge", "*null");
        metaData.put("ns_st_tdt", "*null");
        metaData.put("ns_st_ty", "*null");
        metaData.put("fp_offset", "*null");

        putKantarParams(mediaItemExtension, metaData, false);

        return metaData;
    }

    public static HashMap createContentParams(
            MediaItemExtension mediaItemExtension, String playerConfiguration) {
        HashMap metaData = new HashMap();
        metaData.put("c2", "COMSCORE_PUBLISHER_ID");
        metaData.put("c3", "SAMPLE_PLAYER");
        metaData.put("c4", "*null");
        metaData.put("c6", "*null");

        // Channel:
        metaData.put(
                "ns_st_st",
                mediaItemExtension.getComscore() == null
                        ? "*null"
                        : mediaItemExtension.getComscore().getChannel());

        metaData.put("ns_st_pu", "SAMPLE_MEDIA");
        metaData.put("ns_st_pr", "*null");
        metaData.put("ns_st_ep", "*null");
        metaData.put("ns_st_sn", "*null");
        metaData.put("ns_st_en", "*null");
        metaData.put("ns_st_ti", "*null");
        metaData.put("ns_st_ia", "*null");
        metaData.put("ns_st_ce", "*null");
        metaData.put("ns_st_ddt", "*null");
        // Live items send "0" here; on-demand items send their length in milliseconds or "*null".
        metaData.put("ns_st_cl", getClipLengthMillis(mediaItemExtension));

        // Adds the Kantar keys, including genre and stream type. When the item has no Comscore
        // block they get "*null", except ns_st_ci, which gets "0".
        putKantarParams(mediaItemExtension, metaData, true);

        // By default is 0 length for ad campaign on positio 0 in the video
        metaData.put("fp_offset", "0");
        // Emision:
        metaData.put(
                "ns_st_li", mediaItemExtension.isLive() ? "1" : "0");

        return metaData;
    }

    /**
     * Returns the Comscore content type code: live, long form or short form.
     */
    public static int getComscoreContentType(MediaItemExtension mediaItemExtension) {
        // Live wins over any content form: a live item is 113 even if its form says long_form.
        if (mediaItemExtension.isLive()) {
            return 113;
        } else if (mediaItemExtension.getComscore() != null) {
            if (mediaItemExtension.getComscore().getContentForm() != null) {
                if (mediaItemExtension.getComscore().getContentForm().equals("long_form")) {
                    return 112;
                } else if (mediaItemExtension.getComscore().getContentForm().equals("short_form")) {
                    return 111;
                } else {
                    // Form strings other than the two known ones fall back to duration, the same
                    // as a missing form or a missing Comscore block below.
                    return getDurationCategory(mediaItemExtension.getDuration());
                }
            } else {
                // Fallback
                return getDurationCategory(mediaItemExtension.getDuration());
            }
        } else {
            // Fallback
            return getDurationCategory(mediaItemExtension.getDuration());
        }
    }

    /**
     * Truncates the duration to an int and multiplies by 1000: 45.7 becomes 45 and then "45000". A
     * duration of 0 or below gives "*null", and live items skip this and keep "0".
     */
    private static String getClipLengthMillis(MediaItemExtension mediaItemExtension) {
        String clipLenghtMillis = "0";
        if (!mediaItemExtension.isLive()) {
            int duration = 0;
            try {
                duration = (int) mediaItemExtension.getDuration();
            } catch (NumberFormatException exception) {
                Timber.e(
                        "getDuration: invalid duration " + mediaItemExtension.getDuration(),
                        exception);
            }
            clipLenghtMillis =
                    duration > 0 ? String.valueOf(duration * 1000) : "*null";
        }
        return clipLenghtMillis;
    }

    /**
     * Only durations strictly above 600 count as long form: 900 gives 112, and exactly 600 gives
     * 111.
     */
    private static int getDurationCategory(float duration) {
        return duration > 600.0F
                ? 112
                : 111;
    }

    /**
     * Null and empty strings both map to the placeholder, because TextUtils.isEmpty treats them
     * alike.
     */
    private static String valueOrNull(String originalValue) {
        return TextUtils.isEmpty(originalValue) ? "*null" : originalValue;
    }


    /**
     * withGenre controls only ns_st_ge and ns_st_ty. The other four keys are written in both
     * branches, so ad and content maps carry the same Kantar identifiers.
     */
    private static void putKantarParams(MediaItemExtension mediaItemExtension, HashMap metaData, boolean withGenre) {
        if (mediaItemExtension.getComscore() != null) {
            Kantar kantar = mediaItemExtension.getComscore().getKantar();
            // titleID
            metaData.put("ns_st_ci", valueOrNull(kantar.getProgramID()));

            metaData.put("ns_st_tdt", valueOrNull(kantar.getFirstBroadcastDate()));
            metaData.put("ns_st_tm", valueOrNull(kantar.getFirstBroadcastTime()));
            metaData.put("ns_st_stc", valueOrNull(kantar.getChannelId()));
            if (withGenre) {
                metaData.put("ns_st_ge", valueOrNull(kantar.getKantarGenre()));
                metaData.put("ns_st_ty", valueOrNull(kantar.getTypeTvStream()));
            }
        } else {
            // Metadata not present.
            metaData.put("ns_st_ci", "0");
            metaData.put("ns_st_tdt", "*null");
            metaData.put("ns_st_tm", "*null");
            metaData.put("ns_st_stc", "*null");
            if (withGenre) {
                metaData.put("ns_st_ge", "*null");
                metaData.put("ns_st_ty", "*null");
            }
        }
    }
}
