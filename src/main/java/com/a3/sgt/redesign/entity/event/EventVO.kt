/*
 * Root sealed event type whose toString prints the class name.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EventVO {
    companion object {}

    /**
     * Data subclasses generate their own toString, which bypasses this one.
     */
    override fun toString(): String {
        return this::class.simpleName ?: "UNKNOWN_EVENT"
    }

    @Parcelize
    data class ResetEvent(val text: String = "RESET_EVENT") : EventVO(), Parcelable
}
