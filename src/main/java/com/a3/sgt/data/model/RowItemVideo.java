package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item of a VIDEO (clip) row. Adds no fields; its own CREATOR keeps the type when it is read back from a
 * Parcel.
 */
public final class RowItemVideo extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemVideo(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemVideo> CREATOR =
      new Parcelable.Creator<RowItemVideo>() {
        @Override public RowItemVideo createFromParcel(Parcel source) {
          return new RowItemVideo(source);
        }

        @Override public RowItemVideo[] newArray(int size) {
          return new RowItemVideo[size];
        }
      };
}
