/*
 * Gathers the settings an ad-playback session needs into one object: server address, network and
 * site section ids, the host Activity, the video view and its FrameLayout container, ad-slot and
 * permission flags, and page metadata. Callers fill a FreeWheelConfigBuilder through chained
 * setters, then call one of its buildWith methods, which stores one more value and passes the
 * builder to the protected FreeWheelConfig constructor. That constructor copies each builder field
 * once and turns null page-metadata strings into empty strings. After construction only
 * videoAssetId, adTag and playerId can change, through their setters, and list and map fields stay
 * shared with the builder rather than copied.
 */
package com.devbrackets.android.exomedia.plugins.freewheel;

import android.app.Activity;
import android.util.ArrayMap;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.plugins.AdStatusListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Snapshot of one builder state; apart from playerId, every field is assigned in the constructor,
 * and the getters return the stored values without computing anything.
 */
public final class FreeWheelConfig {
    protected final String serverUrl;
    protected final int networkId;
    protected final String siteSectionId;
    protected final Activity activity;
    protected final FrameLayout container;
    protected final EMVideoView videoView;
    protected final String contentType;
    protected String videoAssetId; // ok to be null to be set later
    protected final String profile;
    protected final String fallbackProfile;
    private final String customKey;
    protected final String serverKey;
    /**
     * Null unless setAdStatusListener was called on the builder, so callers of getAdStatusListener
     * must allow for a missing listener.
     */
    protected AdStatusListener adStatusListener;
    protected int maxAds;
    protected MediaItemBasic mediaItem;
    /**
     * Holds the same List object as the builder, so entries added through either reference after
     * building appear in both; the list is raw, and setAdSlots documents FreeWheelAdSlot entries.
     */
    protected List adSlots;
    protected boolean autoPlay;
    protected boolean skippable;
    protected boolean closeable;
    protected boolean resumable;
    protected int maxDuration;
    protected int minDuration;
    /**
     * Same Map instance as the builder's, which is an empty android.util.ArrayMap when
     * setCustomParameters is never called.
     */
    protected Map customParameters;
    protected int adDelay;
    protected int prerollPosition;
    protected int videoDuration;
    protected String siteName;
    protected String pageName;
    protected String referrer;
    protected String category;
    protected String segment;
    protected String networkName;
    protected boolean live;
    protected boolean allowFullscreen;
    protected boolean showControls;
    protected boolean allowSkip;
    protected boolean allowRewind;
    protected boolean allowPause;
    protected boolean allowSeek;
    protected boolean allowAdClick;
    protected boolean trackProgress;
    protected boolean loop;
    protected int startPosition = -1;
    protected final int adCount;
    protected boolean midrollEnabled;
    protected String ownerId;
    protected boolean overlayEnabled;
    protected boolean bumperEnabled;
    protected FreeWheelAdSlot prerollSlot;
    protected FreeWheelAdSlot postrollSlot;
    protected FreeWheelAdPauseSlot pauseSlot;
    private String parentKey;
    protected FreeWheelAction action;
    protected boolean debug;
    protected String adTag;
    /**
     * Null unless the builder's setTargetingList was called, unlike adSlots and customParameters,
     * which start as empty collections.
     */
    private List targetingList;
    /**
     * Neither the builder nor the constructor fills this; it stays null until setPlayerId is
     * called on the built config.
     */
    protected String playerId;

