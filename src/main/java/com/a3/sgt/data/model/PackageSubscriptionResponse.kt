/*
 * Mutable result of a subscription request: result text, parsed code, description.
 */
package com.a3.sgt.data.model

data class PackageSubscriptionResponse(
    var result: String,
    var code: PackageSubscriptionResponseCode,
    var description: String
)
