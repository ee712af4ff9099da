/*
 * Holds a title and a nested link, mapped from JSON by Gson and passed between components as a
 * Parcelable. Instances come from the two-argument constructor, the empty one (fields null), or
 * CREATOR reading a parcel written by writeToParcel.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentSeason implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link")
    private Link link;

    public CurrentSeason(String pTitle, Link pLink) {
        title = pTitle;
        link = pLink;
    }

    public Link getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The parcel order is title, then link, and the Parcel constructor reads in that same
        // order; a null link is written as null and read back as null.
        dest.writeParcelable(this.link, flags);
    }

    public CurrentSeason() {
    }

    protected CurrentSeason(Parcel in) {
        this.title = in.readString();
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Parcelable.Creator<CurrentSeason> CREATOR = new Parcelable.Creator<CurrentSeason>() {
        @Override
        public CurrentSeason createFromParcel(Parcel source) {
            return new CurrentSeason(source);
        }

        @Override
        public CurrentSeason[] newArray(int size) {
            return new CurrentSeason[size];
        }
    };
}