    /**
     * Protected, so instances come from the builder's buildWith methods; each assignment reads one
     * builder field independently, so their order carries no dependency.
     */
    protected FreeWheelConfig(FreeWheelConfigBuilder builder) {
        this.serverUrl = builder.serverUrl;
        this.networkId = builder.networkId;
        this.siteSectionId = builder.siteSectionId;
        this.activity = builder.activity;
        this.container = builder.container;
        this.videoView = builder.videoView;
        this.contentType = builder.contentType;
        this.videoAssetId = builder.videoAssetId;
        this.profile = builder.profile;
        this.fallbackProfile = builder.fallbackProfile;
        // customKey, overlayEnabled, bumperEnabled, debug and targetingList are private in the
        // builder and are read through its static accessors, while the other fields are read
        // directly.
        this.customKey = FreeWheelConfigBuilder.getCustomKey(builder);
        this.serverKey = builder.serverKey;
        this.adStatusListener = builder.adStatusListener;
        this.maxAds = builder.maxAds;
        this.mediaItem = builder.mediaItem;
        // Only the reference is copied: a later setAdSlots call on the builder leaves this config
        // alone, but adding to or removing from the list itself changes what getAdSlots returns.
        this.adSlots = builder.adSlots;
        this.autoPlay = builder.autoPlay;
        this.skippable = builder.skippable;
        this.closeable = builder.closeable;
        this.resumable = builder.resumable;
        this.maxDuration = builder.maxDuration;
        this.minDuration = builder.minDuration;
        this.customParameters = builder.customParameters;
        this.adDelay = builder.adDelay;
        this.prerollPosition = builder.prerollPosition;
        this.videoDuration = builder.videoDuration;
        // Maps null to an empty string for the six page-metadata strings; the builder defaults
        // them to empty strings, but its setters accept null, so setSiteName(null) still makes
        // getSiteName return an empty string. Referrer has no builder setter, so it keeps the
        // builder default.
        this.siteName = builder.siteName == null ? "" : builder.siteName;
        this.pageName = builder.pageName == null ? "" : builder.pageName;
        this.referrer = builder.referrer == null ? "" : builder.referrer;
        this.category = builder.category == null ? "" : builder.category;
        this.segment = builder.segment == null ? "" : builder.segment;
        this.networkName = builder.networkName == null ? "" : builder.networkName;
        this.live = builder.live;
        this.allowFullscreen = builder.allowFullscreen;
        this.showControls = builder.showControls;
        this.allowSkip = builder.allowSkip;
        this.allowRewind = builder.allowRewind;
        this.allowPause = builder.allowPause;
        this.allowSeek = builder.allowSeek;
        this.allowAdClick = builder.allowAdClick;
        this.trackProgress = builder.trackProgress;
        this.loop = builder.loop;
        this.startPosition = builder.startPosition;
        this.adCount = builder.adCount;
        this.midrollEnabled = builder.midrollEnabled;
        this.ownerId = builder.ownerId;
        this.overlayEnabled = FreeWheelConfigBuilder.isOverlayEnabled(builder);
        this.bumperEnabled = FreeWheelConfigBuilder.isBumperEnabled(builder);
        this.prerollSlot = builder.prerollSlot;
        this.postrollSlot = builder.postrollSlot;
        this.pauseSlot = builder.pauseSlot;
        this.parentKey = builder.parentKey;
        this.action = builder.action;
        this.debug = FreeWheelConfigBuilder.isDebug(builder);
        this.adTag = builder.adTag;
        targetingList = FreeWheelConfigBuilder.getTargetingList(builder);
    }

    public int getMinDuration() {
        return minDuration;
    }

    public String getContentType() {
        return contentType;
    }

    public Map getCustomParameters() {
        return customParameters;
    }

    /**
     * Returns the builder's list by reference, or null when setTargetingList was never called, so
     * callers iterating it need a null check first.
     */
    public List getTargetingList() {
        return targetingList;
    }

    public int getMaxAds() {
        return maxAds;
    }

