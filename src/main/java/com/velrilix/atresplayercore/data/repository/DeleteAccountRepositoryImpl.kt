/*
 * Adapts the account-deletion service to its repository interface. Two calls pass straight
 * through, and the status check becomes a Completable that completes only on response code 200.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.DeleteAccountDTO
import com.velrilix.atresplayercore.data.error.HttpApiException
import io.reactivex.Completable
import javax.inject.Inject

class DeleteAccountRepositoryImpl @Inject constructor(private val deleteAccountService: DeleteAccountService) : DeleteAccountRepository {

    override fun checkDeleteAccount(code: String): Completable {
        return deleteAccountService.checkDeleteAccount(DeleteAccountDTO(code))
    }

    override fun checkDeleteAccountNoSubscriptions(): Completable {
        return deleteAccountService.checkDeleteAccountNoSubscriptions().concatMapCompletable {
            // Any other code, even another 2xx, is thrown as HttpApiException, which
            // concatMapCompletable turns into an error signal instead of a crash.
            if (it.code() == 200) {
                Completable.complete()
            } else {
                throw HttpApiException(it.code())
            }
        }
    }

    override fun deleteAccount(): Completable {
        return deleteAccountService.deleteAccount()
    }

}
