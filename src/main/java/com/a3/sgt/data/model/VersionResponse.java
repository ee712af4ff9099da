/*
 * Gson target holding min, actual and device strings and a list of strings under the blocked key;
 * each is null when its key is absent.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VersionResponse {

    @SerializedName("min")
    private String min;

    @SerializedName("actual")
    private String actual;

    @SerializedName("blocked")
    private List<String> blocked;

    @SerializedName("device")
    private String device;

    public String getActual() {
        return actual;
    }

    public List<String> getBlocked() {
        return blocked;
    }

    public String getDevice() {
        return device;
    }

    public String getMin() {
        return min;
    }
}
