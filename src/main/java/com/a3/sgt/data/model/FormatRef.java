/*
 * Holds a title, a Link, an id and a monoChapter flag, filled from JSON through the Gson names and
 * passed between components as a Parcelable. The protected Parcel constructor reads title, link,
 * id, then the flag, exactly the order writeToParcel writes them, so both must change together.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatRef implements Parcelable {

    public static final Creator<FormatRef> CREATOR = new Creator<FormatRef>() {
        @Override
        public FormatRef createFromParcel(Parcel in) {
            return new FormatRef(in);
        }

        @Override
        public FormatRef[] newArray(int size) {
            return new FormatRef[size];
        }
    };
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link")
    private Link link;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("monoChapter")
    private boolean monoChapter;

    /**
     * There is no other constructor, so instances come from CREATOR or from reflective JSON
     * mapping; the flag byte is 1 for true and 0 for false, and any nonzero byte reads as true.
     */
    protected FormatRef(Parcel in) {
        title = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        id = in.readString();
        monoChapter = in.readByte() != 0;
    }

    public String getId() {
        return this.id;
    }

    public Link getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isMonoChapter() {
        return this.monoChapter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeParcelable(link, i);
        parcel.writeString(id);
        parcel.writeByte((byte) (monoChapter ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
