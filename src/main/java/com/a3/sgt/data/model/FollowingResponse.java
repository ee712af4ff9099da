/*
 * Read-only Gson mapping of a response with an int user id, a long creationDate and a String
 * format id; there are no setters or constructor, so deserialization fills the fields.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public class FollowingResponse {
    @SerializedName("userId")
    private int userId;

    @SerializedName("creationDate")
    private long creationDate;

    @SerializedName("formatId")
    private String formatId;

    public long getCreationDate() {
        return this.creationDate;
    }

    public String getFormatId() {
        return this.formatId;
    }

    public int getUserId() {
        return this.userId;
    }
}
