/*
 * Converts text to a PackageSubscriptionResponseCode, defaulting to UNKNOWN.
 */
@file:JvmName("PackageSubscriptionResponseKt")

package com.a3.sgt.data.model

fun getEnumByText(text: String): PackageSubscriptionResponseCode {
  return try {
    // Matching is by exact, case-sensitive constant name.
    enumValueOf<PackageSubscriptionResponseCode>(text)
  } catch (e: Throwable) {
    PackageSubscriptionResponseCode.UNKNOWN
  }
}
