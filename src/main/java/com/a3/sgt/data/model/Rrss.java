/*
 * Holds a url and a title, plus nested Twitter, Facebook and Whatsapp objects, each filled from
 * its @SerializedName JSON key. Every field is final and the only constructor is private and reads
 * a Parcel. Values therefore come from JSON deserialization or from a parcel through CREATOR, and
 * nothing in the class changes them later.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Rrss implements Parcelable {

  @Expose
  @SerializedName("url")
  private final String url;

  @Expose
  @SerializedName("title")
  private final String title;

  @Expose
  @SerializedName("twitter")
  private final Twitter twitter;

  @Expose
  @SerializedName("facebook")
  private final Facebook facebook;

  @Expose
  @SerializedName("whatsapp")
  private final Whatsapp whatsapp;

  public Facebook getFacebook() {
    return this.facebook;
  }

  public String getTitle() {
    return this.title;
  }

  public Twitter getTwitter() {
    return this.twitter;
  }

  public String getUrl() {
    return this.url;
  }

  public Whatsapp getWhatsapp() {
    return whatsapp;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.url);
    dest.writeString(this.title);
    dest.writeParcelable(this.twitter, flags);
    dest.writeParcelable(this.facebook, flags);
    dest.writeParcelable(this.whatsapp, flags);
  }

  /**
   * Reads the values in the order writeToParcel wrote them. Each nested read uses that type's
   * class loader to resolve the recorded class name.
   */
  private Rrss(Parcel in) {
    this.url = in.readString();
    this.title = in.readString();
    this.twitter = in.readParcelable(Twitter.class.getClassLoader());
    this.facebook = in.readParcelable(Facebook.class.getClassLoader());
    this.whatsapp = in.readParcelable(Whatsapp.class.getClassLoader());
  }

  public static final Parcelable.Creator<Rrss> CREATOR = new Parcelable.Creator<Rrss>() {
    @Override public Rrss createFromParcel(Parcel source) {
      return new Rrss(source);
    }

    @Override public Rrss[] newArray(int size) {
      return new Rrss[size];
    }
  };
}
