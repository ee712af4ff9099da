/*
 * Converts user profiles between business and view objects. Each enum is mapped by an exhaustive
 * when, and missing profile fields are replaced by defaults. Profile creation data goes from view
 * to business object, while profiles and lists of profiles go from business to view object.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.ProfileCreatorVO
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.UserPinAgeRatingEnum
import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.entity.ProfileCreatorBO
import com.velrilix.atresplayercore.usecase.entity.UserPinAgeRating
import javax.inject.Inject

class ProfileVOMapper @Inject constructor() {

    /**
     * The when is used as a value, so it must cover every constant, and a new ProfileTypeBO
     * constant stops compilation until it is added here.
     */
    private fun mapProfileTypeVO(bo: ProfileBO.ProfileTypeBO) = when (bo) {
        ProfileBO.ProfileTypeBO.PROFILE -> ProfileVO.ProfileType.PROFILE
        ProfileBO.ProfileTypeBO.ADD_PROFILE -> ProfileVO.ProfileType.ADD_PROFILE
        ProfileBO.ProfileTypeBO.SUBSCRIPTION -> ProfileVO.ProfileType.SUBSCRIPTION
    }

    /**
     * Used only for profile creation, converting the view rating to the business rating. Both
     * enums must list the same constants.
     */
    private fun mapUserPinAgeEnumBO(upare: UserPinAgeRatingEnum) = when (upare) {
        UserPinAgeRatingEnum.TP -> UserPinAgeRating.TP
        UserPinAgeRatingEnum.ERI -> UserPinAgeRating.ERI
        UserPinAgeRatingEnum.PLUS_7 -> UserPinAgeRating.PLUS_7
        UserPinAgeRatingEnum.PLUS_12 -> UserPinAgeRating.PLUS_12
        UserPinAgeRatingEnum.PLUS_16 -> UserPinAgeRating.PLUS_16
        UserPinAgeRatingEnum.PLUS_18 -> UserPinAgeRating.PLUS_18
        UserPinAgeRatingEnum.SIN -> UserPinAgeRating.SIN
        UserPinAgeRatingEnum.NOT_CONFIGURED -> UserPinAgeRating.NOT_CONFIGURED
    }

    /**
     * The reverse of mapUserPinAgeEnumBO, used when reading profiles.
     */
    private fun mapUserPinAgeEnumVO(rating: UserPinAgeRating) = when (rating) {
        UserPinAgeRating.TP -> UserPinAgeRatingEnum.TP
        UserPinAgeRating.ERI -> UserPinAgeRatingEnum.ERI
        UserPinAgeRating.PLUS_7 -> UserPinAgeRatingEnum.PLUS_7
        UserPinAgeRating.PLUS_12 -> UserPinAgeRatingEnum.PLUS_12
        UserPinAgeRating.PLUS_16 -> UserPinAgeRatingEnum.PLUS_16
        UserPinAgeRating.PLUS_18 -> UserPinAgeRatingEnum.PLUS_18
        UserPinAgeRating.SIN -> UserPinAgeRatingEnum.SIN
        UserPinAgeRating.NOT_CONFIGURED -> UserPinAgeRatingEnum.NOT_CONFIGURED
    }

    /**
     * A null id or name becomes an empty string, and a null mainProfile or current becomes false.
     * ageRating and type are passed on without a default.
     */
    fun mapProfile(profile: ProfileBO) = ProfileVO(
        id = profile.id.orEmpty(),
        name = profile.name.orEmpty(),
        ageRating = mapUserPinAgeEnumVO(profile.ageRating),
        mainProfile = profile.mainProfile ?: false,
        current = profile.current ?: false,
        typeView = mapProfileTypeVO(profile.type)
    )

    fun mapProfileCreator(profile: ProfileCreatorVO) = ProfileCreatorBO(
        name = profile.name,
        ageRating = mapUserPinAgeEnumBO(profile.ageRating),
        pin = profile.pin
    )

    /**
     * A null list gives an empty list. Otherwise the order and size are kept.
     */
    fun mapProfilesList(list: List<ProfileBO>?) = list?.map { mapProfile(it) } ?: emptyList()
}
