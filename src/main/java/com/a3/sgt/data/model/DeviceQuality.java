/*
 * Holds three integers named free, premium and download, mapped from JSON by Gson and parcelled
 * between components. There is no public constructor, so instances come from Gson or from CREATOR.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceQuality implements Parcelable {

    @Expose
    @SerializedName("free")
    private int free;

    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("download")
    private int download;

    /**
     * Reads free, premium and download in the order writeToParcel writes them. Changing the order
     * on one side only would swap values silently, since all three are plain ints.
     */
    protected DeviceQuality(Parcel in) {
        this.free = in.readInt();
        this.premium = in.readInt();
        this.download = in.readInt();
    }

    public static final Creator<DeviceQuality> CREATOR = new Creator<DeviceQuality>() {
        @Override
        public DeviceQuality createFromParcel(Parcel source) {
            return new DeviceQuality(source);
        }

        @Override
        public DeviceQuality[] newArray(int size) {
            return new DeviceQuality[size];
        }
    };

    public int getDownload() {
        return download;
    }

    public int getFree() {
        return free;
    }

    public int getPremium() {
        return premium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.free);
        dest.writeInt(this.premium);
        dest.writeInt(this.download);
    }
}
