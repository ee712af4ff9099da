package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Registers with email and password through `user/v1/signup`; a Google or Facebook registration is
 * the social log-in, which creates the account on the server.
 */
class SignUpRepositoryImpl @Inject constructor(
    private val loginService: LoginService,
    private val signUpService: SignUpService
) : SignUpRepository {

    override fun signUp(userData: UserDataDTO): Observable<UserDataDTO> = signUpService.register(userData)

    override fun registerGoogle(token: String): Completable = loginService.loginGoogle(token)

    override fun registerFacebook(token: String): Completable = loginService.loginFacebook(token)
}
