/*
 * Contract exposing a timer's value and limit as Long Singles, plus a Completable that initialises
 * it.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileBackgroundRepository {
    fun getTimer(): Single<Long>

    fun getTimerLimit(): Single<Long>

    fun initTimer(): Completable
}
