/*
 * Carries the data for showing one clip card and for offering it as a promotion. Instances are
 * either assembled through the nested Builder or rebuilt from a Parcel. The Builder gathers values
 * through chained setters, and build() copies them into the private constructor. writeToParcel and
 * the Parcel constructor must write and read the fields in exactly the same order and types,
 * because a Parcel holds no field names. The promotion getters map the clip's title, urls and
 * images onto the promotion interface, with the page type fixed to video.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.PageType;

/**
 * Represents the info of a clip.
 *
 */
public final class ClipsViewModel extends RecommendedViewModel implements IPromotionViewModel {

    /**
     * Entry point the platform uses to rebuild instances from a Parcel; newArray returns an array
     * of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<ClipsViewModel> CREATOR = new Parcelable.Creator<ClipsViewModel>() {
        @Override
        public ClipsViewModel createFromParcel(Parcel source) {
            return new ClipsViewModel(source);
        }

        @Override
        public ClipsViewModel[] newArray(int size) {
            return new ClipsViewModel[size];
        }
    };

    /**
     * Id.
     */
    private final String contentId;

    /**
     * Title.
     */
    private final String title;

    /**
     * Horizontal image url.
     */
    private final String imageUrlHorizontal;

    /**
     * Vertical image url.
     */
    private final String imageUrlVertical;

    /**
     * Clip url.
     */
    private final String url;

    /**
     * If this content is kidz or not.
     */
    private boolean kidz;

    /**
     * Duration.
     */
    private final float duration;

    /**
     * Format title.
     */
    private final String formatTitle;

    /**
     * Image channel url.
     */
    private final String imageChannelUrl;

    /**
     * Ticket of this content.
     */
    private final Ticket ticket;

    /**
     * If this content is open or not.
     */
    private boolean isOpen;

    /**
     * Images to load in cards.
     */
    private Image images;

    /**
     * Promotion claim to show
     */
    private final String claim;

    /**
     * Indicates if items row can b ehidden if this item is present within other rows.
     */
    private final Boolean hasUseHideTextItemRow;

    /**
     * Indicates if the format title shall be hidden.
     */
    private final Boolean hasToHidePretitle;

    /**
     * Create a content view model from the given builder.
     *
     * @param builder Builder with the values to initialize.
     */
    private ClipsViewModel(Builder builder) {
        // Builder fields that were never set keep Java defaults, so the model gets null strings
        // and images, false for kidz and isOpen, and 0 for duration.
        this.contentId = builder.id;
        this.title = builder.title;
        this.imageUrlHorizontal = builder.imageUrlHorizontal;
        this.imageUrlVertical = builder.imageUrlVertical;
        this.url = builder.url;
        this.kidz = builder.kidz;
        this.duration = builder.duration;
        this.formatTitle = builder.formatTitle;
        this.imageChannelUrl = builder.imageChannelUrl;
        this.ticket = builder.ticket;
        this.isOpen = builder.isOpen;
        this.images = builder.images;
        this.claim = builder.claim;
        // Takes the value given to setHasToHideTextItemRow and boxes it into the Boolean field
        // read by getHasUseHideTextItemRow.
        this.hasUseHideTextItemRow = builder.hasToHideTextItemRow;
        this.hasToHidePretitle = builder.hasToHidePretitle;
    }

    /**
     * Create a content view model from the given parcel.
     *
     * @param in the parcel holding the data. It must not be null.
     */
    private ClipsViewModel(Parcel in) {
        // Reads follow writeToParcel step for step: id, title, kidz, both image urls, duration,
        // url, format title, channel image, ticket name, isOpen, images, claim and the two flags.
        // Changing one side alone shifts every later read.
        this.contentId = in.readString();
        this.title = in.readString();
        this.kidz = in.readByte() != 0;
        this.imageUrlHorizontal = in.readString();
        this.imageUrlVertical = in.readString();
        this.duration = in.readFloat();
        this.url = in.readString();
        this.formatTitle = in.readString();
        this.imageChannelUrl = in.readString();
        // The ticket travels as its constant name, so reordering Ticket constants is harmless. A
        // null or unknown name makes valueOf throw and the whole rebuild fails.
        this.ticket = Ticket.valueOf(in.readString());
        this.isOpen = in.readByte() != 0;
        // Remembers the read offset so the catch block can tell whether the failed images read
        // consumed any bytes.
        int imagesStart = in.dataPosition();
        try {
            this.images = in.readParcelable(Image.class.getClassLoader());
        } catch (Exception e) {
            // If the position moved, part of the image data was already consumed and the claim and
            // flags would be read from the wrong offset, so the exception is rethrown instead of
            // using the fallback.
            if (in.dataPosition() != imagesStart) {
                throw e;
            }
            // Fall back to an image built from the horizontal image url
            this.images = new Image(new ImagesList(new ImageItem(imageUrlHorizontal)));
        }
        this.claim = in.readString();
        // Decoded as byte != 0, so any nonzero byte reads as true, and both Boolean fields are
        // never null after unparceling.
        this.hasUseHideTextItemRow = in.readByte() != 0;
        this.hasToHidePretitle = in.readByte() != 0;
    }

