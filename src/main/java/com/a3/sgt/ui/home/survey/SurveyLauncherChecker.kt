/*
 * Defines the contract for deciding when to launch a survey and for recording survey state for the
 * current user. It also stores the access point and the request parameters the check uses.
 */
package com.a3.sgt.ui.home.survey

import android.content.Context
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO

interface SurveyLauncherChecker {
    fun setAccessPoint(accessPoint: String)
    fun getAccessPoint(): String
    fun resetVideosWatchedCount()
    fun markSurveyStatusSent()
    fun setRequestParameters(surveyRequestParameters: SurveyRequestParametersBO)
    fun launchSurveyIfNeeded(context: Context, isAuthorized: Boolean, surveyLauncher: () -> Unit)
}
