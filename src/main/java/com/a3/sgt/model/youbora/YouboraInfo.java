/*
 * Mutable per-playback tracking state for one session. The constructor fixes live, userId and the
 * raw JSON properties string and sets every counter and flag to a known start value. Afterward the
 * fields change only through their setters. jsonProperties and the typed properties object are
 * kept side by side, and nothing here parses one into the other.
 */
package com.a3.sgt.model.youbora;

import java.io.Serializable;

public class YouboraInfo implements Serializable
{
    private static final long serialVersionUID = 2284216448689224646L;

    private boolean live;
    private String userId;
    private boolean started;
    private boolean joined;
    /**
     * These int fields are plain numbers with no units or ordering enforced. For example,
     * bufferUnderrunEnd may be set lower than bufferUnderrunStart.
     */
    private int time;
    private boolean bufferUnderrun;
    private int bufferUnderrunStart;
    private int bufferUnderrunEnd;
    private int lastPingTime;
    /**
     * The bitrate is held as a String rather than a number.
     */
    private String bitrate;
    private String jsonProperties;
    /**
     * Left null by the constructor, so getProperties returns null until setProperties is called.
     */
    private YouboraResponseProperties properties;
    /**
     * Nothing in this class increments this count; callers must read it, change it and set it
     * back.
     */
    private int viewCodeCount;
    private boolean adsLaunched;
    private String currentViewCode;

    /**
     * Gives the counters and flags defined start values, and the strings non-null ones. For
     * example, new YouboraInfo(true, "u", "{}") yields isStarted() false, getTime() 0,
     * getBitrate() "-1" and getCurrentViewCode() "", while getProperties() is null.
     */
    public YouboraInfo(boolean live, String userId, String jsonProperties)
    {
        this.live = live;
        this.userId = userId;
        this.jsonProperties = jsonProperties;
        this.started = false;
        this.joined = false;
        this.time = 0;
        this.bufferUnderrun = false;
        // This assigns the same field as the other lines, even though it omits the this. prefix.
        bufferUnderrunStart = 0;
        this.bufferUnderrunEnd = 0;
        this.lastPingTime = 0;
        // Starts as the string "-1" rather than null, so reading the bitrate before any setBitrate
        // call still returns a non-null value.
        this.bitrate = "-1";
        this.viewCodeCount = 0;
        this.adsLaunched = false;
        // Starts as an empty string, not null, so callers can compare it without a null check.
        this.currentViewCode = "";
    }

    public boolean isLive()
    {
        return this.live;
    }

    public void setLive(boolean live)
    {
        this.live = live;
    }

    public String getJsonProperties()
    {
        return this.jsonProperties;
    }

    public void setJsonProperties(String jsonProperties)
    {
        this.jsonProperties = jsonProperties;
    }

    public YouboraResponseProperties getProperties()
    {
        return this.properties;
    }

    public void setProperties(YouboraResponseProperties properties)
    {
        this.properties = properties;
    }

    public boolean isStarted()
    {
        return this.started;
    }

    public void setStarted(boolean started)
    {
        this.started = started;
    }

    public boolean isJoined()
    {
        return this.joined;
    }

    public void setJoined(boolean joined)
    {
        this.joined = joined;
    }

    public int getTime()
    {
        return this.time;
    }

    public void setTime(int time)
    {
        this.time = time;
    }

    public boolean isBufferUnderrun()
    {
        return this.bufferUnderrun;
    }

    public void setBufferUnderrun(boolean bufferUnderrun)
    {
        this.bufferUnderrun = bufferUnderrun;
    }

    public int getBufferUnderrunStart()
    {
        return this.bufferUnderrunStart;
    }

    public void setBufferUnderrunStart(int bufferUnderrunStart)
    {
        this.bufferUnderrunStart = bufferUnderrunStart;
    }

    public int getBufferUnderrunEnd()
    {
        return this.bufferUnderrunEnd;
    }

    public void setBufferUnderrunEnd(int bufferUnderrunEnd)
    {
        this.bufferUnderrunEnd = bufferUnderrunEnd;
    }

    public int getLastPingTime()
    {
        return this.lastPingTime;
    }

    public void setLastPingTime(int lastPingTime)
    {
        this.lastPingTime = lastPingTime;
    }

    public String getBitrate()
    {
        return this.bitrate;
    }

    public void setBitrate(String bitrate)
    {
        this.bitrate = bitrate;
    }

    public String getUserId()
    {
        return this.userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public int getViewCodeCount()
    {
        return this.viewCodeCount;
    }

    public void setViewCodeCount(int viewCodeCount)
    {
        this.viewCodeCount = viewCodeCount;
    }

    public String getCurrentViewCode()
    {
        return currentViewCode;
    }

    public void setCurrentViewCode(String currentViewCode)
    {
        this.currentViewCode = currentViewCode;
    }

    public boolean isAdsLaunched() {
        return adsLaunched;
    }

    public void setAdsLaunched(boolean adsLaunched) {
        this.adsLaunched = adsLaunched;
    }
}
