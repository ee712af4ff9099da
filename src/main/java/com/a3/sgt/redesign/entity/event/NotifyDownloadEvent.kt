/*
 * Download notification events as Parcelable data classes; each case holds only a default text
 * taken from the private constants.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NotifyDownloadEvent : EventVO() {
    @Parcelize
    data class RenewDownloadOfSupRow(val text: String = RENEW_LICENCE_SUP_ROW) : NotifyDownloadEvent(), Parcelable

    @Parcelize
    data class DeleteItemOfMenu(val text: String = DELETE_ITEM_MENU) : NotifyDownloadEvent(), Parcelable

    /**
     * Reuses DELETE_ITEM_MENU like DeleteItemOfMenu, so the two cases are told apart by class
     * rather than by text.
     */
    @Parcelize
    data class DeleteItemOfSupRow(val text: String = DELETE_ITEM_MENU) : NotifyDownloadEvent(), Parcelable

    companion object {
        private const val RENEW_LICENCE_SUP_ROW = "RENEW_LICENCE_SUP_ROW"
        private const val DELETE_ITEM_MENU = "DELETE_ITEM_MENU"
    }
}
