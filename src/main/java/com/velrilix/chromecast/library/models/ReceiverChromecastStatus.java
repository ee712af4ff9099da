/*
 * Event types the receiver can report. The SerializedName on each constant lets Gson map the
 * matching JSON string to it, and value repeats that same string.
 */
package com.velrilix.chromecast.library.models;

import com.google.gson.annotations.SerializedName;

public enum ReceiverChromecastStatus {
    @SerializedName(value = "status")
    RECEIVER_STATUS("status"),
    @SerializedName(value = "play")
    RECEIVER_PLAY("play"),
    @SerializedName(value = "pause")
    RECEIVER_PAUSE("pause"),
    @SerializedName(value = "seeked")
    RECEIVER_SEEKED("seeked"),
    @SerializedName(value = "ended")
    RECEIVER_ENDED("ended"),
    @SerializedName(value = "progress")
    RECEIVER_PROGRESS("progress"),
    @SerializedName(value = "waiting")
    RECEIVER_WAITING("waiting"),
    @SerializedName(value = "playing")
    RECEIVER_PLAYING("playing"),
    /**
     * Ad events use camelCase strings, unlike the single lowercase words above.
     */
    @SerializedName(value = "adsStart")
    RECEIVER_AD_START("adsStart"),
    @SerializedName(value = "adsEnd")
    RECEIVER_AD_END("adsEnd");

    public final String value;

    ReceiverChromecastStatus(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}