    public String getClaim() {
        return claim;
    }

    public String getContentId() {
        return contentId;
    }

    public float getDuration() {
        return duration;
    }

    public String getFormatTitle() {
        return formatTitle;
    }

    public Boolean getHasToHidePretitle() {
        return hasToHidePretitle;
    }

    @Override
    public Boolean getHasUseHideTextItemRow() {
        return hasUseHideTextItemRow;
    }

    public String getImageChannelUrl() {
        return imageChannelUrl;
    }

    public String getImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    @Override
    public String getImageUrlCharacter() {
        // Clips carry no character image, so interface callers always get null.
        return null;
    }

    public Image getImages() {
        return images;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    @Override
    public String getPackageId() {
        // Clips have no package, so the empty string is returned rather than null.
        return "";
    }

    @Nullable
    @Override
    public String getPromotionClaim() {
        // Always null here; the claim given to the builder is exposed only through getClaim.
        return null;
    }

    @Override
    public String getPromotionImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    @Override
    public String getPromotionImageUrlVertical() {
        return imageUrlVertical;
    }

    @Override
    public String getPromotionTitle() {
        return title;
    }

    @Override
    public String getPromotionUrl() {
        return url;
    }

    @Override
    public PageType getPromotionUrlType() {
        // Every clip promotion opens as a video page, whatever its url holds.
        return PageType.VIDEO;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isKidz() {
        return kidz;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeByte(this.kidz ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrlHorizontal);
        dest.writeString(this.imageUrlVertical);
        dest.writeFloat(this.duration);
        dest.writeString(this.url);
        dest.writeString(this.formatTitle);
        dest.writeString(this.imageChannelUrl);
        dest.writeString(this.ticket.name());
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        // Image writes its own format here, and the constructor reads it back with Image's class
        // loader at the same position.
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.claim);
        // Each flag becomes 1 or 0. For example, true is written as 1 and comes back as true
        // through the != 0 test.
        dest.writeByte(this.hasUseHideTextItemRow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasToHidePretitle ? (byte) 1 : (byte) 0);
    }

    /**
     * Every setter returns this, so calls can be chained. build() may follow any subset of
     * setters, and unset values fall back to defaults.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String imageUrlHorizontal;
        private String imageUrlVertical;
        private String url;
        public boolean kidz;
        private float duration;
        private String formatTitle;
        private String imageChannelUrl;
        private Ticket ticket;
        private boolean isOpen;
        private Image images;
        private String claim;
        private boolean hasToHideTextItemRow;
        private boolean hasUseHideTextItemRow;
        private boolean hasToHidePretitle;

        public Builder() {
            //Needed default empty constructor;
        }

        public Builder setContentId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageUrlHorizontal(String imageUrlHorizontal) {
            this.imageUrlHorizontal = imageUrlHorizontal;
            return this;
        }

        public Builder setImageUrlVertical(String imageUrlVertical) {
            this.imageUrlVertical = imageUrlVertical;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setKidz(boolean kidz) {
            this.kidz = kidz;
            return this;
        }

        public Builder setDuration(float duration) {
            this.duration = duration;
            return this;
        }

        public Builder setFormatTitle(String formatTitle) {
            this.formatTitle = formatTitle;
            return this;
        }

        public Builder setImageChannelUrl(String imageChannelUrl) {
            this.imageChannelUrl = imageChannelUrl;
            return this;
        }

        public Builder setTicket(Ticket ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
            return this;
        }

        public Builder setImage(Image images) {
            this.images = images;
            return this;
        }

        public Builder setClaim(String claim) {
            this.claim = claim;
            return this;
        }

        public Builder setHasToHidePretitle(boolean hasToHidePretitle) {
            this.hasToHidePretitle = hasToHidePretitle;
            return this;
        }

        /**
         * The value ends up in the model's hasUseHideTextItemRow field.
         */
        public Builder setHasToHideTextItemRow(boolean hasToHideTextItemRow) {
            this.hasToHideTextItemRow = hasToHideTextItemRow;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models, and later setter calls do not change models already built.
         */
        public ClipsViewModel build() {
            return new ClipsViewModel(this);
        }
    }

}
