/*
 * Wraps a single quote string that Gson reads from the "quote" key and that is parcelled as one
 * string. There is no public constructor, so instances come from Gson or CREATOR.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facebook implements Parcelable {

    @Expose
    @SerializedName("quote")
    private String quote;

    protected Facebook(Parcel in) {
        this.quote = in.readString();
    }

    public static final Creator<Facebook> CREATOR = new Creator<Facebook>() {
        @Override
        public Facebook createFromParcel(Parcel source) {
            return new Facebook(source);
        }

        @Override
        public Facebook[] newArray(int size) {
            return new Facebook[size];
        }
    };

    public String getQuote() {
        return quote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, and the Parcel constructor reads it back as the sole string, so
        // adding a field needs a matching write and read.
        dest.writeString(this.quote);
    }
}
