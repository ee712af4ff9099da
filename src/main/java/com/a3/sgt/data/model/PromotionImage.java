package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A promotion image set of a format, with its texts and image urls as key and value fields.
 */
public class PromotionImage {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("premium")
    private boolean premium;

    @Expose
    @SerializedName("fields")
    private ArrayList<PromotionImageField> fields;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPremium() {
        return premium;
    }

    public ArrayList<PromotionImageField> getFields() {
        return fields;
    }
}
