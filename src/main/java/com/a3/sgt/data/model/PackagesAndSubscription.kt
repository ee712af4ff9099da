/*
 * Pairs an optional product package with an optional subscription, carries the pair across
 * Parcels, and finds the package config whose period frequency matches the subscription's.
 */
package com.a3.sgt.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.velrilix.atresplayercore.sharedlite.extension.readParcelableCompat

data class PackagesAndSubscription(
    val productPackage: ProductPackage?,
    val subscription: PurchaseSubscription?
) : Parcelable {

  /**
   * Reads the fields in the same order that writeToParcel writes them, package and then
   * subscription. Changing one order without the other makes restoring fail or swaps the values.
   */
  constructor(parcel: Parcel) : this(
      parcel.readParcelableCompat(ProductPackage::class.java.classLoader, ProductPackage::class.java),
      parcel.readParcelableCompat(PurchaseSubscription::class.java.classLoader, PurchaseSubscription::class.java)
  )

  fun getConfigForSubscription(): ConfigPackage? {
    val periodFrequency = subscription?.periodFrequency ?: return null
    // A frequency with non-digit characters gives null and is not parsed. For "12", the first
    // config with periodFrequency 12 wins, and if no config matches the result is also null.
    if (!TextUtils.isDigitsOnly(periodFrequency)) return null
    return productPackage?.configs?.firstOrNull { it.periodFrequency == periodFrequency.toInt() }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(productPackage, flags)
    parcel.writeParcelable(subscription, flags)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<PackagesAndSubscription> {
    override fun createFromParcel(parcel: Parcel): PackagesAndSubscription = PackagesAndSubscription(parcel)

    override fun newArray(size: Int): Array<PackagesAndSubscription?> = arrayOfNulls(size)
  }
}
