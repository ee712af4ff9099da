/*
 * Gson-mapped reply carrying an in-progress flag, a nested link and a watch string, parcelled so
 * it can be passed between Android components. The public no-argument constructor leaves every
 * field at its default (false, null, null) until Gson fills them.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContinueWatchingResponse implements Parcelable {

    @SerializedName("inProgress")
    private boolean inProgress;
    @SerializedName("link")
    private Link link;
    @SerializedName("watch")
    private String watch;

    public ContinueWatchingResponse() {
    }

    public Link getLink() {
        return link;
    }

    public String getWatch() {
        return watch;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.inProgress ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.link, flags);
        dest.writeString(this.watch);
    }

    protected ContinueWatchingResponse(Parcel in) {
        this.inProgress = in.readByte() != 0;
        this.link = in.readParcelable(Link.class.getClassLoader());
        this.watch = in.readString();
    }

    public static final Creator<ContinueWatchingResponse> CREATOR = new Creator<ContinueWatchingResponse>() {
        @Override
        public ContinueWatchingResponse createFromParcel(Parcel source) {
            return new ContinueWatchingResponse(source);
        }

        @Override
        public ContinueWatchingResponse[] newArray(int size) {
            return new ContinueWatchingResponse[size];
        }
    };
}
