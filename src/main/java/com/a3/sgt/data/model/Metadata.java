/*
 * Carries playback metadata read from JSON by Gson, including playback positions, a live flag and
 * a list of flags, and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the five fields in one shared order, so a change to one needs the same
 * change to the other. The Parcel constructor is the only constructor declared here.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Metadata implements Parcelable
{
    public static final Creator<Metadata> CREATOR = new Creator<Metadata>()
    {
        @Override
        public Metadata createFromParcel(final Parcel source)
        {
            return new Metadata(source);
        }

        @Override
        public Metadata[] newArray(final int size)
        {
            return new Metadata[size];
        }
    };
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("linearPlaybackPositions")
    private long[] linearPlaybackPositions;

    @Expose
    @SerializedName("live")
    private Boolean live;

    @Expose
    @SerializedName("contentForm")
    private String contentForm;

    @Expose
    @SerializedName("flags")
    private List<String> flags;

    protected Metadata(Parcel in)
    {
        this.category = in.readString();
        // createLongArray returns null when a null array was written, so a missing array survives
        // the round trip as null.
        this.linearPlaybackPositions = in.createLongArray();
        this.live = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.contentForm = in.readString();
        this.flags = in.createStringArrayList();
    }

    public String getCategory()
    {
        return category;
    }

    public String getContentForm()
    {
        return contentForm;
    }

    public List<String> getFlags()
    {
        return flags;
    }

    public long[] getLinearPlaybackPositions()
    {
        return linearPlaybackPositions;
    }

    public Boolean getLive()
    {
        return live;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The parameter flags hides the field of the same name, so the list must be written through
     * this.flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.category);
        dest.writeLongArray(this.linearPlaybackPositions);
        // writeValue keeps a null live as null, which readValue in the Parcel constructor returns
        // unchanged.
        dest.writeValue(this.live);
        dest.writeString(this.contentForm);
        dest.writeStringList(this.flags);
    }
}
