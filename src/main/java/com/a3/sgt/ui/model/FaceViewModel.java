/*
 * Carries the data for a promotion card that opens a face page: a title, three image URLs, a
 * target url and a flag that hides the item's text row. Values are gathered in the chained
 * Builder, copied into the object by build(), and exposed through getters. The IPromotionViewModel
 * methods return the same fields under promotion names, with a fixed FACE page type. As a
 * Parcelable, writeToParcel writes six strings and one byte in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.data.model.PageType;

/**
 * The class name doubles as the promotion payload; IPromotionViewModel methods return the same
 * fields under promotion names.
 */
public final class FaceViewModel implements Parcelable, IPromotionViewModel {

    private final String contentId;
    private final String title;
    private final String imageUrlHorizontal;
    private final String imageUrlVertical;
    private final String imageUrlCharacter;
    private final String url;
    private final boolean hasToHideTextItemRow;

    public String getContentId() {
        return contentId;
    }

    /**
     * Boxes the primitive flag to match the interface's Boolean return type.
     */
    @Override
    public Boolean getHasUseHideTextItemRow() {
        return hasToHideTextItemRow;
    }

    @Override
    public String getImageUrlCharacter() {
        return imageUrlCharacter;
    }

    public String getImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    /**
     * No package applies to a face, so an empty id is returned.
     */
    @Override public String getPackageId() {
        return "";
    }

    @Override public String getPromotionImageUrlHorizontal() {
        return imageUrlHorizontal;
    }

    @Override public String getPromotionImageUrlVertical() {
        return imageUrlVertical;
    }

    @Override public String getPromotionTitle() {
        return title;
    }

    @Override public String getPromotionUrl() {
        return url;
    }

    /**
     * Fixed page type, so consumers route this promotion to a face page.
     */
    @Override public PageType getPromotionUrlType() {
        return PageType.FACE;
    }

    /**
     * No claim is stored for faces, so the promotion claim is always null.
     */
    @Override @Nullable public String getPromotionClaim() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor; the flag is encoded as 1 or 0 in a
     * single byte.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeString(title);
        dest.writeString(imageUrlHorizontal);
        dest.writeString(imageUrlVertical);
        dest.writeString(imageUrlCharacter);
        dest.writeString(url);
        dest.writeByte((byte) (hasToHideTextItemRow ? 1 : 0));
    }

    /**
     * Copies builder values unchanged; unset strings stay null and the flag stays false.
     */
    private FaceViewModel(Builder builder) {
        this.contentId = builder.contentId;
        this.title = builder.title;
        this.imageUrlHorizontal = builder.imageUrlHorizontal;
        this.imageUrlVertical = builder.imageUrlvertical;
        this.imageUrlCharacter = builder.imageUrlCharacter;
        this.url = builder.url;
        this.hasToHideTextItemRow = builder.hasToHideTextItemRow;
    }

    /**
     * Mirrors writeToParcel's order; a nonzero byte reads back as true.
     */
    private FaceViewModel(Parcel in) {
        contentId = in.readString();
        title = in.readString();
        imageUrlHorizontal = in.readString();
        imageUrlVertical = in.readString();
        imageUrlCharacter = in.readString();
        url = in.readString();
        hasToHideTextItemRow = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract to rebuild instances and arrays from a parcel.
     */
    public static final Creator<FaceViewModel> CREATOR = new Creator<FaceViewModel>() {
        @Override
        public FaceViewModel createFromParcel(Parcel in) {
            return new FaceViewModel(in);
        }

        @Override
        public FaceViewModel[] newArray(int size) {
            return new FaceViewModel[size];
        }
    };

    public static final class Builder {

        private String contentId;
        private String imageUrlHorizontal;
        /**
         * Backs setImageUrlVertical and is copied into imageUrlVertical by the constructor.
         */
        private String imageUrlvertical;
        private String imageUrlCharacter;
        private String title;
        private String url;
        private boolean hasToHideTextItemRow;

        /**
         * Returns a fresh model on each call; the builder keeps its state and can be reused.
         */
        public FaceViewModel build() {
            return new FaceViewModel(this);
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setHasToHideTextItemRow(boolean hasToHideTextItemRow) {
            this.hasToHideTextItemRow = hasToHideTextItemRow;
            return this;
        }

        public Builder setImageUrlCharacter(String imageUrlCharacter) {
            this.imageUrlCharacter = imageUrlCharacter;
            return this;
        }

        public Builder setImageUrlHorizontal(String imageUrlHorizontal) {
            this.imageUrlHorizontal = imageUrlHorizontal;
            return this;
        }

        public Builder setImageUrlVertical(String imageUrlvertical) {
            this.imageUrlvertical = imageUrlvertical;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
