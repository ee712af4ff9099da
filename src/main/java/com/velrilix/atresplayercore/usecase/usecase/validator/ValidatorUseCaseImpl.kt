/*
 * Validates birthday, email and password input for the three validator interfaces.
 */
package com.velrilix.atresplayercore.usecase.usecase.validator

import android.util.Patterns

import com.velrilix.atresplayercore.data.entity.PasswordStatus

import java.util.Calendar

internal class ValidatorUseCaseImpl : ValidatorBirthdayUseCase, ValidatorEmailUseCase,
        ValidatorPasswordUseCase {


    /**
     * Only ASCII letters match, so a password made of only accented letters such as "ñ" is
     * reported as having no letters.
     */
    private fun containsLetter(input: String): Boolean {
        val regex = "[a-zA-Z]"
        return Regex(regex).containsMatchIn(input)
    }

    private fun containsDigit(input: String): Boolean {
        val regex = "[0-9]"
        return Regex(regex).containsMatchIn(input)
    }

    override fun isValidEmail(email: String): Boolean {
        // The 255-character cap is checked first, so longer input is rejected without running the
        // email pattern.
        return email.length <= 255 && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Every failed check adds its own status in a fixed order. For example, "abc def" gives
     * WHITE_SPACES, MIN_SIZE and NO_NUMBERS.
     */
    override fun validatePassword(password: String): Collection<PasswordStatus> {
        val result = ArrayList<PasswordStatus>()
        if (password.contains(' ')) {
            result.add(PasswordStatus.WHITE_SPACES)
        }
        if (!containsLetter(password)) {
            result.add(PasswordStatus.NO_HAS_CHARS)
        }
        if (password.length < 8) {
            result.add(PasswordStatus.MIN_SIZE)
        }
        if (!containsDigit(password)) {
            result.add(PasswordStatus.NO_NUMBERS)
        }
        // ALL_OK appears only when no other status was added, so it never appears together with an
        // error.
        if (result.isEmpty()) {
            result.add(PasswordStatus.ALL_OK)
        }
        return result
    }

    override fun isOfAge(birthday: Long): Boolean {
        return try {
            // A value beyond Int range throws NumberFormatException, which is caught and returns
            // false.
            val birthYear = birthday.toString().toInt()
            val fullYear = Calendar.getInstance().get(Calendar.YEAR)
            (1900..fullYear).contains(birthYear) && birthYear < fullYear - 18
        } catch (ex: NumberFormatException) {
            // With current year Y, only years from 1900 to Y-19 pass.
            false
        }
    }

}
