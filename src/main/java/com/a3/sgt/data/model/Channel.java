/*
 * Carries one channel entry, either read by Gson from JSON by the keys in the SerializedName
 * annotations or built through the constructor, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order (id, title,
 * link, contentId, type), because a Parcel stores values by position, not by name.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A channel of the channel list: its id, title and the link to its page.
 */
public class Channel implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link")
    private Link link;

    @Expose
    @SerializedName("contentId")
    private String contentId;

    @Expose
    @SerializedName("type")
    private String type;

    public Channel(String id, String title, Link link, String contentId, String type) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.contentId = contentId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Link getLink() {
        return link;
    }

    public String getContentId() {
        return contentId;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // Writes a null marker when link is null, so the reader gets null back instead of a Link.
        dest.writeParcelable(this.link, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.type);
    }

    /**
     * Reads in the exact order of writeToParcel; swapping two reads would, for example, put the
     * title into id and the id into title.
     */
    protected Channel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // Link's class loader lets the Parcel find the Link class when it rebuilds that object.
        this.link = in.readParcelable(Link.class.getClassLoader());
        this.contentId = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
