/*
 * Contract for reporting the current activity name and user identifier.
 */
package com.a3.sgt.utils

interface FirebaseManager {
    fun logActivity(value: String)
    fun setUserId(userId: String?)
    fun clearUserId()

    companion object {
    }
}
