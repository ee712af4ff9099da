/*
 * Contract that emits the user id paired with an app-rating survey URL.
 */
package com.a3.sgt.data.usecases

import io.reactivex.Observable

interface GetAppRatingUseCase {
  fun getAppRatingBO(): Observable<AppRatingSurveyBO>
  data class AppRatingSurveyBO(val userId: String, val surveyUrl: String)
}
