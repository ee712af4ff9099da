/*
 * A RowItem subtype with no fields of its own, so its parcel layout is exactly RowItem's. Its
 * separate class is what lets readParcelable rebuild it as this type rather than as a plain
 * RowItem.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RowItemGenre extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  /**
   * This constructor is private and takes a Parcel, so in this code only CREATOR calls it.
   */
  private RowItemGenre(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemGenre> CREATOR =
      new Parcelable.Creator<RowItemGenre>() {
        @Override public RowItemGenre createFromParcel(Parcel source) {
          return new RowItemGenre(source);
        }

        @Override public RowItemGenre[] newArray(int size) {
          return new RowItemGenre[size];
        }
      };
}
