/*
 * Reads the device's quality limits for the download or non-download case from the data manager
 * and picks one field from them. The work runs on the IO scheduler and results arrive on the
 * Android main thread.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMaxQualityUseCaseImpl @Inject constructor(private val _dataManager: DataManager) : GetMaxQualityUseCase {
  override fun getMaxQuality(isDownload: Boolean, isPremium: Boolean): Observable<Int> {
    return _dataManager.getDeviceMaxQuality(isDownload)
      .map { if (isPremium) it.premium else it.free }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getDownloadMaxQuality(isDownload: Boolean): Observable<Int> {
    return _dataManager.getDeviceMaxQuality(isDownload)
      .map { it.download }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
