package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Entity for user subscription. */
public class PurchaseSubscription implements Parcelable {

    private final String id;
    private final String userId;
    private final String packageId;
    private final String subscripcionDate;
    private final double amount;
    private final String currency;
    private final long sinceDate;
    private final long untilDate;
    private final String status;
    private final boolean premium;
    private final String ticket;
    private final String recurrentAgreementId;
    private final String country;
    private final long lastStatusModifiedDate;
    private final String periodType;
    private final String periodFrequency;
    private final String firstSubscriptionCountry;
    private final String paymentCountry;
    private final long cancelDate;
    private final boolean renewalPending;
    private final boolean isApple;
    private final String title;
    private final PackageSubscription packageBo;
    private final String userOfferId;
    private final Attributes attributes;
    private final PendingEvent pendingEvent;
    private final String externalActivationUrl;

    /**
     * PurchaseSubscription constructor.
     * @param id string
     * @param userId string
     * @param packageId string
     * @param subscripcionDate string
     * @param amount double
     * @param currency string
     * @param sinceDate long
     * @param untilDate long
     * @param status string
     * @param premium boolean
     * @param ticket string
     * @param recurrentAgreementId string
     * @param country string
     * @param lastStatusModifiedDate long
     * @param periodType string
     * @param periodFrequency string
     * @param firstSubscriptionCountry string
     * @param paymentCountry string
     * @param cancelDate long
     * @param renewalPending boolean
     * @param isApple boolean
     * @param title string
     */
    public PurchaseSubscription(final String id, final String userId, final String packageId,
                                final String subscripcionDate, final double amount,
                                final String currency, final long sinceDate, final long untilDate,
                                final String status, final boolean premium, final String ticket,
                                final String recurrentAgreementId, final String country,
                                final long lastStatusModifiedDate, final String periodType,
                                final String periodFrequency, final String firstSubscriptionCountry,
                                final String paymentCountry, final long cancelDate,
                                final boolean renewalPending, final boolean isApple,
                                final String title, final PackageSubscription packageBo,
                                final String userOfferId, final Attributes attributes,
                                PendingEvent pendingEvent, final String externalActivationUrl) {
        // Stores every argument as given, with no null checks or copying. packageBo, attributes
        // and pendingEvent are kept by reference. Many adjacent parameters share a type, so
        // swapping two String or long arguments at a call site still compiles.
        this.id = id;
        this.userId = userId;
        this.packageId = packageId;
        this.subscripcionDate = subscripcionDate;
        this.amount = amount;
        this.currency = currency;
        this.sinceDate = sinceDate;
        this.untilDate = untilDate;
        this.status = status;
        this.premium = premium;
        this.ticket = ticket;
        this.recurrentAgreementId = recurrentAgreementId;
        this.country = country;
        this.lastStatusModifiedDate = lastStatusModifiedDate;
        this.periodType = periodType;
        this.periodFrequency = periodFrequency;
        this.firstSubscriptionCountry = firstSubscriptionCountry;
        this.paymentCountry = paymentCountry;
        this.cancelDate = cancelDate;
        this.renewalPending = renewalPending;
        this.isApple = isApple;
        this.title = title;
        this.packageBo = packageBo;
        this.userOfferId = userOfferId;
        this.attributes = attributes;
        this.pendingEvent = pendingEvent;
        this.externalActivationUrl = externalActivationUrl;
    }

    /**
     * Gets amount of subscription.
     *
     * @return double
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Gets user subscription attributes.
     *
     * @return Attributes
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Gets date of subscription cancellation.
     *
     * @return long
     */
    public long getCancelDate() {
        return cancelDate;
    }

    /**
     * User country.
     *
     * @return String
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets currency used to pay subscription.
     *
     * @return String
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets external activation url.
     *
     * @return String
     */
    public String getExternalActivationUrl() {
        return externalActivationUrl;
    }

    /**
     * Gets first subscription's country.
     *
     * @return String
     */
    public String getFirstSubscriptionCountry() {
        return firstSubscriptionCountry;
    }

    /**
     * Gets subscription id.
     *
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Gets date of last modification of subscription.
     *
     * @return long
     */
    public long getLastStatusModifiedDate() {
        return lastStatusModifiedDate;
    }

    /**
     * User subscription.
     *
     * @return PackageSubscription
     */
    public PackageSubscription getPackageBo() {
        return packageBo;
    }

    /**
     * Gets package id.
     *
     * @return String
     */
    public String getPackageId() {
        return packageId;
    }

    /**
     * Gets payment country.
     *
     * @return String
     */
    public String getPaymentCountry() {
        return paymentCountry;
    }

    /**
     * Information about pending action.
     * @return PendingEvent
     */
    public PendingEvent getPendingEvent() {
        return pendingEvent;
    }

    /**
     * Gets frequency of period's type.
     *
     * @return String
     */
    public String getPeriodFrequency() {
        return periodFrequency;
    }

    /**
     * Type of subscription's period. (Week, year, month...)
     *
     * @return String
     */
    public String getPeriodType() {
        return periodType;
    }

