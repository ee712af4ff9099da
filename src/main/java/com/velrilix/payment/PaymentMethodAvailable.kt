/*
 * Detects which app store is installed and enabled by querying PackageManager for fixed package
 * names, then maps the result to a PaymentType. Checks run in a fixed priority order and stop at
 * the first enabled store.
 */
package com.velrilix.payment

import android.content.Context
import android.content.pm.PackageManager
import com.velrilix.payment.entity.PaymentType

class PaymentMethodAvailable(private val context: Context) {
    private fun isAmazonInstalled(): Boolean =
        context.packageManager.run {
            isPackageEnabled("com.amazon.venezia", this)
        }

    private fun isGooglePlayInstalled(): Boolean =
        context.packageManager.run {
            isPackageEnabled("com.android.vending", this)
        }
    private fun isHuaweiInstalled(): Boolean =
        context.packageManager.run {
            isPackageEnabled("com.huawei.appmarket", this)
        }

    /**
     * Returns false both when the package is missing, via NameNotFoundException, and when it is
     * installed but disabled.
     */
    private fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean =
        try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * HUAWEI and OTHER map to null, so callers must handle having no PaymentType.
     */
    fun getPaymentType() = when (getPaymentTypeAvailable()) {
        PaymentTypeAvailable.AMAZON -> PaymentType.AMAZON
        PaymentTypeAvailable.GOOGLE -> PaymentType.GOOGLE
        else -> null
    }
    /**
     * Order sets priority: with several stores enabled the first match wins, e.g. GOOGLE over
     * AMAZON.
     */
    fun getPaymentTypeAvailable(): PaymentTypeAvailable = when {
        isGooglePlayInstalled() -> PaymentTypeAvailable.GOOGLE
        isAmazonInstalled() -> PaymentTypeAvailable.AMAZON
        isHuaweiInstalled() -> PaymentTypeAvailable.HUAWEI
        else -> PaymentTypeAvailable.OTHER
    }

    companion object
}
