/*
 * Gson fills the two message strings from JSON keys of the same names; the class has no setters,
 * so the values come only from deserialization.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConcurrentStringsResponse {

    @Expose
    @SerializedName("limitWarningMessage")
    private String limitWarningMessage;

    @Expose
    @SerializedName("stopPlayingMessage")
    private String stopPlayingMessage;

    public String getLimitWarningMessage() {
        return limitWarningMessage;
    }

    public String getStopPlayingMessage() {
        return stopPlayingMessage;
    }
}
