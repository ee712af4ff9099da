package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Item of a CHARACTER or FACE row. Adds no fields; its own CREATOR keeps the type when it is read
 * back from a Parcel.
 */
public final class RowItemCara extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemCara(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemCara> CREATOR =
      new Parcelable.Creator<RowItemCara>() {
        @Override public RowItemCara createFromParcel(Parcel source) {
          return new RowItemCara(source);
        }

        @Override public RowItemCara[] newArray(int size) {
          return new RowItemCara[size];
        }
      };
}
