/*
 * A mutable holder that the Media Heartbeat plugin fills and reads to describe the current media,
 * its ad break, its ad and the quality of service. The two maps are copied when set, so later
 * changes to the caller's map do not show here, but the getters return the maps themselves, so a
 * caller and updateAdInfo change the same data that is sent. Numeric fields start at 0 or 0.0,
 * except the ad position, ad break position and load time, which stay null until set.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import com.adobe.primetime.va.simple.MediaHeartbeat;

import java.util.HashMap;
import java.util.Map;

/**
 * What the Media Heartbeat tracker reports about the current media, its ads and the quality of
 * service. The context data are the Analytics variables (eVars and props) of the session, the
 * standard metadata the media variables.
 */
public class HeartbeatData {
    private String mediaName;
    private String mediaId;
    private Double mediaLength = 0.0;
    private String streamType;
    private MediaHeartbeat.MediaType mediaType;
    private boolean resumed;
    private boolean muted;
    private boolean live;
    private String playerName;
    private long startTime;
    private long playhead;
    /**
     * The getter returns this null as it is, so a caller that unboxes it to long gets a
     * NullPointerException.
     */
    private Long loadTime;

    /**
     * Replaced, not merged, by setVariables; updateAdInfo writes into whichever map is current.
     */
    private Map<String, String> variables = new HashMap<>();
    private Map<String, String> mediaVariables = new HashMap<>();

    private long bitrate;
    private Double startupTime = 0.0;
    private Double fps = 0.0;
    private long droppedFrames;

    private String adBreakName;
    private Long adBreakPosition;
    private Double adBreakStartTime = 0.0;
    private String adName;
    private String adId;
    private Long adPosition;
    private Double adLength = 0.0;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Length in seconds.
     */
    public Double getMediaLength() {
        return mediaLength;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public MediaHeartbeat.MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaHeartbeat.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Position in the content, in milliseconds.
     */
    public void setPlayhead(long playhead) {
        this.playhead = playhead;
    }

    /**
     * Seconds the media took to load, when measured.
     */
    public Long getLoadTime() {
        return loadTime;
    }

    @SuppressWarnings("unchecked")
    public void setVariables(Map variables) {
        // Copies the raw map so the caller's map stays separate, and a null map gives an empty
        // one; the entries are not checked to be strings, which is why the unchecked warning is
        // suppressed.
        this.variables = variables != null ? new HashMap<>(variables) : new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public void setMediaVariables(Map mediaVariables) {
        this.mediaVariables = mediaVariables != null ? new HashMap<>(mediaVariables) : new HashMap<>();
    }

    /**
     * The Analytics variables sent with the session and its events; events may add to them.
     */
    public Map<String, String> getContextData() {
        return variables;
    }

    public Map<String, String> getStandardContentMetadata() {
        return mediaVariables;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public void setBitrate(double bitrate) {
        // The cast drops the fraction, rounding toward zero: 2499999.9 becomes 2499999.
        this.bitrate = (long) bitrate;
    }

    public Double getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(double startupTime) {
        this.startupTime = startupTime;
    }

    public Double getFps() {
        return fps;
    }

    public void setFrameRate(double fps) {
        this.fps = fps;
    }

    public Long getDroppedFrames() {
        return droppedFrames;
    }

    public void setDroppedFrames(long droppedFrames) {
        this.droppedFrames = droppedFrames;
    }

    public String getAdBreakName() {
        return adBreakName;
    }

    public void setAdBreakName(String adBreakName) {
        this.adBreakName = adBreakName;
    }

    public Long getAdBreakPosition() {
        return adBreakPosition;
    }

    public void setAdBreakPosition(long adBreakPosition) {
        // Stored boxed, so the getter returns null until this is first called.
        this.adBreakPosition = adBreakPosition;
    }

    public Double getAdBreakStartTime() {
        return adBreakStartTime;
    }

    public void setAdBreakStartTime(double adBreakStartTime) {
        this.adBreakStartTime = adBreakStartTime;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public Long getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(long adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Length in seconds.
     */
    public Double getAdLength() {
        return adLength;
    }

    /**
     * @param adLengthMs the ad's length in milliseconds
     */
    public void setAdLength(long adLengthMs) {
        // Dividing by 1000.0 keeps the fraction: 15500 ms becomes 15.5 seconds, where integer
        // division would give 15.
        this.adLength = adLengthMs / 1000.0;
    }

    /**
     * Puts the current ad's name and id into the context data sent with its events.
     */
    public void updateAdInfo() {
        // Call this after setAdName and setAdId for the current ad; a null name or id is stored as
        // a null value. After setVariables replaces the map, these keys are gone until this runs
        // again.
        variables.put("a.media.ad.name", adName);
        variables.put("a.media.ad.id", adId);
    }
}
