/*
 * Carries one live channel between screens as an immutable Parcelable. The Builder gathers the
 * values, and the private constructor copies them once. The object can travel in an Intent because
 * writeToParcel and the Parcel constructor handle the same fields in the same order. The live page
 * is stored flat as three strings, chosen by setLiveLink, and getLiveLink builds a Link from them
 * on each call.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Link;
import com.a3.sgt.data.model.Self;

/**
 * A live channel as the screens play it: its stream and start-over stream, its page, its share
 * link and the link of its live page.
 */
public final class LiveChannelViewModel implements Parcelable {

    /**
     * Android uses this to rebuild the object from a Parcel, for example when PlayerActivity reads
     * it back from its intent extras.
     */
    public static final Creator<LiveChannelViewModel> CREATOR = new Creator<LiveChannelViewModel>() {
        @Override
        public LiveChannelViewModel createFromParcel(Parcel in) {
            return new LiveChannelViewModel(in);
        }

        @Override
        public LiveChannelViewModel[] newArray(int size) {
            return new LiveChannelViewModel[size];
        }
    };

    private final String channelId;
    private final String title;
    private final String channelTitle;
    private final String urlVideo;
    private final String urlVideoStartOver;
    private final String shareUrl;
    private final String url;
    private final String imageUrl;
    private final boolean recording7Days;
    private final String urlNextContent;
    private final String liveLinkUrl;
    private final String liveLinkHref;
    private final String liveLinkPageType;

    private LiveChannelViewModel(Builder builder) {
        channelId = builder.channelId;
        title = builder.title;
        channelTitle = builder.channelTitle;
        urlVideo = builder.urlVideo;
        urlVideoStartOver = builder.urlVideoStartOver;
        shareUrl = builder.shareUrl;
        url = builder.url;
        imageUrl = builder.imageUrl;
        recording7Days = builder.recording7Days;
        urlNextContent = builder.urlNextContent;
        liveLinkUrl = builder.liveLinkUrl;
        liveLinkHref = builder.liveLinkHref;
        liveLinkPageType = builder.liveLinkPageType;
    }

    /**
     * The reads must mirror writeToParcel exactly: the same thirteen values in the same order. A
     * new field has to be added at the same position in both places, or every value after it is
     * read into the wrong field.
     */
    private LiveChannelViewModel(Parcel in) {
        channelId = in.readString();
        title = in.readString();
        channelTitle = in.readString();
        urlVideo = in.readString();
        urlVideoStartOver = in.readString();
        shareUrl = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        // The boolean comes back from the single byte that writeToParcel wrote; any non-zero byte
        // reads as true.
        recording7Days = in.readByte() != 0;
        urlNextContent = in.readString();
        liveLinkUrl = in.readString();
        liveLinkHref = in.readString();
        liveLinkPageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(title);
        dest.writeString(channelTitle);
        dest.writeString(urlVideo);
        dest.writeString(urlVideoStartOver);
        dest.writeString(shareUrl);
        dest.writeString(url);
        dest.writeString(imageUrl);
        // Written as the byte 1 or 0, matching the readByte in the Parcel constructor.
        dest.writeByte((byte) (recording7Days ? 1 : 0));
        dest.writeString(urlNextContent);
        dest.writeString(liveLinkUrl);
        dest.writeString(liveLinkHref);
        dest.writeString(liveLinkPageType);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    @Nullable
    public String getUrlVideoStartOver() {
        return urlVideoStartOver;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isRecording7Days() {
        return recording7Days;
    }

    @Nullable
    public String getUrlNextContent() {
        return urlNextContent;
    }

    /**
     * The channel's live page, or null when it has none.
     */
    @Nullable
    public Link getLiveLink() {
        // A Link is built only when the url or the href is known; a page type alone gives null.
        // For example, a null url with an href set still returns a Link whose url is null, and
        // each call returns a new Link.
        if (liveLinkUrl == null && liveLinkHref == null) {
            return null;
        }
        return new Link(liveLinkUrl, liveLinkHref, liveLinkPageType);
    }

    public static final class Builder {
        private String channelId;
        private String title;
        private String channelTitle;
        private String urlVideo;
        private String urlVideoStartOver;
        private String shareUrl;
        private String url;
        private String imageUrl;
        /**
         * Stays false unless setRecording7Days is called.
         */
        private boolean recording7Days;
        private String urlNextContent;
        private String liveLinkUrl;
        private String liveLinkHref;
        private String liveLinkPageType;

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setChannelTitle(String channelTitle) {
            this.channelTitle = channelTitle;
            return this;
        }

        public Builder urlVideo(String urlVideo) {
            this.urlVideo = urlVideo;
            return this;
        }

        public Builder urlVideoStartOver(String urlVideoStartOver) {
            this.urlVideoStartOver = urlVideoStartOver;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setRecording7Days(boolean recording7Days) {
            this.recording7Days = recording7Days;
            return this;
        }

        public Builder setUrlNextContent(String urlNextContent) {
            this.urlNextContent = urlNextContent;
            return this;
        }

        /**
         * The page's live link; a page without one is its own live page (its self link with its
         * page type).
         */
        public Builder setLiveLink(@Nullable Link linkLive, @Nullable Self self, String pageType) {
            // An explicit live link wins over the self link and brings its own page type; the
            // pageType argument is used only in the self-link case.
            if (linkLive != null) {
                liveLinkUrl = linkLive.getUrl();
                liveLinkHref = linkLive.getHref();
                liveLinkPageType = linkLive.getPageType();
            } else if (self != null) {
                liveLinkUrl = self.getUrl();
                liveLinkHref = self.getHref();
                liveLinkPageType = pageType;
            }
            // With both arguments null nothing changes. Values from an earlier call stay, and on a
            // fresh builder they remain null, so getLiveLink returns null.
            return this;
        }

        public LiveChannelViewModel build() {
            // The built object's fields are final, so later setter calls on the builder do not
            // change it.
            return new LiveChannelViewModel(this);
        }
    }
}
