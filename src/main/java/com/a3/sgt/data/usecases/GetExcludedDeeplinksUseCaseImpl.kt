/*
 * Exposes the data manager's excluded deeplinks. Subscription runs on the IO scheduler and results
 * are delivered on the Android main thread, so callers can update the UI directly.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetExcludedDeeplinksUseCaseImpl @Inject constructor(private val _dataManager: DataManager) :
  GetExcludedDeeplinksUseCase {
  override fun getExcludedDeeplinks(): Observable<List<String>> {
    return _dataManager.excludedDeeplinks
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
