/*
 * Holds every value a content detail screen needs as one object, which is filled through the
 * nested Builder, read through getters and changed afterwards only through four setters. It is
 * also Parcelable: writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order, so the two methods must always change together. The Gson
 * SerializedName annotations accept each field under its full name or a one-letter alternate when
 * JSON is read. Lists and nested objects are passed by reference from the Builder into the
 * instance, and the getters return them as they are.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.data.model.Category;
import com.a3.sgt.data.model.Channel;
import com.a3.sgt.data.model.CurrentSeason;
import com.a3.sgt.data.model.Format;
import com.a3.sgt.data.model.FormatPackage;
import com.a3.sgt.data.model.Link;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import timber.log.Timber;

/**
 * The fields are final except mAgeRating, mUrlVideo, drm, continueWatching and a few others, so an
 * instance can be shared once it is built. The one private constructor that takes a Builder plus
 * the Parcel constructor are the only ways to create one. When Gson reads JSON, each
 * SerializedName value is the name it writes, and the alternate is also accepted on input. For
 * example, JSON holding either "mTitle" or "b" fills mTitle.
 */
@SuppressWarnings({"SyntheticAccessor","ParameterNumber"})
public final class ItemDetailViewModel implements Parcelable {
    //<editor-fold desc="Fields">
    @SerializedName(value = "mContentId",alternate = "a")
    private  final String mContentId;

    //Title of the item
    @SerializedName(value = "mTitle",alternate = "b")
    private  final String mTitle;

    //Description of the item
    @SerializedName(value = "mDescription",alternate = "c")
    private  final String mDescription;

    //FormatTitle of the item
    @SerializedName(value = "mFormatTitle",alternate = "d")
    @Nullable private  final String mFormatTitle;

    //Format id of current content item
    @SerializedName(value = "mFormatId",alternate = "e")
    private  final String mFormatId;

    //URL of current content item
    @SerializedName(value = "mUrl",alternate = "f")
    private  final String mUrl;

    //URL to set metrics in analitycs
    @SerializedName(value = "mUrlAnalitycs",alternate = "g")
    private  final String mUrlAnalitycs;

    //URL to share current content item
    @SerializedName(value = "mShareUrl",alternate = "h")

    @Nullable private  final String mShareUrl;

    //URL to image of current content item
    @SerializedName(value = "mImageUrl",alternate = "i")
    private  final String mImageUrl;

    //URL to channel image
    @SerializedName(value = "mChannelUrl",alternate = "j")
    private  final String mChannelUrl;

    //AgeRating
    @SerializedName(value = "mAgeRating",alternate = "k")
    @Nullable private String mAgeRating;

    //Languages of the item
    @SerializedName(value = "mLanguages",alternate = "l")
    @Nullable private  final List<String> mLanguages;

    //Duration of the item
    @SerializedName(value = "mDuration",alternate = "m")
    private  final float mDuration;

    //URL to video of current content item
    @SerializedName(value = "mUrlVideo",alternate = "n")
    private String mUrlVideo;

    //Seasons of current video
    @SerializedName(value = "mSeasons",alternate = "o")
    @Nullable private  final List<SeasonViewModel> mSeasons;

    //Rows of current video
    @SerializedName(value = "mRowItems",alternate = "p")
    private  final List<RowViewModel> mRowItems;

    //Id of the item
    @SerializedName(value = "mId",alternate = "q")
    private  final String mId;

    //Type of the item
    @SerializedName(value = "mDetailType",alternate = "r")
    private final String mDetailType;

    //Format URL to current content item
    @SerializedName(value = "mFormatUrl",alternate = "s")
    private final String mFormatUrl;

    // Kept as a single String, not a list, so any structure inside it is left for callers to
    // parse.
    @SerializedName(value = "mRecommendedFormats",alternate = "t")
    @Nullable private  final String mRecommendedFormats;

    // Null when there is no following item. It is written to the parcel with writeString, which
    // carries null through unchanged.
    @SerializedName(value = "mUrlNextVideo",alternate = "u")
    @Nullable private  final String mUrlNextVideo;

    // Both dates are stored as raw long values and copied unchanged through the Builder and the
    // parcel. No unit conversion happens in this class.
    @SerializedName(value = "mPublicationDate",alternate = "v")
    private final long mPublicationDate;

    @SerializedName(value = "mLastModifiedDate",alternate = "w")
    private final long mLastModifiedDate;

