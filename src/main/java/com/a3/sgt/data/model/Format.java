/*
 * Holds a format's full detail as read from JSON through the Gson field names, and carries it
 * between Android components as a Parcelable. The private Parcel constructor and writeToParcel
 * must handle Page's data first and then every field in exactly the same sequence, since a parcel
 * has no field names and one missing or reordered entry shifts all later reads. Nullable Booleans
 * travel as a three-state byte, the ticket enum as its ordinal, and the untyped category as a
 * class name followed by its payload. Getters return the stored values, turning null flags into
 * false.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Format extends Page {

    /**
     * There is no other constructor, so instances come from this creator or from reflective JSON
     * mapping.
     */
    public static final Creator<Format> CREATOR = new Creator<Format>() {
        @Override
        public Format createFromParcel(Parcel in) {
            return new Format(in);
        }

        @Override
        public Format[] newArray(int size) {
            return new Format[size];
        }
    };
    /**
     * Used to read the packages list; it builds each FormatPackage the same way
     * FormatPackage.CREATOR does.
     */
    public static final Creator<FormatPackage> CREATOR_PACKAGES = new Creator<FormatPackage>() {
        @Override
        public FormatPackage createFromParcel(Parcel in) {
            return new FormatPackage(in);
        }

        @Override
        public FormatPackage[] newArray(int size) {
            return new FormatPackage[size];
        }
    };
    /**
     * Used to read the tag list mItemTags, building each entry through Category's Parcel
     * constructor.
     */
    public static final Creator<Category> CREATOR_CATEGORY = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    @Expose
    @SerializedName("seasons")
    private final List<Season> seasons;
    @Expose
    @SerializedName("currentSeason")
    private final CurrentSeason currentSeason;
    @Expose
    @SerializedName("numberOfEpisode")
    private final Integer numberOfEpisode;
    @Expose
    @SerializedName("duration")
    private final float mDuration;
    @SerializedName("open")
    private final boolean isOpen;
    @Expose
    @SerializedName("ageRating")
    @Nullable
    private final String ageRating;
    @Expose
    @SerializedName("channel")
    @Nullable
    private final Channel mChannel;
    @SerializedName("logoURL")
    @Nullable
    private final String logoURL;
    @SerializedName("linkFirstMinutes")
    @Nullable
    private final com.a3.sgt.data.model.Link linkFirstMinutes;
    @SerializedName("productionYear")
    @Nullable
    private final String productionYear;
    @SerializedName("genre")
    @Nullable
    private final String genre;
    /**
     * Declared as Object and left non-final because its JSON shape is open and the Parcel
     * constructor assigns it from several branches, including the catch block.
     */
    @SerializedName("category")
    @Nullable
    private Object category;
    @SerializedName("episode")
    @Nullable
    private final String episode;
    @Expose
    @SerializedName("lowercaseText")
    @Nullable
    private final String lowercaseText;
    @Expose
    @SerializedName("captionText")
    @Nullable
    private final String captionText;
    @SerializedName("continueWatching")
    @Nullable
    private final String continueWatching;
    @SerializedName("drm")
    @Nullable
    private final Boolean drm;
    @SerializedName("tags")
    @Nullable
    private final List<Category> mItemTags;
    /**
     * Mapped from the JSON key tagType; in a parcel it is stored as the enum ordinal.
     */
    @SerializedName("tagType")
    @Nullable
    private final Ticket ticket;
    @Expose
    @SerializedName("notDownloadable")
    private final Boolean notDownloadable;
    @Expose
    @SerializedName("maxQuality")
    @Nullable
    private final String mMaxQuality;
    @SerializedName("recommendedFormats")
    @Nullable
    private final String mRecommendedFormats;
    @SerializedName("urlNextVideo")
    @Nullable
    private final String mUrlNextVideo;
    @SerializedName("urlNextRecording")
    @Nullable
    private final String urlNextRecording;
    @SerializedName("urlPreviousVideo")
    @Nullable
    private final String mUrlPreviousVideo;
    @SerializedName("urlVideo")
    @Nullable
    private final String urlVideo;
    @SerializedName("languages")
    @Nullable
    private final List<String> languages;
    @SerializedName("premium")
    private final boolean premium;
    @SerializedName("packages")
    @Nullable
    private final List<FormatPackage> packages;
    @SerializedName("linkEpisode")
    @Nullable
    private final Link linkEpisode;
    @SerializedName("type")
    @Nullable
    private final String type;
    @SerializedName("linkTrailer")
    @Nullable
    private final Link linkTrailer;
    @SerializedName("associatedEpisode")
    @Nullable
    private final Link associatedEpisode;
    @SerializedName("isFirstMinutes")
    @Nullable
    private final Boolean isFirstMinutes;
    @SerializedName("isTrailer")
    @Nullable
    private final Boolean isTrailer;
    @SerializedName("claim")
    @Nullable
    private final String claim;

    @SerializedName("audio")
    private final boolean isAudio;

    @SerializedName("podcast")
    private final boolean isPodcast;

    @SerializedName("videoPodcast")
    private final boolean isVideoPodcast;

    @SerializedName("vertical")
    private final boolean isVertical;

    /**
     * Each read below must match, in type and position, the write at the same step of
     * writeToParcel; super(parcel) comes first because writeToParcel calls super.writeToParcel
     * first.
     */
    private Format(final Parcel parcel) {
        super(parcel);
        seasons = parcel.createTypedArrayList(Season.CREATOR);
        currentSeason = parcel.readParcelable(CurrentSeason.class.getClassLoader());
        // readValue pairs with writeValue, which records the type, so a null episode count
        // survives the round trip as null.
        numberOfEpisode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        mDuration = parcel.readFloat();
        ageRating = parcel.readString();
        mChannel = parcel.readParcelable(Channel.class.getClassLoader());
        urlVideo = parcel.readString();
        languages = parcel.createStringArrayList();
        mUrlNextVideo = parcel.readString();
        mRecommendedFormats = parcel.readString();
        byte notDownloadableVal = parcel.readByte();
        // Three-state decode: 0 is null, 1 is true, anything else false; for example a stored
        // false was written as 2, which is neither 0 nor 1, so it reads back false.
        notDownloadable = notDownloadableVal == 0 ? null : notDownloadableVal == 1;
        mMaxQuality = parcel.readString();
        final int tmpTicket = parcel.readInt();
        // -1 marks no ticket; otherwise the ordinal indexes Ticket.values(), so reordering the
        // Ticket constants changes what parcels written earlier decode to.
        ticket = tmpTicket == -1 ? null : Ticket.values()[tmpTicket];
        // Tags are read with CREATOR_CATEGORY, the counterpart of writeTypedList in writeToParcel.
        mItemTags = parcel.createTypedArrayList(CREATOR_CATEGORY);
        byte drmVal = parcel.readByte();
        drm = drmVal == 0 ? null : drmVal == 1;
        continueWatching = parcel.readString();
        captionText = parcel.readString();
        lowercaseText = parcel.readString();
        episode = parcel.readString();
        isOpen = parcel.readByte() != 0;
        try {
            // The writer stored either a concrete class name or the sentinel from
            // void.class.getSimpleName(), followed by the category itself.
            final String categoryClass = parcel.readString();
            if (void.class.getSimpleName().equals(categoryClass)) {
                // no category: the writer stored a null serializable as placeholder
                parcel.readSerializable();
                category = null;
            } else {
                Class<?> categoryClazz = Class.forName(categoryClass);
                // Serializable is tested before Parcelable, the same order writeToParcel uses, so
                // a class implementing both is read the way it was written.
                if (Serializable.class.isAssignableFrom(categoryClazz)) {
                    category = parcel.readSerializable();
                } else if (Parcelable.class.isAssignableFrom(categoryClazz)) {
                    category = parcel.readParcelable(categoryClazz.getClassLoader());
                } else {
                    // A class that is neither kind leaves category null without reading a payload.
                    category = null;
                }
            }
        } catch (Exception e) {
            // Any failure here, such as an unknown class name passed to Class.forName, leaves
            // category null instead of failing the whole constructor.
            category = null;
        }

        genre = parcel.readString();
        productionYear = parcel.readString();
        logoURL = parcel.readString();
        linkFirstMinutes = parcel.readParcelable(Link.class.getClassLoader());
        claim = parcel.readString();
        premium = parcel.readByte() != 0;
        packages = parcel.createTypedArrayList(CREATOR_PACKAGES);
        urlNextRecording = parcel.readString();
        linkEpisode = parcel.readParcelable(Link.class.getClassLoader());
        type = parcel.readString();
        linkTrailer = parcel.readParcelable(Link.class.getClassLoader());
        associatedEpisode = parcel.readParcelable(Link.class.getClassLoader());
        byte isFirstMinutesVal = parcel.readByte();
        // Same three-state byte as notDownloadable: 0 null, 1 true, 2 false.
        isFirstMinutes = isFirstMinutesVal == 0 ? null : isFirstMinutesVal == 1;
        byte isTrailerVal = parcel.readByte();
        isTrailer = isTrailerVal == 0 ? null : isTrailerVal == 1;
        // Plain booleans use a two-state byte, 1 for true and 0 for false, and any nonzero byte
        // reads as true.
        isAudio = (parcel.readByte() != 0);
        isPodcast = (parcel.readByte() != 0);
        isVideoPodcast = (parcel.readByte() != 0);
        mUrlPreviousVideo = parcel.readString();
        isVertical = (parcel.readByte() != 0);
    }

    @Nullable
    public String getAgeRating() {
        return ageRating;
    }

    @Nullable
    public Link getAssociatedEpisode() {
        return associatedEpisode;
    }

    @Nullable
    public String getCaptionText() {
        return captionText;
    }

    /**
     * Runtime type depends on the source: whatever the JSON mapping produced, or an object of the
     * class recorded in the parcel; null when absent or unreadable.
     */
    @Nullable
    public Object getCategory() {
        return category;
    }

    public Channel getChannel() {
        return mChannel;
    }

    @Nullable
    public String getClaim() {
        return claim;
    }

    @Nullable
    public String getContinueWatching() {
        return continueWatching;
    }

    public CurrentSeason getCurrentSeason() {
        return currentSeason;
    }

    public float getDuration() {
        return mDuration;
    }

    @Nullable
    public String getEpisode() {
        return episode;
    }

    @Nullable
    public String getGenre() {
        return genre;
    }

    public boolean getIsAudio() {
        return isAudio;
    }

    /**
     * A missing flag counts as false.
     */
    public boolean getIsFirstMinutes() {
        return isFirstMinutes == null ? false : isFirstMinutes;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public boolean getIsPodcast() {
        return isPodcast;
    }

    /**
     * Null is reported as false.
     */
    public boolean getIsTrailer() {
        return isTrailer == null ? false : isTrailer;
    }

    public boolean getIsVertical() {
        return isVertical;
    }

    public boolean getIsVideoPodcast() {
        return isVideoPodcast;
    }

    @Nullable
    public List<Category> getItemTags() {
        return mItemTags;
    }

    @Nullable
    public List<String> getLanguages() {
        return languages;
    }

    @Nullable
    public Link getLinkEpisode() {
        return linkEpisode;
    }

    @Nullable
    public com.a3.sgt.data.model.Link getLinkFirstMinutes() {
        return linkFirstMinutes;
    }

    @Nullable
    public Link getLinkTrailer() {
        return linkTrailer;
    }

    @Nullable
    public String getLogoURL() {
        return logoURL;
    }

    @Nullable
    public String getLowercaseText() {
        return lowercaseText;
    }

    @Nullable
    public String getMaxQuality() {
        return mMaxQuality;
    }

    /**
     * May be null, since the count is a nullable Integer both in JSON and in the parcel.
     */
    public Integer getNumberOfEpisode() {
        return numberOfEpisode;
    }

    @Nullable
    public List<FormatPackage> getPackages() {
        return packages;
    }

    @Nullable
    public String getProductionYear() {
        return productionYear;
    }

    @Nullable
    public String getRecommendedFormats() {
        return mRecommendedFormats;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    @Nullable
    public Ticket getTicket() {
        return ticket;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public String getUrlNextRecording() {
        return urlNextRecording;
    }

    @Nullable
    public String getUrlNextVideo() {
        return mUrlNextVideo;
    }

    public String getUrlPreviousVideo() {
        return mUrlPreviousVideo;
    }

    @Nullable
    public String getUrlVideo() {
        return urlVideo;
    }

    /**
     * Returns a boxed Boolean that is never null here: a missing drm flag becomes false.
     */
    public Boolean isDrm() {
        return drm == null ? false : drm;
    }

    /**
     * Never null either; an absent value reads as false.
     */
    public Boolean isNotDownloadable() {
        return notDownloadable == null ? false : notDownloadable;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Writes Page's part first, then every field in the order the Parcel constructor reads them;
     * adding a field means adding it at the same position in both.
     */
    @Override
    public void writeToParcel(final Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(seasons);
        parcel.writeParcelable(currentSeason, flags);
        // writeValue stores a type tag before the number so a null count can be written and read
        // back.
        parcel.writeValue(numberOfEpisode);
        parcel.writeFloat(mDuration);
        parcel.writeString(ageRating);
        parcel.writeParcelable(mChannel, flags);
        parcel.writeString(urlVideo);
        parcel.writeStringList(languages);
        parcel.writeString(mUrlNextVideo);
        parcel.writeString(mRecommendedFormats);
        // Encodes the nullable flag as 0 for null, 1 for true, 2 for false; for example
        // Boolean.TRUE writes 1.
        parcel.writeByte((byte) (notDownloadable == null ? 0 : notDownloadable ? 1 : 2));
        parcel.writeString(mMaxQuality);
        // A null ticket writes -1, which the reader maps back to null.
        parcel.writeInt(ticket == null ? -1 : ticket.ordinal());
        parcel.writeTypedList(mItemTags);
        parcel.writeByte((byte) (drm == null ? 0 : drm ? 1 : 2));
        parcel.writeString(continueWatching);
        parcel.writeString(captionText);
        parcel.writeString(lowercaseText);
        parcel.writeString(episode);
        parcel.writeByte((byte) (isOpen ? 1 : 0));

        // The class name goes first so the reader can pick the matching read call; Serializable
        // wins when a value implements both interfaces.
        if (category instanceof Serializable) {
            parcel.writeString(category.getClass().getName());
            parcel.writeSerializable((Serializable) category);
        } else if (category instanceof Parcelable) {
            parcel.writeString(category.getClass().getName());
            parcel.writeParcelable((Parcelable) category, flags);
        } else {
            // Null or any other category type takes this branch, so a category that is neither
            // Serializable nor Parcelable comes back null after a round trip.
            parcel.writeString(void.class.getSimpleName());
            parcel.writeSerializable(null);
        }

        parcel.writeString(genre);
        parcel.writeString(productionYear);
        parcel.writeString(logoURL);
        parcel.writeParcelable(linkFirstMinutes, flags);
        parcel.writeString(claim);
        parcel.writeByte((byte) (premium ? 1 : 0));
        parcel.writeTypedList(packages);
        parcel.writeString(urlNextRecording);
        parcel.writeParcelable(linkEpisode, flags);
        parcel.writeString(type);
        parcel.writeParcelable(linkTrailer, flags);
        parcel.writeParcelable(associatedEpisode, flags);
        // Same three-state byte as notDownloadable and drm, here for isFirstMinutes and isTrailer.
        parcel.writeByte((byte) (isFirstMinutes == null ? 0 : (isFirstMinutes ? 1 : 2)));
        parcel.writeByte((byte) (isTrailer == null ? 0 : isTrailer ? 1 : 2));
        parcel.writeByte((byte) (isAudio ? 1 : 0));
        parcel.writeByte((byte) (isPodcast ? 1 : 0));
        parcel.writeByte((byte) (isVideoPodcast ? 1 : 0));
        parcel.writeString(mUrlPreviousVideo);
        parcel.writeByte((byte) (isVertical ? 1 : 0));
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
