/*
 * Links a list URL to a ChannelViewModel in an immutable, parcelable value. It is made only
 * through its Builder or, via CREATOR, from a Parcel whose fields come in the order writeToParcel
 * writes them. Equality depends only on the channel id.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProgrammingListViewModel implements Parcelable {
    private final String url;

    private final ChannelViewModel channel;

    /**
     * Two instances are equal when their channels' ids are equal, whatever their urls are. Both
     * channels and the other instance's channel id must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object pO) {
        if (pO == null) {
            return false;
        }

        if (!(pO instanceof ProgrammingListViewModel)) {
            return false;
        }

        ProgrammingListViewModel other = (ProgrammingListViewModel) pO;

        return other.getChannel().getId().equals(this.getChannel().getId());
    }

    public ChannelViewModel getChannel() {
        return channel;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The url is written first and the channel second; the Parcel constructor reads them in
        // that same order.
        dest.writeString(this.url);
        dest.writeParcelable(this.channel, flags);
    }

    /**
     * Private, so callers outside this class can only create instances through Builder.build or
     * CREATOR.
     */
    private ProgrammingListViewModel(Builder builder) {
        url = builder.url;
        channel = builder.channel;
    }

    private ProgrammingListViewModel(Parcel in) {
        this.url = in.readString();
        this.channel = in.readParcelable(ChannelViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProgrammingListViewModel> CREATOR =
            new Parcelable.Creator<ProgrammingListViewModel>() {
                @Override
                public ProgrammingListViewModel createFromParcel(Parcel source) {
                    return new ProgrammingListViewModel(source);
                }

                @Override
                public ProgrammingListViewModel[] newArray(int size) {
                    return new ProgrammingListViewModel[size];
                }
            };

    /**
     * Collects url and channel one call at a time; any value never set stays null in the built
     * instance.
     */
    public static final class Builder {
        private String url;
        private ChannelViewModel channel;

        public Builder url(String pUrl) {
            url = pUrl;
            return this;
        }

        public Builder channel(ChannelViewModel pChannel) {
            channel = pChannel;
            return this;
        }

        public ProgrammingListViewModel build() {
            return new ProgrammingListViewModel(this);
        }
    }
}