    // Not final, yet no setter on this class changes it, so it only takes values from the Builder,
    // the parcel or Gson.
    @SerializedName(value = "isDownloadable",alternate = "x")
    private boolean isDownloadable;

    @SerializedName(value = "mMaxQuality",alternate = "y")
    @Nullable private  final String mMaxQuality;

    // Parcelled by enum ordinal, so the order of Ticket's constants is part of the parcel format.
    @SerializedName(value = "ticket",alternate = "z")
    private  final Ticket ticket;

    // Mutable through setDrm, so a screen can change it after the object is built without creating
    // a new instance.
    @SerializedName(value = "drm",alternate = "A")
    private boolean drm;

    @SerializedName(value = "mNationalValue",alternate = "B")
    @Nullable private String mNationalValue;

    @SerializedName(value = "mInternationalValue",alternate = "C")
    @Nullable private String mInternationalValue;

    @SerializedName(value = "mCurrentSeason",alternate = "D")
    @Nullable private CurrentSeason mCurrentSeason;

    @SerializedName(value = "mChannel",alternate = "E")
    @Nullable private Channel mChannel;

    // Boxed Integer so that "no episode number" stays distinct from 0, and writeValue/readValue
    // keep that null across parcelling.
    @SerializedName(value = "mNumberOfEpisode",alternate = "F")
    @Nullable private Integer mNumberOfEpisode;

    // The Builder has no matching field, so a freshly built instance holds null here until
    // setContinueWatching is called or a parcel supplies a value.
    @SerializedName(value = "continueWatching",alternate = "G")
    private ContinueWatching continueWatching;

    @SerializedName(value = "continueWatchingUrl",alternate = "H")
    private String continueWatchingUrl;

    @SerializedName(value = "shadowedChannelImageUrl",alternate = "I")
    private String shadowedChannelImageUrl;
    // The fields from here on carry no SerializedName, so Gson uses their Java field names as the
    // JSON keys.
    private  boolean kidz;

    // A plain list of Category objects, rebuilt from a parcel with a creator held on Format, not
    // on Category.
    private  List<Category> mTags;
    private  final String mCintilloTitle;
    private  final String mCintilloSubtitle;
    private  final boolean mMonoChapter;
    private  final String mEpisode;
    private  AdvGoogle advGoogle;
    private  String pageType;

    @Nullable private  final String category;
    @Nullable private  final String genre;
    @Nullable private  final String productionYear;
    @Nullable private  final String logoURL;


    @Nullable private  final Link linkFirstMinutes;
    // Access flags filled by Builder.setOpen and setPremium. They have no SerializedName, so Gson
    // reads and writes them under the keys "open" and "premium".
    private  final boolean open;
    @Nullable private  final String claim;
    private  final boolean premium;
    private   List<FormatPackage> mPackages;

    @Nullable  private  final String mShortDescription;

    @Nullable private final Link mNextContentLink;
    // Compared by identity in isShort and parcelled by its constant name, so renaming a
    // ContentType constant changes how stored parcels are read back.
    private  final ContentType mType;

    @Nullable private final Link linkTrailer;
    @Nullable private final Link associatedEpisode;
    private final boolean isFirstMinutes;
    private final boolean isTrailer;
    private final String mUrlPreviousVideo;
    private final boolean isVertical;

