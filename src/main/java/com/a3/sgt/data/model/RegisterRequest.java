/*
 * Assembles an immutable object whose fields Gson writes under the keys given by each
 * SerializedName annotation. Callers first build the nested Social, Address, Marketing and
 * StatusInfo parts with their own builders, pass them to the outer Builder, and call build(),
 * which copies every builder field into the final fields. Nothing is validated: any setter that is
 * never called leaves its field at null, 0 or false. Under Gson's default settings, null
 * references are left out of the JSON, but primitives are always written.
 */
package com.a3.sgt.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"PMD.ExcessiveImports", "PMD.ShortVariable"})
public final class RegisterRequest {

    // Each JSON key here matches its field name. A field can therefore be renamed in Java without
    // changing the wire format, as long as its annotation value stays the same.
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("gender")
    private final String gender;
    // Birthday is a primitive long, so an unset birthday becomes 0. Because it is a primitive, it
    // is written as 0 rather than omitted the way a null String field is.
    @SerializedName("birthday")
    private final long birthday;
    @SerializedName("social")
    private final Social social;
    @SerializedName("address")
    private final Address address;
    @SerializedName("marketing")
    private final Marketing marketing;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("statusInfo")
    private final StatusInfo statusInfo;

    // The constructor is private, so instances can only come from Builder.build(). Field values
    // are copied at that moment, so calling setters on the same builder afterwards does not change
    // a request that was already built.
    private RegisterRequest(final Builder builder) {
        this.birthday = builder.birthday;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.marketing = builder.marketing;
        this.password = builder.password;
        this.address = builder.address;
        this.gender = builder.gender;
        this.phone = builder.phone;
        this.social = builder.social;
        this.email = builder.email;
        this.statusInfo = builder.statusInfo;
    }

    // Each setter returns the builder itself so calls can be chained. No field is required.
    // Calling build() again gives a new request that shares the same nested Social, Address,
    // Marketing and StatusInfo references.
    public static class Builder {
        private String firstName;
        private String lastName;
        private String email;
        private String password;
        private String gender;
        private long birthday;
        private Social social;
        private Address address;
        private Marketing marketing;
        private String phone;
        private StatusInfo statusInfo;

        public Builder setFirstName(final String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(final String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setEmail(final String email) {
            this.email = email;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setBirthday(long birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setSocial(final Social social) {
            this.social = social;
            return this;
        }
        public Builder setAddress(final Address address) {
            this.address = address;
            return this;
        }

        public Builder setMarketing(final Marketing marketing) {
            this.marketing = marketing;
            return this;
        }

        public Builder setPhone(final String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setStatusInfo(final StatusInfo statusInfo) {
            this.statusInfo = statusInfo;
            return this;
        }

        public RegisterRequest build() {
            return new RegisterRequest(this);
        }
    }

    // All three values are optional. A caller might set only googleId, only facebookId, or
    // neither; any value left unset stays null and is dropped from the JSON under Gson's defaults.
    public static final class Social {
        @SerializedName("googleId")
        private final String googleId;
        @SerializedName("facebookId")
        private final String facebookId;
        @SerializedName("token")
        @Nullable
        private final String token;

        /**
         * Copies the builder's three values once. Later changes to the builder do not reach this
         * instance.
         */
        private Social(final Builder builder) {
            this.googleId = builder.googleId;
            this.facebookId = builder.facebookId;
            this.token = builder.token;
        }


        public static class Builder {
            private String googleId;
            private String facebookId;
            private String token;


            public Builder setGoogleId(final String googleId) {
                this.googleId = googleId;
                return this;
            }

            public Builder setFacebookId(final String facebookId) {
                this.facebookId = facebookId;
                return this;
            }

            public Builder setToken(@Nullable final String token) {
                this.token = token;
                return this;
            }

            public Social build() {
                return new Social(this);
            }
        }
    }

    // The country code is an int and postalCode is a String. An unset country code is therefore
    // sent as 0, while an unset postal code is sent as a missing key.
    public static final class Address {
        @SerializedName("postalCode")
        private final String postalCode;
        @SerializedName("countryCode")
        private final int countryCode;

        private Address(final Builder builder) {
            this.countryCode = builder.countryCode;
            this.postalCode = builder.postalCode;
        }

        public static class Builder {
            private String postalCode;
            private int countryCode;


            public Builder setPostalCode(String postalCode) {
                this.postalCode = postalCode;
                return this;
            }

            public Builder setCountryCode(final int countryCode) {
                this.countryCode = countryCode;
                return this;
            }


            public Address build() {
                return new Address(this);
            }
        }

    }

    // All three flags are primitives that default to false. Each flag is always present in the
    // JSON, so a flag that is never set reads the same as an explicit false.
    public static final class Marketing {
        @SerializedName("shareData")
        private final boolean shareData;
        @SerializedName("velrilix")
        private final boolean velrilix;
        @SerializedName("thirdParty")
        private final boolean thirdParty;

        /**
         * Field assignment order does not matter here, since each value is copied independently
         * from the builder.
         */
        private Marketing(final Builder builder) {
            this.thirdParty = builder.thirdParty;
            this.velrilix = builder.velrilix;
            this.shareData = builder.shareData;
        }

        public static class Builder {
            private boolean shareData;
            private boolean velrilix;
            private boolean thirdParty;


            public Builder setShareData(final boolean shareData) {
                this.shareData = shareData;
                return this;
            }

            public Builder setVelrilix(final boolean velrilix) {
                this.velrilix = velrilix;
                return this;
            }

            public Builder setThirdParty(final boolean thirdParty) {
                this.thirdParty = thirdParty;
                return this;
            }

            public Marketing build() {
                return new Marketing(this);
            }

        }
    }

    // Status is the only field and may be null. In that case, with Gson's defaults, a StatusInfo
    // that has been set is written as an empty object instead of being omitted. Passing no
    // StatusInfo to the outer builder drops the statusInfo key entirely.
    public static final class StatusInfo {
        @SerializedName("status")
        @Nullable
        private final String status;

        private StatusInfo(final Builder builder) {
            this.status = builder.status;
        }

        public static class Builder {
            private String status;

            /**
             * Accepts null explicitly, matching the Nullable field. Passing null produces the
             * empty-object case described on StatusInfo.
             */
            public Builder setStatus(@Nullable final String status) {
                this.status = status;
                return this;
            }

            public StatusInfo build() {
                return new StatusInfo(this);
            }
        }

    }
}
