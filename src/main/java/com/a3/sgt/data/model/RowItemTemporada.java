package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item of a SEASON row. Adds no fields; its own CREATOR keeps the type when it is read back from a
 * Parcel.
 */
public final class RowItemTemporada extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemTemporada(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemTemporada> CREATOR =
      new Parcelable.Creator<RowItemTemporada>() {
        @Override public RowItemTemporada createFromParcel(Parcel source) {
          return new RowItemTemporada(source);
        }

        @Override public RowItemTemporada[] newArray(int size) {
          return new RowItemTemporada[size];
        }
      };
}
