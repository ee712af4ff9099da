/*
 * Contract for getting download URLs together with parental-control data, renewing a download's
 * license and deleting a stored download, all exposed as RxJava streams.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.DownloadableParentalControlWithUrl
import com.a3.sgt.ui.model.DownloadLicenseViewModel
import com.a3.sgt.ui.model.DownloadViewModel
import com.a3.sgt.ui.model.ItemDetailViewModel
import io.reactivex.Completable
import io.reactivex.Observable

interface DownloadVideoUseCase {
  fun getDownloadUrl(id: String): Observable<DownloadableParentalControlWithUrl>
  /**
   * Works like the one-argument form but takes a nullable callback that receives the item, the API
   * error type and an optional visibility detail.
   */
  fun getDownloadUrl(
    id: String,
    onPinRequired: ((ItemDetailViewModel, DataManagerError.APIErrorType, ApiVisibilityErrorDetail?) -> Unit)?
  ): Observable<DownloadableParentalControlWithUrl>
  fun renewDownloadLicense(id: String, license: DownloadLicenseViewModel): Observable<DownloadViewModel>
  fun deleteDownloadViewModel(id: String): Completable
}
