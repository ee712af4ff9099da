/*
 * Contract for the device's maximum quality, given as an integer.
 */
package com.a3.sgt.data.usecases

import io.reactivex.Observable

interface GetMaxQualityUseCase {
  fun getMaxQuality(isDownload: Boolean, isPremium: Boolean): Observable<Int>
  fun getDownloadMaxQuality(isDownload: Boolean): Observable<Int>
}
