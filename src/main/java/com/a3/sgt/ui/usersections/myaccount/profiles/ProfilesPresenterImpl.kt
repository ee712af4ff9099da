/*
 * Drives the profile screens as a ViewModel. Each action starts an RxJava chain on the io
 * scheduler, delivers on the main thread and publishes results into private MutableLiveData, which
 * the ProfilesPresenter properties expose read-only. Every chain is added to the shared
 * CompositeDisposable, which is cleared and disposed in onCleared. Failures pass through a common
 * fallback that logs the user out when a logged-in session meets an unauthorized profile error.
 * The fallback then re-raises the error so that postError turns it into an ErrorType and turns off
 * the loading flag.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.mapper.ProfileVOMapper
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.data.error.ProfileApiException
import com.velrilix.atresplayercore.data.error.ProfileApiException.Companion.isUnauthorizedProfileException
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfilesPresenterImpl(
    private val dataManager: DataManager,
    private val compositeDisposable: CompositeDisposable,
    private val profileUseCase: ProfileUseCase,
    private val profileVOMapper: ProfileVOMapper,
    private val userAlertUseCase: UserAlertUseCase,
    private val context: Context
) : ViewModel(), ProfilesPresenter {

    private val profilesLiveData = MutableLiveData<List<ProfileVO>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts at false rather than null so that toggleEditMode, which only flips a non-null value,
     * works on its first call.
     */
    private val editModeLiveData = MutableLiveData(false)
    private val errorLiveData = MutableLiveData<ErrorType>()
    private val navigationLiveData = MutableLiveData<ProfileNavigationType>()

    /**
     * Runs on the main thread because every chain observes there; unauthorized profile errors map
     * to ERROR_UNAUTHORIZED and any other throwable to ERROR_CONNECTION.
     */
    private fun postError(throwable: Throwable) {
        loadingLiveData.value = false
        errorLiveData.value = if (throwable.isUnauthorizedProfileException()) {
            ErrorType.ERROR_UNAUTHORIZED
        } else {
            ErrorType.ERROR_CONNECTION
        }
    }

    /**
     * Never recovers. For each value that isUserLogged emits, a true value together with an
     * unauthorized error first completes requestLogout and then fails with the same throwable; any
     * other case fails at once. Example: logged in with an unauthorized error gives a logout and
     * then ERROR_UNAUTHORIZED, while logged out gives ERROR_UNAUTHORIZED without a logout.
     */
    private fun <T> retryAfterLoginCheck(throwable: Throwable): Observable<T> =
        dataManager.isUserLogged.concatMap { loggedIn ->
            if (loggedIn && throwable.isUnauthorizedProfileException()) {
                dataManager.requestLogout().andThen(Observable.error<T>(throwable))
            } else {
                Observable.error<T>(throwable)
            }
        }

    private fun toCompletableFallback(throwable: Throwable): Completable = retryAfterLoginCheck<Any>(throwable).ignoreElements()

    private fun <T> toSingleFallback(throwable: Throwable): Single<T> = retryAfterLoginCheck<T>(throwable).firstOrError()

    override fun selectProfile(profileId: String, navigationType: ProfileNavigationType) {
        loadingLiveData.value = true
        compositeDisposable.add(
            profileUseCase.selectProfile(profileId)
                .andThen(profileUseCase.resetProfileData(profileId))
                .andThen(
                    CompletableSource { observer ->
                        LaunchHelper.applyUserInfoAsync(context)
                        // Completes right after starting applyUserInfoAsync, so the chain does not
                        // wait for that work to finish.
                        observer.onComplete()
                    }
                )
                .andThen(dataManager.updateFollowings().onErrorComplete())
                .andThen(userAlertUseCase.syncUserAlerts())
                .onErrorResumeNext { toCompletableFallback(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On success the local profiles are reloaded, which also clears the
                        // loading flag. The funnel event is then tracked and the navigation type
                        // is published for the view to act on.
                        loadLocalProfiles()
                        LaunchHelper.trackFunnel("zonaUsuario", FunnelLaunch.changeProfile())
                        navigationLiveData.value = navigationType
                    },
                    { postError(it) }
                )
        )
    }

    /**
     * Unlike loadProfiles, this method never sets loading to true, but it still resets loading to
     * false on success.
     */
    override fun loadLocalProfiles() {
        compositeDisposable.add(
            profileUseCase.getLocalProfiles()
                .onErrorResumeNext { toSingleFallback(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { profilesDomainList ->
                        loadingLiveData.value = false
                        profilesLiveData.value = profileVOMapper.mapProfilesList(profilesDomainList)
                    },
                    { postError(it) }
                )
        )
    }

    override val editModeState: LiveData<Boolean> get() = editModeLiveData
    override val profiles: LiveData<List<ProfileVO>> get() = profilesLiveData
    override val navigationEvent: LiveData<ProfileNavigationType> get() = navigationLiveData
    override fun toggleEditMode() {
        editModeLiveData.value?.let { editModeLiveData.value = !it }
    }

    override val errorState: LiveData<ErrorType> get() = errorLiveData

    override fun onCleared() {
        // Clearing disposes the running chains; disposing afterwards also disposes any chain added
        // to the container later.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun refreshAndExitEditMode() {
        loadProfiles()
        // Edit mode turns off at once, before the reload started above delivers its result.
        editModeLiveData.value = false
    }

    override fun loadProfiles() {
        loadingLiveData.value = true
        compositeDisposable.add(
            profileUseCase.getProfiles()
                .onErrorResumeNext { throwable: Throwable -> retryAfterLoginCheck(throwable) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { profilesDomainList ->
                        loadingLiveData.value = false
                        profilesLiveData.value = profileVOMapper.mapProfilesList(profilesDomainList)
                    },
                    { postError(it) }
                )
        )
    }

    override val loadingState: LiveData<Boolean>
        get() = loadingLiveData
}
