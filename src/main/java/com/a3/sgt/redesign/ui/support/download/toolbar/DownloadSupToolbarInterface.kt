/*
 * Declares the operations that the toolbar fragment calls on its view model. They cover starting,
 * resuming and tracking downloads, license results and preference cleanup. The view model also
 * exposes events and state as LiveData. Because the interface extends DefaultLifecycleObserver, an
 * implementation can be added straight to a Lifecycle.
 */
package com.a3.sgt.redesign.ui.support.download.toolbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.widget.DownloadState

interface DownloadSupToolbarInterface : DefaultLifecycleObserver {
    fun startDownload(id: String?)

    fun addDownloadStateListener(listener: DownloadHelper.DownloadStateListener)

    val eventsLiveData: LiveData<EventVO>

    val stateLiveData: LiveData<DownloadViewVO>

    /**
     * The fragment compares incoming progress ids against this item and does nothing while it is
     * null.
     */
    val itemDetail: ItemDetailViewModel?

    fun isDownloadable(
        data: ItemDetailViewModel?,
        assetExtension: MediaItemExtension?
    ): Boolean

    fun resetState()

    fun onLicenseReady(
        viewModel: ItemDetailViewModel?,
        license: DownloadLicenseViewModel?
    )

    /**
     * The fragment passes its progress and total values into percent and downloadedBytes, in that
     * order.
     */
    fun updateProgress(
        id: String?,
        percent: Int,
        downloadedBytes: Int
    )

    fun resumeDownload()

    /**
     * The fragment calls this when PIN entry is cancelled.
     */
    fun removePreferences()

    fun onDownloadStateChanged(
        downloadState: DownloadState?,
        data: ItemDetailViewModel?,
        assetExtension: MediaItemExtension?
    )
}
