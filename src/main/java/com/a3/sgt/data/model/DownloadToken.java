/*
 * Gson-mapped pair of a token string and a downloadable flag; the flag stays false when the JSON
 * omits it.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadToken {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("downloadable")
    private boolean downloadable;

    public String getToken() {
        return token;
    }

    public boolean isDownloadable() {
        return downloadable;
    }
}
