/*
 * Holds one notice as Gson reads it from JSON, each field taking the value of the key named in its
 * SerializedName annotation, with a missing key leaving its field null. Setters exist only for id,
 * title, text, url and image, so startDate and the device list keep whatever the JSON gave.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A notice of the user (atpuser/v1/notification/current).
 */
public class A3NotificationResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;

    /** The devices the notice is meant for; absent for every device. */
    @Expose
    @SerializedName("devices")
    private List<String> deviceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Returns the list object Gson built, not a copy, so a caller that changes it changes this
     * notice.
     */
    public List<String> getDeviceType() {
        return deviceType;
    }
}
