/*
 * Holds the display fields for one package row. Every field is mutable and has a default, so an
 * item can start empty and be filled in; it starts as an offer with an active subscription state.
 */
package com.a3.sgt.data.model

import com.a3.sgt.ui.widget.packageofferview.PackageOfferViewType
import com.a3.sgt.ui.widget.packageofferview.SubscriptionStateType

data class PackagesListItem(
  var id: String = "",
  var type: PackageOfferViewType = PackageOfferViewType.OFFER,
  var title: String = "",
  var redTitle: String = "",
  var price: String = "",
  var description: String = "",
  var state: String = "",
  var stateType: SubscriptionStateType = SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_ACTIVE,
  var hasPaidError: Boolean = false,
  var externalActivationUrl: String = ""
)
