/*
 * Holds the ad settings for one on-demand video: whether ads run, the pause and skip rules, the ad
 * server address, the content id, the ad tags and the content form. create builds an instance from
 * ad data with ads, pausing and skipping turned off and a ten-second skip. Most other fields only
 * have getters here. The ad tag and played ad lists are final and returned directly, so callers
 * change them in place.
 */
package com.devbrackets.android.exomedia.plugins.videoplaza;

import android.text.TextUtils;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.velmenix.pulse.ContentMetadata;

import java.util.ArrayList;

/**
 * Videoplaza parameters used for constructing ad-requests and setting playback
 * options.
 */
public class VideoplazaVODConfiguration {
    /**
     * Either time-based skip (number of seconds) or skip
     * based on percentage of a video played.
     */
    public enum SkipMode {
        TIME,
        PERCENTAGE
    }

    /**
     * The constructor overwrites these initial values and sets skipSeconds to 10 rather than 0.
     */
    private boolean adsEnabled = false;
    private boolean pausable = false;
    private boolean skippable = false;
    private int skipCountdown = 0;
    private int skipSeconds = 0;
    private SkipMode skipMode = SkipMode.TIME;
    private float percentageThreshold = 25f;
    private String serverUrl;
    private String contentId;
    private boolean debugMode;

    private PublicidadListener publicidadListener;
    private MediaItemBasic mediaItem;
    private VideoplazaAdListener adListener;

    private ContentMetadata.ContentForm contentForm;

    private int[] cuePoints;

    private final ArrayList<String> adTags = new ArrayList<>();
    private final ArrayList<String> playedAds = new ArrayList<>();

    public int[] getCuePoints() {
        return cuePoints;
    }

    public MediaItemBasic getMediaItem() {
        return mediaItem;
    }

    public VideoplazaVODConfiguration()
    {
        this.adsEnabled = false;
        this.pausable = false;
        this.skippable = false;
        this.skipMode = SkipMode.TIME;
        this.skipSeconds = 10;
        this.serverUrl = "http://adserver.example";
        // The countdown starts equal to the skip time, which is 10 seconds at this point.
        this.skipCountdown = this.skipSeconds;
        this.debugMode = false;
    }
    public VideoplazaAdListener getAdListener() {
        return adListener;
    }

    public PublicidadListener getPublicidadListener() {
        return publicidadListener;
    }

    public static VideoplazaVODConfiguration create(VideoplazaAdData adBuilder)
    {
        VideoplazaVODConfiguration config = new VideoplazaVODConfiguration();

        // These lines repeat the constructor's defaults, so the result matches a bare new instance
        // apart from the ad data applied below.
        config.setAdsEnabled(false);
        config.setPausable(false);
        config.setSkippable(false);
        config.skipMode = VideoplazaVODConfiguration.SkipMode.TIME;
        config.skipSeconds = 10;
        config.serverUrl = "http://adserver.example";
        config.skipCountdown = 10;

        // With null data, contentId and contentForm stay null and the tag list stays empty.
        if(adBuilder!=null)
        {
            config.contentId = adBuilder.getContentId();
            // A null tag from the data is added as it is, so the list can hold null.
            config.addAdTag(adBuilder.getAdTag());
            // An empty or unrecognised form string gives UNKNOWN rather than null.
            config.contentForm = parseContentForm(adBuilder.getContentForm());
        }

        return config;
    }

    public ContentMetadata.ContentForm getContentForm() {
        return contentForm;
    }

    public ArrayList<String> getPlayedAds() {
        return playedAds;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public boolean isPausable() {
        return pausable;
    }

    public void setPausable(boolean pausable) {
        this.pausable = pausable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public int getSkipSeconds() {
        return skipSeconds;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public ArrayList<String> getAdTags() {
        return adTags;
    }

    /**
     * Duplicates are kept, and tags stay in the order they were added.
     */
    public void addAdTag(String adTag)
    {
        this.adTags.add(adTag);
    }

    public int getSkipCountdown() {
        return skipCountdown;
    }

    /**
     * Maps "short_form" to SHORT and "long_form" to LONG; null, empty or any other text gives
     * UNKNOWN. Matching is exact and case-sensitive, so "Short_Form" gives UNKNOWN.
     */
    public static ContentMetadata.ContentForm parseContentForm(String form) {
        ContentMetadata.ContentForm result = ContentMetadata.ContentForm.UNKNOWN;
        if (!TextUtils.isEmpty(form)) {
            // Starts at a value that no case below handles, so a string that matches nothing
            // leaves result as UNKNOWN.
            char index = 65535;
            // The hash only narrows the choice; each case then checks with equals, so a different
            // string with the same hash still falls through to UNKNOWN.
            switch (form.hashCode()) {
                case 127708327:
                    if (form.equals("long_form")) {
                        index = 1;
                    }
                    break;
                case 1565568679:
                    if (form.equals("short_form")) {
                        index = 0;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    result = ContentMetadata.ContentForm.SHORT;
                    break;
                case 1:
                    result = ContentMetadata.ContentForm.LONG;
                    break;
            }
        }
        return result;
    }
}
