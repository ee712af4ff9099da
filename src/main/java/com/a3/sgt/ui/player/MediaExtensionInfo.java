/*
 * Holds extra playback details for one media item, such as live and start-over flags, a full-live
 * URL, age rating, logo, type, progress and a share URL, and lets them travel between Android
 * components as a Parcelable. The public constructor sets only the start-over flag and the
 * full-live URL; every other field keeps its Java default until its setter is called.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order.
 * CREATOR links the two when Android rebuilds the object.
 */
package com.a3.sgt.ui.player;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class MediaExtensionInfo implements Parcelable {

    private String urlHits;

    private String mAgeRating;

    private boolean geoblocked;

    private String imgLogo;

    private String metricType;

    /**
     * Boxed rather than primitive, so null means no progress has been set; writeValue and
     * readValue carry that null across a parcel.
     */
    private Float progress;

    private boolean playondraw;

    private String urlFullLive;

    private String mType;

    private boolean startOverAbility;

    private boolean withStartover;

    @Nullable
    private String mShareUrl;

    public MediaExtensionInfo(boolean withStartover, String urlFullLive) {
        this.withStartover = withStartover;
        this.urlFullLive = urlFullLive;
    }

    public String getAgeRating() {
        return this.mAgeRating;
    }

    public String getImgLogo() {
        return this.imgLogo;
    }

    public String getMetricType() {
        return this.metricType;
    }

    public Float getProgress() {
        return this.progress;
    }

    @Nullable
    public String getShareUrl() {
        return this.mShareUrl;
    }

    public String getType() {
        return mType;
    }

    public String getUrlFullLive() {
        return this.urlFullLive;
    }

    public String getUrlHits() {
        return this.urlHits;
    }

    public boolean isGeoblocked() {
        return this.geoblocked;
    }

    public boolean isPlayondraw() {
        return playondraw;
    }

    public boolean isStartOverAbility() {
        return startOverAbility;
    }

    public boolean isWithStartover() {
        return withStartover;
    }

    public void setAgeRating(String ageRating) {
        this.mAgeRating = ageRating;
    }

    public void setGeoblocked(boolean geoblocked) {
        this.geoblocked = geoblocked;
    }

    public void setImgLogo(String imgUrl) {
        this.imgLogo = imgUrl;
    }

    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    public void setPlayondraw(boolean playondraw) {
        this.playondraw = playondraw;
    }

    public void setProgress(Float mProgress) {
        this.progress = mProgress;
    }

    public void setShareUrl(@Nullable String shareUrl) {
        this.mShareUrl = shareUrl;
    }

    public void setStartOverAbility(boolean startOverAbility) {
        this.startOverAbility = startOverAbility;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setUrlFullLive(String urlFullLive) {
        this.urlFullLive = urlFullLive;
    }

    public void setUrlHits(String urlHits) {
        this.urlHits = urlHits;
    }

    public void setWithStartover(boolean withStartover) {
        this.withStartover = withStartover;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field on
     * one side only would shift every later value. A byte of 0 reads as false and any other byte
     * as true.
     */
    private MediaExtensionInfo(Parcel in) {
        startOverAbility = in.readByte() != 0;
        withStartover = in.readByte() != 0;
        urlFullLive = in.readString();
        mAgeRating = in.readString();
        urlHits = in.readString();
        playondraw = in.readByte() != 0;
        geoblocked = in.readByte() != 0;
        imgLogo = in.readString();
        mType = in.readString();
        metricType = in.readString();
        // readValue returns null when null was written, and the cast to Float passes that null
        // through unchanged.
        progress = (Float) in.readValue(Float.class.getClassLoader());
        mShareUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, matching the readByte
        // checks in the Parcel constructor.
        dest.writeByte((byte) (startOverAbility ? 1 : 0));
        dest.writeByte((byte) (withStartover ? 1 : 0));
        dest.writeString(urlFullLive);
        dest.writeString(mAgeRating);
        dest.writeString(urlHits);
        dest.writeByte((byte) (playondraw ? 1 : 0));
        dest.writeByte((byte) (geoblocked ? 1 : 0));
        dest.writeString(imgLogo);
        dest.writeString(mType);
        dest.writeString(metricType);
        dest.writeValue(progress);
        dest.writeString(mShareUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android uses this field to rebuild objects from a Parcel; newArray only allocates an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<MediaExtensionInfo> CREATOR =
            new Parcelable.Creator<MediaExtensionInfo>() {
        @Override
        public MediaExtensionInfo createFromParcel(Parcel in) {
            return new MediaExtensionInfo(in);
        }

        @Override
        public MediaExtensionInfo[] newArray(int size) {
            return new MediaExtensionInfo[size];
        }
    };
}
