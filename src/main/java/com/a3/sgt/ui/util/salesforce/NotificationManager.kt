/*
 * Interface that hides the notification backend behind calls for setup, permission, event tracking
 * and the contact key.
 */
package com.a3.sgt.ui.util.salesforce

interface NotificationManager {
    fun initialize()
    fun setEnabled(enabled: Boolean)
    fun requestPermission()
    fun trackEvent(eventName: String, attributes: Map<String, Any>)
    fun refreshContactKey()
}
