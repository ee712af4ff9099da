package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.PageType;

/**
 * Contains the info necessary to manage a content.
 *
 */

public final class ContentViewModel implements Parcelable {

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * final with this name.
     */
    public static final Parcelable.Creator<ContentViewModel> CREATOR = new Parcelable.Creator<ContentViewModel>() {
        @Override
        public ContentViewModel createFromParcel(Parcel source) {
            return new ContentViewModel(source);
        }

        @Override
        public ContentViewModel[] newArray(int size) {
            return new ContentViewModel[size];
        }
    };

    /**
     * Content id.
     */
    private final String mId;

    /**
     * Id of the channel that owns this content.
     */
    private final String mChannelId;

    /**
     * Content main name.
     */
    private final String mTitle;

    /**
     * Url to the main image.
     */
    @Nullable
    private final String mImageUrl;

    /**
     * Url to play the content.
     */
    private final String mUrl;

    /**
     * Content description/synopsis.
     */
    private final String mDescription;

    /**
     * True if it is a live channel.
     */
    private final boolean mIsLive;

    /**
     * Url to get the details of the channel in case this is a live channel.
     */
    private final String mLiveUrl;

    /**
     * Url to load the program list in case this is a channel.
     */
    private final String mProgram7DaysUrl;

    /**
     * Type of page of the content.
     */
    private final PageType mPageType;

    /**
     * True if the content is tagged as kidz.
     */
    private final boolean mKidz;

    /**
     * Time when the program has started in case of this is a channel.
     */
    private final long mStartTime;

    /**
     * Url to load the image of the channel this content belongs to.
     */
    private final String mChannelImageUrl;

    /**
     * Url to load the shadowed image of the channel this content belongs to.
     */
    private final String shadowedChannelImageUrl;

    /**
     * Title of the channel that owns this content.
     */
    private final String mChannelTitle;

    /**
     * True if the content is used as a vertical view.
     */
    private final boolean mIsVerticalView;

    /**
     * Claim text of this content to be shown.
     */
    @Nullable
    private final String mClaim;

    /**
     * Content's ticket.
     */
    private final Ticket mTicket;

    /**
     * Content's isOpen.
     */
    private final boolean mIsOpen;

    /**
     * Images to load in cards.
     */
    private Image mImages;

    /**
     * Indicates if items row can b ehidden if this item is present within other rows.
     */
    private final boolean mHasToHideTextItemRow;

    /**
     * Create a content view model from the given builder.
     *
     * @param builder Builder with the values to initialize.
     */
    private ContentViewModel(Builder builder) {
        // Builder values are copied as they are, so unset fields arrive as null, false or 0.
        // mPageType and mTicket can therefore be null, and they are parcelled as -1.
        this.mTitle = builder.mTitle;
        this.mImageUrl = builder.mImageUrl;
        this.mUrl = builder.mUrl;
        this.mId = builder.mId;
        this.mChannelId = builder.mChannelId;
        this.mDescription = builder.mDescription;
        this.mIsLive = builder.mIsLive;
        this.mLiveUrl = builder.mLiveUrl;
        this.mProgram7DaysUrl = builder.mProgram7DaysUrl;
        this.mPageType = builder.mPageType;
        this.mKidz = builder.mKidz;
        this.mStartTime = builder.mStartTime;
        this.mChannelImageUrl = builder.mChannelImageUrl;
        this.shadowedChannelImageUrl = builder.shadowedChannelImageUrl;
        this.mChannelTitle = builder.mChannelTitle;
        this.mIsVerticalView = builder.mIsVerticalView;
        this.mClaim = builder.mClaim;
        this.mTicket = builder.mTicket;
        this.mIsOpen = builder.mIsOpen;
        // The builder's mImage field feeds mImages.
        this.mImages = builder.mImage;
        this.mHasToHideTextItemRow = builder.mHasToHideTextItemRow;
    }

