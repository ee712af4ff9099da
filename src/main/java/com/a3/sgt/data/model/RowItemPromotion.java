/*
 * A final RowItem subtype whose parcel form is exactly RowItem's, since both parcel methods only
 * delegate to super. The recorded class name makes this CREATOR, not RowItem's, rebuild it.
 */
package com.a3.sgt.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RowItemPromotion extends RowItem implements Parcelable {

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  /**
   * The constructor is private, so the shown code never creates one directly; CREATOR is the only
   * caller.
   */
  private RowItemPromotion(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<RowItemPromotion> CREATOR =
      new Parcelable.Creator<RowItemPromotion>() {
        @Override public RowItemPromotion createFromParcel(Parcel source) {
          return new RowItemPromotion(source);
        }

        @Override public RowItemPromotion[] newArray(int size) {
          return new RowItemPromotion[size];
        }
      };
}
