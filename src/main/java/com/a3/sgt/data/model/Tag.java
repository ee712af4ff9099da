/*
 * Gson target for a tag page: page type, title, SEO title and description, an ads string, a Self
 * reference, an Rrss value and a list of Row items, each exposed through a getter. Values are only
 * filled by deserialization, because no field has a setter.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tag {

    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("seoTitle")
    @Expose
    private String seoTitle;
    @SerializedName("seoDescription")
    @Expose
    private String seoDescription;
    @SerializedName("rows")
    @Expose
    private List<Row> rows = null;
    @SerializedName("self")
    @Expose
    private Self self;
    @SerializedName("ads")
    @Expose
    private String ads;
    @SerializedName("rrss")
    @Expose
    private Rrss rrSs;

    public String getAds() {
        return ads;
    }

    public String getPageType() {
        return pageType;
    }

    public List<Row> getRows() {
        return rows;
    }

    public Rrss getRrSs() {
        return rrSs;
    }

    public Self getSelf() {
        return self;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getTitle() {
        return title;
    }
}
