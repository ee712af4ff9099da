/*
 * Contract for account deletion: two check calls, one of which takes the password, and the delete
 * itself. Each reports only completion or error.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable

interface DeleteAccountRepository {

    fun checkDeleteAccount(password: String): Completable

    fun checkDeleteAccountNoSubscriptions(): Completable

    fun deleteAccount(): Completable
}
