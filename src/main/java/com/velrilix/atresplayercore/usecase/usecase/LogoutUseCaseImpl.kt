/*
 * Logs the user out by chaining Completables in order: remote logout, clearing user data, then
 * clearing the change-price timer and its alert count.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import io.reactivex.Completable

class LogoutUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val changePriceUseCase: ChangePriceUseCase
) : LogoutUseCase {

    override fun logout(): Completable {
        // onErrorComplete swallows a failed remote logout so local cleanup still runs; an error in
        // a later step still ends the chain.
        return loginRepository.logout()
            .onErrorComplete()
            .concatWith(clearUserDataUseCase.clearUserData())
            .concatWith(changePriceUseCase.clearLocalChangePriceTimer())
            .concatWith(changePriceUseCase.clearLocalChangePriceNumberAlerts())
    }
}
