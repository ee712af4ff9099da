/*
 * Declares the account-deletion checks and the deletion itself, each signalled as a Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface DeleteAccountUseCase {
    fun checkDeleteAccount(code: String): Completable
    fun checkDeleteAccountNoSubscriptions(): Completable
    fun deleteAccount(): Completable
}
