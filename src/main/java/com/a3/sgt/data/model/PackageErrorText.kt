/*
 * Maps each purchase error case to an Android string resource, grouped by operation: cancel,
 * reactivate and crossgrade failures, plus general errors. Most cancel, reactivate and crossgrade
 * entries name the store or carrier that manages the subscription, so the shown message can differ
 * by who manages it.
 */
package com.a3.sgt.data.model

import com.a3.sgt.R

/**
 * resource holds a generated R.string id; it can differ between builds, so persist the entry name
 * rather than this number.
 */
enum class PackageErrorText(val resource: Int) {
    /**
     * Cancellation errors: a recent reactivation, or a subscription managed by a store or carrier.
     */
    PURCHASE_CANCEL_SUBSCRIPTION_RECENTLY_REACTIVATED(R.string.purchase_cancel_subscription_recently_reactivated),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_APPLE(R.string.purchase_cancel_subscription_managed_by_apple),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_GOOGLE(R.string.purchase_cancel_subscription_managed_by_google),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_AMAZON(R.string.purchase_cancel_subscription_managed_by_amazon),
    /**
     * GOOGLE_BUTTON has its own string, separate from the plain Google cancel message.
     */
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_GOOGLE_BUTTON(R.string.purchase_cancel_subscription_managed_by_google_button),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_MOVISTAR(R.string.purchase_cancel_subscription_managed_by_movistar),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_VODAFONE(R.string.purchase_cancel_subscription_managed_by_vodafone),
    PURCHASE_CANCEL_SUBSCRIPTION_MANAGED_BY_ORANGE(R.string.purchase_cancel_subscription_managed_by_orange),
    /**
     * Reactivation errors: no payment method found, or the subscription is managed by a store or
     * carrier.
     */
    PURCHASE_REACTIVATE_SUBSCRIPTION_PAYMENT_METHOD_NOT_FOUND(R.string.purchase_reactivate_subscription_payment_method_not_found),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_APPLE(R.string.purchase_reactivate_subscription_managed_by_apple),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_MOVISTAR(R.string.purchase_reactivate_subscription_managed_by_movistar),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_VODAFONE(R.string.purchase_reactivate_subscription_managed_by_vodafone),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_ORANGE(R.string.purchase_reactivate_subscription_managed_by_orange),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_GOOGLE(R.string.purchase_reactivate_subscription_managed_by_google),
    PURCHASE_REACTIVATE_SUBSCRIPTION_MANAGED_BY_AMAZON(R.string.purchase_reactivate_subscription_managed_by_amazon),
    /**
     * Crossgrade errors: grace period, missing payment method, or outside management, with its own
     * Google button text.
     */
    PURCHASE_CROSSGRADE_GRACE_PERIOD(R.string.purchase_crossgrade_grace_period),
    PURCHASE_CROSSGRADE_PAYMENT_METHOD_NOT_FOUND(R.string.purchase_crossgrade_payment_method_not_found),
    PURCHASE_CROSSGRADE_MANAGED_BY_APPLE(R.string.purchase_crossgrade_managed_by_apple),
    PURCHASE_CROSSGRADE_MANAGED_BY_MOVISTAR(R.string.purchase_crossgrade_managed_by_movistar),
    PURCHASE_CROSSGRADE_MANAGED_BY_VODAFONE(R.string.purchase_crossgrade_managed_by_vodafone),
    PURCHASE_CROSSGRADE_MANAGED_BY_ORANGE(R.string.purchase_crossgrade_managed_by_orange),
    PURCHASE_CROSSGRADE_MANAGED_BY_GOOGLE(R.string.purchase_crossgrade_managed_by_google),
    PURCHASE_CROSSGRADE_MANAGED_BY_AMAZON(R.string.purchase_crossgrade_managed_by_amazon),
    PURCHASE_CROSSGRADE_MANAGED_BY_GOOGLE_BUTTON(R.string.purchase_crossgrade_managed_by_google_button),
    /**
     * General errors not tied to one operation; the incompatible crossgrade entry follows them.
     */
    PURCHASE_UNKNOWN_ERROR(R.string.purchase_unknown_error),
    ALREADY_PREMIUM_ERROR(R.string.already_premium_error),
    PURCHASE_CROSSGRADE_INCOMPATIBLE(R.string.purchase_crossgrade_incompatible),
}
