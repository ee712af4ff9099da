/*
 * Holds an action string and three integers (nextPing, window, max) mapped by Gson from JSON and
 * moved between components as a Parcelable. There is no public constructor, so instances come from
 * Gson or from CREATOR reading a parcel written by writeToParcel.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Object containing all the concurrent playback data.
 */

public class ConcurrentPlayback implements Parcelable {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("nextPing")
    @Expose
    private Integer nextPing;
    @SerializedName("window")
    @Expose
    private Integer window;
    @SerializedName("max")
    @Expose
    private Integer max;

    /**
     * The three integers are read as primitive ints and boxed, in the same order writeToParcel
     * writes them: nextPing, window, max.
     */
    protected ConcurrentPlayback(Parcel in) {
        action = in.readString();
        nextPing = in.readInt();
        window = in.readInt();
        max = in.readInt();
    }

    public String getAction() {
        return action;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getNextPing() {
        return nextPing;
    }

    public Integer getWindow() {
        return window;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        // Each Integer is unboxed for writeInt, so all three must be non-null when the object is
        // parcelled.
        dest.writeInt(nextPing);
        dest.writeInt(window);
        dest.writeInt(max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConcurrentPlayback> CREATOR = new Creator<ConcurrentPlayback>() {
        @Override
        public ConcurrentPlayback createFromParcel(Parcel in) {
            return new ConcurrentPlayback(in);
        }

        @Override
        public ConcurrentPlayback[] newArray(int size) {
            return new ConcurrentPlayback[size];
        }
    };
}
