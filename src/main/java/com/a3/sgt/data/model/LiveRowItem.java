/*
 * Extends RowItem with live-schedule data for a row entry: start and end times, geoblocking and
 * broadcast-rights flags, event and recording links, and the next programme's name and format id.
 * As a Parcelable it writes RowItem's data first through super.writeToParcel and then its own
 * eight fields, and the Parcel constructor reads them in the same order after super(in). The full
 * constructor is private and passes most of its arguments straight to RowItem.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveRowItem extends RowItem implements Parcelable
{
    public static final Creator<LiveRowItem> CREATOR = new Creator<LiveRowItem>()
    {
        @Override
        public LiveRowItem createFromParcel(final Parcel source)
        {
            return new LiveRowItem(source);
        }

        @Override
        public LiveRowItem[] newArray(final int size)
        {
            return new LiveRowItem[size];
        }
    };

    @Expose
    @SerializedName("startTime")
    private long startTime;

    @Expose
    @SerializedName("endTime")
    private long endTime;

    @Expose
    @SerializedName("geoblocked")
    private boolean geoblocked;

    /**
     * Boxed, so it may be null after JSON parsing; in a parcel, null is stored as true.
     */
    @Expose
    @SerializedName("rightsBroadcast")
    private Boolean rightsBroadcast;

    @Expose
    @SerializedName("urlEvent")
    private Link urlEvent;

    @Expose
    @SerializedName("nextProgram")
    private String nextProgram;

    @Expose
    @SerializedName("formatId")
    private String formatId;

    /**
     * Read from the JSON key "recording" even though the field is named program.
     */
    @Expose
    @SerializedName("recording")
    private Link program;

    public long getEndTime()
    {
        return endTime;
    }

    public String getFormatId()
    {
        return formatId;
    }

    public String getNextProgram()
    {
        return nextProgram;
    }

    public Link getProgram()
    {
        return program;
    }

    public Boolean getRightsBroadcast()
    {
        return rightsBroadcast;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public Link getUrlEvent()
    {
        return urlEvent;
    }

    /**
     * Returns the primitive geoblocked boxed as a Boolean, so the result is never null.
     */
    public Boolean isGeoblocked()
    {
        return geoblocked;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeByte((byte) (this.geoblocked ? 1 : 0));
        // Writes 1 when rightsBroadcast is true or null and 0 only when it is false, so after a
        // round trip null becomes true.
        dest.writeByte((byte) ((rightsBroadcast == null || rightsBroadcast) ? 1 : 0));
        // writeParcelable records the object's class so the reader can find its CREATOR; the
        // reader must pass a loader that can see Link.
        dest.writeParcelable(this.urlEvent, flags);
        dest.writeString(this.nextProgram);
        dest.writeString(this.formatId);
        dest.writeParcelable(this.program, flags);
    }

    /**
     * Forwards every RowItem argument, including the trailing ones from assetCastPlaying to
     * commented, to the super constructor, and keeps only startTime through program here.
     */
    @SuppressWarnings("WeakerAccess")
    private LiveRowItem(@Nullable String id, @Nullable String title, @Nullable String subTitle, Image dynamicImage, Link link, @Nullable String countdown, String theme,
                          RowType rowType, float rowWidthPercent, @Nullable Ticket ticket, @Nullable String size, @Nullable String flag, @Nullable VisibilityType visibilityType,
                          boolean enabled, @Nullable String color, boolean textVisibility, @Nullable String typeContext, @Nullable String titleStrategy, @Nullable String subtitleStrategy,
                          @Nullable String participantKey, @Nullable String presenterKey, @Nullable Link viewMore, long startTime, long endTime, boolean geoblocked, Boolean rightsBroadcast,
                          Link urlEvent, String nextProgram, String formatId, Link program, boolean assetCastPlaying, String linvoPlaysId, @Nullable Link url, @Nullable String kantarTitle,
                          boolean asset, boolean recording, boolean startOver, boolean shareable, boolean commented)
    {
        super(id, title, subTitle, dynamicImage, link, countdown, theme, rowType, rowWidthPercent, ticket, size, flag, visibilityType, enabled, color, textVisibility, typeContext,
              titleStrategy, subtitleStrategy, participantKey, presenterKey, viewMore, assetCastPlaying, linvoPlaysId, url, kantarTitle, asset, recording, startOver, shareable, commented);
        this.startTime = startTime;
        this.endTime = endTime;
        this.geoblocked = geoblocked;
        this.rightsBroadcast = rightsBroadcast;
        this.urlEvent = urlEvent;
        this.nextProgram = nextProgram;
        this.formatId = formatId;
        this.program = program;
    }

    protected LiveRowItem(Parcel in)
    {
        super(in);
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.geoblocked = in.readByte() != 0;
        // The byte becomes true unless it is 0, so this field is never null after unparcelling.
        this.rightsBroadcast = in.readByte() != 0;
        this.urlEvent = in.readParcelable(Link.class.getClassLoader());
        this.nextProgram = in.readString();
        this.formatId = in.readString();
        this.program = in.readParcelable(Link.class.getClassLoader());
    }
}
