/*
 * Defines sign-up as synchronous checks for email, password and age, plus a signUp call that
 * returns the created user as a Single.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.PasswordStatus
import com.velrilix.atresplayercore.usecase.entity.MarketingBO
import com.velrilix.atresplayercore.usecase.entity.SocialBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import io.reactivex.Single

interface SignUpUseCase {
    fun isEmailValid(email: String): Boolean
    fun validatePassword(password: String): Collection<PasswordStatus>
    fun isBirthdayValid(birthdayMillis: Long): Boolean
    /**
     * The password may be null and social data is optional, while marketing data is always
     * required.
     */
    fun signUp(
        firstname: String,
        email: String,
        password: String?,
        birthday: String,
        gender: String,
        userSocialBO: SocialBO?,
        marketingBO: MarketingBO
    ): Single<UserDataBO>
}