    //</editor-fold>
    //<editor-fold desc=Constructor>
    private ItemDetailViewModel(Builder builder) {
        // Copies every Builder value into the instance field by field. A field the caller never
        // set keeps the Java default: null, 0, 0f or false.
        mContentId = builder.mContentId;
        mTitle = builder.mTitle;
        mDescription = builder.mDescription;
        mFormatTitle = builder.mFormatTitle;
        mFormatId =  builder.mFormatId;
        mUrl = builder.mUrl;
        mUrlAnalitycs = builder.mUrlAnalitycs;
        mShareUrl = builder.mShareUrl;
        mImageUrl = builder.mImageUrl;
        mChannelUrl = builder.mChannelUrl;
        mSeasons = builder.mSeasons;
        mCurrentSeason = builder.mCurrentSeason;
        mNumberOfEpisode = builder.mNumberOfEpisode;
        mRowItems = builder.mRowItems;
        mAgeRating = builder.mAgeRating;
        mChannel = builder.mChannel;
        mLanguages = builder.mLanguages;
        mDuration = builder.mDuration;
        mUrlVideo = builder.mUrlVideo;
        mId = builder.mId;
        mDetailType = builder.mDetailType;
        mRecommendedFormats = builder.mRecommendedFormats;
        mUrlNextVideo = builder.mUrlNextVideo;
        mPublicationDate = builder.mPublicationDate;
        mLastModifiedDate = builder.mLastModifiedDate;
        mFormatUrl = builder.mFormatUrl;
        isDownloadable =  builder.isDownloadable;
        mMaxQuality = builder.mMaxQuality;
        // The Builder names these mTicket and mDrm, while the instance uses ticket and drm.
        ticket = builder.mTicket;
        drm = builder.mDrm;
        mNationalValue = builder.nationalValue;
        mInternationalValue = builder.internationalValue;
        // continueWatching is not assigned here because the Builder does not carry it.
        continueWatchingUrl = builder.continueWatchingUrl;
        shadowedChannelImageUrl = builder.shadowedChannelImageUrl;

        kidz = builder.kidz;
        mTags = builder.mTags;
        mCintilloTitle = builder.mCintilloTitle;
        mCintilloSubtitle = builder.mCintilloSubtitle;
        mMonoChapter = builder.mMonoChapter;
        mEpisode = builder.mEpisode;
        advGoogle = builder.advGoogle;
        pageType = builder.pageType;
        category = builder.category;
        genre = builder.genre;
        productionYear = builder.productionYear;
        logoURL = builder.logoURL;

        linkFirstMinutes = builder.linkFirstMinutes;
        open = builder.open;
        claim = builder.claim;
        premium = builder.premium;
        mPackages = builder.mPackages;
        mShortDescription = builder.mShortDescription;
        mNextContentLink = builder.mNextContentLink;
        mType = builder.mType;
        linkTrailer = builder.linkTrailer;
        associatedEpisode = builder.associatedEpisode;
        isFirstMinutes = builder.isFirstMinutes;
        isTrailer = builder.isTrailer;
        mUrlPreviousVideo = builder.mUrlPreviousVideo;
        isVertical = builder.isVertical;

    }

