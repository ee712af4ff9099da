/*
 * Outcome codes for subscription requests; getEnumByText maps text onto these by name.
 */
package com.a3.sgt.data.model

enum class PackageSubscriptionResponseCode {
  RECENTLY_REACTIVATED_SUBSCRIPTION,
  THIRDPARTY_SUBSCRIPTION_CANNOT_BE_CANCELLED,
  PAYMENT_METHOD_NOT_FOUND,
  UNKNOWN,
  OK,
  USER_CONFLICT
}
