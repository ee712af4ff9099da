/*
 * User profile built with the nested Builder and passed between Android components as a
 * Parcelable. Builder setters collect values, and build() hands the builder to the private
 * constructor, which copies each value through Builder's static read helpers. writeToParcel and
 * the Parcel constructor encode the fields in one fixed order: enums are stored as ordinals, and a
 * sentinel marks a missing gender. MarketingVO is not written to the parcel, so the reading side
 * supplies a new one.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class UserData implements Parcelable {

    /**
     * Written in place of an ordinal when gender is null; it cannot clash with a constant, because
     * ordinals start at 0.
     */
    private static final int NULL_GENDER = -1;

    private final String mId;
    private final String mEmail;
    private final String mCookie;
    private final String mBirthday;
    private final String mFirstName;
    private final String mLastName;
    private final String mAvatar;
    /**
     * Null when no gender was set; it survives parcelling as NULL_GENDER.
     */
    @Nullable
    private final Gender mGender;
    /**
     * Primitive field, so a value never set on the builder arrives as 0.
     */
    private final int mCountryCode;
    private final String mPostalCode;
    private final String mOAuthSocialToken;
    private final String mGoogleId;
    private final String mFacebookId;
    private final String mHashId;
    /**
     * The builder defaults this to UNKNOWN, but setRegisterStatus(null) still stores null here;
     * writeToParcel then writes UNKNOWN's ordinal instead.
     */
    private final RegisterStatus mRegisterStatus;
    private final MarketingVO mMarketingVO;
    /**
     * Holds the builder's list reference itself, not a copy; after unparcelling it is a new
     * ArrayList and never null.
     */
    @Nullable
    private List<ThirdPartyIdVo> mThirdPartyIdList;

    public String getAvatar() {
        return mAvatar;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getCookie() {
        return mCookie;
    }

    public int getCountryCode() {
        return mCountryCode;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFacebookId() {
        return mFacebookId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    public Gender getGender() {
        return mGender;
    }

    public String getGoogleId() {
        return mGoogleId;
    }

    public String getHashId() {
        return mHashId;
    }

    public String getId() {
        return mId;
    }

    public String getLastName() {
        return mLastName;
    }

    public MarketingVO getMarketingVO() {
        return mMarketingVO;
    }

    public String getOAuthSocialToken() {
        return mOAuthSocialToken;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public RegisterStatus getRegisterStatus() {
        return mRegisterStatus;
    }

    public List<ThirdPartyIdVo> getThirdPartyIdList() {
        return mThirdPartyIdList;
    }

    /**
     * Takes every value through Builder's static readers. Later builder changes leave this object
     * alone, except through the third-party list, whose reference is shared.
     */
    private UserData(Builder builder) {
        mId = Builder.readId(builder);
        mEmail = Builder.readEmail(builder);
        mCookie = Builder.readCookie(builder);
        mBirthday = Builder.readBirthday(builder);
        mFirstName = Builder.readFirstName(builder);
        mLastName = Builder.readLastName(builder);
        mGender = Builder.readGender(builder);
        mAvatar = Builder.readAvatar(builder);
        mCountryCode = Builder.readCountryCode(builder);
        mPostalCode = Builder.readPostalCode(builder);
        mOAuthSocialToken = Builder.readOAuthSocialToken(builder);
        mGoogleId = Builder.readGoogleId(builder);
        mFacebookId = Builder.readFacebookId(builder);
        mHashId = Builder.readHashId(builder);
        mRegisterStatus = Builder.readRegisterStatus(builder);
        mMarketingVO = Builder.readMarketingVO(builder);
        mThirdPartyIdList = Builder.readThirdPartyIdList(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels carry no field names, so the write order here must match the Parcel constructor
     * exactly, one field per position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mId);
        parcel.writeString(mEmail);
        parcel.writeString(mCookie);
        parcel.writeString(mBirthday);
        parcel.writeString(mFirstName);
        parcel.writeString(mLastName);
        parcel.writeString(mAvatar);
        // Example: FEMALE is written as 1 and read back as Gender.values()[1]; a null gender is
        // written as -1.
        parcel.writeInt(mGender == null ? NULL_GENDER : mGender.ordinal());
        parcel.writeInt(mCountryCode);
        parcel.writeString(mPostalCode);
        parcel.writeString(mOAuthSocialToken);
        parcel.writeString(mGoogleId);
        parcel.writeString(mFacebookId);
        parcel.writeString(mHashId);
        // A null status is parcelled as UNKNOWN, so the copy's status is never null.
        parcel.writeInt(mRegisterStatus == null ? RegisterStatus.UNKNOWN.ordinal() : mRegisterStatus.ordinal());
        // writeList records each element's type; the reader passes ThirdPartyIdVo's class loader
        // to resolve them.
        parcel.writeList(mThirdPartyIdList);
    }

    private UserData(Parcel parcel) {
        mId = parcel.readString();
        mEmail = parcel.readString();
        mCookie = parcel.readString();
        mBirthday = parcel.readString();
        mFirstName = parcel.readString();
        mLastName = parcel.readString();
        mAvatar = parcel.readString();
        // Read into an int first so the sentinel can be checked before it is used as an index into
        // values().
        int gender = parcel.readInt();
        // Depends on Gender's constant order; reordering MALE, FEMALE and UNDEFINED would remap
        // values that were already stored.
        mGender = gender == NULL_GENDER ? null : Gender.values()[gender];
        mCountryCode = parcel.readInt();
        mPostalCode = parcel.readString();
        mOAuthSocialToken = parcel.readString();
        mGoogleId = parcel.readString();
        mFacebookId = parcel.readString();
        mHashId = parcel.readString();
        // Same ordinal dependence for RegisterStatus; no sentinel check is needed, because
        // writeToParcel always writes a real ordinal.
        mRegisterStatus = RegisterStatus.values()[parcel.readInt()];
        // MarketingVO has no slot in the parcel, so every unparcelled copy gets a new default
        // MarketingVO rather than the sender's.
        mMarketingVO = new MarketingVO();
        // A list must exist before readList, which adds the parcelled elements into the list it is
        // given.
        mThirdPartyIdList = new ArrayList<>();
        parcel.readList(mThirdPartyIdList, ThirdPartyIdVo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserData> CREATOR
            = new Parcelable.Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };


    /**
     * Each constant carries a label string returned by getValue; parcelling uses the ordinal, not
     * the label.
     */
    public enum Gender {

        MALE ("hombre"),
        FEMALE ("mujer"),
        UNDEFINED ("no declarado");

        private final String value;

        Gender(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * UNKNOWN is both the builder default and the value parcelled for a null status.
     */
    public enum RegisterStatus {
        PENDING_CONFIRMATION,
        ACTIVE,
        UNKNOWN
    }

    /**
     * Mutable collector of UserData values. Setters return the builder for chaining, and any field
     * left unset is null, 0 or UNKNOWN.
     */
    public static class Builder {

        private String mId;
        private String mEmail;
        private String mCookie;
        private String mBirthday;
        private String mFirstName;
        private String mLastName;
        private String mAvatar;
        private Gender mGender;
        private int mCountryCode;
        private String mPostalCode;
        private String mOAuthSocialToken;
        private String mGoogleId;
        private String mFacebookId;
        private String mHashId;
        private RegisterStatus mRegisterStatus = RegisterStatus.UNKNOWN;
        private MarketingVO mMarketingVO;
        private List<ThirdPartyIdVo> mThirdPartyIdList;

        public Builder() {
            // No op.
        }

        /**
         * Each call makes a new UserData from the current values, so one builder can produce
         * several instances.
         */
        public UserData build() {
            return new UserData(this);
        }

        public Builder setAvatar(String avatar) {
            mAvatar = avatar;
            return this;
        }

        public Builder setBirthday(String birthday) {
            mBirthday = birthday;
            return this;
        }

        public Builder setCookie(String cookie) {
            mCookie = cookie;
            return this;
        }

        public Builder setCountryCode(int countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public Builder setEmail(String email) {
            mEmail = email;
            return this;
        }

        public Builder setFacebookId(String facebookId) {
            mFacebookId = facebookId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            mFirstName = firstName;
            return this;
        }

        /**
         * Passing null leaves gender unset, which is parcelled as NULL_GENDER.
         */
        public Builder setGender(Gender gender) {
            mGender = gender;
            return this;
        }

        public Builder setGoogleId(String googleId) {
            mGoogleId = googleId;
            return this;
        }

        public Builder setHashId(String hashId) {
            mHashId = hashId;
            return this;
        }

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setLastName(String lastName) {
            mLastName = lastName;
            return this;
        }

        public Builder setMarketingVO(MarketingVO marketingVO) {
            mMarketingVO = marketingVO;
            return this;
        }

        public Builder setOAuthSocialToken(String OAuthSocialToken) {
            mOAuthSocialToken = OAuthSocialToken;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            mPostalCode = postalCode;
            return this;
        }

        /**
         * Accepts null, which overrides the UNKNOWN default.
         */
        public Builder setRegisterStatus(RegisterStatus registerStatus) {
            mRegisterStatus = registerStatus;
            return this;
        }

        /**
         * The list is kept by reference, so later changes to it show in any UserData built from
         * this builder.
         */
        public Builder setThirdPartyIdList(List<ThirdPartyIdVo> thirdPartyIdList) {
            mThirdPartyIdList = thirdPartyIdList;
            return this;
        }

        /**
         * Package-visible static readers that let UserData's constructor pull builder fields; they
         * add no logic of their own.
         */
        static String readAvatar(Builder builder) {
            return builder.mAvatar;
        }

        static String readBirthday(Builder builder) {
            return builder.mBirthday;
        }

        static String readCookie(Builder builder) {
            return builder.mCookie;
        }

        static int readCountryCode(Builder builder) {
            return builder.mCountryCode;
        }

        static String readEmail(Builder builder) {
            return builder.mEmail;
        }

        static String readFacebookId(Builder builder) {
            return builder.mFacebookId;
        }

        static String readFirstName(Builder builder) {
            return builder.mFirstName;
        }

        static Gender readGender(Builder builder) {
            return builder.mGender;
        }

        static String readGoogleId(Builder builder) {
            return builder.mGoogleId;
        }

        static String readHashId(Builder builder) {
            return builder.mHashId;
        }

        static String readId(Builder builder) {
            return builder.mId;
        }

        static String readLastName(Builder builder) {
            return builder.mLastName;
        }

        static MarketingVO readMarketingVO(Builder builder) {
            return builder.mMarketingVO;
        }

        static String readOAuthSocialToken(Builder builder) {
            return builder.mOAuthSocialToken;
        }

        static String readPostalCode(Builder builder) {
            return builder.mPostalCode;
        }

        static RegisterStatus readRegisterStatus(Builder builder) {
            return builder.mRegisterStatus;
        }

        static List readThirdPartyIdList(Builder builder) {
            return builder.mThirdPartyIdList;
        }

    }
}
