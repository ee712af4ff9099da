/*
 * Carries the concurrent playback values, a status string, two long values and an int named max,
 * between Android components as a Parcelable. Instances come from the nested Builder's build() or
 * from CREATOR reading a Parcel written by writeToParcel. Only the status field is not final, yet
 * no method changes it after construction.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * View model to receive the info related to the concurrent playback feature.
 *
 */

public final class ConcurrentPlaybackViewModel implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ConcurrentPlaybackViewModel> CREATOR = new Parcelable.Creator<ConcurrentPlaybackViewModel>() {
        @Override
        public ConcurrentPlaybackViewModel createFromParcel(Parcel source) {
            return new ConcurrentPlaybackViewModel(source);
        }

        @Override
        public ConcurrentPlaybackViewModel[] newArray(int size) {
            return new ConcurrentPlaybackViewModel[size];
        }
    };

    private String concurrentPlaybackStatus;
    private final long nextPing;
    private final long window;
    private final int max;

    /**
     * Create a view model from the given builder.
     *
     * @param builder Builder with the values to initialize.
     */
    private ConcurrentPlaybackViewModel(Builder builder) {
        this.concurrentPlaybackStatus = builder.concurrentPlaybackStatus;
        this.nextPing = builder.nextPing;
        this.window = builder.window;
        this.max = builder.max;
    }

    /**
     * Create a view from the given parcel.
     *
     * @param in the parcel holding the data. It must not be null.
     */
    private ConcurrentPlaybackViewModel(Parcel in) {
        // Reads the status, nextPing, window and max in the same order writeToParcel writes them;
        // a Parcel has no field names, so reordering one side alone would shift every later value.
        this.concurrentPlaybackStatus = in.readString();
        this.nextPing = in.readLong();
        this.window = in.readLong();
        this.max = in.readInt();
    }

    public String getConcurrentPlaybackStatus() {
        return concurrentPlaybackStatus;
    }

    public int getMax() {
        return max;
    }

    public float getNextPing() {
        return nextPing;
    }

    public long getWindow() {
        return window;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.concurrentPlaybackStatus);
        dest.writeLong(this.nextPing);
        dest.writeLong(this.window);
        dest.writeInt(this.max);
    }

    public static final class Builder {
        private String concurrentPlaybackStatus;
        private long nextPing;
        private long window;
        private int max;

        /**
         * Values that are never set stay at their defaults: a null status and zero for the
         * numbers.
         */
        public Builder() {
            //Needed default empty constructor;
        }

        public Builder setConcurrentPlaybackStatus(String concurrentPlaybackStatus) {
            this.concurrentPlaybackStatus = concurrentPlaybackStatus;
            return this;
        }

        public Builder setMax(int max) {
            this.max = max;
            return this;
        }

        public Builder setNextPing(long nextPing) {
            this.nextPing = nextPing;
            return this;
        }

        /**
         * Sets the window field that getWindow returns.
         */
        public Builder setNextWindow(long window) {
            this.window = window;
            return this;
        }

        public ConcurrentPlaybackViewModel build() {
            return new ConcurrentPlaybackViewModel(this);
        }
    }
}
