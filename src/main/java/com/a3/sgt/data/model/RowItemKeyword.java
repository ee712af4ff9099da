/*
 * Adds no data to RowItem: writeToParcel and the Parcel constructor only delegate to the
 * superclass. Its CREATOR makes a parcelled instance come back as RowItemKeyword instead of
 * RowItem.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RowItemKeyword extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemKeyword(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemKeyword> CREATOR =
      new Parcelable.Creator<RowItemKeyword>() {
        @Override public RowItemKeyword createFromParcel(Parcel source) {
          return new RowItemKeyword(source);
        }

        @Override public RowItemKeyword[] newArray(int size) {
          return new RowItemKeyword[size];
        }
      };
}
