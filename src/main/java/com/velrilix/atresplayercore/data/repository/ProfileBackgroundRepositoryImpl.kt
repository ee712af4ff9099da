/*
 * Exposes the profile cache timer and its limit as Rx types. getTimer reads the timer once, when
 * the method is called rather than at subscription. getTimerLimit comes from the properties
 * service. initTimer resets the timer only when its Completable is subscribed.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ProfileBackgroundRepositoryImpl @Inject constructor(
        private val propertiesService: PropertiesService,
        private val profilesCacheTimer: ProfilesCacheTimer,
) : ProfileBackgroundRepository {

    override fun getTimer(): Single<Long> = Single.just(profilesCacheTimer.getCacheTimer())

    override fun getTimerLimit(): Single<Long> = propertiesService.getProfileBackgroundLimit()

    override fun initTimer() = Completable.fromRunnable { profilesCacheTimer.reset() }
}
