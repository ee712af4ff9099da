/*
 * Parcelable profile model whose computed getters derive a display initial for regular profiles
 * and detect the un-logged placeholder that the companion object builds.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileVO(
    val id: String,
    val name: String?,
    val ageRating: UserPinAgeRatingEnum,
    val mainProfile: Boolean,
    val current: Boolean,
    val typeView: ProfileType
) : Parcelable {
        /**
         * Only PROFILE entries get an initial: the first character of name, uppercased, so "kids"
         * gives "K". A null or zero-length name yields null.
         */
        val acronym: String?
        get() = if (typeView == ProfileType.PROFILE) name?.getOrNull(0)
                ?.toString()?.uppercase()
            else null
        val isUnLoggedProfile: Boolean
                get() = id == UN_LOGGED_VALUE

        companion object {
                private const val UN_LOGGED_VALUE = ""
                /**
                 * This is a custom getter, so each access builds a new instance, and its id always
                 * satisfies isUnLoggedProfile.
                 */
                val unLoggedProfile
                        get() = ProfileVO(UN_LOGGED_VALUE, null, UserPinAgeRatingEnum.NOT_CONFIGURED, false,
                                false, ProfileType.PROFILE)
        }

        enum class ProfileType {
                PROFILE,
                ADD_PROFILE,
                SUBSCRIPTION
        }
}
