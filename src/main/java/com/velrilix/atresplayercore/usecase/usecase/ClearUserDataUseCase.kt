/*
 * Declares one operation that clears user data as an RxJava Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface ClearUserDataUseCase {
    fun clearUserData(): Completable
}

