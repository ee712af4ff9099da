/*
 * Holds a recording as returned in JSON, with Gson filling the fields through the SerializedName
 * keys.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class RecordingResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("formatId")
    private String formatId;
    /**
     * If the key is absent from the JSON, this field and userId stay at 0.
     */
    @SerializedName("creationDate")
    private long creationDate;
    @SerializedName("userId")
    private int userId;

    public String getFormatId() {
        return formatId;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public int getUserId() {
        return userId;
    }
}
