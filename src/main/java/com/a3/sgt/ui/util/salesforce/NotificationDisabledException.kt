/*
 * Exception whose message always states that the user has disabled notifications.
 */
package com.a3.sgt.ui.util.salesforce

class NotificationDisabledException : Exception("Notifications are disabled by user")