    public String getServerKey() {
        return serverKey;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * Can differ from the value given to the builder constructor, because buildWithVideoAssetId
     * replaces it before building and setVideoAssetId may replace it afterwards.
     */
    public String getVideoAssetId() {
        return videoAssetId;
    }

    public int getAdDelay() {
        return adDelay;
    }

    public boolean isMidrollEnabled() {
        return midrollEnabled;
    }

    public boolean isAllowAdClick() {
        return allowAdClick;
    }

    public boolean isAllowSeek() {
        return allowSeek;
    }

    public boolean isAllowFullscreen() {
        return allowFullscreen;
    }

    public boolean isShowControls() {
        return showControls;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isAllowRewind() {
        return allowRewind;
    }

    public boolean isAllowPause() {
        return allowPause;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public boolean isResumable() {
        return resumable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Only way playerId gets a value; no builder option sets it.
     */
    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * Overwrites the adTag copied from the builder at construction; the builder keeps its own
     * value unchanged.
     */
    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    /**
     * Replaces the id after construction, so a config built with a null asset id can receive one
     * once it is known; the builder's copy is not affected.
     */
    public void setVideoAssetId(String assetId) {
        this.videoAssetId = assetId;
    }

    public Activity getActivity() {
        return activity;
    }

    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Never null, because the constructor turns null into an empty string; the same holds for
     * getSegment, getPageName, getCategory and getSiteName.
     */
    public String getNetworkName() {
        return networkName;
    }

    public String getSegment() {
        return segment;
    }

    public String getPageName() {
        return pageName;
    }

    public String getCategory() {
        return category;
    }

    public String getSiteName() {
        return siteName;
    }

    public AdStatusListener getAdStatusListener() {
        return adStatusListener;
    }

    public FreeWheelAdPauseSlot getPauseSlot() {
        return pauseSlot;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getProfile() {
        return profile;
    }

    public String getFallbackProfile() {
        return fallbackProfile;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public EMVideoView getVideoView() {
        return videoView;
    }

    public int getPrerollPosition() {
        return prerollPosition;
    }

    /**
     * Null unless buildWithCustomKey was called on the builder at some point before this config
     * was built, since the builder has no plain setter for customKey.
     */
    public String getCustomKey() {
        return customKey;
    }

    public MediaItemBasic getMediaItem() {
        return mediaItem;
    }

    /**
     * An empty list by default; it is null only if setAdSlots(null) was passed to the builder.
     */
    public List getAdSlots() {
        return adSlots;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public FreeWheelAdSlot getPostrollSlot() {
        return postrollSlot;
    }

    public int getNetworkId() {
        return networkId;
    }

    /**
     * Null until setPlayerId has been called on this instance.
     */
    public String getPlayerId() {
        return playerId;
    }

    public String getParentKey() {
        return parentKey;
    }

    public int getAdCount() {
        return adCount;
    }

    public FreeWheelAdSlot getPrerollSlot() {
        return prerollSlot;
    }

    public String getSiteSectionId() {
        return siteSectionId;
    }

    /**
     * Mutable collector: the constructor fixes the required values, each setter returns this for
     * chaining, and each buildWith method sets one more value and returns a new FreeWheelConfig
     * from the builder's current state. A builder can build several times; each build sees every
     * earlier change, including values set by earlier buildWith calls, and all resulting configs
     * share the builder's adSlots, customParameters and targetingList instances.
     */
    public static class FreeWheelConfigBuilder {
        // Required
        protected String serverUrl;
        /**
         * A primitive int with no unset state, so the value given to the constructor is always
         * what the config receives.
         */
        protected int networkId;
        protected String siteSectionId;
        protected String contentType;
        protected String videoAssetId;
        protected Activity activity;
        protected FrameLayout container; // required
        protected EMVideoView videoView; // required

        // Optional
        protected int maxAds = 5;
        protected String profile;
        protected String fallbackProfile;
        private String customKey;
        protected String serverKey;
        protected AdStatusListener adStatusListener;
        protected MediaItemBasic mediaItem;
        protected boolean autoPlay = false;
        protected boolean skippable = false;
        protected boolean closeable = false;
        protected boolean resumable = false;
        protected int maxDuration = 0;
        protected int minDuration = 0;
        /**
         * A fresh ArrayList for each builder; a config built from this builder receives this same
         * instance unless setAdSlots replaces it first.
         */
        protected List adSlots = new ArrayList();
        /**
         * android.util.ArrayMap, Android's map tuned for small sizes; it is the instance handed to
         * the config unless setCustomParameters replaces it.
         */
        protected Map customParameters = new ArrayMap();
        protected int adCount = 0;
        protected int startPosition = 0;
        protected int adDelay = 0;
        protected int prerollPosition = 0;
        /**
         * Non-zero default, unlike the other int options, which start at 0 or at 5 for maxAds;
         * setVideoDuration replaces it.
         */
        protected int videoDuration = 600;
        protected String siteName = "";
        protected String pageName = "";
        protected String referrer = "";
        protected String category = "";
        protected String segment = "";
        protected String networkName = "";
        protected boolean live = false;
        protected boolean allowFullscreen = false;
        protected boolean showControls = false;
        protected boolean allowSkip = false;
        protected boolean allowRewind = false;
        protected boolean allowPause = false;
        protected boolean allowSeek = false;
        protected boolean allowAdClick = false;
        protected boolean trackProgress = false;
        protected boolean loop = false;
        protected boolean midrollEnabled = false;
        protected String ownerId = "";
        protected String overlayTag = "";

        protected FreeWheelAdSlot prerollSlot;
        protected FreeWheelAdSlot postrollSlot;
        protected FreeWheelAdPauseSlot pauseSlot;
        protected String adTag;
        protected FreeWheelAction action;
        /**
         * Public, so callers may assign it directly as well as through setParentKey; either way it
         * ends up in the config's private parentKey.
         */
        public String parentKey;
        /**
         * Private flags and list read at build time through the static accessors below, not
         * through the field access used for the rest.
         */
        private boolean overlayEnabled;
        private boolean debug;
        private boolean bumperEnabled;
        private List targetingList;

        /**
         * Stores the values marked required; no argument is checked, so nulls pass straight
         * through to the built config.
         */
        public FreeWheelConfigBuilder(final String serverUrl, final int networkId, final String siteSectionId,
                                      final String contentType, final String videoAssetId, final Activity activity,
                                      final EMVideoView videoView, final FrameLayout container) {
            this.serverUrl = serverUrl;
            this.networkId = networkId;
            this.siteSectionId = siteSectionId;
            this.contentType = contentType;
            this.videoAssetId = videoAssetId;
            this.activity = activity;
            this.container = container;
            this.videoView = videoView;
        }

        /**
         * Static helper taking the builder as an argument, used by the FreeWheelConfig constructor
         * together with the four accessors below to read the builder's private state.
         */
        static boolean isOverlayEnabled(FreeWheelConfigBuilder builder) {
            return builder.overlayEnabled;
        }

        static String getCustomKey(FreeWheelConfigBuilder builder) {
            return builder.customKey;
        }

        static boolean isDebug(FreeWheelConfigBuilder builder) {
            return builder.debug;
        }

        static boolean isBumperEnabled(FreeWheelConfigBuilder builder) {
            return builder.bumperEnabled;
        }

        static List getTargetingList(FreeWheelConfigBuilder builder) {
            return builder.targetingList;
        }

        /**
         * Dictates if this is a live video or not.
         *
         * @param isLive If the stream is live
         */
        public FreeWheelConfigBuilder setLive(boolean isLive) {
            this.live = isLive;
            return this;
        }

        /**
         * Indicates if the user may rewind the video
         *
         * @param allowRewind If rewind is allowed
         */
        public FreeWheelConfigBuilder setAllowRewind(boolean allowRewind) {
            this.allowRewind = allowRewind;
            return this;
        }

        /**
         * Indicates if the user may pause the video
         *
         * @param allowPause If pause is allowed
         */
        public FreeWheelConfigBuilder setAllowPause(boolean allowPause) {
            this.allowPause = allowPause;
            return this;
        }

        /**
         * Indicates if the user may skip ads.
         *
         * @param allowSkip If the user will be able to skip
         */
        public FreeWheelConfigBuilder setAllowSkip(boolean allowSkip) {
            this.allowSkip = allowSkip;
            return this;
        }

        /**
         * Sets the preroll position.
         *
         * @param seconds The time, in seconds for the position of the preroll
         */
        public FreeWheelConfigBuilder setPrerollPosition(int seconds) {
            this.prerollPosition = seconds;
            return this;
        }

        public FreeWheelConfigBuilder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public FreeWheelConfigBuilder setMediaItem(MediaItemBasic mediaItem) {
            this.mediaItem = mediaItem;
            return this;
        }

        public FreeWheelConfigBuilder setPostrollSlot(FreeWheelAdSlot postrollSlot) {
            this.postrollSlot = postrollSlot;
            return this;
        }

        /**
         * Sets the ad slots of this video
         *
         * @param adSlots A list of {@link FreeWheelAdSlot} slots
         */
        public FreeWheelConfigBuilder setAdSlots(List adSlots) {
            // Stores the list itself, so the built config shares it and later changes to the list
            // are visible through getAdSlots.
            this.adSlots = adSlots;
            return this;
        }

        /**
         * Sets the flag to activate skippable ad behavior.
         *
         * @param skippable If ads are skippable
         */
        public FreeWheelConfigBuilder setSkippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }

        /**
         * Sets the maximum duration
         *
         * @param mode The maximum duration
         */
        public FreeWheelConfigBuilder setMaxDuration(int mode) {
            this.maxDuration = mode;
            return this;
        }

        public FreeWheelConfigBuilder setParentKey(final String parentKey) {
            this.parentKey = parentKey;
            return this;
        }

        /**
         * Sets the ability for ads to be closed
         *
         * @param closeable If ads are closeable
         */
        public FreeWheelConfigBuilder setCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        /**
         * Sets the resumable flag
         *
         * @param resumable Resumable flag
         */
        public FreeWheelConfigBuilder setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public FreeWheelConfigBuilder setPrerollSlot(FreeWheelAdSlot prerollSlot) {
            this.prerollSlot = prerollSlot;
            return this;
        }

        public FreeWheelConfigBuilder setBumperEnabled(boolean bumperEnabled) {
            this.bumperEnabled = bumperEnabled;
            return this;
        }

        /**
         * Dictates if ads should autoplay or not
         *
         * @param autoPlay If autoplay
         */
        public FreeWheelConfigBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Sets the minimum duration
         *
         * @param minDuration The minimum acceptable duration
         */
        public FreeWheelConfigBuilder setMinDuration(int minDuration) {
            this.minDuration = minDuration;
            return this;
        }

        /**
         * Sets the start position
         *
         * @param startPosition The position to start playback at
         */
        public FreeWheelConfigBuilder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        /**
         * Sets the custom parameters passed along with the ad request.
         *
         * @param customParameters A map of custom parameters
         */
        public FreeWheelConfigBuilder setCustomParameters(Map customParameters) {
            // Replaces the default empty ArrayMap; passing null makes getCustomParameters return
            // null.
            this.customParameters = customParameters;
            return this;
        }

        /**
         * Tells the config how many ads are expected to be played for this video.
         *
         * @param adCount The number of ads that are expected
         */
        public FreeWheelConfigBuilder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Sets the targeting list used to influence ad selection.
         *
         * @param targetingList A list of targeting entries
         */
        public FreeWheelConfigBuilder setTargetingList(List targetingList) {
            // Without this call the built config's targeting list is null.
            this.targetingList = targetingList;
            return this;
        }

        /**
         * Sets the ad tag.
         *
         * @param adTag The ad tag
         */
        public FreeWheelConfigBuilder setAdTag(String adTag) {
            this.adTag = adTag;
            return this;
        }

        /**
         * Sets the delay between ads.
         *
         * @param offset The delay between ads
         */
        public FreeWheelConfigBuilder setAdDelay(int offset) {
            this.adDelay = offset;
            return this;
        }

        /**
         * Overwrites the videoAssetId given to the constructor, then builds; the new id stays in
         * the builder, so later builds carry it too.
         */
        public FreeWheelConfig buildWithVideoAssetId(String videoAssetId) {
            this.videoAssetId = videoAssetId;
            return new FreeWheelConfig(this);
        }

        /**
         * Replaces the constructor's contentType before building; a builder created with type A
         * and built through buildWithContentType with B yields getContentType() equal to B, and
         * any later build also gives B.
         */
        public FreeWheelConfig buildWithContentType(String contentType) {
            this.contentType = contentType;
            return new FreeWheelConfig(this);
        }

        /**
         * Only path that sets customKey; the value stays in the builder, so a later
         * buildWithVideoAssetId or buildWithContentType still carries it.
         */
        public FreeWheelConfig buildWithCustomKey(String customKey) {
            this.customKey = customKey;
            return new FreeWheelConfig(this);
        }

        /**
         * Its argument becomes fallbackProfile, read back through getFallbackProfile; the
         * builder's serverKey field is left unchanged.
         */
        public FreeWheelConfig buildWithFallbackProfile(String serverKey) {
            this.fallbackProfile = serverKey;
            return new FreeWheelConfig(this);
        }

        public FreeWheelConfigBuilder setAction(FreeWheelAction action) {
            this.action = action;
            return this;
        }

        public FreeWheelConfigBuilder setNetworkName(String networkName) {
            this.networkName = networkName;
            return this;
        }

        public FreeWheelConfigBuilder setSegment(String segment) {
            this.segment = segment;
            return this;
        }

        public FreeWheelConfigBuilder setPageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public FreeWheelConfigBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public FreeWheelConfigBuilder setSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public FreeWheelConfigBuilder setAdStatusListener(AdStatusListener adStatusListener) {
            this.adStatusListener = adStatusListener;
            return this;
        }

        public FreeWheelConfigBuilder setPauseSlot(FreeWheelAdPauseSlot pauseSlot) {
            this.pauseSlot = pauseSlot;
            return this;
        }

        public FreeWheelConfigBuilder setOverlayEnabled(boolean overlayEnabled) {
            this.overlayEnabled = overlayEnabled;
            return this;
        }

        public FreeWheelConfigBuilder setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
            return this;
        }

        /**
         * Dictates if ad click through is allowed
         *
         * @param adClickable If ads can be clicked
         */
        public FreeWheelConfigBuilder setAllowAdClick(boolean adClickable) {
            this.allowAdClick = adClickable;
            return this;
        }

        /**
         * Dictates if user may use seeking
         *
         * @param seekable If seeking is allowed
         */
        public FreeWheelConfigBuilder setAllowSeek(boolean seekable) {
            this.allowSeek = seekable;
            return this;
        }

        public FreeWheelConfigBuilder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        /**
         * Sets if progress tracking is enabled
         *
         * @param trackProgress Sets if progress tracking is enabled
         */
        public FreeWheelConfigBuilder setTrackProgress(boolean trackProgress) {
            this.trackProgress = trackProgress;
            return this;
        }

        /**
         * Used to enable debug mode.
         * Defaults to false
         *
         * @param allowVerboseLogging Enables debug mode
         */
        public FreeWheelConfigBuilder setDebug(boolean allowVerboseLogging) {
            this.debug = allowVerboseLogging;
            return this;
        }

        /**
         * Sets if fullscreen is allowed.
         *
         * @param allowFullscreen If fullscreen is allowed
         */
        public FreeWheelConfigBuilder setAllowFullscreen(boolean allowFullscreen) {
            this.allowFullscreen = allowFullscreen;
            return this;
        }

        /**
         * Sets if the controls should be shown during ad playback.
         *
         * @param allowControls if controls should be shown
         */
        public FreeWheelConfigBuilder setShowControls(boolean allowControls) {
            this.showControls = allowControls;
            return this;
        }
    }
}
