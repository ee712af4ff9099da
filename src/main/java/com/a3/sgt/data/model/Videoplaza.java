/*
 * Wraps a single Metadata object that Gson fills from the JSON key "metadata" and that Android
 * passes between components as a Parcel. writeToParcel and the Parcel constructor handle only that
 * one field, and CREATOR is how the platform rebuilds instances.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Videoplaza implements Parcelable{
    public static final Creator<Videoplaza> CREATOR = new Creator<Videoplaza>() {
        @Override
        public Videoplaza createFromParcel(Parcel in) {
            return new Videoplaza(in);
        }

        @Override
        public Videoplaza[] newArray(int size) {
            return new Videoplaza[size];
        }
    };
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.metadata, flags);
    }

    /**
     * Reads with Metadata's class loader so the nested Parcelable can be resolved; a null written
     * by writeToParcel comes back as null.
     */
    protected Videoplaza(Parcel in) {
        this.metadata = (Metadata) in.readParcelable(Metadata.class.getClassLoader());
    }

}
