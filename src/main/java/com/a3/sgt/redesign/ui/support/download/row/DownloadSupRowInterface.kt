/*
 * Declares the contract the row fragment uses to drive downloads. It covers starting, continuing,
 * pausing, deleting and renewing downloads, state updates, and LiveData streams for alerts,
 * download ids and download state.
 */
package com.a3.sgt.redesign.ui.support.download.row

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.download.DownloadViewVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.EpisodeViewModel
import com.a3.sgt.ui.offline.DownloadHelper
import com.a3.sgt.ui.widget.DownloadState

/**
 * Extending DefaultLifecycleObserver lets an implementation be added straight to a lifecycle, as
 * the fragment does.
 */
interface DownloadSupRowInterface : DefaultLifecycleObserver {

    /**
     * When this is null, the fragment skips both license dialogs.
     */
    val currentEpisode: EpisodeViewModel?

    fun getDownload(downloadState: DownloadState?, positionItem: Int, itemRow: ItemRowVO)

    fun continueDownload()
    fun renewDownloadLicense(id: String?, license: DownloadLicenseViewModel?)
    fun deleteDownload(id: String?)
    fun removeDownloadPreferences()
    fun addDownloadListener(listener: DownloadHelper.DownloadStateListener)
    fun pauseDownload(id: String?)

    /**
     * The fragment passes each emitted event to its inherited handleEvent.
     */
    val alertLiveData: LiveData<EventVO>

    val downloadLiveData: LiveData<String>
    val stateLiveData: LiveData<DownloadViewVO>

    fun updateDownloadState(id: String?, state: Int, percentage: Int)

}
