/*
 * An immutable, parcelable pair of a title and an image URL for one row item. It is created
 * through its Builder or, via CREATOR, from a Parcel whose two strings come in the order
 * writeToParcel writes them.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RowItemViewModel implements Parcelable {
    private final String mTitle;
    private final String mImageUrl;

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the image URL, and the Parcel constructor reads them in that
        // order.
        dest.writeString(this.mTitle);
        dest.writeString(this.mImageUrl);
    }

    private RowItemViewModel(Builder builder) {
        mTitle = builder.mTitle;
        mImageUrl = builder.mImageUrl;
    }

    private RowItemViewModel(Parcel in) {
        this.mTitle = in.readString();
        this.mImageUrl = in.readString();
    }

    public static final Creator<RowItemViewModel> CREATOR = new Creator<RowItemViewModel>() {
        @Override
        public RowItemViewModel createFromParcel(Parcel source) {
            return new RowItemViewModel(source);
        }

        @Override
        public RowItemViewModel[] newArray(int size) {
            return new RowItemViewModel[size];
        }
    };

    /**
     * Either value left unset stays null in the built item.
     */
    public static final class Builder {
        private String mTitle;
        private String mImageUrl;

        public Builder setTitle(String pTitle) {
            mTitle = pTitle;
            return this;
        }

        public Builder setImageUrl(String pImageUrl) {
            mImageUrl = pImageUrl;
            return this;
        }

        public RowItemViewModel build() {
            return new RowItemViewModel(this);
        }
    }
}
