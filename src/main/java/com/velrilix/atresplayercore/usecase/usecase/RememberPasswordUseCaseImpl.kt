/*
 * Requests a password reminder for the given email by returning LoginRepository.rememberPassword
 * as it is. Its completion and errors therefore reach the caller unchanged.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LoginRepository
import io.reactivex.Completable

class RememberPasswordUseCaseImpl(
    private val loginRepository: LoginRepository,
) : RememberPasswordUseCase {
    override fun rememberPassword(email: String): Completable = loginRepository.rememberPassword(email)
}
