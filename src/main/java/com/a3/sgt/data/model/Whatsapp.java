/*
 * Parcelable holder for quote and separator strings that Gson fills from matching keys.
 * writeToParcel writes quote and then separator, and the Parcel constructor reads them back in
 * that order; swapping either side would exchange the two values.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Whatsapp implements Parcelable {

    @SerializedName("quote")
    @Expose
    private String quote;
    @SerializedName("separator")
    @Expose
    private String separator;

    protected Whatsapp(Parcel in) {
        quote = in.readString();
        separator = in.readString();
    }

    public String getQuote() {
        return quote;
    }

    public String getSeparator() {
        return separator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quote);
        dest.writeString(separator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<Whatsapp> CREATOR = new Creator<Whatsapp>() {
        @Override
        public Whatsapp createFromParcel(Parcel in) {
            return new Whatsapp(in);
        }

        @Override
        public Whatsapp[] newArray(int size) {
            return new Whatsapp[size];
        }
    };
}
