/*
 * Holds three episode links that Gson reads from the keys lastEpisode, firstEpisode and
 * firstEpisodeBySeason, and carries them across Android Parcels. writeToParcel and the Parcel
 * constructor must handle the links in one order: last, first, then first-by-season. CREATOR
 * routes unparcelling through that constructor.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StartWatchingResponse implements Parcelable {

    @SerializedName("lastEpisode")
    private Link lastEpisode;
    @SerializedName("firstEpisode")
    private Link firstEpisode;
    @SerializedName("firstEpisodeBySeason")
    private Link firstEpisodeBySeason;

    /**
     * The public no-arg constructor gives Gson an instance to fill; every link stays null until
     * the fields are set.
     */
    public StartWatchingResponse() {
    }

    public Link getFirstEpisode() {
        return firstEpisode;
    }

    public Link getFirstEpisodeBySeason() {
        return firstEpisodeBySeason;
    }

    public Link getLastEpisode() {
        return lastEpisode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable also records each link's class name, and a null link is written as null
        // and reads back as null.
        parcel.writeParcelable(lastEpisode, i);
        parcel.writeParcelable(firstEpisode, i);
        parcel.writeParcelable(firstEpisodeBySeason, i);
    }

    protected StartWatchingResponse(Parcel parcel) {
        // Link's class loader is passed so the class name stored by writeParcelable can be
        // resolved on read.
        lastEpisode = parcel.readParcelable(Link.class.getClassLoader());
        firstEpisode = parcel.readParcelable(Link.class.getClassLoader());
        firstEpisodeBySeason = parcel.readParcelable(Link.class.getClassLoader());
    }

    public static final Parcelable.Creator<StartWatchingResponse> CREATOR = new Parcelable.Creator<StartWatchingResponse>() {
        @Override
        public StartWatchingResponse createFromParcel(Parcel parcel) {
            return new StartWatchingResponse(parcel);
        }

        @Override
        public StartWatchingResponse[] newArray(int i) {
            return new StartWatchingResponse[i];
        }
    };
}
