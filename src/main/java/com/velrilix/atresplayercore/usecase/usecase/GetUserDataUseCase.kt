/*
 * Declares a user data lookup that emits one UserDataBO through an RxJava Single.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import io.reactivex.Single

interface GetUserDataUseCase {
    fun getUserData(): Single<UserDataBO>
}

