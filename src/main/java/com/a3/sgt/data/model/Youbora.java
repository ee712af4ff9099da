/*
 * Carries a set of analytics settings (an account code, a title, four extra parameter strings and
 * an on/off flag) that Gson reads from JSON and that Android passes between components as a
 * Parcel. writeToParcel and the Parcel constructor must stay in lockstep: they write and read the
 * fields in the same fixed order, which differs from the declaration order.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Youbora implements Parcelable{

    public static final Creator<Youbora> CREATOR = new Creator<Youbora>() {
        @Override
        public Youbora createFromParcel(Parcel in) {
            return new Youbora(in);
        }

        @Override
        public Youbora[] newArray(int size) {
            return new Youbora[size];
        }
    };

    @Expose
    @SerializedName("accountCode")
    private String accountCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("extraparam1")
    private String extraparam1;

    @Expose
    @SerializedName("extraparam2")
    private String extraparam2;

    @Expose
    @SerializedName("extraparam3")
    private String extraparam3;

    @Expose
    @SerializedName("extraparam4")
    private String extraparam4;

    @Expose
    @SerializedName("enableAnalytics")
    private boolean enableAnalytics;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        // The flag goes through writeValue, which tags the type, so the constructor reads it back
        // with readValue and casts it to Boolean.
        parcel.writeValue(this.enableAnalytics);
        parcel.writeString(this.accountCode);
        parcel.writeString(this.extraparam1);
        parcel.writeString(this.extraparam2);
        parcel.writeString(this.extraparam3);
        parcel.writeString(this.extraparam4);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: title, flag, account code, then extra
     * parameters one to four. Reordering only one side would shift every later field.
     */
    protected Youbora(Parcel in) {
        this.title = in.readString();
        this.enableAnalytics = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.accountCode = in.readString();
        this.extraparam1 = in.readString();
        this.extraparam2 = in.readString();
        this.extraparam3 = in.readString();
        this.extraparam4 = in.readString();
    }

    /**
     * Returns the same field as isEnableAnalytics, so either accessor gives the same answer.
     */
    public boolean getEnableAnalytics() {
        return enableAnalytics;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnableAnalytics() {
        return enableAnalytics;
    }

    public String getExtraparam1() {
        return extraparam1;
    }

    public String getExtraparam2() {
        return extraparam2;
    }

    public String getExtraparam3() {
        return extraparam3;
    }

    public String getExtraparam4() {
        return extraparam4;
    }
}
