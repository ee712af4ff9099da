/*
 * Parcelable checkout option whose equality ignores every field but id.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutConfigVO(
  var id: String,
  val periodType: String,
  val periodFrequency: Int,
  val label: String,
  val appleId: String?,
  val googleId: String?,
  val amazonId: String?,
  val price: PricePackage?,
  var type: String?,
  var configOfferId: String?,
  var offerId: String?,
  var offerTexts: HashMap<String, String>,
) : Parcelable {
  /**
   * Null or a different type gives false, because the safe cast yields null, which never equals
   * the non-null id.
   */
  override fun equals(other: Any?): Boolean {
    return id == (other as? CheckoutConfigVO)?.id
  }

  /**
   * Matches equals by hashing id alone.
   */
  override fun hashCode(): Int {
    return id.hashCode()
  }
}