    /**
     * Create a content view model from the given parcel.
     *
     * @param in the parcel holding the data. It must not be null.
     */
    private ContentViewModel(Parcel in) {
        this.mId = in.readString();
        this.mChannelId = in.readString();
        this.mTitle = in.readString();
        this.mImageUrl = in.readString();
        this.mUrl = in.readString();
        this.mDescription = in.readString();
        // Booleans read as a byte; any non-zero value reads back as true.
        this.mIsLive = in.readByte() != 0;
        this.mLiveUrl = in.readString();
        this.mProgram7DaysUrl = in.readString();
        // -1 marks a null page type. Any other value is an index into PageType.values(), so the
        // writer and the reader must share the same constant order. For example, a constant with
        // ordinal 2 is written as 2 and read back as values()[2]. An index outside the array
        // throws ArrayIndexOutOfBoundsException.
        int mPageTypeOrd = in.readInt();
        this.mPageType = mPageTypeOrd == -1 ? null : PageType.values()[mPageTypeOrd];
        this.mKidz = in.readByte() != 0;
        this.mStartTime = in.readLong();
        this.mChannelImageUrl = in.readString();
        this.shadowedChannelImageUrl = in.readString();
        this.mChannelTitle = in.readString();
        this.mIsVerticalView = in.readByte() != 0;
        this.mClaim = in.readString();
        // Same -1 convention as the page type, indexing into Ticket.values().
        int mTicketOrd = in.readInt();
        this.mTicket = mTicketOrd == -1 ? null : Ticket.values()[mTicketOrd];
        this.mIsOpen = in.readByte() != 0;
        // mImages is not final so that both the try and the catch branch can assign it. The
        // fallback uses mImageUrl, which is read earlier in this constructor, so that read must
        // stay above this block. mImageUrl may itself be null, in which case the fallback item
        // holds a null url.
        int imagesStart = in.dataPosition();
        try {
            this.mImages = in.readParcelable(Image.class.getClassLoader());
        } catch (Exception e) {
            if (in.dataPosition() != imagesStart) {
                throw e;
            }
            // Fall back to an image built from the main image url
            this.mImages = new Image(new ImagesList(new ImageItem(mImageUrl)));
        }
        this.mHasToHideTextItemRow = in.readByte() != 0;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelImageUrl() {
        return mChannelImageUrl;
    }

    public String getChannelTitle() {
        return mChannelTitle;
    }

    @Nullable
    public String getClaim() {
        return mClaim;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean getHasToHideTextItemRow() {
        return mHasToHideTextItemRow;
    }

    public String getId() {
        return mId;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public Image getImages() {
        return mImages;
    }

    public boolean getIsLive() {
        return mIsLive;
    }

    public boolean getIsOpen() {
        return mIsOpen;
    }

    public boolean getIsVerticalView() {
        return mIsVerticalView;
    }

    public String getLiveUrl() {
        return mLiveUrl;
    }

    /**
     * Null when no page type was set, or when -1 was read from the parcel.
     */
    public PageType getPageType() {
        return mPageType;
    }

    public String getProgram7DaysUrl() {
        return mProgram7DaysUrl;
    }

    public String getShadowedChannelImageUrl() {
        return shadowedChannelImageUrl;
    }

    public long getStartTime() {
        return mStartTime;
    }

    @Nullable
    public Ticket getTicket() {
        // Null when no ticket was set, or when -1 was read from the parcel.
        return mTicket;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isKidz() {
        return mKidz;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mChannelId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mUrl);
        dest.writeString(this.mDescription);
        dest.writeByte(this.mIsLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.mLiveUrl);
        dest.writeString(this.mProgram7DaysUrl);
        // Writes the ordinal, or -1 for null; the parcel constructor reads it back by index.
        dest.writeInt(this.mPageType == null ? -1 : this.mPageType.ordinal());
        dest.writeInt(this.mKidz ? 1 : 0);
        dest.writeLong(this.mStartTime);
        dest.writeString(this.mChannelImageUrl);
        dest.writeString(this.shadowedChannelImageUrl);
        dest.writeString(this.mChannelTitle);
        dest.writeInt(this.mIsVerticalView ? 1 : 0);
        dest.writeString(this.mClaim);
        // Same ordinal-or-minus-one encoding as the page type.
        dest.writeInt(this.mTicket != null ? this.mTicket.ordinal() : -1);
        dest.writeByte(this.mIsOpen ? (byte) 1 : (byte) 0);
        // writeParcelable writes the class name before the data, and it also accepts a null image.
        dest.writeParcelable(this.mImages, flags);
        dest.writeByte(this.mHasToHideTextItemRow ? (byte) 1 : (byte) 0);
    }

    /**
     * Fluent builder: every setter returns this, and nothing is validated when build is called.
     */
    public static final class Builder {
        private String mId;
        private String mChannelId;
        private String mTitle;
        @Nullable
        private String mImageUrl;
        private String mUrl;
        private String mDescription;
        private boolean mKidz;
        private boolean mIsLive;
        private String mLiveUrl;
        private String mProgram7DaysUrl;
        private PageType mPageType;
        private long mStartTime;
        private String mChannelImageUrl;
        private String shadowedChannelImageUrl;
        private String mChannelTitle;
        private boolean mIsVerticalView;
        @Nullable
        private String mClaim;
        private Ticket mTicket;
        private boolean mIsOpen;
        private Image mImage;
        private boolean mHasToHideTextItemRow;

        public Builder() {
            //Needed default empty constructor;
        }

        public Builder setChannelId(String channelId) {
            this.mChannelId = channelId;
            return this;
        }

        public Builder setChannelImageUrl(String channelImageUrl) {
            this.mChannelImageUrl = channelImageUrl;
            return this;
        }

        public Builder setChannelTitle(String channelTitle) {
            this.mChannelTitle = channelTitle;
            return this;
        }

        public Builder setClaim(String claim) {
            this.mClaim = claim;
            return this;
        }

        public Builder setDescription(String description) {
            this.mDescription = description;
            return this;
        }

        public Builder setHasToHideTextItemRow(boolean hasToHideTextItemRow) {
            this.mHasToHideTextItemRow = hasToHideTextItemRow;
            return this;
        }

        public Builder setId(String id) {
            this.mId = id;
            return this;
        }

        public Builder setImage(Image image) {
            this.mImage = image;
            return this;
        }

        public Builder setImageUrl(@Nullable String imageUrl) {
            this.mImageUrl = imageUrl;
            return this;
        }

        public Builder setIsOpen(boolean isOpen) {
            this.mIsOpen = isOpen;
            return this;
        }

        public Builder setIsVerticalView(boolean isVerticalView) {
            this.mIsVerticalView = isVerticalView;
            return this;
        }

        public Builder setKidz(boolean kidz) {
            this.mKidz = kidz;
            return this;
        }

        public Builder setLive(boolean live) {
            this.mIsLive = live;
            return this;
        }

        public Builder setLiveUrl(String liveUrl) {
            this.mLiveUrl = liveUrl;
            return this;
        }

        public Builder setPageType(PageType pageType) {
            this.mPageType = pageType;
            return this;
        }

        public Builder setProgram7DaysUrl(String program7DaysUrl) {
            this.mProgram7DaysUrl = program7DaysUrl;
            return this;
        }

        public Builder setShadowedChannelImageUrl(String shadowedChannelImageUrl) {
            this.shadowedChannelImageUrl = shadowedChannelImageUrl;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.mStartTime = startTime;
            return this;
        }

        public Builder setTicket(Ticket ticket) {
            this.mTicket = ticket;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values. Later setter calls
         * do not change models that were already built.
         */
        public ContentViewModel build() {
            return new ContentViewModel(this);
        }
    }
}
