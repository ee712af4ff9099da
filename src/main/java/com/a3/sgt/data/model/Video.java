/*
 * Page subclass that adds seasons, a format reference and the current season, all deserialized by
 * Gson and parcelled after Page's own fields. writeToParcel calls super first and the Parcel
 * constructor calls super(parcel) first, so Page's data leads on both sides and the three added
 * fields follow in the same order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Video extends Page {

    @SerializedName("seasons")
    @Expose
    private List<Season> seasons;

    @SerializedName("format")
    @Expose
    private FormatRef formatRef;

    @SerializedName("currentSeason")
    @Expose
    private CurrentSeason currentSeason;

    public CurrentSeason getCurrentSeason() {
        return currentSeason;
    }

    public FormatRef getFormatRef() {
        return formatRef;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // writeTypedList pairs with createTypedArrayList(Season.CREATOR) in the constructor; a
        // null list is written as null and reads back as null.
        parcel.writeTypedList(seasons);
        parcel.writeParcelable(formatRef, i);
        parcel.writeParcelable(currentSeason, i);
    }

    private Video(Parcel parcel) {
        // Must come first so that the reads below start where Page's data ends.
        super(parcel);
        seasons = parcel.createTypedArrayList(Season.CREATOR);
        formatRef = parcel.readParcelable(FormatRef.class.getClassLoader());
        currentSeason = parcel.readParcelable(CurrentSeason.class.getClassLoader());
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel parcel) {
            return new Video(parcel);
        }

        @Override
        public Video[] newArray(int i) {
            return new Video[i];
        }
    };
}
