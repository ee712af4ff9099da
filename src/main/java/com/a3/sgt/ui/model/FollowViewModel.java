/*
 * Holds four strings for a followed item (title, image URL, channel URL and id), set once through
 * the nested Builder and never changed afterwards. The object can cross Android component
 * boundaries as a Parcelable: writeToParcel flattens the four fields and CREATOR rebuilds them
 * through the private Parcel constructor, so those two must write and read in the same order.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FollowViewModel implements Parcelable {

  /**
   * Android looks this static field up by name to rebuild instances from a parcel; newArray only
   * allocates an array of the requested size whose slots are null.
   */
  public static final Parcelable.Creator<FollowViewModel> CREATOR
      = new Parcelable.Creator<FollowViewModel>() {
    @Override
    public FollowViewModel createFromParcel(Parcel in) {
      return new FollowViewModel(in);
    }

    @Override
    public FollowViewModel[] newArray(int size) {
      return new FollowViewModel[size];
    }
  };
  private final String mTitle;
  private final String mImageUrl;
  private final String mChannelUrl;
  private final String mId;

  private FollowViewModel(Builder builder) {
    mTitle = builder.mTitle;
    mImageUrl = builder.mImageUrl;
    mChannelUrl = builder.mChannelUrl;
    mId = builder.mId;
  }

  /**
   * Reads must follow writeToParcel exactly: title, image URL, channel URL, id. All four are
   * Strings, so swapping two reads would not fail and would instead put one value in another's
   * field.
   */
  private FollowViewModel(Parcel in) {
    mTitle = in.readString();
    mImageUrl = in.readString();
    mChannelUrl = in.readString();
    mId = in.readString();
  }

  /********************************************************************************************
   * GETTERS
   */

  public String getChannelUrl() {
    return mChannelUrl;
  }

  public String getId() {
    return mId;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getTitle() {
    return mTitle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mTitle);
    dest.writeString(mImageUrl);
    dest.writeString(mChannelUrl);
    dest.writeString(mId);
  }

  /**
   * Every setter returns the same builder, so calls chain, and any field left unset stays null, so
   * build never rejects input.
   */
  public static final class Builder {
    private String mTitle;
    private String mImageUrl;
    private String mChannelUrl;
    private String mId;

    public FollowViewModel build() {
      return new FollowViewModel(this);
    }

    public Builder setChannelUrl(String mChannelUrl) {
      this.mChannelUrl = mChannelUrl;
      return this;
    }

    /**
     * Despite the setter's name, this fills the field that getId returns.
     */
    public Builder setContentId(String mId) {
      this.mId = mId;
      return this;
    }

    public Builder setImageUrl(String mImageUrl) {
      this.mImageUrl = mImageUrl;
      return this;
    }

    public Builder setTitle(String mTitle) {
      this.mTitle = mTitle;
      return this;
    }
  }
}
