/*
 * Carries only RowItem's data under its own class. Parceling delegates fully to RowItem, and
 * CREATOR rebuilds the object as RowItemTag so that the type is kept.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RowItemTag extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  private RowItemTag(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemTag> CREATOR = new Parcelable.Creator<RowItemTag>() {
    @Override public RowItemTag createFromParcel(Parcel source) {
      return new RowItemTag(source);
    }

    @Override public RowItemTag[] newArray(int size) {
      return new RowItemTag[size];
    }
  };
}
