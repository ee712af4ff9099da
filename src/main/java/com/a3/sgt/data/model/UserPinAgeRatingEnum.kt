/*
 * Lists the age-rating levels for a user PIN, each tied to a string resource for its label.
 */
package com.a3.sgt.data.model

import androidx.annotation.StringRes
import com.a3.sgt.R

enum class UserPinAgeRatingEnum(@param:StringRes val displayName: Int) {
    TP(R.string.user_rating_tp),
    ERI(R.string.user_rating_eri),
    PLUS_7(R.string.user_rating_7),
    PLUS_12(R.string.user_rating_12),
    PLUS_16(R.string.user_rating_16),
    PLUS_18(R.string.user_rating_18),
    SIN(R.string.user_rating_sin),
    NOT_CONFIGURED(R.string.user_rating_not_configured)
}