    // Reads the fields in exactly the order writeToParcel writes them. Inserting, removing or
    // reordering a read without the same change on the write side shifts every later value into
    // the wrong field.
    protected ItemDetailViewModel (Parcel in){
        mContentId = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        mFormatTitle = in.readString();
        mFormatId = in.readString();
        mUrl = in.readString();
        mUrlAnalitycs = in.readString();
        mShareUrl = in.readString();
        mImageUrl = in.readString();
        mChannelUrl = in.readString();
        mAgeRating = in.readString();
        // createStringArrayList returns null when a null list was written, so mLanguages can come
        // back null.
        mLanguages = in.createStringArrayList();
        mDuration = in.readFloat();
        mUrlVideo = in.readString();
        // Typed lists are rebuilt with each element type's CREATOR, and a list written as null
        // comes back as null.
        mSeasons = in.createTypedArrayList(SeasonViewModel.CREATOR);
        mRowItems = in.createTypedArrayList(RowViewModel.CREATOR);
        mId = in.readString();
        mDetailType = in.readString();
        mFormatUrl = in.readString();
        mRecommendedFormats = in.readString();
        mUrlNextVideo = in.readString();
        // The two longs are read in publication-then-modified order, matching the write order.
        mPublicationDate = in.readLong();
        mLastModifiedDate = in.readLong();
        // Booleans travel as one byte each: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        isDownloadable = (in.readByte() != 0);


        // The value goes through a local so the final mMaxQuality is assigned exactly once,
        // whichever branch runs. kidz is preset to false so it has a value if its own read further
        // down fails.
        String maxQuality;
        try {
            maxQuality = in.readString();
            kidz = false;
        } catch (Exception e){
            maxQuality = in.readString();
            kidz = false;
        }
        mMaxQuality = maxQuality;

        // -1 is the marker for a null ticket. Any other value indexes Ticket.values(), so an
        // ordinal of 2 written by writeToParcel comes back as the third constant.
        int ticketInt = in.readInt();
        ticket = ticketInt == -1 ? null : Ticket.values()[ticketInt];

        drm = (in.readByte() != 0);
        mNationalValue = in.readString();
        mInternationalValue = in.readString();
        mCurrentSeason = in.readParcelable(CurrentSeason.class.getClassLoader());
        mChannel = in.readParcelable(Channel.class.getClassLoader());
        // readValue returns the boxed Integer or null, matching the writeValue call on the write
        // side.
        mNumberOfEpisode = (Integer) in.readValue(Integer.class.getClassLoader());
        continueWatching = in.readParcelable(ContinueWatching.class.getClassLoader());
        continueWatchingUrl = in.readString();
        shadowedChannelImageUrl = in.readString();

        // If this read throws, the exception is logged under the tag "Error parcel" and kidz keeps
        // the false set above, so construction carries on.
        try {
            kidz = (in.readByte() != 0);
        } catch (Exception e) {
            Timber.tag("Error parcel").d(e);
        }

        // Tags and packages are rebuilt with two separate creators held on Format, one for
        // Category elements and one for FormatPackage elements.
        mTags = in.createTypedArrayList(Format.CREATOR_CATEGORY);
        mCintilloTitle = in.readString();
        mCintilloSubtitle = in.readString();
        mMonoChapter = in.readByte() != 0;
        mEpisode = in.readString();
        advGoogle = in.readParcelable(AdvGoogle.class.getClassLoader());
        pageType = in.readString();
        category = in.readString();
        genre = in.readString();
        productionYear = in.readString();
        logoURL = in.readString();
        linkFirstMinutes = in.readParcelable(Link.class.getClassLoader());
        open = in.readByte() != 0;
        claim = in.readString();
        premium = in.readByte() != 0;
        mPackages = in.createTypedArrayList(Format.CREATOR_PACKAGES);
        // Starts as an empty string, so if the read throws, mShortDescription ends up "" instead
        // of null. A successful read can still produce null.
        String shortDescriptionString = "";
        try {
            shortDescriptionString = in.readString();
        } catch (Exception ex){
        }

        mShortDescription = shortDescriptionString;
        mNextContentLink = in.readParcelable(Link.class.getClassLoader());
        // The type travels as the enum constant name and is turned back into a ContentType by
        // ContentType.getContentTypeByName.
        mType = ContentType.getContentTypeByName(in.readString());
        linkTrailer = in.readParcelable(Link.class.getClassLoader());
        associatedEpisode = in.readParcelable(Link.class.getClassLoader());
        isFirstMinutes = in.readByte() != 0;
        isTrailer = in.readByte() != 0;
        mUrlPreviousVideo = in.readString();
        // This is the last value read, and it matches the last byte written by writeToParcel.
        isVertical = in.readByte() != 0;
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">
    public AdvGoogle getAdvGoogle() {
        return advGoogle;
    }

    // Nullable because the Builder accepts null and setAgeRating can replace the value later.
    @Nullable
    public String getAgeRating() {
        return mAgeRating;
    }

    public Link getAssociatedEpisode() {
        return associatedEpisode;
    }

    public String getCategory() {
        return category;
    }

    @Nullable
    public Channel getChannel() {
        return mChannel;
    }

    public String getChannelUrl() {
        return mChannelUrl;
    }

    public String getCintilloSubtitle() {
        return mCintilloSubtitle;
    }

    public String getCintilloTitle() {
        return mCintilloTitle;
    }

    public String getClaim() {
        return claim;
    }

    public String getContentId() {
        return mContentId;
    }

    public ContinueWatching getContinueWatching() {
        return continueWatching;
    }

    public String getContinueWatchingUrl() {
        return continueWatchingUrl;
    }

    // Returns the season object as received, which is null when neither the Builder nor the parcel
    // provided one.
    public CurrentSeason getCurrentSeason() {
        return mCurrentSeason;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDetailType() {
        return mDetailType;
    }

    public float getDuration() {
        return mDuration;
    }

    @Nullable
    public String getEpisode() {
        return mEpisode;
    }

    public String getFormatId() {
        return mFormatId;
    }

    @Nullable
    public String getFormatTitle() {
        return mFormatTitle;
    }

    public String getFormatUrl() {
        return mFormatUrl;
    }

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public List<String> getLanguages() {
        return mLanguages;
    }

    public long getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public Link getLinkFirstMinutes() {
        return linkFirstMinutes;
    }

    public Link getLinkTrailer() {
        return linkTrailer;
    }

    public String getLogoURL() {
        return logoURL;
    }

    // Returns the URL set through Builder.setUrlPreviousVideo. Unlike the next-video URL, it has
    // no SerializedName, so Gson uses the key "mUrlPreviousVideo".
    public String getMUrlPreviousVideo() {
        return mUrlPreviousVideo;
    }

    @Nullable
    public String getMaxQuality() {
        return mMaxQuality;
    }

    public Link getNextContentLink() {
        return mNextContentLink;
    }

    // May return null, and callers that unbox it to int will throw in that case.
    public Integer getNumberOfEpisode() {
        return mNumberOfEpisode;
    }

    // Returns the same list the Builder received, not a copy, so changes made through it are seen
    // by every holder of this instance.
    public List<FormatPackage> getPackages() {
        return mPackages;
    }

    public String getPageType() {
        return pageType;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public long getPublicationDate() {
        return mPublicationDate;
    }

    @Nullable
    public String getRecommendedFormats() {
        return mRecommendedFormats;
    }

    public List<RowViewModel> getRowItems() {
        return mRowItems;
    }

    @Nullable
    public List<SeasonViewModel> getSeasons() {
        return mSeasons;
    }

    public String getShadowedChannelImageUrl() {
        return shadowedChannelImageUrl;
    }

    @Nullable
    public String getShareUrl() {
        return mShareUrl;
    }

    @Nullable
    public String getShortDescription() {
        return mShortDescription;
    }

    public List<Category> getTags() {
        return mTags;
    }

    @Nullable
    public Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return mTitle;
    }

    public ContentType getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUrlAnalitycs() {
        return mUrlAnalitycs;
    }

    @Nullable
    public String getUrlNextVideo() {
        return mUrlNextVideo;
    }

    public String getUrlVideo() {
        return mUrlVideo;
    }

    // Returns the value passed to Builder.setInternationalValue or read from the parcel. The
    // getter names keep the m prefix of the fields.
    @Nullable
    public String getmInternationalValue() {
        return mInternationalValue;
    }

    @Nullable
    public String getmNationalValue() {
        return mNationalValue;
    }

    public boolean isDownloadable() {
        return isDownloadable;
    }

    public boolean isDrm() {
        return drm;
    }

    public boolean isFirstMinutes() {
        return isFirstMinutes;
    }

    public boolean isKidz() {
        return kidz;
    }

    public boolean isMonoChapter() {
        return mMonoChapter;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isPremium() {
        return premium;
    }

    // Checks the content type by identity against SHORT. A null mType gives false.
    public boolean isShort(){
        return ContentType.SHORT==mType;
    }

    public boolean isTrailer() {
        return isTrailer;
    }

    public boolean isVertical() {
        return isVertical;
    }

    // Changes the value on this shared instance, so it only takes effect in the parcel if it is
    // called before writeToParcel.
    public void setAgeRating(String ageRating) {
        this.mAgeRating = ageRating;
    }

    // The only way to set continueWatching on an instance built through the Builder.
    public void setContinueWatching(ContinueWatching continueWatching) {
        this.continueWatching = continueWatching;
    }

    // Overrides whatever the Builder or the parcel supplied for drm.
    public void setDrm(boolean drm) {
        this.drm = drm;
    }

    // Replaces the playable URL after construction, and later parcels carry the new value.
    public void setUrlVideo(String urlVideo) {
        this.mUrlVideo = urlVideo;
    }

    //</editor-fold>

    //<editor-fold desc="Builder">
    @SuppressWarnings("HideUtilityClassConstructor")
    public static class Builder {
        @Nullable public String mContentId;
        private String mTitle;
        @Nullable private String mDescription;
        @Nullable private String mFormatTitle;
        private String mFormatId;
        private String mUrl;
        private String mUrlAnalitycs;
        @Nullable private String mShareUrl;
        private String mImageUrl;
        private String mChannelUrl;
        @Nullable private String mAgeRating;
        private List<String> mLanguages;
        private float mDuration;
        private List<SeasonViewModel> mSeasons;
        private List<RowViewModel> mRowItems;
        private String mUrlVideo;
        private String mId;
        private String mDetailType;
        private String mRecommendedFormats;
        private String mUrlNextVideo;
        private long mPublicationDate;
        private long mLastModifiedDate;
        private boolean isDownloadable;
        private String mFormatUrl;
        @Nullable private String mMaxQuality;
        @Nullable private Ticket mTicket;
        @Nullable public boolean mDrm;
        private CurrentSeason mCurrentSeason;
        private Integer mNumberOfEpisode;
        @Nullable private Channel mChannel;
        private boolean isAudio;
        private boolean isPodcast;
        public  @Nullable boolean kidz;
        private String shadowedChannelImageUrl;
        @Nullable private List<Category> mTags;
        private String mCintilloTitle;
        private String mCintilloSubtitle;
        private boolean mMonoChapter;
        @Nullable private String mEpisode;
        private AdvGoogle advGoogle;
        private String pageType;
        @Nullable private String category;
        @Nullable private String genre;
        @Nullable private String productionYear;
        @Nullable private String logoURL;
        @Nullable private Link linkFirstMinutes;
        private boolean open;
        @Nullable private String claim;
        private boolean premium;
        @Nullable private List<FormatPackage> mPackages;
        @Nullable private String mShortDescription;
        @Nullable private Link mNextContentLink;
        private ContentType mType;
        @Nullable private Link linkTrailer;
        @Nullable private Link associatedEpisode;
        private boolean isFirstMinutes;
        private boolean isTrailer;
        private String mUrlPreviousVideo;
        private boolean isVertical;
        private  String continueWatchingUrl;
        @Nullable private  String nationalValue;
        @Nullable private  String internationalValue;


        /**
         * May be called more than once. Each call gives a new instance that shares the Builder's
         * current list and object references.
         */
        public ItemDetailViewModel build() {
            return new ItemDetailViewModel(this);
        }

        public Builder setAdvGoogle(@Nullable AdvGoogle advGoogle) {
            this.advGoogle = advGoogle;
            return this;
        }

        public Builder setAgeRating(@Nullable String ageRating) {
            this.mAgeRating = ageRating;
            return this;
        }

        public Builder setAssociatedEpisode(@Nullable Link associatedEpisode) {
            this.associatedEpisode = associatedEpisode;
            return this;
        }

        public Builder setCategory(@Nullable String category) {
            this.category = category;
            return this;
        }

        public Builder setChannel(Channel channel) {
            this.mChannel = channel;
            return this;
        }

        public Builder setChannelUrl(String channelUrl) {
            this.mChannelUrl = channelUrl;
            return this;
        }

        public Builder setCintilloSubtitle(String cintilloSubtitle) {
            this.mCintilloSubtitle = cintilloSubtitle;
            return this;
        }

        public Builder setCintilloTitle(String cintilloTitle) {
            this.mCintilloTitle = cintilloTitle;
            return this;
        }

        public Builder setClaim(@Nullable String claim) {
            this.claim = claim;
            return this;
        }

        public Builder setContentId(String mContentId) {
            this.mContentId = mContentId;
            return this;
        }

        public Builder setContinueWatchingUrl(@Nullable String continueWatchingUrl) {
            this.continueWatchingUrl = continueWatchingUrl;
            return this;
        }

        public Builder setCurrentSeason(CurrentSeason currentSeason) {
            this.mCurrentSeason = currentSeason;
            return this;
        }

        public Builder setDescription(@Nullable String description) {
            this.mDescription = description;
            return this;
        }

        public Builder setDetailType(String mType) {
            this.mDetailType = mType;
            return this;
        }

        /**
         * Takes a boxed Boolean and folds null into false. For example, setDrm(null) and
         * setDrm(false) both leave mDrm false, and only Boolean.TRUE sets it.
         */
        public Builder setDrm(@Nullable Boolean drm) {
            mDrm = drm != null && drm;
            return this;
        }

        public Builder setDuration(float duration) {
            this.mDuration = duration;
            return this;
        }

        public Builder setEpisode(@Nullable String episode) {
            this.mEpisode = episode;
            return this;
        }

        public Builder setFormatId(String formatId) {
            this.mFormatId = formatId;
            return this;
        }

        public Builder setFormatTitle(@Nullable String formatTitle) {
            this.mFormatTitle = formatTitle;
            return this;
        }

        public Builder setFormatUrl(String formatUrl) {
            this.mFormatUrl = formatUrl;
            return this;
        }

        public Builder setGenre(@Nullable String genre) {
            this.genre = genre;
            return this;
        }

        public Builder setId(String id) {
            this.mId = id;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
            return this;
        }

        public Builder setInternationalValue(@Nullable String internationalValue) {
            this.internationalValue = internationalValue;
            return this;
        }

        public Builder setIsAudio(boolean isAudio) {
            this.isAudio = isAudio;
            return this;
        }

        public Builder setIsDownloadable(boolean downloadable) {
            isDownloadable = downloadable;
            return this;
        }

        public Builder setIsFirstMinutes(boolean firstMinutes) {
            isFirstMinutes = firstMinutes;
            return this;
        }

        public Builder setIsPodcast(boolean podcast) {
            isPodcast = podcast;
            return this;
        }

        public Builder setIsTrailer(boolean trailer) {
            isTrailer = trailer;
            return this;
        }

        public Builder setIsVertical(boolean vertical) {
            isVertical = vertical;
            return this;
        }

        public Builder setKidz(boolean kidz) {
            this.kidz = kidz;
            return this;
        }

        /**
         * The list is stored by reference, and build() hands the same reference to the instance.
         */
        public Builder setLanguages(List<String> languages) {
            this.mLanguages = languages;
            return this;
        }

        public Builder setLastModifiedDate(long lastModifiedDate) {
            this.mLastModifiedDate = lastModifiedDate;
            return this;
        }

        public Builder setLinkFirstMinutes(@Nullable Link linkFirstMinutes) {
            this.linkFirstMinutes = linkFirstMinutes;
            return this;
        }

        public Builder setLinkTrailer(@Nullable Link linkTrailer) {
            this.linkTrailer = linkTrailer;
            return this;
        }

        public Builder setLogoURL(@Nullable String logoURL) {
            this.logoURL = logoURL;
            return this;
        }

        public Builder setMaxQuality(@Nullable String maxQuality) {
            this.mMaxQuality = maxQuality;
            return this;
        }

        public Builder setMonoChapter(boolean monoChapter) {
            this.mMonoChapter = monoChapter;
            return this;
        }

        public Builder setNationalValue(@Nullable String nationalValue) {
            this.nationalValue = nationalValue;
            return this;
        }

        public Builder setNextContentLink(@Nullable Link nextContentLink) {
            this.mNextContentLink = nextContentLink;
            return this;
        }

        /**
         * Accepts null, which the instance keeps as "no episode number".
         */
        public Builder setNumberOfEpisode(Integer numberOfEpisode) {
            this.mNumberOfEpisode = numberOfEpisode;
            return this;
        }

        public Builder setOpen(boolean open) {
            this.open = open;
            return this;
        }

        public Builder setPackages(List<FormatPackage> packages) {
            this.mPackages = packages;
            return this;
        }

        public Builder setPageType(@Nullable String pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setPremium(boolean premium) {
            this.premium = premium;
            return this;
        }

        public Builder setProductionYear(@Nullable String productionYear) {
            this.productionYear = productionYear;
            return this;
        }

        public Builder setPublicationDate(long publicationDate) {
            this.mPublicationDate = publicationDate;
            return this;
        }

        public Builder setRecommendedFormats(String recommendedFormats) {
            this.mRecommendedFormats = recommendedFormats;
            return this;
        }

        public Builder setRowItems(List<RowViewModel> rowItems) {
            this.mRowItems = rowItems;
            return this;
        }

        public Builder setSeasons(List<SeasonViewModel> seasons) {
            this.mSeasons = seasons;
            return this;
        }

        public Builder setShadowedChannelImageUrl(String shadowedChannelImageUrl) {
            this.shadowedChannelImageUrl = shadowedChannelImageUrl;
            return this;
        }

        public Builder setShareUrl(@Nullable String shareUrl) {
            this.mShareUrl = shareUrl;
            return this;
        }

        public Builder setShortDescription(@Nullable String shortDescription) {
            this.mShortDescription = shortDescription;
            return this;
        }

        public Builder setTags(List<Category> tags) {
            this.mTags = tags;
            return this;
        }

        public Builder setTicket(@Nullable Ticket ticket) {
            this.mTicket = ticket;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Sets the enum read by isShort and parcelled by name. Leaving it unset means isShort
         * returns false and a null name is written.
         */
        public Builder setType(ContentType type) {
            this.mType = type;
            return this;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder setUrlAnalitycs(String urlAnalitycs) {
            this.mUrlAnalitycs = urlAnalitycs;
            return this;
        }

        public Builder setUrlNextVideo(String url) {
            this.mUrlNextVideo = url;
            return this;
        }

        public Builder setUrlPreviousVideo(String url){
            this.mUrlPreviousVideo = url;
            return this;
        }

        public Builder setUrlVideo(String urlVideo) {
            this.mUrlVideo = urlVideo;
            return this;
        }


    }
    //</editor-fold>


    //<editor-fold desc="Parcelable">
    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below defines the parcel format that the Parcel constructor reads back,
        // one call for each field.
        dest.writeString(mContentId);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mFormatTitle);
        dest.writeString(mFormatId);
        dest.writeString(mUrl);
        dest.writeString(mUrlAnalitycs);
        dest.writeString(mShareUrl);
        dest.writeString(mImageUrl);
        dest.writeString(mChannelUrl);
        dest.writeString(mAgeRating);
        // writeStringList and writeTypedList write -1 for a null list, which the matching create
        // calls turn back into null.
        dest.writeStringList(mLanguages);
        dest.writeFloat(mDuration);
        dest.writeString(mUrlVideo);
        dest.writeTypedList(mSeasons);
        dest.writeTypedList(mRowItems);
        dest.writeString(mId);
        dest.writeString(mDetailType);
        dest.writeString(mFormatUrl);
        dest.writeString(mRecommendedFormats);
        dest.writeString(mUrlNextVideo);
        dest.writeLong(mPublicationDate);
        dest.writeLong(mLastModifiedDate);
        // Each boolean is written as a byte, 1 or 0, because the reading side compares it with 0.
        dest.writeByte((byte)(isDownloadable ? 1 : 0));
        dest.writeString(mMaxQuality);
        // A null ticket is written as -1. Any other ticket is written as its ordinal, so on the
        // read side the same position in Ticket.values() restores it.
        dest.writeInt(ticket == null ? -1 : ticket.ordinal());
        dest.writeByte((byte)(drm ? 1 : 0));
        dest.writeString(mNationalValue);
        dest.writeString(mInternationalValue);
        // writeParcelable records the object's class name first, which lets readParcelable pick
        // the right creator, and it writes a null marker when the field is null.
        dest.writeParcelable(mCurrentSeason, flags);
        dest.writeParcelable(mChannel, flags);
        // writeValue writes a type tag, so a null episode number survives the round trip.
        dest.writeValue(mNumberOfEpisode);
        dest.writeParcelable(continueWatching, flags);
        dest.writeString(continueWatchingUrl);
        dest.writeString(shadowedChannelImageUrl);
        // Written after shadowedChannelImageUrl and before the tags list, matching the read order.
        dest.writeByte((byte) (kidz ? 1 : 0));
        dest.writeTypedList(mTags);
        dest.writeString(mCintilloTitle);
        dest.writeString(mCintilloSubtitle);
        dest.writeByte((byte) (mMonoChapter ? 1 : 0));
        dest.writeString(mEpisode);
        dest.writeParcelable(advGoogle, flags);
        dest.writeString(pageType);
        dest.writeString(category);
        dest.writeString(genre);
        dest.writeString(productionYear);
        dest.writeString(logoURL);
        dest.writeParcelable(linkFirstMinutes, flags);
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeString(claim);
        dest.writeByte((byte) (premium ? 1 : 0));
        dest.writeTypedList(mPackages);
        dest.writeString(mShortDescription);
        dest.writeParcelable(mNextContentLink, flags);
        // The enum is written by name, or as a null string when there is no type, for
        // ContentType.getContentTypeByName to turn back on read.
        dest.writeString(mType==null?null:mType.name());
        dest.writeParcelable(linkTrailer, flags);
        dest.writeParcelable(associatedEpisode, flags);
        dest.writeByte((byte) (isFirstMinutes ? 1 : 0));
        dest.writeByte((byte) (isTrailer ? 1 : 0));
        dest.writeString(mUrlPreviousVideo);
        dest.writeByte((byte) (isVertical ? 1 : 0));

    }
    // The framework looks up this static field by the name CREATOR to rebuild instances, and
    // createFromParcel passes the parcel straight to the reading constructor.
    public static final Creator<ItemDetailViewModel> CREATOR = new Creator<ItemDetailViewModel>() {
        @Override
        public ItemDetailViewModel createFromParcel(Parcel in) {
            return new ItemDetailViewModel(in);
        }

        @Override
        public ItemDetailViewModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills.
            return new ItemDetailViewModel[size];
        }
    };
//</editor-fold>
}