    /**
     * Recurrent agreement id of the subscription.
     *
     * @return String
     */
    public String getRecurrentAgreementId() {
        return recurrentAgreementId;
    }

    /**
     * Start date of subscription.
     *
     * @return long
     */
    public long getSinceDate() {
        return sinceDate;
    }

    /**
     * Gets subscription status.
     *
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets subscription date.
     *
     * @return String
     */
    public String getSubscripcionDate() {
        return subscripcionDate;
    }

    /**
     * Subscription ticket id.
     *
     * @return String
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Gets title of subscription.
     *
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * End date of subscription.
     *
     * @return long
     */
    public long getUntilDate() {
        return untilDate;
    }

    /**
     * User id.
     *
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Gets user offer Id.
     *
     * @return String
     */
    public String getUserOfferId() {
        return userOfferId;
    }

    /**
     * Indicates if the user subscribed using apple as payment system.
     *
     * @return boolean
     */
    public boolean isApple() {
        return isApple;
    }

    /**
     * Indicates if user is premium.
     *
     * @return boolean
     */
    public boolean isPremium() {
        return premium;
    }

    /**
     * Indicates if renewal is pending.
     *
     * @return boolean
     */
    public boolean isRenewalPending() {
        return renewalPending;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parcel carries no field names, only values in sequence, so this write order must match
        // the read order in the Parcel constructor exactly. Adding, removing or reordering a field
        // on one side only shifts every later read and yields wrong values or a runtime failure.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.packageId);
        // subscripcionDate is a String, while the other dates are longs. It is written with
        // writeString and must be read back with readString.
        dest.writeString(this.subscripcionDate);
        // writeDouble and readDouble keep the exact bits, so amount round-trips without rounding.
        dest.writeDouble(this.amount);
        dest.writeString(this.currency);
        dest.writeLong(this.sinceDate);
        dest.writeLong(this.untilDate);
        dest.writeString(this.status);
        // Booleans travel as one byte, 1 or 0, and the reading side treats any nonzero byte as
        // true. renewalPending and isApple use the same encoding.
        dest.writeByte((byte) (this.premium ? 1 : 0));
        dest.writeString(this.ticket);
        dest.writeString(this.recurrentAgreementId);
        dest.writeString(this.country);
        dest.writeLong(this.lastStatusModifiedDate);
        dest.writeString(this.periodType);
        dest.writeString(this.periodFrequency);
        dest.writeString(this.firstSubscriptionCountry);
        dest.writeString(this.paymentCountry);
        dest.writeLong(this.cancelDate);
        dest.writeByte((byte) (this.renewalPending ? 1 : 0));
        dest.writeByte((byte) (this.isApple ? 1 : 0));
        dest.writeString(this.title);
        // writeParcelable records the concrete class name before the object's own data, and writes
        // a null marker when the value is null, so null comes back as null. PackageSubscription,
        // Attributes and PendingEvent must each implement Parcelable.
        dest.writeParcelable(this.packageBo, flags);
        dest.writeString(this.userOfferId);
        dest.writeParcelable(this.attributes, flags);
        dest.writeParcelable(this.pendingEvent, flags);
        dest.writeString(this.externalActivationUrl);
    }

    /**
     * Used only by CREATOR. Reads the fields in the same sequence and with the same types as
     * writeToParcel, so the two must always be changed together.
     */
    protected PurchaseSubscription(final Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.packageId = in.readString();
        this.subscripcionDate = in.readString();
        this.amount = in.readDouble();
        this.currency = in.readString();
        this.sinceDate = in.readLong();
        this.untilDate = in.readLong();
        this.status = in.readString();
        this.premium = in.readByte() != 0;
        this.ticket = in.readString();
        this.recurrentAgreementId = in.readString();
        this.country = in.readString();
        this.lastStatusModifiedDate = in.readLong();
        this.periodType = in.readString();
        this.periodFrequency = in.readString();
        this.firstSubscriptionCountry = in.readString();
        this.paymentCountry = in.readString();
        this.cancelDate = in.readLong();
        this.renewalPending = in.readByte() != 0;
        this.isApple = in.readByte() != 0;
        this.title = in.readString();
        // The nested type's class loader is passed so its CREATOR can be found. The result is null
        // if null was written.
        this.packageBo = in.readParcelable(PackageSubscription.class.getClassLoader());
        this.userOfferId = in.readString();
        this.attributes = in.readParcelable(Attributes.class.getClassLoader());
        this.pendingEvent = in.readParcelable(PendingEvent.class.getClassLoader());
        this.externalActivationUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The framework finds this field by reflection, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<PurchaseSubscription> CREATOR =
            new Creator<PurchaseSubscription>() {
        @Override
        public PurchaseSubscription createFromParcel(final Parcel source) {
            return new PurchaseSubscription(source);
        }

        @Override
        public PurchaseSubscription[] newArray(final int size) {
            // Returns an array of the given size filled with nulls, as needed when reading arrays
            // of this type.
            return new PurchaseSubscription[size];
        }
    };
}
