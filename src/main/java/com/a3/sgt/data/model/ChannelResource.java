/*
 * Describes one channel and serves two roles: a Room table row keyed by id, and a Gson-mapped
 * record whose JSON keys are given per field. The no-argument constructor is marked @Ignore, so
 * Room builds rows through the full eleven-argument constructor, while the setters let code fill
 * an instance field by field. getChannelImageUrl picks between the two icon variants.
 */
package com.a3.sgt.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class ChannelResource {

    /**
     * Primary key of the Room table and declared non-null, so every stored channel needs an id set
     * before it is inserted.
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("imageURL")
    private String imageUrl;

    @Expose
    @SerializedName("dogImageURL")
    private String dogImageURL;

    @Expose
    @SerializedName("main")
    private boolean main;

    @Expose
    @SerializedName("eventId")
    private String eventId;

    @Nullable
    @Expose
    @SerializedName("adobeEventName")
    private String adobeEventName;

    @Expose
    @SerializedName("kidz")
    private boolean kidz;

    @Nullable
    @Expose
    @SerializedName("iconShadow")
    private String iconShadow;

    @Nullable
    @Expose
    @SerializedName("iconClear")
    private String iconClear;

    @Ignore
    public ChannelResource() {

    }

    @Nullable
    public String getAdobeEventName() {
        return adobeEventName;
    }

    /**
     * Returns iconShadow only when transparent is requested and it is present; otherwise it
     * returns iconClear, or an empty string when that is also null. For example, transparent true
     * with iconShadow null and iconClear "c" yields "c", and transparent false always skips
     * iconShadow.
     */
    public String getChannelImageUrl(boolean transparent) {
        return transparent && iconShadow != null ? iconShadow : iconClear != null ? iconClear : "";
    }

    public String getColor() {
        return color;
    }

    public String getDogImageURL() {
        return dogImageURL;
    }

    public String getEventId() {
        return eventId;
    }

    public String getIconClear() {
        return iconClear;
    }

    public String getIconShadow() {
        return iconShadow;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isKidz() {
        return kidz;
    }

    public boolean isMain() {
        return main;
    }

    public void setAdobeEventName(@Nullable String adobeEventName) {
        this.adobeEventName = adobeEventName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDogImageURL(String dogImageURL) {
        this.dogImageURL = dogImageURL;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIconClear(final String iconClear) {
        this.iconClear = iconClear;
    }

    public void setIconShadow(final String iconShadow) {
        this.iconShadow = iconShadow;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so the argument must not be
     * null or the assignment throws NullPointerException.
     */
    public void setKidz(Boolean kidz) {
        this.kidz = kidz;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Full constructor that Room can use to rebuild rows, since the no-argument one is ignored.
     */
    public ChannelResource(@NonNull String id, String title, String color, String imageUrl, String dogImageURL, boolean main, String eventId,
                           @Nullable String adobeEventName, boolean kidz, @Nullable String iconShadow, @Nullable String iconClear) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.imageUrl = imageUrl;
        this.dogImageURL = dogImageURL;
        this.main = main;
        this.eventId = eventId;
        this.adobeEventName = adobeEventName;
        this.kidz = kidz;
        this.iconShadow = iconShadow;
        this.iconClear = iconClear;
    }
}
