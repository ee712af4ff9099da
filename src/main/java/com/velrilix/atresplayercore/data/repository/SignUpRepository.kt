/*
 * Sign-up contract: registration from a UserDataDTO emits the returned user data, while Google or
 * Facebook registration by token only signals completion or failure.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserDataDTO
import io.reactivex.Completable
import io.reactivex.Observable

interface SignUpRepository {

    fun signUp(userData: UserDataDTO): Observable<UserDataDTO>

    fun registerGoogle(token: String): Completable

    fun registerFacebook(token: String): Completable

}
