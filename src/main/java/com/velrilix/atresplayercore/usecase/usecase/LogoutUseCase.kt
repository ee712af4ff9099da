/*
 * Declares a logout operation that completes or fails as an RxJava Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface LogoutUseCase {
    fun logout(): Completable
}

