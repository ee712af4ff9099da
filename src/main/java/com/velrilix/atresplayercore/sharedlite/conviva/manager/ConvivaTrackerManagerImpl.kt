/*
 * Creates a Conviva app analytics tracker, then attaches a user id to it in the background.
 * startTracking builds the TrackerController first. It then reads user data from AccountUseCase
 * and falls back to the advertising id from AdvertisingIdUseCase when the user id is null. The
 * lookup runs on the io scheduler, the id is applied on the main thread, and errors are only
 * logged.
 */
package com.velrilix.atresplayercore.sharedlite.conviva.manager

import android.content.Context
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.controller.TrackerController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ConvivaTrackerManagerImpl(
    private val accountUseCase: AccountUseCase,
    private val advertisingIdUseCase: AdvertisingIdUseCase
) : ConvivaTrackerManager {
    /**
     * Set by startTracking before subscribing; the success callback reads it when the id arrives,
     * so it uses whichever tracker is current at that moment.
     */
    private var controller: TrackerController? = null
    private val disposables = CompositeDisposable()

    // Used as the user id when there is no logged user
    private val advertisingIdAsUserId
        get() = advertisingIdUseCase.getAdvertisingId()
            .map { advertisingId ->
                Timber.d("User not logged - userId for Conviva Tracker: ${advertisingId.id}")
                // This is a getter, so each read builds a new advertising id request; toObservable
                // lets it stand in for the user id inside flatMap.
                advertisingId.id
            }
            .toObservable()

    override fun startTracking(context: Context, customerKey: String, appName: String) {
        controller =
            ConvivaAppAnalytics.createCatTracker(context, appName, customerKey)

        accountUseCase.getUserData()
            .flatMap { userDataBO ->
                userDataBO.id?.let { Observable.just(it.toInt()) } ?: advertisingIdAsUserId
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userId ->
                    Timber.d("User id calculated for Conviva Tracker: $userId")
                    // Does nothing if the controller or its subject is null; the id is stored as
                    // its string form.
                    controller?.subject?.setUserId(userId.toString())
                },
                ::logError
            )
            .also {
                disposables.add(it)
            }
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }
}
