/*
 * Carries out sign-up. The three check methods forward straight to the email, password and
 * birthday validators. signUp builds a UserDataDTO from the form fields, sends it through the
 * sign-up repository and maps the reply to a UserDataBO. signUp never calls the validators, so
 * callers must run the checks themselves before signing up if they want them enforced.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.data.repository.SignUpRepository
import com.velrilix.atresplayercore.data.entity.PasswordStatus
import com.velrilix.atresplayercore.usecase.entity.MarketingBO
import com.velrilix.atresplayercore.usecase.entity.SocialBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorBirthdayUseCase
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorEmailUseCase
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorPasswordUseCase
import io.reactivex.Single

class SignUpUseCaseImpl(
    private val loginUseCase: LoginUseCase,
    private val loginRepository: LoginRepository,
    private val userDataMapper: UserDataMapper,
    private val signUpRepository: SignUpRepository,
    private val validatorBirthdayUseCase: ValidatorBirthdayUseCase,
    private val validatorEmailUseCase: ValidatorEmailUseCase,
    private val validatorPasswordUseCase: ValidatorPasswordUseCase,
    private val profileUseCase: ProfileUseCase
) : SignUpUseCase {
    /**
     * The result comes entirely from the email validator; this class adds no rule of its own.
     */
    override fun isEmailValid(email: String): Boolean =
        validatorEmailUseCase.isValidEmail(email)

    /**
     * Returns the validator's collection as it is, one status per outcome the validator reports,
     * with no filtering here.
     */
    override fun validatePassword(password: String): Collection<PasswordStatus> =
        validatorPasswordUseCase.validatePassword(password)

    /**
     * Answers with isOfAge, so validity here is decided by that validator's age check alone.
     */
    override fun isBirthdayValid(birthdayMillis: Long): Boolean =
        validatorBirthdayUseCase.isOfAge(birthdayMillis)

    /**
     * The birthday arrives as a String, unlike isBirthdayValid's millis, and goes into the DTO
     * unchanged.
     */
    override fun signUp(
        firstname: String,
        email: String,
        password: String?,
        birthday: String,
        gender: String,
        userSocialBO: SocialBO?,
        marketingBO: MarketingBO
    ): Single<UserDataBO> {
        // UserDataDTO is built positionally, so argument order must match its constructor; the
        // password goes by name. Only
        // first name, gender, birthday, email, password, social and marketing data are set, and
        // every other field is null. singleOrError fails the result when the repository emits
        // nothing.
        return signUpRepository.signUp(
            UserDataDTO(
                null,
                null,
                null,
                firstname,
                null,
                gender,
                birthday,
                email,
                null,
                null,
                null,
                null,
                null,
                userDataMapper.toUserSocialDTO(userSocialBO),
                userDataMapper.toMarketingDTO(marketingBO),
                null,
                password = password
            )
        ).map {
            // Runs for every reply the repository emits before singleOrError narrows the stream,
            // so an exception thrown by the mapper fails the returned Single.
            userDataMapper.toUserDataBO(it)
        }.singleOrError()
    }
}
