/*
 * Models one timed text marker: optional start and end positions, a flag for the end of the video,
 * and a text. Gson fills it from the JSON keys shown, and it moves between Android components as a
 * Parcelable. A Parcel double cannot hold null, so writeToParcel stores a missing position as -1
 * and the Parcel constructor turns any negative value back into null; the two helpers must stay
 * inverse of each other.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Milestones implements Parcelable {

    @Expose
    @SerializedName("init")
    private Double init;

    @Expose
    @SerializedName("end")
    private Double end;

    @Expose
    @SerializedName("endVideo")
    private boolean endVideo;

    @Expose
    @SerializedName("text")
    private String text;

    public Milestones() {
    }

    public Milestones(Double init, Double end, boolean endVideo, String text) {
        this.init = init;
        this.end = end;
        this.endVideo = endVideo;
        this.text = text;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so a change to one side must
     * be matched on the other.
     */
    private Milestones(Parcel in) {
        init = safeFormatDouble(in.readDouble());
        end = safeFormatDouble(in.readDouble());
        endVideo = in.readInt() > 0;
        text = in.readString();
    }

    /**
     * Undoes the -1 sentinel. Any value below zero gives null, so 2.5 stays 2.5 while -1 and -3
     * both become null.
     */
    private Double safeFormatDouble(double doubleValue) {
        return doubleValue < 0d ? null : doubleValue;
    }
    
    /**
     * Gives -1 for null because Parcel.writeDouble takes a primitive double.
     */
    private double safeParseDouble(Double doubleValue) {
        return doubleValue != null ? doubleValue : -1d;
    }

    public Double getEnd() {
        return end;
    }

    public Double getInit() {
        return init;
    }

    public String getText() {
        return text;
    }

    public boolean isEndVideo() {
        return endVideo;
    }

    public void setEnd(Double end) {
        this.end = end;
    }

    public void setEndVideo(boolean endVideo) {
        this.endVideo = endVideo;
    }

    public void setInit(Double init) {
        this.init = init;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(safeParseDouble(init));
        dest.writeDouble(safeParseDouble(end));
        // The flag is stored as int 1 or 0, and the reader takes any positive int as true.
        dest.writeInt(endVideo ? 1 : 0);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<Milestones> CREATOR = new Parcelable.Creator<Milestones>() {
        @Override
        public Milestones createFromParcel(Parcel in) {
            return new Milestones(in);
        }

        @Override
        public Milestones[] newArray(int size) {
            return new Milestones[size];
        }
    };
}
