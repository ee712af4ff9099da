/*
 * Parcelable holder for a nullable thirdParty string, with its Parcel code written by hand.
 */
package com.a3.sgt.data.model

import android.os.Parcel
import android.os.Parcelable

data class Attributes(val thirdParty: String?) : Parcelable {
  /**
   * This must read the fields in the same order that writeToParcel writes them.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(thirdParty)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Attributes> {
    override fun createFromParcel(parcel: Parcel): Attributes {
      return Attributes(parcel)
    }

    override fun newArray(size: Int): Array<Attributes?> {
      return arrayOfNulls(size)
    }
  }
}
