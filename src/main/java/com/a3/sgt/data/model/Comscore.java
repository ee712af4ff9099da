/*
 * Groups tagging values (a tag, a channel, a content form and a nested parcelable value), read
 * from JSON by Gson and passed between components as a Parcelable. All fields are set once, either
 * by the public constructor or by the Parcel constructor, and only getters expose them.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comscore implements Parcelable {

    @Expose
    @SerializedName("comscoreTag")
    private String comscoreTag;

    @Expose
    @SerializedName("channel")
    private String channel;

    @Expose
    @SerializedName("content_form")
    private String contentForm;

    @Expose
    @SerializedName("kantar")
    private Kantar kantar;

    /**
     * The parameter order (tag, channel, nested value, content form) differs from the field and
     * parcel order, so callers must pass positional arguments in exactly this order.
     */
    public Comscore(String pComscoreTag, String pChannel, Kantar kantar, String pContentForm) {
        comscoreTag = pComscoreTag;
        channel = pChannel;
        this.kantar = kantar;
        contentForm = pContentForm;
    }

    public String getChannel() {
        return channel;
    }

    public String getComscoreTag() {
        return comscoreTag;
    }

    public String getContentForm() {
        return contentForm;
    }

    public Kantar getKantar() {
        return kantar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comscoreTag);
        dest.writeString(this.channel);
        dest.writeString(this.contentForm);
        // The nested value is written last and read last. A null one is written as null by
        // writeParcelable and comes back null.
        dest.writeParcelable(this.kantar, flags);
    }

    protected Comscore(Parcel in) {
        this.comscoreTag = in.readString();
        this.channel = in.readString();
        this.contentForm = in.readString();
        // The nested type's class loader is passed so its class can be found when unparcelling.
        this.kantar = in.readParcelable(Kantar.class.getClassLoader());
    }

    public static final Creator<Comscore> CREATOR = new Creator<Comscore>() {
        @Override
        public Comscore createFromParcel(Parcel source) {
            return new Comscore(source);
        }

        @Override
        public Comscore[] newArray(int size) {
            return new Comscore[size];
        }
    };
}
