/*
 * Holds the display data for one highlighted content item: ids, titles, image and channel URLs,
 * timing, rating, links and flags. It is built through the nested Builder and sent between Android
 * components as a Parcelable. build() passes the Builder to a private constructor that copies
 * every value. writeToParcel writes the fields in one fixed sequence, and CREATOR rebuilds an
 * instance through a second private constructor that reads them back in that same sequence. Every
 * field except the nested extra is set once at construction; the extra can be attached later
 * through its setter and is parceled recursively.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.velrilix.atresplayercore.usecase.entity.ContentAgeRatingBO;

public final class HighlightViewModel implements Parcelable {

    /**
     * Constants are parceled by ordinal, so the writer and the reader must share the same constant
     * order; inserting or reordering constants changes which type an ordinal maps back to.
     */
    public enum HighlightType {
        LIVE, SERIES, EPISODE, VIDEO, RECORDING, AGGREGATOR, PROMOTION
    }

    private final String contentId;
    private final String title;
    private final boolean mKidz;
    private final String subtitle;
    private final String imageUrl;
    private final String verticalImageUrl;
    private final String highlightImageUrl;
    private final String channelImageUrl;
    private final String shadowedChannelImageUrl;
    private final String url;
    private final HighlightType type;
    private final int mPosition;
    private final String mRowTitle;
    private final boolean mIsMainChannel;
    private final float mDuration;
    private final String mChannelId;
    private final String mCintilloTitle;
    private final String mCintilloSubtitle;
    private final long mStartTime;
    private final long mEndTime;
    private final ContentAgeRatingBO mAgeRating;
    private final String mCategory;
    private final String mGenre;
    private final String mLogoUrl;
    private final boolean mIsOpen;
    private final String mDescription;
    private final String mClaim;
    /**
     * Null when the Builder never received button text; it is parceled as a nullable string.
     */
    @Nullable
    private String mButtonText;

    /**
     * The Builder never sets this, so it is null after build() until setHightlightExtra is called;
     * when unparceled it holds whatever nested model was written, possibly null.
     */
    private HighlightViewModel mHightlightExtra;
    private Ticket mTicket;
    private boolean mIsPodcast;
    private boolean mIsVertical;
    private Image mImages;

    private AggregatorTypeVO mAggregatorTypeVo;
    /**
     * False unless the Builder was explicitly told to hide the claim, because the Builder's null
     * is mapped to false.
     */
    private boolean hideClaimHighlight;

    @Nullable
    private String mPackageId;

    @Nullable
    private String mLinkSmartTv;

    @Nullable
    private String mLinkExternal;

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to allocate typed arrays.
     */
    public static final Creator<HighlightViewModel> CREATOR = new Creator<HighlightViewModel>() {
        @Override
        public HighlightViewModel createFromParcel(Parcel in) {
            return new HighlightViewModel(in);
        }

        @Override
        public HighlightViewModel[] newArray(int size) {
            return new HighlightViewModel[size];
        }
    };

    public ContentAgeRatingBO getAgeRating() {
        return mAgeRating;
    }

    public AggregatorTypeVO getAggregatorTypeVo() {
        return mAggregatorTypeVo;
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public String getCintilloSubtitle() {
        return mCintilloSubtitle;
    }

    public String getCintilloTitle() {
        return mCintilloTitle;
    }

    public String getClaim() {
        return mClaim;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return mDescription;
    }

    public float getDuration() {
        return mDuration;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getGenre() {
        return mGenre;
    }

    public boolean getHideClaimHighlight() {
        return hideClaimHighlight;
    }

    public String getHighlightImageUrl() {
        return highlightImageUrl;
    }

    /**
     * Returns null unless the setter was called or the parcel this instance came from carried a
     * nested model.
     */
    public HighlightViewModel getHightlightExtra() {
        return mHightlightExtra;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * After unparceling, this may be a single-image fallback built from imageUrl rather than what
     * was written, if the nested images could not be read.
     */
    public Image getImages() {
        return mImages;
    }

    public boolean getIsOpen() {
        return mIsOpen;
    }

    public boolean getIsPodcast() {
        return mIsPodcast;
    }

    public boolean getIsVertical() {
        return mIsVertical;
    }

    @Nullable
    public String getLinkExternal() {
        return mLinkExternal;
    }

    @Nullable
    public String getLinkSmartTv() {
        return mLinkSmartTv;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    @Nullable
    public String getPackageId() {
        return mPackageId;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getRowTitle() {
        return mRowTitle;
    }

    public String getShadowedChannelImageUrl() {
        return shadowedChannelImageUrl;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Ticket getTicket() {
        return mTicket;
    }

    public String getTitle() {
        return title;
    }

    public HighlightType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVerticalImageUrl() {
        return verticalImageUrl;
    }

    public boolean isKidz() {
        return mKidz;
    }

    public boolean isMainChannel() {
        return mIsMainChannel;
    }

    /**
     * The extra is written as a nested parcelable inside writeToParcel, so each chain of extras
     * must end in null; it must be attached before the object is parceled to be carried along.
     */
    public void setHightlightExtra(HighlightViewModel hightlightExtra) {
        mHightlightExtra = hightlightExtra;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write sequence is the parcel format: the Parcel constructor reads the same fields in
     * exactly this order, which differs from the field declaration order, so any field added,
     * removed or moved here must change there identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(title);
        // Booleans travel as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (mKidz ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(highlightImageUrl);
        dest.writeString(channelImageUrl);
        dest.writeString(shadowedChannelImageUrl);
        dest.writeString(verticalImageUrl);
        dest.writeString(url);
        // The nested model is written before the type ordinal, which places the whole nested
        // payload in the middle of this parcel.
        dest.writeParcelable(mHightlightExtra, flags);
        // A null type is encoded as -1; for example VIDEO is written as 3, its ordinal.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(mPosition);
        dest.writeString(mRowTitle);
        dest.writeByte((byte) (mIsMainChannel ? 1 : 0));
        dest.writeFloat(mDuration);
        dest.writeString(mChannelId);
        // Same -1-for-null ordinal encoding as the type; the reader maps -1 back to null.
        dest.writeInt(mTicket == null ? -1 : mTicket.ordinal());
        dest.writeString(mCintilloTitle);
        dest.writeString(mCintilloSubtitle);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
        // The age rating enum from the core library is also sent by ordinal with -1 for null, so
        // both sides need the same version of that enum.
        dest.writeInt(mAgeRating == null ? -1 : mAgeRating.ordinal());
        dest.writeString(mCategory);
        dest.writeString(mGenre);
        dest.writeString(mLogoUrl);
        dest.writeByte((byte) (mIsOpen ? 1 : 0));
        dest.writeString(mDescription);
        dest.writeString(mClaim);
        // The reader expects the images parcelable at exactly this position and records the data
        // position just before it to detect a partial read.
        dest.writeParcelable(mImages, flags);
        // Null is written as -1, but the reader turns -1 into AggregatorTypeVO.ROW, so a null
        // aggregator type comes back as ROW rather than null.
        dest.writeInt(mAggregatorTypeVo != null ? mAggregatorTypeVo.ordinal() : -1);
        dest.writeByte((byte) (hideClaimHighlight ? 1 : 0));
        dest.writeString(mButtonText);
        dest.writeString(mPackageId);
        dest.writeString(mLinkSmartTv);
        dest.writeString(mLinkExternal);
        // The podcast and vertical flags are the last two bytes; the reader consumes them last.
        dest.writeByte((byte) (mIsPodcast ? 1 : 0));
        dest.writeByte((byte) (mIsVertical ? 1 : 0));
    }

    /**
     * Collects values through chained setters; anything never set keeps the Java default (null, 0,
     * 0L, 0f or false), and that default is what build() copies.
     */
    public final static class Builder {
        public String contentId;
        private String title;
        private boolean mKidz;
        private String subtitle;
        private String imageUrl;
        private String highlightImageUrl;
        private String verticalImageUrl;
        private String channelImageUrl;
        private String shadowedChannelImageUrl;
        private String url;
        private HighlightType type;
        private Ticket mTicket;
        private int mPosition;
        private String mRowTitle;
        private String mChannelId;
        private float mDuration;
        private boolean mIsMainChannel;
        private String mCintilloTitle;
        private String mCintilloSubtitle;
        private long mStartTime;
        private long mEndTime;
        private ContentAgeRatingBO mAgeRating;
        private String mCategory;
        private String mGenre;
        private String mLogoUrl;
        private boolean mIsOpen;
        private String mDescription;
        private String mClaim;
        private Image mImages;
        private String mButtonText;
        private AggregatorTypeVO mAggregatorTypeVo;
        /**
         * Boxed so that an unset value stays null; the model's constructor treats null as false.
         */
        private Boolean hideClaimHighlight;
        private String mPackageId;
        private String mLinkSmartTv;
        private String mLinkExternal;
        private boolean mIsPodcast;
        private boolean mIsVertical;

        /**
         * Each call creates a new model from the builder's current values, so a builder reused
         * after build() does not affect models already built; object values such as Image are
         * shared by reference.
         */
        public HighlightViewModel build() {
            return new HighlightViewModel(this);
        }

        public Builder channelImageUrl(String channelImageUrl) {
            this.channelImageUrl = channelImageUrl;
            return this;
        }

        public Builder cintilloSubtitle(String subtitle) {
            mCintilloSubtitle = subtitle;
            return this;
        }

        public Builder cintilloTitle(String title) {
            mCintilloTitle = title;
            return this;
        }

        public Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Writes the same field as setKidz, so whichever of the two is called last wins.
         */
        public Builder mkidz(boolean isKidz) {
            mKidz = isKidz;
            return this;
        }

        public Builder setAgeRating(ContentAgeRatingBO ageRating) {
            mAgeRating = ageRating;
            return this;
        }

        public Builder setAggregatorType(AggregatorTypeVO aggregatorTypeVo) {
            mAggregatorTypeVo = aggregatorTypeVo;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            mButtonText = buttonText;
            return this;
        }

        public Builder setCategory(String category) {
            mCategory = category;
            return this;
        }

        public Builder setChannelId(String channelId) {
            mChannelId = channelId;
            return this;
        }

        public Builder setClaim(String claim) {
            mClaim = claim;
            return this;
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setDuration(float duration) {
            mDuration = duration;
            return this;
        }

        public Builder setEndTime(long endTime) {
            mEndTime = endTime;
            return this;
        }

        public Builder setGenre(String genre) {
            mGenre = genre;
            return this;
        }

        /**
         * Passing false stores Boolean.FALSE, which the model treats the same as never calling
         * this.
         */
        public Builder setHideClaimHighlight(boolean hide) {
            hideClaimHighlight = hide;
            return this;
        }

        public Builder setHighlightImageUrl(String highlightImageUrl) {
            this.highlightImageUrl = highlightImageUrl;
            return this;
        }

        /**
         * The Image reference is stored as given and later handed to the model without copying.
         */
        public Builder setImages(Image images) {
            this.mImages = images;
            return this;
        }

        public Builder setIsOpen(boolean isOpen) {
            mIsOpen = isOpen;
            return this;
        }

        public Builder setIsPodcast(boolean mIsPodcast) {
            this.mIsPodcast = mIsPodcast;
            return this;
        }

        public Builder setIsVertical(boolean mIsVertical) {
            this.mIsVertical = mIsVertical;
            return this;
        }

        /**
         * Same effect as mkidz; both set mKidz.
         */
        public Builder setKidz(boolean isKidz) {
            mKidz = isKidz;
            return this;
        }

        public Builder setLinkExternal(String mLinkExternal) {
            this.mLinkExternal = mLinkExternal;
            return this;
        }

        public Builder setLinkSmartTv(String mLinkSmartTv) {
            this.mLinkSmartTv = mLinkSmartTv;
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            mLogoUrl = logoUrl;
            return this;
        }

        public Builder setMainChannel(boolean mainChannel) {
            mIsMainChannel = mainChannel;
            return this;
        }

        public Builder setPackageId(String mPackageId) {
            this.mPackageId = mPackageId;
            return this;
        }

        public Builder setPosition(int position) {
            mPosition = position;
            return this;
        }

        public Builder setRowTitle(String rowTitle) {
            mRowTitle = rowTitle;
            return this;
        }

        public Builder setStartTime(long startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder setTicket(Ticket ticket) {
            mTicket = ticket;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder shadowedChannelImageUrl(String shadowedChannelImageUrl) {
            this.shadowedChannelImageUrl = shadowedChannelImageUrl;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(HighlightType type) {
            this.type = type;
            return this;
        }

        public Builder verticalImageUrl(String verticalImageUrl) {
            this.verticalImageUrl = verticalImageUrl;
            return this;
        }
    }

    /**
     * Copies every builder field one by one; the nested extra has no builder field, so it starts
     * as null here.
     */
    private HighlightViewModel(Builder builder) {
        contentId = builder.contentId;
        title = builder.title;
        mKidz = builder.mKidz;
        subtitle = builder.subtitle;
        imageUrl = builder.imageUrl;
        verticalImageUrl = builder.verticalImageUrl;
        highlightImageUrl = builder.highlightImageUrl;
        mChannelId = builder.mChannelId;
        channelImageUrl = builder.channelImageUrl;
        shadowedChannelImageUrl = builder.shadowedChannelImageUrl;
        url = builder.url;
        type = builder.type;
        mPosition = builder.mPosition;
        mRowTitle = builder.mRowTitle;
        mIsMainChannel = builder.mIsMainChannel;
        mDuration = builder.mDuration;
        mTicket = builder.mTicket;
        mCintilloTitle = builder.mCintilloTitle;
        mCintilloSubtitle = builder.mCintilloSubtitle;
        mStartTime = builder.mStartTime;
        mEndTime = builder.mEndTime;
        mAgeRating = builder.mAgeRating;
        mCategory = builder.mCategory;
        mGenre = builder.mGenre;
        mLogoUrl = builder.mLogoUrl;
        mIsOpen = builder.mIsOpen;
        mDescription = builder.mDescription;
        mClaim = builder.mClaim;
        mImages = builder.mImages;
        mAggregatorTypeVo = builder.mAggregatorTypeVo;
        // Unboxes null safely: unset gives false, setHideClaimHighlight(true) gives true, and
        // setHideClaimHighlight(false) gives false.
        hideClaimHighlight = builder.hideClaimHighlight != null && builder.hideClaimHighlight;
        mButtonText = builder.mButtonText;
        mPackageId = builder.mPackageId;
        mLinkSmartTv = builder.mLinkSmartTv;
        mLinkExternal = builder.mLinkExternal;
        mIsPodcast = builder.mIsPodcast;
        mIsVertical = builder.mIsVertical;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a single misordered read
     * shifts every value after it.
     */
    private HighlightViewModel(Parcel in) {
        contentId = in.readString();
        title = in.readString();
        mKidz = in.readByte() != 0;
        subtitle = in.readString();
        imageUrl = in.readString();
        highlightImageUrl = in.readString();
        channelImageUrl = in.readString();
        shadowedChannelImageUrl = in.readString();
        verticalImageUrl = in.readString();
        url = in.readString();
        // Uses this class's loader because the nested value is another HighlightViewModel or null.
        mHightlightExtra = in.readParcelable(HighlightViewModel.class.getClassLoader());
        int tmpType = in.readInt();
        // Unknown ordinals become null instead of throwing; with seven constants, -1 or any value
        // above 6 yields null, while 2 yields EPISODE.
        type = tmpType == -1 || tmpType > HighlightType.values().length - 1 ? null : HighlightType.values()[tmpType];
        mPosition = in.readInt();
        mRowTitle = in.readString();
        mIsMainChannel = in.readByte() != 0;
        mDuration = in.readFloat();
        mChannelId = in.readString();
        int ticketOrdinal = in.readInt();
        // Only -1 maps to null; any other value indexes Ticket.values() directly.
        mTicket = ticketOrdinal == -1 ?  null : Ticket.values()[ticketOrdinal];
        mCintilloTitle = in.readString();
        mCintilloSubtitle = in.readString();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
        int ageRatingOrdinal = in.readInt();
        // Mirrors the ticket decoding: -1 gives null, any other value is used directly as an index
        // into the rating enum's values.
        mAgeRating = ageRatingOrdinal == -1 ? null : ContentAgeRatingBO.values()[ageRatingOrdinal];
        mCategory = in.readString();
        mGenre = in.readString();
        mLogoUrl = in.readString();
        mIsOpen = in.readByte() != 0;
        mDescription = in.readString();
        mClaim = in.readString();
        // The position is saved so that, if reading the images fails, the catch block can tell
        // whether any bytes were consumed.
        int imagesStart = in.dataPosition();
        try {
            // The class loader passed here must be able to load the Image class for the nested
            // parcelable to be rebuilt.
            mImages = in.readParcelable(Image.class.getClassLoader());
        } catch (Exception e) {
            if (in.dataPosition() != imagesStart) {
                // Part of the image was consumed, so later reads cannot be aligned
                throw e;
            }
            // Fall back to a single image built from imageUrl
            mImages = new Image(new ImagesList(new ImageItem(imageUrl)));
        }
        // The aggregator ordinal follows the images directly, so this read is only aligned if the
        // image read consumed exactly the bytes that were written or none at all.
        int aggregatorOrdinal = in.readInt();
        // Both -1 and out-of-range values fall back to ROW instead of null, so after unparceling
        // getAggregatorTypeVo is never null.
        mAggregatorTypeVo = aggregatorOrdinal == -1 || aggregatorOrdinal > AggregatorTypeVO.values().length - 1 ? AggregatorTypeVO.ROW : AggregatorTypeVO.values()[aggregatorOrdinal];
        // The remaining reads are the fields written last: a flag, four nullable strings, then two
        // flags, all in writeToParcel's order.
        hideClaimHighlight = in.readByte() != 0;
        mButtonText = in.readString();
        mPackageId = in.readString();
        mLinkSmartTv = in.readString();
        mLinkExternal = in.readString();
        mIsPodcast = in.readByte() != 0;
        mIsVertical = in.readByte() != 0;
    }
}
