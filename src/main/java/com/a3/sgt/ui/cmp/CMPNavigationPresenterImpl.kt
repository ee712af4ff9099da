/*
 * Decides what the consent wall offers, as a ViewModel that outlives configuration changes.
 * loadNavigation combines the logged-in state with the Spain lookup on an io thread and posts one
 * CMPNavigationData to the LiveData on the main thread. The activity reads it through
 * getNavigationData. The subscriptions are cleared in onCleared.
 */
package com.a3.sgt.ui.cmp

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Builds what the consent wall offers: its texts, the subscription (from Spain only) and the log-in
 * (only while no user is logged in). Accepting or configuring the consent is always offered.
 */
class CMPNavigationPresenterImpl(
    private val resources: Resources,
    private val disposables: CompositeDisposable,
    private val accountUseCase: AccountUseCase,
    private val locationUseCase: LocationUseCase,
) : ViewModel() {

    data class CMPNavigationData(
        val title: String,
        val subtitle: String,
        val showSubscription: Boolean,
        val showLogin: Boolean,
    )

    /**
     * Only loadNavigation writes it; callers get the read-only view through getNavigationData.
     */
    private val navigationData = MutableLiveData<CMPNavigationData>()

    fun getNavigationData(): LiveData<CMPNavigationData> = navigationData

    /**
     * A failure in either lookup offers the consent alone.
     */
    fun loadNavigation() {
        // zip pairs the first value of each source, so nothing is posted until both lookups have
        // answered. The error path builds the data as for a logged-in user outside Spain, which
        // hides both the subscription and the login buttons.
        disposables.add(
            Observable.zip(
                accountUseCase.isUserLogged(),
                locationUseCase.observeIsSpain(),
            ) { logged, spain -> buildData(logged, spain) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { navigationData.value = it },
                    { navigationData.value = buildData(logged = true, spain = false) },
                )
        )
    }

    /**
     * Example: logged false and spain true give the subscription subtitle with both the
     * subscription and the login button shown.
     */
    private fun buildData(logged: Boolean, spain: Boolean) = CMPNavigationData(
        title = resources.getString(R.string.cmp_navigation_title),
        subtitle = resources.getString(
            if (spain) R.string.cmp_navigation_subtitle_subscription else R.string.cmp_navigation_subtitle
        ),
        showSubscription = spain,
        showLogin = !logged,
    )

    override fun onCleared() {
        disposables.clear()
    }
}
