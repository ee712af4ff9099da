/*
 * Rebuilds a download alert event from a parcelable by matching its concrete subtype.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable

import com.a3.sgt.redesign.entity.event.AlertEventDownload
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO

class AlertEventDownloadMapperImpl : AlertEventDownloadMapper {

    /**
     * Each recognised subtype is rebuilt as a fresh instance of the same type with its fields
     * copied across. A null input, or any other type, yields ErrorEvent.Mapper() with its default
     * arguments instead of throwing.
     */
    override fun toEvent(parcelable: Parcelable?): EventVO {
        return when (parcelable) {
            is AlertEventDownload.BottomSheetDialog -> {
                AlertEventDownload.BottomSheetDialog(
                    listener = parcelable.listener,
                    downloadState = parcelable.downloadState,
                    title = parcelable.title,
                    requiredPaid = parcelable.requiredPaid,
                    text = parcelable.text
                )
            }
            is AlertEventDownload.RenewLicenseDialog -> {
                // Only the download license and the row position are carried over for this dialog.
                AlertEventDownload.RenewLicenseDialog(
                    downloadLicense = parcelable.downloadLicense,
                    positionItemRow = parcelable.positionItemRow
                )
            }
            is AlertEventDownload.ConfirmDeleteDialog -> {
                // The confirmation text and the row position are carried over together.
                AlertEventDownload.ConfirmDeleteDialog(
                    text = parcelable.text,
                    positionItemRow = parcelable.positionItemRow
                )
            }
            else -> { ErrorEvent.Mapper() }
        }
    }
}
