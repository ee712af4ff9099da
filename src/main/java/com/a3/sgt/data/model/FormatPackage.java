/*
 * Wraps a single package name that can be built directly, mapped from the JSON key name, or sent
 * through a Parcel as one string.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormatPackage implements Parcelable {
    public static final Creator<FormatPackage> CREATOR = new Creator<FormatPackage>() {
        @Override
        public FormatPackage createFromParcel(Parcel source) {
            return new FormatPackage(source);
        }

        @Override
        public FormatPackage[] newArray(int size) {
            return new FormatPackage[size];
        }
    };

    @Expose
    @SerializedName("name")
    private String name;

    public FormatPackage(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(name);
    }

    /**
     * Reads the one string writeToParcel wrote; Format.CREATOR_PACKAGES also calls this
     * constructor, which works because both classes share a package.
     */
    protected FormatPackage(final Parcel in) {
        name = in.readString();
    }
}
