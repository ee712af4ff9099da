/*
 * Describes one purchasable package option: its id, billing period, label, two platform store ids,
 * price, and optional offer data that includes a map of offer texts. getUsableBuyId chooses which
 * id a purchase should use, and getPromoText looks up one entry of the text map. Parcelling writes
 * the nine scalar fields, then the price, then the map as a count followed by key/value pairs. The
 * Parcel constructor reads them back in exactly that order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ConfigPackage implements Parcelable {

    private final String id;
    private final String periodType;
    private final int periodFrequency;
    private final String label;
    private final String appleId;
    private final String googlePlayId;
    private final PricePackage price;
    private String type;
    private String configOfferId;
    private String offerId;
    private HashMap<String, String> offerTexts;

    public ConfigPackage(String pId, String pPeriodType, int pPeriodFrequency, String pLabel, String pAppleId, String pGooglePlayId, PricePackage
            pPrice, String pType, String
            pConfigOfferId, String pOfferId, HashMap<String, String> pOfferTexts) {
        id = pId;
        periodType = pPeriodType;
        periodFrequency = pPeriodFrequency;
        label = pLabel;
        appleId = pAppleId;
        googlePlayId = pGooglePlayId;
        price = pPrice;
        type = pType;
        configOfferId = pConfigOfferId;
        offerId = pOfferId;
        offerTexts = pOfferTexts;
    }

    public String getAppleId() {
        return appleId;
    }

    public String getConfigOfferId() {
        return configOfferId;
    }

    /**
     * Joins label and periodFrequency with a pipe: a label "month" with frequency 3 gives
     * "month|3", and a null label gives "null|3".
     */
    public String getFrecuencyType() {
        return this.label + "|" + this.periodFrequency;
    }

    public String getGooglePlayId() {
        return googlePlayId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getOfferId() {
        return offerId;
    }

    public HashMap<String, String> getOfferTexts() {
        return offerTexts;
    }

    public int getPeriodFrequency() {
        return periodFrequency;
    }

    public String getPeriodType() {
        return periodType;
    }

    public PricePackage getPrice() {
        return price;
    }

    /**
     * Returns the value under the "OFFER_TEXT_PROMO" key, or null when the map is null or has no
     * such entry.
     */
    public String getPromoText() {
        return getOfferTexts() == null || getOfferTexts().get("OFFER_TEXT_PROMO") == null ? null : getOfferTexts().get("OFFER_TEXT_PROMO");
    }

    public String getType() {
        return type;
    }

    /**
     * Prefers offerId when it has any non-whitespace character and otherwise falls back to id. For
     * example, offerId "  " returns id, while offerId "X1" returns "X1".
     */
    public String getUsableBuyId() {
        if (offerId != null && !offerId.trim().isEmpty())
            return offerId;
        else
            return id;
    }

    public void setOfferTexts(HashMap<String, String> pOfferTexts) {
        offerTexts = pOfferTexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.periodType);
        dest.writeInt(this.periodFrequency);
        dest.writeString(this.label);
        dest.writeString(this.appleId);
        dest.writeString(this.googlePlayId);
        dest.writeString(this.type);
        dest.writeString(this.configOfferId);
        dest.writeString(this.offerId);
        // Price is written after the nine simple fields and before the map, and the constructor
        // reads it at the same point.
        dest.writeParcelable(this.price, flags);
        writeToMap(dest, this.offerTexts);
    }

    protected ConfigPackage(Parcel in) {
        this.id = in.readString();
        this.periodType = in.readString();
        this.periodFrequency = in.readInt();
        this.label = in.readString();
        this.appleId = in.readString();
        this.googlePlayId = in.readString();
        this.type = in.readString();
        this.configOfferId = in.readString();
        this.offerId = in.readString();
        this.price = in.readParcelable(PricePackage.class.getClassLoader());
        this.offerTexts = buildMap(in);
    }

    /**
     * Writes the map as its size, then each key and value as strings. A null map is written as a
     * size of 0, so it reads back as an empty map rather than null.
     */
    private void writeToMap(final Parcel dest, final HashMap<String, String> offerTexts) {
        if (offerTexts != null) {
            dest.writeInt(offerTexts.size());
            for (Map.Entry<String, String> entry : offerTexts.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else
            dest.writeInt(0);
    }

    /**
     * Reads a size, then that many key/value string pairs, so the count must match what writeToMap
     * wrote or every later read shifts. For example, a size of 2 reads four strings. The map is
     * pre-sized with the count.
     */
    private HashMap<String, String> buildMap(final Parcel in) {
        int size = in.readInt();
        HashMap<String, String> targetPriceTexts = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            targetPriceTexts.put(key, value);
        }

        return targetPriceTexts;
    }

    public static final Parcelable.Creator<ConfigPackage> CREATOR = new Parcelable.Creator<ConfigPackage>() {
        @Override
        public ConfigPackage createFromParcel(Parcel source) {
            return new ConfigPackage(source);
        }

        @Override
        public ConfigPackage[] newArray(int size) {
            return new ConfigPackage[size];
        }
    };
}
