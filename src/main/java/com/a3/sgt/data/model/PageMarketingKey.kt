/*
 * Lists two placeholder tokens in percent signs, for subscription type and date.
 */
package com.a3.sgt.data.model

enum class PageMarketingKey(val key: String) {
  KEY_SUBSCRIPTION_TYPE("%subscriptionType%"), KEY_SUBSCRIPTION_DATE("%subscriptionDate%")
}
