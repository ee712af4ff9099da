/*
 * Parcelable holder for one quote string that Gson fills from the quote key. The only constructor
 * reads from a Parcel, and CREATOR pairs it with writeToParcel.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Twitter implements Parcelable {

    @SerializedName("quote")
    @Expose
    private String quote;

    protected Twitter(Parcel in) {
        quote = in.readString();
    }

    public String getQuote() {
        return quote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, matching the single readString in the Parcel constructor.
        dest.writeString(quote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Twitter> CREATOR = new Creator<Twitter>() {
        @Override
        public Twitter createFromParcel(Parcel in) {
            return new Twitter(in);
        }

        @Override
        public Twitter[] newArray(int size) {
            return new Twitter[size];
        }
    };
}
