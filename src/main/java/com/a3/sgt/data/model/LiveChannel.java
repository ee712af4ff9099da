/*
 * Extends Page with live stream URLs: the main video URL and two optional ones, for start-over and
 * for the next recording. Its parcel holds Page's data first and these three strings after it, so
 * the constructor calls super(in) before reading them, matching writeToParcel calling
 * super.writeToParcel first.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LiveChannel extends Page implements Parcelable
{
    public static final Creator<LiveChannel> CREATOR = new Creator<LiveChannel>()
    {
        @Override
        public LiveChannel createFromParcel(final Parcel source)
        {
            return new LiveChannel(source);
        }

        @Override
        public LiveChannel[] newArray(final int size)
        {
            return new LiveChannel[size];
        }
    };

    @Expose
    @SerializedName("urlVideo")
    private String urlVideo;

    /**
     * Optional: null when absent, and a null string survives the parcel round trip as null.
     */
    @Nullable
    @Expose
    @SerializedName("urlVideoStartOver")
    private String urlVideoStartOver;

    @Nullable
    @Expose
    @SerializedName("urlNextRecording")
    private String urlNextRecording;

    @Nullable
    public String getUrlNextRecording()
    {
        return urlNextRecording;
    }

    public String getUrlVideo()
    {
        return urlVideo;
    }

    @Nullable
    public String getUrlVideoStartOver()
    {
        return urlVideoStartOver;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.urlVideo);
        dest.writeString(this.urlVideoStartOver);
        dest.writeString(this.urlNextRecording);
    }

    /**
     * Private, so outside this class instances are built from a parcel only through CREATOR; the
     * three URLs are read in the order they were written.
     */
    private LiveChannel(final Parcel in)
    {
        super(in);
        this.urlVideo = in.readString();
        this.urlVideoStartOver = in.readString();
        this.urlNextRecording = in.readString();
    }
}
