/*
 * Holds one notification event: a click to delete the content with the given id.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotificationEvent : EventVO() {
    @Parcelize
    data class DeleteItemOnClick(val contentId: String) : NotificationEvent(), Parcelable
}
