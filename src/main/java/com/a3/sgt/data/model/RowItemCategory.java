package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item of a CATEGORY row. Adds no fields; its own CREATOR keeps the type when it is read back from a
 * Parcel.
 */
public final class RowItemCategory extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemCategory(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemCategory> CREATOR =
      new Parcelable.Creator<RowItemCategory>() {
        @Override public RowItemCategory createFromParcel(Parcel source) {
          return new RowItemCategory(source);
        }

        @Override public RowItemCategory[] newArray(int size) {
          return new RowItemCategory[size];
        }
      };
}
