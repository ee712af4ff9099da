/*
 * Gson fills the two exposed fields from JSON, or the public constructor sets them directly, and
 * the object travels between Android components as a Parcelable. writeToParcel writes the title
 * and then the link, and the Parcel constructor reads them back in that same order, so the two
 * must change together. CREATOR rebuilds instances through that constructor.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tag of a format (genre, keyword, category): its title and the link to its page.
 */
public class Category implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("link")
    private Link link;

    public Category(String pTitle, Link pLink) {
        title = pTitle;
        link = pLink;
    }

    public Link getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.link, flags);
    }

    protected Category(Parcel in) {
        this.title = in.readString();
        // Link's class loader is passed so the nested Parcelable can be found. A null link is read
        // back as null.
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
