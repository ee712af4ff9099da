/*
 * Declares what a downloads screen needs: loading download rows for an owner, selecting one
 * download, playing it, renewing its license, preparing media for offline playback, and observing
 * rows and events through LiveData.
 */
package com.a3.sgt.redesign.ui.myatresplayer.download

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.player.MediaItemExtension

interface MyAtresplayerDownloadInterface {
  fun loadDownloads(owner: String?)

  fun getDownloads(): List<DownloadViewModel>
  fun getSelectedDownload(): DownloadViewModel?

  fun playSelectedDownload()

  fun getEvents(): LiveData<EventVO>

  fun getDownloadList(): LiveData<List<RowVO?>>

  fun selectDownload(id: String?): Boolean?
  fun renewLicense(position: Int)

  fun prepareMediaItem(
    mediaItemExtension: MediaItemExtension
  ): MediaItemExtension
}
