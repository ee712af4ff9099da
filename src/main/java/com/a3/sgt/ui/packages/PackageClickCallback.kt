/*
 * Callbacks for package actions: launching an intent, confirming, dismissing or retrying.
 */
package com.a3.sgt.ui.packages

import android.content.Intent

interface PackageClickCallback {
    fun onIntentLaunched(intent: Intent)
    fun onConfirm()
    fun onDismiss2()
    fun onRetry()
}
