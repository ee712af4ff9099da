/*
 * Decides whether to open a survey and, if so, runs the caller's launcher callback. An authorized
 * call runs the launcher at once, with no check and nothing recorded. Otherwise the user data is
 * loaded, and a should-show request is built from the user id, the app's first install time and
 * the stored request parameters. When that request answers true, the videos-watched count and the
 * last-shown date are saved, and then the launcher runs. `currentUser` and `requestParameters`
 * live in the companion object, so every instance shares them, while `accessPoint` belongs to each
 * instance.
 */
package com.a3.sgt.ui.home.survey

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyRequestParametersBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyStatusBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyTimeBO
import com.velrilix.atresplayercore.usecase.entity.survey.SurveyVideosCountBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.survey.GetShouldShowSurveyUseCase
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveDateLastTimeSurveyShowedUseCase
import com.velrilix.atresplayercore.usecase.usecase.survey.SaveUserSendSurveyUseCase
import com.velrilix.atresplayercore.usecase.usecase.survey.UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SurveyLauncherCheckerImpl(
    private val _disposable: CompositeDisposable,
    private val _accountUseCase: AccountUseCase,
    private val _getShouldShowSurveyUseCase: GetShouldShowSurveyUseCase,
    private val _updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase: UpdateVideosWatchedCountSinceLastTimeSurveyShowedUseCase,
    private val _saveDateLastTimeSurveyShowedUseCase: SaveDateLastTimeSurveyShowedUseCase,
    private val _saveUserSendSurveyUseCase: SaveUserSendSurveyUseCase
) : SurveyLauncherChecker {
    companion object {
        /**
         * Set only inside `launchSurveyIfNeeded`. Until the first load succeeds,
         * `resetVideosWatchedCount` and `markSurveyStatusSent` do nothing.
         */
        private var currentUser: UserDataBO? = null
        /**
         * Holds a false flag and four zeros until `setRequestParameters` replaces it. The
         * replacement then applies to later checks from any instance.
         */
        private var requestParameters = getDefaultParameters()
        private fun getDefaultParameters(): SurveyRequestParametersBO =
            SurveyRequestParametersBO(false, 0, 0, 0, 0)
    }

    private var accessPoint: String = ""

    /**
     * The lint check is suppressed because the newer API is called only inside the SDK-version
     * branch below.
     */
    @SuppressLint("NewApi")
    private fun Context.getFirstInstallTime(): Long {
        // On API 33 and above, the `PackageInfoFlags` overload is used. Older versions take the
        // int-flag overload, which is deprecated there.
        return if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(applicationContext.packageName , PackageManager.PackageInfoFlags.of(0L)).firstInstallTime
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(applicationContext.packageName , 0).firstInstallTime
        }
    }

    override fun setAccessPoint(accessPoint: String) {
        this.accessPoint = accessPoint
    }

    override fun getAccessPoint(): String {
        return accessPoint
    }

    /**
     * Sends the count update with a false flag, while a shown survey sends true.
     */
    override fun resetVideosWatchedCount() {
        currentUser?.id?.let { userId ->
            _updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase.updateVideosWatchedCount(
                SurveyVideosCountBO(userId.toInt().toString(), false)
            )
        }
    }

    override fun markSurveyStatusSent() {
        currentUser?.id?.let { userId ->
            _saveUserSendSurveyUseCase.saveSurveyStatus(SurveyStatusBO(userId.toInt().toString(), true))
        }
    }

    override fun setRequestParameters(surveyRequestParameters: SurveyRequestParametersBO) {
        requestParameters = surveyRequestParameters
    }

    /**
     * The check only starts when `isAuthorized` is false.
     */
    override fun launchSurveyIfNeeded(context: Context, isAuthorized: Boolean, surveyLauncher: () -> Unit) {
        if (isAuthorized) {
            surveyLauncher()
        } else {
            // Adding the subscription to the shared `CompositeDisposable` lets its owner cancel a
            // pending check. Because of `subscribeOn(io)`, the user load and the should-show
            // request run on the io scheduler.
            _disposable.add(
                _accountUseCase.getUserDataDataOnly()
                    .flatMap { userData ->
                        currentUser = userData
                        _getShouldShowSurveyUseCase.shouldShowSurvey(
                            SurveyRequestBO(
                                userData.id.toString(),
                                context.getFirstInstallTime(),
                                requestParameters
                            )
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ shouldShowSurvey ->
                        if (shouldShowSurvey) {
                            // These saves happen before the launcher is called. If `currentUser`
                            // has no id, nothing is saved, but the survey still opens.
                            currentUser?.id?.let { userId ->
                                _updateVideosWatchedCountSinceLastTimeSurveyShowedUseCase.updateVideosWatchedCount(
                                    SurveyVideosCountBO(userId.toInt().toString(), true)
                                )
                                _saveDateLastTimeSurveyShowedUseCase.saveLastTimeSurveyShowed(
                                    SurveyTimeBO(userId.toInt().toString())
                                )
                            }
                            // Runs on the main thread because of `observeOn`, and only when the
                            // request emits true. A false result or an error shows nothing.
                            surveyLauncher()
                        }
                    }, { _ ->
                        // The survey is not shown when the user data or the check cannot be loaded.
                    })
            )
        }
    }
}
