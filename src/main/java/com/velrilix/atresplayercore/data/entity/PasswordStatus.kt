package com.velrilix.atresplayercore.data.entity

/**
 * The rules a new password fails, or ALL_OK.
 */
enum class PasswordStatus {
    WHITE_SPACES, NO_HAS_CHARS, MIN_SIZE, NO_NUMBERS, ALL_OK
}
