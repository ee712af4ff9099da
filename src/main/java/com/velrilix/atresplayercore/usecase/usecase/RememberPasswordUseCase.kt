/*
 * Contract for requesting a password reminder by email, reporting only success or failure.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface RememberPasswordUseCase {
    fun rememberPassword(email: String): Completable
}
