/*
 * Holds one subscription package: an id, a list of fields, a reconciliation field and two nullable
 * Boolean flags, set once by its constructors. It travels as a Parcelable, and each Boolean is
 * written as a three-state byte so that null survives the round trip.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageSubscription implements Parcelable {
    private final String id;
    private final Boolean premium;
    private final List<FieldObj> fields;
    private final Boolean excludeCountries;
    private final String reconciliationField;

    public PackageSubscription(String id, Boolean premium, List<FieldObj> fields, Boolean excludeCountries, String reconciliationField) {
        this.id = id;
        this.premium = premium;
        this.fields = fields;
        this.excludeCountries = excludeCountries;
        this.reconciliationField = reconciliationField;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The nullable Boolean is encoded as 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.premium == null ? 0 : this.premium ? 1 : 2));
        dest.writeTypedList(this.fields);
        dest.writeByte((byte) (this.excludeCountries == null ? 0 : this.excludeCountries ? 1 : 2));
        dest.writeString(this.reconciliationField);
    }

    /**
     * Mirrors the write order of writeToParcel field by field.
     */
    protected PackageSubscription(Parcel in) {
        this.id = in.readString();
        byte premiumByte = in.readByte();
        // Reverses that encoding: 0 gives null, 1 gives true and any other byte gives false.
        this.premium = premiumByte == 0 ? null : premiumByte == 1;
        this.fields = in.createTypedArrayList(FieldObj.CREATOR);
        byte excludeCountriesByte = in.readByte();
        this.excludeCountries = excludeCountriesByte == 0 ? null : excludeCountriesByte == 1;
        this.reconciliationField = in.readString();
    }

    public static final Parcelable.Creator<PackageSubscription> CREATOR = new Parcelable.Creator<PackageSubscription>() {
        @Override
        public PackageSubscription createFromParcel(Parcel source) {
            return new PackageSubscription(source);
        }

        @Override
        public PackageSubscription[] newArray(int size) {
            return new PackageSubscription[size];
        }
    };
}
