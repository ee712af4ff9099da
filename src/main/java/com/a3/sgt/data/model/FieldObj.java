/*
 * Pairs a value string with a key string and lets the pair cross Android component boundaries as a
 * Parcelable; both fields are fixed once built.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FieldObj implements Parcelable{


    private final String value;
    private final String key;

    /**
     * Takes value first and key second, so swapping the arguments silently swaps the two fields.
     */
    public FieldObj(String value, String key) {
        this.value = value;
        this.key = key;
    }



    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(value);
        parcel.writeString(key);
    }

    public static final Parcelable.Creator<FieldObj> CREATOR = new Parcelable.Creator<FieldObj>() {
        @Override
        public FieldObj createFromParcel(Parcel in) {
            return new FieldObj(in);
        }

        @Override
        public FieldObj[] newArray(int size) {
            return new FieldObj[size];
        }
    };

    /**
     * Reads value then key, the same order writeToParcel wrote them, so CREATOR rebuilds an equal
     * pair.
     */
    protected FieldObj(Parcel in) {
        value = in.readString();
        key = in.readString();
    }
}
