/*
 * Carries a download license decision: whether the content may be downloaded, a token string and
 * an expiry time as a long. Values come either from Builder, whose unset fields default to false,
 * null and 0, or from a Parcel through CREATOR. The Parcel constructor reads the three fields in
 * the order writeToParcel writes them.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadLicenseViewModel implements Parcelable {

  @SuppressWarnings("PMD.AssignmentToNonFinalStatic")
  public static final Parcelable.Creator<DownloadLicenseViewModel> CREATOR =
      new Parcelable.Creator<DownloadLicenseViewModel>() {
        @Override
        public DownloadLicenseViewModel createFromParcel(final Parcel source) {
          return new DownloadLicenseViewModel(source);
        }

        @Override
        public DownloadLicenseViewModel[] newArray(final int size) {
          return new DownloadLicenseViewModel[size];
        }
      };
  private final boolean mIsDownloadable;
  private final String mToken;
  private final long mExpireOn;

  /**
   * Public, so it can be called with a builder directly as well as through build, and it copies
   * the builder's current values.
   */
  public DownloadLicenseViewModel(final Builder builder) {
    mIsDownloadable = builder.mIsDownloadable;
    mToken = builder.mToken;
    mExpireOn = builder.mExpireOn;
  }

  /**
   * Used by CREATOR; reading out of order would shift every later field.
   */
  private DownloadLicenseViewModel(final Parcel in) {
    this.mIsDownloadable = in.readByte() != 0;
    this.mToken = in.readString();
    this.mExpireOn = in.readLong();
  }

  public long getExpireOn() {
    return mExpireOn;
  }

  public String getToken() {
    return mToken;
  }

  public boolean isDownloadable() {
    return mIsDownloadable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The flag is sent as a single byte and read back as true for any nonzero value.
    dest.writeByte((byte) (this.mIsDownloadable ? 1 : 0));
    dest.writeString(this.mToken);
    dest.writeLong(this.mExpireOn);
  }

  public static class Builder {

    private boolean mIsDownloadable;
    private String mToken;
    private long mExpireOn;

    public DownloadLicenseViewModel build() {
      return new DownloadLicenseViewModel(this);
    }

    public Builder setDownloadable(final boolean downloadable) {
      mIsDownloadable = downloadable;
      return this;
    }

    public Builder setToken(final String token) {
      mToken = token;
      return this;
    }

    public Builder setExpireOn(final long expireOn) {
      mExpireOn = expireOn;
      return this;
    }
  }
}
