/*
 * Identifies an item being bought (an id, a CheckoutType kind, and optional config and offer ids)
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same five values in the same order: id, type ordinal,
 * selectedConfigId, offerId, selectedOfferConfigId. Only type can change after construction.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutItem implements Parcelable {

    private final String id;
    private final String selectedConfigId;
    private final String offerId;
    private final String selectedOfferConfigId;
    private CheckoutType type;

    /**
     * Short form: the three optional ids become empty strings rather than null.
     */
    public CheckoutItem(String pId, CheckoutType pType) {
        id = pId;
        type = pType;
        selectedConfigId = "";
        offerId = "";
        selectedOfferConfigId = "";
    }

    /**
     * Parcels store these constants by ordinal, so reordering or inserting constants changes what
     * already-parcelled values decode to.
     */
    public enum CheckoutType {
        PACKAGE,
        OFFER,
        CODE

    }

    public String getId() {
        return id;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getSelectedConfigId() {
        return selectedConfigId;
    }

    public String getSelectedOfferConfigId() {
        return selectedOfferConfigId;
    }

    public CheckoutType getType() {
        return type;
    }

    public void setType(CheckoutType pType) {
        type = pType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The enum is stored as its ordinal int and mapped back through CheckoutType.values(), so
        // type must be set before writing.
        dest.writeInt(this.type.ordinal());
        dest.writeString(this.selectedConfigId);
        dest.writeString(this.offerId);
        dest.writeString(this.selectedOfferConfigId);
    }

    public CheckoutItem(final String id, final CheckoutType type, final String selectedConfigId, final String offerId,
                        final String selectedOfferConfigId) {
        this.id = id;
        this.type = type;
        this.selectedConfigId = selectedConfigId;
        this.offerId = offerId;
        this.selectedOfferConfigId = selectedOfferConfigId;
    }

    protected CheckoutItem(Parcel in) {
        this.id = in.readString();
        // Inverse of the ordinal write; for example, 1 decodes to OFFER.
        this.type = CheckoutType.values()[in.readInt()];
        this.selectedConfigId = in.readString();
        this.offerId = in.readString();
        this.selectedOfferConfigId = in.readString();
    }

    public static final Parcelable.Creator<CheckoutItem> CREATOR = new Parcelable.Creator<CheckoutItem>() {
        @Override
        public CheckoutItem createFromParcel(Parcel source) {
            return new CheckoutItem(source);
        }

        @Override
        public CheckoutItem[] newArray(int size) {
            return new CheckoutItem[size];
        }
    };
}
