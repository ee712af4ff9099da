package com.velrilix.atresplayercore.usecase.usecase.validator

/**
 * Implemented by ValidatorUseCaseImpl, which also rejects addresses over 255 characters.
 */
interface ValidatorEmailUseCase {

    /**
     * Check if parameter is email
     *
     * @param email email to check
     * @return true if it is a valid email
     */
    fun isValidEmail(email: String): Boolean

}
