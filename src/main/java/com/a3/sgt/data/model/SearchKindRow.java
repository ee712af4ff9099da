/*
 * Holds one Gson-mapped search kind entry: each string field is filled from the JSON key in its
 * annotation and read only through its getter, as there are no setters.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchKindRow implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("href")
    @Expose
    private String href;
    @SerializedName("defaultSortType")
    @Expose
    private String defaultSortType;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Fields whose key is missing from the JSON stay null, so each getter may return null.
     */
    public String getTitle() {
        return title;
    }
    public String getHref() {
        return href;
    }

    public String getDefaultSortType() {
        return defaultSortType;
    }
    public String getType() {
        return type;
    }
}
