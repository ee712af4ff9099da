/*
 * Describes one recording as recommended content: title, image URL, starting time, URL, content id
 * and channel image URL. It is built only through its Builder or rebuilt from a Parcel through
 * CREATOR. The Parcel constructor reads the six values in the same order writeToParcel writes
 * them, with the starting time third as a long.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;

public final class RecordingViewModel extends RecommendedViewModel {
    private final String title;
    private final String imageUrl;
    /**
     * A primitive long, so it is 0 when the builder never set a starting time.
     */
    private final long startingTime;
    private final String url;
    private final String contentId;
    private final String channelImageUrl;

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getStartingTime() {
        return startingTime;
    }

    public String getTitle() {
        return title;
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
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        // The starting time goes third as a long, between the two strings before it and the three
        // strings after it.
        dest.writeLong(this.startingTime);
        dest.writeString(this.url);
        dest.writeString(this.contentId);
        dest.writeString(this.channelImageUrl);
    }

    private RecordingViewModel(Builder builder) {
        title = builder.title;
        imageUrl = builder.imageUrl;
        url = builder.url;
        startingTime = builder.startingTime;
        contentId = builder.contentId;
        channelImageUrl = builder.channelImageUrl;
    }

    private RecordingViewModel(Parcel in) {
        this.title = in.readString();
        this.imageUrl = in.readString();
        // Must stay the third read and use readLong. Reading it in another position or with
        // another width would shift every field after it.
        this.startingTime = in.readLong();
        this.url = in.readString();
        this.contentId = in.readString();
        this.channelImageUrl= in.readString();

    }

    public static final Creator<RecordingViewModel> CREATOR = new Creator<RecordingViewModel>() {
        @Override
        public RecordingViewModel createFromParcel(Parcel source) {
            return new RecordingViewModel(source);
        }

        @Override
        public RecordingViewModel[] newArray(int size) {
            return new RecordingViewModel[size];
        }
    };

    /**
     * Collects the values one setter at a time. Strings never set stay null, and the starting time
     * stays 0.
     */
    public static final class Builder {
        private String title;
        private String imageUrl;
        private long startingTime;
        private String url;
        private String contentId;
        private String channelImageUrl;

        public Builder setTitle(String pTitle) {
            title = pTitle;
            return this;
        }

        public Builder setImageUrl(String pImageUrl) {
            imageUrl = pImageUrl;
            return this;
        }

        public Builder setStartingTime(long pStartingTime){
            startingTime = pStartingTime;
            return this;
        }

        public Builder setUrl(String pUrl) {
            url = pUrl;
            return this;
        }

        public Builder setContentId(String pContentId) {
            contentId = pContentId;
            return this;
        }

        public Builder setChannelImageUrl(String pChannelImageUrl) {
            channelImageUrl = pChannelImageUrl;
            return this;
        }

        /**
         * Copies the builder's current values without validating any of them.
         */
        public RecordingViewModel build() {
            return new RecordingViewModel(this);
        }
    }
}
