/*
 * Describes one playable media item for the player. It extends MediaItemBasic with analytics,
 * advertising, source-list, rating and display data, and carries it between Android components as
 * a Parcelable. Besides plain accessors, setPlayMaxQuality maps null to -1 and setPlainResponse
 * parses a JSON string into a Gson object. writeToParcel first writes the superclass data, then
 * this class's fields in a fixed order that the private Parcel constructor reads back in the same
 * order. Some fields are never written to the parcel, so a rebuilt copy has them at their
 * defaults.
 */
package com.a3.sgt.ui.player;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.data.model.ZenmeTor;
import com.a3.sgt.data.model.Comscore;
import com.a3.sgt.data.model.Conviva;
import com.a3.sgt.data.model.FreeWheel;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.Launch;
import com.a3.sgt.data.model.Milestones;
import com.a3.sgt.data.model.RatingBadge;
import com.a3.sgt.data.model.Source;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaItemExtension extends MediaItemBasic implements Parcelable, Serializable {

    private MediaExtensionInfo mMediaInfo;
    private Comscore mComscore;
    private Launch mLaunch;
    private Conviva mConviva;

    @Nullable
    private FreeWheel mFreeWheel;

    @Nullable
    private List<Milestones> mPoints;

    private Source mSource;
    /**
     * 0 until set, and -1 after setPlayMaxQuality is given null.
     */
    private int playMaxQuality;
    private String metadataUrl;

    @Nullable
    private List<Source> mSources;

    @Nullable
    private List<Source> mSourcesStartOver;

    @Nullable
    private List<Source> mSourcesLive;

    @Nullable
    private String userAgeRating;

    private boolean fastChannelAllowed;

    @Nullable
    private String coofficialLanguage;
    private boolean audioDescriptionEnabled;
    @Nullable
    private String hashtag;
    /**
     * Not written to the parcel, so it is null on a copy rebuilt from a Parcel.
     */
    private AdvertisingIdBO advertisingIdBO;

    /**
     * Set only by the public constructor and restored from the parcel; there is no setter for it.
     */
    private long endTime;
    private ImagesList images;
    /**
     * Not written to the parcel, so a rebuilt copy reads false.
     */
    private boolean atemeDisabled;
    /**
     * Not written to the parcel, so it is null on a rebuilt copy.
     */
    private JsonObject mPlainResponse;
    /**
     * Not written to the parcel, so getTimeVideoStartOver returns null on a rebuilt copy.
     */
    private Long mTimeVideoStartOver;

    @Nullable
    private String associatedEpisodeId;

    /**
     * 0.0 until set; it crosses the parcel through writeDouble and readDouble.
     */
    private double associatedRate;

    private String sourcesType;

    @Nullable
    private ZenmeTor zenmeTor;

    private boolean isVertical;

    @Nullable
    private RatingBadge ratingBadge;

    /**
     * Every argument except endTime goes to MediaItemBasic; endTime is kept in this class and read
     * back through getEndTime.
     */
    public MediaItemExtension(@NonNull String mediaId, @NonNull String title, @NonNull String subtitle,
                       @NonNull String description, @Nullable String mediaUrl, String image, Float associatedGeo, boolean playAds
            , long endTime) {
        super(mediaId, title, subtitle, description, mediaUrl, image, associatedGeo, playAds);
        this.endTime = endTime;
    }

    /**
     * super(in) must run first so the superclass consumes its own values before this class reads
     * the rest. Each read below mirrors one write in writeToParcel, in the same order, and any
     * mismatch shifts every later field.
     */
    private MediaItemExtension(Parcel in) {
        super(in);
        this.mMediaInfo = in.readParcelable(MediaExtensionInfo.class.getClassLoader());
        this.mComscore = in.readParcelable(Comscore.class.getClassLoader());
        this.mLaunch = in.readParcelable(Launch.class.getClassLoader());
        this.mConviva = in.readParcelable(Conviva.class.getClassLoader());
        this.mFreeWheel = in.readParcelable(FreeWheel.class.getClassLoader());
        // Each list is created fresh before readList fills it, so after unparcelling mPoints and
        // the three source lists are non-null, while on the original object they may be null.
        this.mPoints = new ArrayList<>();
        in.readList(this.mPoints, Milestones.class.getClassLoader());
        this.mSource = in.readParcelable(Source.class.getClassLoader());
        this.playMaxQuality = in.readInt();
        this.metadataUrl = in.readString();
        this.mSources = new ArrayList<>();
        in.readList(mSources, Source.class.getClassLoader());
        this.mSourcesStartOver = new ArrayList<>();
        in.readList(mSourcesStartOver, Source.class.getClassLoader());
        this.mSourcesLive = new ArrayList<>();
        in.readList(mSourcesLive, Source.class.getClassLoader());
        this.userAgeRating = in.readString();
        // Booleans in this class are stored as ints: only 1 reads as true, and any other value
        // reads as false.
        this.fastChannelAllowed = in.readInt() == 1;
        this.coofficialLanguage = in.readString();
        this.audioDescriptionEnabled = in.readInt() == 1;
        this.hashtag = in.readString();
        this.endTime = in.readLong();
        this.images = in.readParcelable(ImagesList.class.getClassLoader());
        this.associatedEpisodeId = in.readString();
        this.associatedRate = in.readDouble();
        this.sourcesType = in.readString();
        this.zenmeTor = in.readParcelable(ZenmeTor.class.getClassLoader());
        this.isVertical = in.readInt() == 1;
        this.ratingBadge = in.readParcelable(RatingBadge.class.getClassLoader());
    }

    public MediaExtensionInfo getMediaInfo() {
        return mMediaInfo;
    }

    public void setMediaInfo(MediaExtensionInfo mediaInfo) {
        this.mMediaInfo = mediaInfo;
    }

    public Comscore getComscore() {
        return mComscore;
    }

    public void setComscore(Comscore comscore) {
        this.mComscore = comscore;
    }

    public Launch getLaunch() {
        return mLaunch;
    }

    public void setLaunch(Launch launch) {
        this.mLaunch = launch;
    }

    public Conviva getConviva() {
        return mConviva;
    }

    public void setConviva(Conviva conviva) {
        this.mConviva = conviva;
    }

    @Nullable
    public FreeWheel getFreeWheel() {
        return mFreeWheel;
    }

    public void setFreeWheel(@Nullable FreeWheel freeWheel) {
        this.mFreeWheel = freeWheel;
    }

    @Nullable
    public List<Milestones> getMilestones() {
        return mPoints;
    }

    public void setMilestones(@Nullable List<Milestones> points) {
        this.mPoints = points;
    }

    public Source getSource() {
        return mSource;
    }

    public void setSource(Source source) {
        this.mSource = source;
    }


    public int getPlayMaxQuality() {
        return playMaxQuality;
    }

    /**
     * Takes a boxed Integer so callers can pass null. For example, setPlayMaxQuality(null) makes
     * getPlayMaxQuality() return -1, while 1080 is stored as 1080.
     */
    public void setPlayMaxQuality(Integer playMaxQuality) {
        if (playMaxQuality != null) {
            this.playMaxQuality = playMaxQuality;
        } else {
            this.playMaxQuality = -1;
        }
    }

    public String getMetadataUrl() {
        return metadataUrl;
    }

    public void setMetadataUrl(String metadataUrl) {
        this.metadataUrl = metadataUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this item.
     */
    public List<Source> getSources() {
        return mSources;
    }

    public void setSources(List<Source> sources) {
        this.mSources = sources;
    }

    public List<Source> getSourcesStartOver() {
        return mSourcesStartOver;
    }

    public void setSourcesStartOver(List<Source> sourcesStartOver) {
        this.mSourcesStartOver = sourcesStartOver;
    }

    public List<Source> getSourcesLive() {
        return mSourcesLive;
    }

    public void setSourcesLive(List<Source> sourcesLive) {
        this.mSourcesLive = sourcesLive;
    }

    @Nullable
    public String getUserAgeRating() {
        return userAgeRating;
    }

    public void setUserAgeRating(String userAgeRating) {
        this.userAgeRating = userAgeRating;
    }

    public boolean isFastChannelAllowed() {
        return fastChannelAllowed;
    }

    public void setAllowFastChannel(boolean mAllowFastChannel) {
        this.fastChannelAllowed = mAllowFastChannel;
    }

    public String getCoofficialLanguage() {
        return coofficialLanguage;
    }

    public void setCoofficialLanguage(String coofficialLanguage) {
        this.coofficialLanguage = coofficialLanguage;
    }

    public boolean isAudioDescriptionEnabled() {
        return audioDescriptionEnabled;
    }

    public void setIsAudioDescriptionEnabled(boolean mIsAudioDescriptionEnabled) {
        this.audioDescriptionEnabled = mIsAudioDescriptionEnabled;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setAdvertisingIdBO(AdvertisingIdBO advertisingIdBO) {
        this.advertisingIdBO = advertisingIdBO;
    }

    public AdvertisingIdBO getAdvertisingIdBO() {
        return advertisingIdBO;
    }

    public void setImages(ImagesList images) {
        this.images = images;
    }

    public ImagesList getImages() {
        return images;
    }

    public boolean getAtemeDisabled() {
        return atemeDisabled;
    }

    /**
     * Takes a boxed Boolean but stores a primitive, so the argument must not be null: unboxing
     * null throws NullPointerException.
     */
    public void setAtemeDisabled(Boolean atemeDisabled) {
        this.atemeDisabled = atemeDisabled;
    }

    @Nullable
    public Long getTimeVideoStartOver() {
        return mTimeVideoStartOver;
    }

    /**
     * Stores the boxed value as given, so null is accepted and getTimeVideoStartOver returns it.
     */
    public void setTimeVideoStartOver(Long mTimeVideoStartOver) {
        this.mTimeVideoStartOver = mTimeVideoStartOver;
    }

    /**
     * Parses only when response is neither null nor empty; otherwise the earlier value stays. Gson
     * throws on malformed text, and getAsJsonObject throws IllegalStateException when the text is
     * valid JSON but not an object, such as an array.
     */
    public void setPlainResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            JsonParser parser = new JsonParser();
            this.mPlainResponse = parser.parse(response).getAsJsonObject();
        }
    }

    /**
     * Null until setPlainResponse has parsed a non-empty string.
     */
    public JsonObject getPlainResponse() {
        return mPlainResponse;
    }

    @Nullable
    public String getAssociatedEpisodeId() {
        return associatedEpisodeId;
    }

    public void setAssociatedEpisodeId(@Nullable String associatedEpisodeId) {
        this.associatedEpisodeId = associatedEpisodeId;
    }

    public double getAssociatedRate() {
        return associatedRate;
    }

    public void setAssociatedRate(double associatedRate) {
        this.associatedRate = associatedRate;
    }

    public String getSourcesType() {
        return sourcesType;
    }

    public void setSourcesType(String sourcesType) {
        this.sourcesType = sourcesType;
    }

    @Nullable
    public ZenmeTor getZenmeTor() {
        return zenmeTor;
    }

    public void setZenmeTor(@Nullable ZenmeTor zenmeTor) {
        this.zenmeTor = zenmeTor;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setIsVertical(boolean vertical) {
        isVertical = vertical;
    }

    @Nullable
    public RatingBadge getRatingBadge() {
        return ratingBadge;
    }

    public void setRatingBadge(@Nullable RatingBadge ratingBadge) {
        this.ratingBadge = ratingBadge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching super(in) running first in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // A null Parcelable is written as a marker and read back as null by readParcelable.
        dest.writeParcelable(this.mMediaInfo, flags);
        dest.writeParcelable(mComscore, flags);
        dest.writeParcelable(mLaunch, flags);
        dest.writeParcelable(mConviva, flags);
        dest.writeParcelable(mFreeWheel, flags);
        dest.writeList(mPoints);
        dest.writeParcelable(mSource, flags);
        dest.writeInt(playMaxQuality);
        dest.writeString(metadataUrl);
        dest.writeList(mSources);
        dest.writeList(mSourcesStartOver);
        dest.writeList(mSourcesLive);
        dest.writeString(userAgeRating);
        // Written as 1 for true and 0 for false, matching the == 1 checks in the Parcel
        // constructor.
        dest.writeInt(fastChannelAllowed ? 1 : 0);
        dest.writeString(coofficialLanguage);
        dest.writeInt(audioDescriptionEnabled ? 1 : 0);
        dest.writeString(hashtag);
        dest.writeLong(endTime);
        dest.writeParcelable(images, flags);
        dest.writeString(associatedEpisodeId);
        dest.writeDouble(associatedRate);
        dest.writeString(sourcesType);
        dest.writeParcelable(zenmeTor, flags);
        dest.writeInt(isVertical ? 1 : 0);
        dest.writeParcelable(ratingBadge, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an item through the private Parcel constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MediaItemExtension> CREATOR =
            new Parcelable.Creator<MediaItemExtension>() {
                @Override
                public MediaItemExtension createFromParcel(Parcel in) {
                    return new MediaItemExtension(in);
                }

                @Override
                public MediaItemExtension[] newArray(int size) {
                    return new MediaItemExtension[size];
                }
            };
}
