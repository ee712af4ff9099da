/*
 * Contract for two Boolean queries returned as Singles and two recording actions returned as
 * Completables.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import io.reactivex.Single

interface NewUserRepository {
    fun isNewUser(): Single<Boolean>

    fun hasToShowFirstAccessScreen(): Single<Boolean>

    fun registerFirstAccessShow(): Completable

    fun registerOpenApp(): Completable
}
