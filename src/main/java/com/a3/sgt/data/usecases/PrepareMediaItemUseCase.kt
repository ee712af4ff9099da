/*
 * Declares the contract for preparing playable media items, each returned as an Observable: a live
 * format paired with its media item, live and metadata-based player items built with purchase
 * packages, a start-over check for a video id, and a progress update for a download.
 */
package com.a3.sgt.data.usecases

import android.util.Pair
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import io.reactivex.Observable

interface PrepareMediaItemUseCase {
  fun getFormatLive(url: String, isLiveLiveChannel: Boolean, listener: VisibilityErrorListenerLive?): Observable<Pair<LiveChannelViewModel, MediaItemExtension>>
  fun getPlayerLive(urlVideo: String, epgId: String, hasChat:Boolean, isPFDEnabled: Boolean, purchasePackagesBO: List<PurchasesPackageBO>): Observable<MediaItemExtension>
  fun getPlayerMetadata(id: String, name: String, hasStartOver: Boolean, hasDrm: Boolean, purchasePackagesBO: List<PurchasesPackageBO>): Observable<MediaItemExtension>
  fun checkIfHasStartOver(idVideo: String): Observable<Boolean>
  fun updateProgress(downloadViewModel: DownloadViewModel, progress: Long) : Observable<DownloadViewModel>
}
