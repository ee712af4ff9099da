/*
 * Pairs the user's profile id with the app-rating survey URL from the data manager into a single
 * AppRatingSurveyBO.
 */
package com.a3.sgt.data.usecases

import com.a3.sgt.data.DataManager
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAppRatingUseCaseImpl @Inject constructor(private val _dataManager: DataManager) : GetAppRatingUseCase {
  private val appRatingSurveyUrl: Observable<String>
    get() = _dataManager.appRatingSurveyUrl
  private val userIdOrFakeUserId: Observable<String>
    get() = _dataManager.getUserProfile()
      .map {
        it.id
      }
      .onErrorResumeNext(Observable.just(""))

  override fun getAppRatingBO(): Observable<GetAppRatingUseCase.AppRatingSurveyBO> {
    // zip emits one result per pair, so it emits only as many results as the shorter source.
    return Observable.zip(
      userIdOrFakeUserId,
      appRatingSurveyUrl
    ) { userId, appRatingSurveyUrl -> GetAppRatingUseCase.AppRatingSurveyBO(userId, appRatingSurveyUrl) }
  }
}
