/*
 * Represents a price as an integer amount in minor units, with a currency code and a count of
 * decimal places, and turns it into a decimal value or display strings. The three values are fixed
 * at construction and travel between Android components as a Parcelable.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.Currency;

public class PricePackage implements Parcelable {

    private final long amount;
    private final String currency;
    private final int decimalPlaces;

    public PricePackage() {
        amount = 0;
        currency = "";
        decimalPlaces = 00;
    }

    public PricePackage(long amount, String currency, int decimalPlaces) {
        this.amount = amount;
        this.currency = currency;
        this.decimalPlaces = decimalPlaces;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Scales the stored integer down: amount 1299 with decimalPlaces 2 gives 1299 / 10^2 = 12.99,
     * and with 0 places the amount comes back unchanged.
     */
    public double getPriceAppliedWithDecimals() {
        return amount / Math.pow(10, decimalPlaces);
    }

    /**
     * Uses the device's default locale with the stored ISO currency code. Currency.getInstance
     * throws IllegalArgumentException for a code it does not recognise.
     */
    public String formatPrice() {
        final NumberFormat formatPrice = NumberFormat.getCurrencyInstance();
        formatPrice.setMaximumFractionDigits(decimalPlaces);
        formatPrice.setCurrency(Currency.getInstance(currency));

        return formatPrice.format(getPriceAppliedWithDecimals());
    }

    /**
     * Allows no fraction digits, so 12.99 prints as a whole 13 under NumberFormat's default
     * half-even rounding.
     */
    public String formatOneDigitPrice() {
        final NumberFormat formatPrice = NumberFormat.getCurrencyInstance();
        formatPrice.setMaximumFractionDigits(0);
        formatPrice.setCurrency(Currency.getInstance(currency));

        return formatPrice.format(getPriceAppliedWithDecimals());
    }

    /**
     * Builds a pattern such as "%.2f" from decimalPlaces, then turns commas into dots because
     * locales like Spanish render 12.99 as "12,99".
     */
    public String formatNumber() {
        final String format = String.format("%%.%sf", decimalPlaces);
        return String.format(format, (float) getPriceAppliedWithDecimals()).replace(",", ".");
    }

    public String getCurrency() {
        return currency;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.amount);
        dest.writeString(this.currency);
        dest.writeInt(this.decimalPlaces);
    }

    protected PricePackage(Parcel in) {
        this.amount = in.readLong();
        this.currency = in.readString();
        this.decimalPlaces = in.readInt();
    }

    public static final Parcelable.Creator<PricePackage> CREATOR = new Parcelable.Creator<PricePackage>() {
        @Override
        public PricePackage createFromParcel(Parcel source) {
            return new PricePackage(source);
        }

        @Override
        public PricePackage[] newArray(int size) {
            return new PricePackage[size];
        }
    };
}
