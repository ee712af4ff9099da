/*
 * Supplies the user area's profile and its navigation target. onCreate first seeds the profile
 * LiveData from the shared NavBarProfile so observers get a value at once. It then subscribes to
 * the local current-profile stream, mapping each ProfileBO to a ProfileVO off the main thread and
 * publishing it on the main thread. checkNavigation reads the latest profile to choose LOGIN or
 * MENU, and onDestroy clears the subscriptions.
 */
package com.a3.sgt.redesign.ui.main.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.mapper.ProfileVOMapper
import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UserPresenterImpl(
	_currentSingletonProfile : NavBarProfile,
	_profileUseCase: ProfileUseCase,
	_profileMapper : ProfileVOMapper,
	_compositeDisposable: CompositeDisposable) : ViewModel() ,UserPresenter {

	private val currentProfile = _currentSingletonProfile
	private val profileUseCase = _profileUseCase
	private val profileMapper = _profileMapper
	private val disposables = _compositeDisposable

	private val profileLiveData = MutableLiveData<ProfileVO>()

	private val navigationLiveData = MutableLiveData<UserPresenter.UserNavigation>()

	private fun observeLocalProfile() {
		disposables.add(
			profileUseCase.getObserverLocalCurrentProfile()
				.map(::mapToProfileVO)
				.onErrorReturnItem(ProfileVO.unLoggedProfile)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::onProfileLoaded,::onProfileError)
		)
	}

	private fun mapToProfileVO(profileBO: ProfileBO): ProfileVO {
		return profileMapper.mapProfile(profileBO)
	}

	private fun onProfileLoaded(profileVO: ProfileVO) {
		profileLiveData.value = profileVO
	}

	private fun onProfileError(throwable: Throwable) {
		profileLiveData.value = ProfileVO.unLoggedProfile
	}


	override fun getProfile():LiveData<ProfileVO> = profileLiveData

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		// Sets the value synchronously; the stream's emissions arrive later on the main thread and
		// replace it.
		profileLiveData.value = currentProfile.profile
		observeLocalProfile()
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)

	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
	}

	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		disposables.clear()
		super.onDestroy(owner)
	}

	override fun getNavigation(): LiveData<UserPresenter.UserNavigation> = navigationLiveData

	override fun checkNavigation() {
		// Example: called before onCreate, the value is null and the result is LOGIN. A loaded
		// profile whose isUnLoggedProfile is true also gives LOGIN, and any other profile gives
		// MENU.
		navigationLiveData.value =
			when(profileLiveData.value){
				null -> UserPresenter.UserNavigation.LOGIN
				else -> when(profileLiveData.value?.isUnLoggedProfile){
					true -> UserPresenter.UserNavigation.LOGIN
					else -> UserPresenter.UserNavigation.MENU
				}
			}
	}
}
