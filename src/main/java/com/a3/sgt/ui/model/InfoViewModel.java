/*
 * Carries the title, description, extra-info lines and category tags for an info view. Instances
 * are made only through Builder or from a Parcel, and writeToParcel and the Parcel constructor
 * must handle the four fields in the same order and with paired list methods.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.a3.sgt.data.model.Category;
import com.a3.sgt.data.model.Format;

import java.util.List;

public final class InfoViewModel implements Parcelable {

    public static final Creator<InfoViewModel> CREATOR = new Creator<InfoViewModel>() {
        @Override
        public InfoViewModel createFromParcel(Parcel in) {
            return new InfoViewModel(in);
        }

        @Override
        public InfoViewModel[] newArray(int size) {
            return new InfoViewModel[size];
        }
    };
    private final String mTitle;

    private final String mDescription;

    private final List<String> mExtraInfo;

    private final List<Category> mTags;

    /**
     * Takes the builder's values as they stand at build time; the lists are the same objects the
     * builder holds, so changing them afterwards shows through the getters.
     */
    private InfoViewModel(Builder builder) {

        mTitle = builder.mTitle;
        mDescription = builder.mDescription;
        mExtraInfo = builder.mExtraInfo;
        mTags = builder.mTags;
    }

    /**
     * Reads back in the order writeToParcel writes; swapping any two reads would put, say, the
     * description into the title.
     */
    private InfoViewModel(Parcel in) {
        mTitle = in.readString();
        mDescription = in.readString();
        mExtraInfo = in.createStringArrayList();
        // Tags are rebuilt with the creator exposed as Format.CREATOR_CATEGORY, which must read
        // what writeTypedList wrote for each Category.
        mTags = in.createTypedArrayList(Format.CREATOR_CATEGORY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeStringList(mExtraInfo);
        dest.writeTypedList(mTags);
    }

    public static final class Builder {
        private String mTitle;

        private String mDescription;

        private List<String> mExtraInfo;

        private List<Category> mTags;

        /**
         * Fields never set stay null; build checks nothing.
         */
        public InfoViewModel build() {
            return new InfoViewModel(this);
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setExtraInfo(List<String> extraInfo) {
            mExtraInfo = extraInfo;
            return this;
        }

        public Builder setTags(List<Category> tags) {
            mTags = tags;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }
    }

    public String getDescription() {
        return mDescription;
    }

    public List<String> getExtraInfo() {
        return mExtraInfo;
    }

    public List<Category> getTags() {
        return mTags;
    }

    public String getTitle() {
        return mTitle;
    }
}
