/*
 * Holds one continue-watching entry, made of a progress flag, page URL, watch value, title,
 * integer progress, current season and an optional package type, and passes it between Android
 * components as a Parcelable. The instance initializer runs before any constructor body and gives
 * every field except the package type an empty or zero default. As a result, the one-argument
 * constructor yields an entry with blank strings and no progress. writeToParcel and the Parcel
 * constructor handle the seven fields in the same order, which the round trip depends on.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.a3.sgt.redesign.entity.packages.PackageInternalTypeVO;

public class ContinueWatching implements Parcelable {

  private boolean isInProgress;
  private String pageUrl, watch, watchingTitle, currentSeason;
  private int watchingProgress;
  private PackageInternalTypeVO packageInternalType;

  public ContinueWatching(final boolean isInProgress, final String pageUrl, final String watch,
      final String watchingTitle, final int watchingProgress, final String currentSeason,
      @Nullable final PackageInternalTypeVO packageInternalType) {
    this.isInProgress = isInProgress;
    this.pageUrl = pageUrl;
    this.watch = watch;
    this.watchingTitle = watchingTitle;
    this.watchingProgress = watchingProgress;
    this.currentSeason = currentSeason;
    this.packageInternalType = packageInternalType;
  }

  public String getCurrentSeason() {
    return currentSeason;
  }

  public PackageInternalTypeVO getPackageInternalType() {
    return packageInternalType;
  }

  public String getPageUrl() {
    return pageUrl;
  }

  public String getWatch() {
    return watch;
  }

  public int getWatchingProgress() {
    return watchingProgress;
  }

  public String getWatchingTitle() {
    return watchingTitle;
  }

  public boolean isInProgress() {
    return isInProgress;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as true.
    dest.writeByte(this.isInProgress ? (byte) 1 : (byte) 0);
    dest.writeString(this.pageUrl);
    dest.writeString(this.watch);
    dest.writeString(this.watchingTitle);
    dest.writeInt(this.watchingProgress);
    dest.writeString(this.currentSeason);
    // Written as a Java-serialized value, so the package type must be Serializable; it is written
    // last and read last.
    dest.writeSerializable(packageInternalType);
  }

  {
    // Runs before each constructor body despite where it sits in the class; the full and Parcel
    // constructors then overwrite these values.
    this.isInProgress = false;
    this.pageUrl = "";
    this.watch = "";
    this.watchingTitle = "";
    this.watchingProgress = 0;
    this.currentSeason = "";
  }

  public ContinueWatching(@Nullable final PackageInternalTypeVO packageInternalType) {
    this.packageInternalType = packageInternalType;
  }

  /**
   * Each read must match the position of its write, since a single out-of-order read shifts every
   * later field.
   */
  protected ContinueWatching(final Parcel in) {
    this.isInProgress = in.readByte() != 0;
    this.pageUrl = in.readString();
    this.watch = in.readString();
    this.watchingTitle = in.readString();
    this.watchingProgress = in.readInt();
    this.currentSeason = in.readString();
    this.packageInternalType = (PackageInternalTypeVO) in.readSerializable();
  }

  public static final Creator<ContinueWatching> CREATOR = new Creator<ContinueWatching>() {
    @Override
    public ContinueWatching createFromParcel(final Parcel source) {
      return new ContinueWatching(source);
    }

    @Override
    public ContinueWatching[] newArray(final int size) {
      return new ContinueWatching[size];
    }
  };
}
