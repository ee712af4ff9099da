/*
 * Carries six text fields describing a programme and its channel, read from JSON by Gson and
 * passed between Android components as a Parcelable. All fields are final and are set once, by the
 * public constructor, from a parcel, or by Gson. writeToParcel writes the six strings in the order
 * the private Parcel constructor reads them, so the two must change together.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Kantar implements Parcelable
{
    public static final Creator<Kantar> CREATOR = new Creator<Kantar>()
    {
        @Override
        public Kantar createFromParcel(final Parcel source)
        {
            return new Kantar(source);
        }

        @Override
        public Kantar[] newArray(final int size)
        {
            return new Kantar[size];
        }
    };

    /**
     * Every field is a string, so dates and times are kept as the text received and are not parsed
     * here.
     */
    @SerializedName("programID")
    @Expose
    private final String programID;

    @SerializedName("firstBroadcastDate")
    @Expose
    private final String firstBroadcastDate;

    @SerializedName("firstBroadcastTime")
    @Expose
    private final String firstBroadcastTime;

    @SerializedName("typeTvStream")
    @Expose
    private final String typeTvStream;

    @SerializedName("kantarGenre")
    @Expose
    private final String kantarGenre;

    @SerializedName("channelId")
    @Expose
    private final String channelId;

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getChannelId()
    {
        return channelId;
    }

    public String getFirstBroadcastDate()
    {
        return firstBroadcastDate;
    }

    public String getFirstBroadcastTime()
    {
        return firstBroadcastTime;
    }

    public String getKantarGenre()
    {
        return kantarGenre;
    }

    public String getProgramID()
    {
        return programID;
    }

    public String getTypeTvStream()
    {
        return typeTvStream;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.programID);
        dest.writeString(this.firstBroadcastDate);
        dest.writeString(this.firstBroadcastTime);
        dest.writeString(this.typeTvStream);
        dest.writeString(this.kantarGenre);
        dest.writeString(this.channelId);
    }

    /**
     * The channelID argument is stored in channelId; arguments come in the same order the fields
     * are parceled.
     */
    @SuppressWarnings("WeakerAccess")
    public Kantar(final String programID, final String firstBroadcastDate, final String firstBroadcastTime, final String typeTvStream, final String kantarGenre, final String channelID)
    {
        this.programID = programID;
        this.firstBroadcastDate = firstBroadcastDate;
        this.firstBroadcastTime = firstBroadcastTime;
        this.typeTvStream = typeTvStream;
        this.kantarGenre = kantarGenre;
        this.channelId = channelID;
    }

    /**
     * Reads the strings back in writeToParcel's order; a field written as null comes back as null.
     */
    private Kantar(Parcel in)
    {
        this.programID = in.readString();
        this.firstBroadcastDate = in.readString();
        this.firstBroadcastTime = in.readString();
        this.typeTvStream = in.readString();
        this.kantarGenre = in.readString();
        this.channelId = in.readString();
    }
}
