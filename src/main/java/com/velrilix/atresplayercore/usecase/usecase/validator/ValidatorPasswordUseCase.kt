package com.velrilix.atresplayercore.usecase.usecase.validator

import com.velrilix.atresplayercore.data.entity.PasswordStatus

/**
 * Returns every failed rule, or only ALL_OK when none fail.
 */
interface ValidatorPasswordUseCase {

    /**
     * Validate password
     *
     * @param password to check
     * @return password error
     */
    fun validatePassword(password: String): Collection<PasswordStatus>
}
