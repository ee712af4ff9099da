/*
 * Groups an optional period type, price package and subscription id, each of them nullable.
 */
package com.a3.sgt.ui.util.metrics.entities

import com.a3.sgt.data.model.PricePackage

data class AdditionalParametersSDKTrack(
    val periodType: String?,
    val price: PricePackage?,
    val subscriptionId: String?,
)
