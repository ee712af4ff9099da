package com.velrilix.atresplayercore.usecase.usecase.validator

/**
 * Use case that validate user birthday.
 */
interface ValidatorBirthdayUseCase {

    /**
     * Check if user is older than 18 years
     *
     * @param birthday user birth year
     * @return true if user is older than 18 years
     */
    fun isOfAge(birthday: Long): Boolean
}
