/*
 * Immutable pairing of an id with a package configuration and a price, both nested Parcelables, so
 * the whole bundle can travel between Android components. All fields are final and set once,
 * either by the public constructor or from a Parcel.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigOfferPackage implements Parcelable {

    private final String id;
    private final PackageConfiguration configuration;
    private final PricePackage price;

    public ConfigOfferPackage(String pId, PackageConfiguration pConfiguration, PricePackage pPrice) {
        id = pId;
        configuration = pConfiguration;
        price = pPrice;
    }

    public PackageConfiguration getConfiguration() {
        return configuration;
    }

    public String getId() {
        return id;
    }

    public PricePackage getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Nested values are written configuration first, then price, and the Parcel constructor
        // mirrors that order; changing the order on one side only would break unparcelling.
        dest.writeParcelable(this.configuration, flags);
        dest.writeParcelable(this.price, flags);
    }

    protected ConfigOfferPackage(Parcel in) {
        this.id = in.readString();
        // Each nested read uses its own type's class loader so the class recorded in the parcel
        // can be loaded.
        this.configuration = in.readParcelable(PackageConfiguration.class.getClassLoader());
        this.price = in.readParcelable(PricePackage.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConfigOfferPackage> CREATOR = new Parcelable.Creator<ConfigOfferPackage>() {
        @Override
        public ConfigOfferPackage createFromParcel(Parcel source) {
            return new ConfigOfferPackage(source);
        }

        @Override
        public ConfigOfferPackage[] newArray(int size) {
            return new ConfigOfferPackage[size];
        }
    };
}
