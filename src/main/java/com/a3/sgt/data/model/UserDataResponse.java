/*
 * Maps a user JSON object onto fields by the keys in the SerializedName annotations. The address,
 * social and status blocks are parsed into the nested classes Address, Social and StatusInfo.
 * After parsing, everything is read-only except the social token, which setToken can replace. A
 * missing key leaves an object field null and a primitive field at its default.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user of a log-in, register or e-mail confirmation answer, also read from their error bodies.
 */
public class UserDataResponse {

    /**
     * A boxed Integer, so a missing id stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("hashId")
    private String hashId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("cookie")
    private String cookie;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("gender")
    private String gender;

    /**
     * The JSON key is userAddress even though the field is named address.
     */
    @Expose
    @SerializedName("userAddress")
    private Address address;

    @Expose
    @SerializedName("social")
    private Social social;

    @Expose
    @SerializedName("statusInfo")
    private StatusInfo statusInfo;

    public Integer getId() {
        return id;
    }

    public String getHashId() {
        return hashId;
    }

    public String getEmail() {
        return email;
    }

    public String getCookie() {
        return cookie;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public Address getAddress() {
        return address;
    }

    public Social getSocial() {
        return social;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }

    public static class Address {

        /**
         * A primitive int, so a missing countryCode reads as 0, unlike the boxed id of the outer
         * class.
         */
        @Expose
        @SerializedName("countryCode")
        private int countryCode;

        @Expose
        @SerializedName("postalCode")
        private String postalCode;

        public int getCountryCode() {
            return countryCode;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }

    public static class Social {

        @Expose
        @SerializedName("token")
        private String token;

        @Expose
        @SerializedName("facebookId")
        private String facebookId;

        @Expose
        @SerializedName("googleId")
        private String googleId;

        public String getToken() {
            return token;
        }

        /**
         * The only setter in these classes. It changes the token in place on this Social object,
         * which getSocial on the same response then returns.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public String getFacebookId() {
            return facebookId;
        }

        public String getGoogleId() {
            return googleId;
        }
    }

    public static class StatusInfo {

        /**
         * Kept as the raw status string; no values are checked here.
         */
        @Expose
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
