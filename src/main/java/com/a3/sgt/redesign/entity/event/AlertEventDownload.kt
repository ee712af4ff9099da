/*
 * Download alert events as a sealed set of parcelable data classes for license renewal, delete
 * confirmation and a bottom sheet that carries its listener and state, so a when over them can be
 * exhaustive.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.widget.DownloadState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class AlertEventDownload : AlertEvent() {
    companion object

    @Parcelize
    data class RenewLicenseDialog(
        val downloadLicense: DownloadLicenseViewModel?,
        val positionItemRow: Int? = null
    ) : AlertEventDownload(), Parcelable

    @Parcelize
    data class ConfirmDeleteDialog(
        val text: String = "CONFIRM_DELETE_EVENT",
        val positionItemRow: Int? = null
    ) : AlertEventDownload(), Parcelable

    @Parcelize
    data class BottomSheetDialog(
        val listener: @RawValue GenericBottomSheetDialogFragment.ActionsListener,
        val downloadState: @RawValue DownloadState?,
        val title: String?,
        val requiredPaid: Boolean,
        val text: String = "DOWNLOAD_BOTTOM_SHEET_EVENT"
    ) : AlertEventDownload(),
        Parcelable
}
