/*
 * Wraps one AppUpdate value so it can travel in a Parcel: writeToParcel stores only the constant's
 * ordinal, and CREATOR rebuilds the object through the private Parcel constructor.
 */
package com.a3.sgt.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionControlViewModel implements Parcelable {
  public static final Parcelable.Creator<VersionControlViewModel> CREATOR =
      new Parcelable.Creator<VersionControlViewModel>() {
    @Override public VersionControlViewModel createFromParcel(Parcel source) {
      return new VersionControlViewModel(source);
    }

    @Override public VersionControlViewModel[] newArray(int size) {
      return new VersionControlViewModel[size];
    }
  };
  private final AppUpdate mAppUpdate;

  public AppUpdate getAppUpdate() {
    return mAppUpdate;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // The private constructor must read back exactly this one int; SHOULD_UPDATE, for example, is
    // written as 1 and restored as AppUpdate.values()[1], so reordering the constants changes what
    // stored ordinals mean.
    parcel.writeInt(this.mAppUpdate.ordinal());
  }

  public VersionControlViewModel(AppUpdate appUpdate) {
    mAppUpdate = appUpdate;
  }

  private VersionControlViewModel(Parcel in) {
    this.mAppUpdate = AppUpdate.values()[in.readInt()];
  }

  public enum AppUpdate {
    MUST_UPDATE, SHOULD_UPDATE, OK
  }
}
