/*
 * Commands for the receiver. Gson writes each constant as its SerializedName string, which value
 * also stores, so SENDER_ADD_PLAY becomes add_play.
 */
package com.velrilix.chromecast.library.models;

import com.google.gson.annotations.SerializedName;

public enum SenderReceiverChromecastStatus {
    @SerializedName(value = "play")
    SENDER_PLAY("play"),
    @SerializedName(value = "pause")
    SENDER_PAUSE("pause"),
    @SerializedName(value = "stop")
    SENDER_STOP("stop"),
    @SerializedName(value = "seek")
    SENDER_SEEK("seek"),
    @SerializedName(value = "add_play")
    SENDER_ADD_PLAY("add_play");

    public final String value;

    SenderReceiverChromecastStatus(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}
