/*
 * Carries one purchasable offer: identifiers, title, premium, trial and country-exclusion flags, a
 * payment type, and lists of configurations, product ids, fields and package ids. Every field is
 * final and set only by the two constructors, so an instance's own fields never change after
 * creation. It moves between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor sharing one fixed field order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OfferPackage implements Parcelable {
    private final String id;
    private final String name;
    private final String title;
    private final boolean premium;
    private final String type;
    private final boolean trial;
    private final List<ConfigOfferPackage> configs;
    private final List<String> productsIds;
    private final boolean excludeCountries;
    private final List<FieldObj> fields;
    private final String paymentType;
    private final List<String> packageIds;

    /**
     * Keeps each list reference exactly as passed in, with no copy, so a null list stays null and
     * later changes to a passed list show through the getters.
     */
    public OfferPackage(String id, String name, String title, boolean premium, String type, boolean trial, List<ConfigOfferPackage> configs, List<String> productsIds, boolean excludeCountries, List<FieldObj> fields, String paymentType, List<String> packageIds) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.premium = premium;
        this.type = type;
        this.trial = trial;
        this.configs = configs;
        this.productsIds = productsIds;
        this.excludeCountries = excludeCountries;
        this.fields = fields;
        this.paymentType = paymentType;
        this.packageIds = packageIds;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * object.
     */
    public List<ConfigOfferPackage> getConfigs() {
        return configs;
    }

    public List<FieldObj> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getPackageIds() {
        return packageIds;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public List<String> getProductsIds() {
        return productsIds;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isExcludeCountries() {
        return excludeCountries;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isTrial() {
        return trial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.premium ? 1 : 0));
        dest.writeString(this.type);
        dest.writeByte((byte) (this.trial ? 1 : 0));
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as a count of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.configs);
        dest.writeStringList(this.productsIds);
        dest.writeByte((byte) (this.excludeCountries ? 1 : 0));
        dest.writeTypedList(this.fields);
        dest.writeString(this.paymentType);
        dest.writeStringList(this.packageIds);
    }

    /**
     * Must read in exactly the order writeToParcel writes. A reordered or skipped read shifts
     * every later field onto the wrong bytes.
     */
    protected OfferPackage(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.premium = in.readByte() != 0;
        this.type = in.readString();
        this.trial = in.readByte() != 0;
        // Rebuilds each configuration and field through its type's CREATOR, so both element types
        // must stay Parcelable.
        this.configs = in.createTypedArrayList(ConfigOfferPackage.CREATOR);
        this.productsIds = in.createStringArrayList();
        this.excludeCountries = in.readByte() != 0;
        this.fields = in.createTypedArrayList(FieldObj.CREATOR);
        this.paymentType = in.readString();
        this.packageIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OfferPackage> CREATOR = new Parcelable.Creator<OfferPackage>() {
        @Override
        public OfferPackage createFromParcel(Parcel source) {
            return new OfferPackage(source);
        }

        @Override
        public OfferPackage[] newArray(int size) {
            return new OfferPackage[size];
        }
    };
}
