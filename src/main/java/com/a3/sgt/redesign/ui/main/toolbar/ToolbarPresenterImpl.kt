/*
 * Tracks login, premium and kids-mode state from account streams and turns them into an ads flag
 * and an avatar icon. onCreate starts the login, premium and kids subscriptions, and
 * observeAccount adds a second premium source. All of them run on the io scheduler and deliver on
 * the main thread, which LiveData value writes require. Both premium sources write the same flag,
 * so the latest emission wins, and each write refreshes showAds and the icon. Every subscription
 * lives in one CompositeDisposable that onDestroy clears.
 */
package com.a3.sgt.redesign.ui.main.toolbar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class ToolbarPresenterImpl(
	_accountUseCase: AccountUseCase,
	_compositeDisposable : CompositeDisposable
	) : ViewModel(), ToolbarPresenter {

	private val accountUseCase = _accountUseCase
	private val disposables = _compositeDisposable

	private val icon : MutableLiveData<Int> = MutableLiveData()
	/**
	 * Starts false, so ads stay off until a premium result arrives; after that it is always the
	 * negation of premium.
	 */
	private val showAds  : MutableLiveData<Boolean> = MutableLiveData(false)

	override fun getShowAds(): LiveData<Boolean> = showAds

	/**
	 * As a BehaviorSubject it replays its current value, so the subscription in subscribeStreams
	 * calls onKidzChanged once with false right away.
	 */
	private val kidzSubject = BehaviorSubject.createDefault(false)

	/**
	 * Atomic flags let isLogged read state from any thread while the stream callbacks write it.
	 */
	private var logged = AtomicBoolean(false)
	private var premium = AtomicBoolean(false)

	@Synchronized
	private fun updateShowAds(){
		showAds.value = !premium.get()
	}

	@Synchronized
	private fun updateIcon(){
		// Takes the kids flag from the subject rather than a parameter, so a premium change still
		// combines with the current kids state; a null value counts as false.
		icon.value = iconFor(premium.get(),kidzSubject.value ?: false)
	}

	@Synchronized
	private fun iconFor(premium:Boolean,kidz:Boolean):Int{
		// Example: premium=true and kidz=false picks the VIP avatar; both false gives the plain
		// avatar.
		return when{
			!premium && !kidz -> 		  R.drawable.ic_ico_avatar
			!premium && kidz  -> 		  R.drawable.ic_ico_kid_avatar
			premium  && !kidz -> 		  R.drawable.ic_ico_avatar_vip
			else 			  -> 		  R.drawable.ic_ico_kid_avatar_vip
		}
	}

	/******* SUBSCRIBE STREAMS *******/
	private fun subscribeStreams(){
		disposables.add(
			accountUseCase.isUserLogged()
				.onErrorReturnItem(false)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::onLoggedChanged,::onLoggedError)
		)

		disposables.add(
			accountUseCase.getUserDataWithPremium()
				.onErrorReturnItem(false)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::onPremiumStatus, ::onPremiumError)
		)


		disposables.add(
			kidzSubject
				.onErrorReturnItem(false)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::onKidzChanged,::onKidzError)
		)
	}

	/******* ACCOUNT SUSCRIPCION *******/
	override fun observeAccount() {
		disposables.add(
			accountUseCase.isUserPremium()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe( ::onAccountPremium,::onAccountError)
		)
	}

	private fun onAccountPremium(premium: Boolean) {
		Timber.tag(simpleClassName).d("Premium: $premium")
		this.premium.set(premium)
		updateShowAds()
		updateIcon()
	}

	private fun onAccountError(throwable: Throwable) {
		this.premium.set(false)
		updateShowAds()
		updateIcon()
	}

	private fun onPremiumError(throwable: Throwable) {
		this.premium.set(false)
		updateShowAds()
		updateIcon()
	}

	private fun onKidzChanged(kidzActive: Boolean) {
		Timber.tag(simpleClassName).d("Kidz: $kidzActive")
		updateIcon()
	}

	private fun onKidzError(throwable: Throwable) {
		updateIcon()
	}

	private fun onLoggedChanged(logged: Boolean) {
		Timber.tag(simpleClassName).d("Logged: $logged")
		this.logged.set(logged)
	}

	private fun onLoggedError(throwable: Throwable) {
		this.logged.set(false)
	}

	private fun onPremiumStatus(premium: Boolean) {
		Timber.tag(simpleClassName).d("Premium: $premium")
		this.premium.set(premium)
		updateShowAds()
		updateIcon()
	}

	override fun isLogged() = logged.get()

	/******* LIFECYCLE *******/

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		subscribeStreams()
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
		// clear, unlike dispose, leaves the container usable, so a later onCreate can add new
		// subscriptions to it.
		disposables.clear()
		super.onDestroy(owner)
	}

}
