/*
 * Each account-deletion operation forwards straight to the delete-account repository and returns
 * its Completable unchanged, with no extra mapping or error handling.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.DeleteAccountRepository
import io.reactivex.Completable

class DeleteAccountUseCaseImpl(
    private val deleteAccountRepository: DeleteAccountRepository
) : DeleteAccountUseCase {
    /**
     * The code is passed through unmodified.
     */
    override fun checkDeleteAccount(code: String) =
        deleteAccountRepository.checkDeleteAccount(code)

    override fun checkDeleteAccountNoSubscriptions() =
        deleteAccountRepository.checkDeleteAccountNoSubscriptions()


    override fun deleteAccount() = deleteAccountRepository.deleteAccount()
}
