/*
 * Serializable pair of a video source address and its stream type, where the type is read from a
 * MIME string and mapped to a constant.
 */
package com.devbrackets.android.models.videoflooxer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoSource implements Serializable {

    private String src;
    private SourceType type;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public SourceType getType() {
        return type;
    }

    public void setType(SourceType type) {
        this.type = type;
    }

    //region Interno

    /**
     * Posibles tipos de videos.
     */
    public enum SourceType {
        /**
         * Gson maps these exact MIME strings to the constants, and any other type string
         * deserializes to null.
         */
        @SerializedName("application/dash+xml")
        DASH,
        @SerializedName("application/vnd.apple.mpegurl")
        APPLE_MPEG,
        @SerializedName("video/mp4")
        MP4
    }

    //endregion
}
