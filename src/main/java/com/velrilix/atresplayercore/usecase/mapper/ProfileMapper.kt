/*
 * Converts profile data between the data layer and the use-case layer in both directions. Incoming
 * ProfileDTO and MaxProfilesAllowDTO values become business objects, and an outgoing
 * ProfileCreatorBO becomes a ProfileCreatorDTO. Only the age rating is translated: parseAgeRating
 * handles it on the way in and ageRatingToString on the way out. Every other field is copied
 * unchanged, and the class keeps no state.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.MaxProfilesAllowDTO
import com.velrilix.atresplayercore.data.entity.ProfileCreatorDTO
import com.velrilix.atresplayercore.data.entity.ProfileDTO
import com.velrilix.atresplayercore.usecase.entity.MaxProfilesAllowBO
import com.velrilix.atresplayercore.usecase.entity.ProfileBO
import com.velrilix.atresplayercore.usecase.entity.ProfileCreatorBO
import com.velrilix.atresplayercore.usecase.entity.UserPinAgeRating

class ProfileMapper {

    /**
     * Matches the string against enum constant names exactly and case-sensitively. Null, empty or
     * unknown input, such as "tp", falls back to SIN.
     */
    private fun parseAgeRating(ageRating: String?): UserPinAgeRating {
        return UserPinAgeRating.values().firstOrNull { it.name == ageRating } ?: UserPinAgeRating.SIN
    }

    /**
     * TP, ERI and NOT_CONFIGURED are all sent as "SIN", and every other rating is sent under its
     * constant name. A profile created as TP is therefore read back through parseAgeRating as SIN.
     */
    private fun ageRatingToString(ageRating: UserPinAgeRating): String {
        return when (ageRating) {
            UserPinAgeRating.TP -> "SIN"
            UserPinAgeRating.ERI -> "SIN"
            UserPinAgeRating.NOT_CONFIGURED -> "SIN"
            else -> ageRating.name
        }
    }

    /**
     * current comes from the caller, not from the DTO.
     */
    fun mapProfile(profile: ProfileDTO, current: Boolean): ProfileBO {
        return ProfileBO(
            id = profile.id,
            name = profile.name,
            ageRating = parseAgeRating(profile.ageRating),
            mainProfile = profile.mainProfile,
            current = current
        )
    }

    fun mapProfileCreator(profileCreator: ProfileCreatorBO): ProfileCreatorDTO {
        return ProfileCreatorDTO(
            name = profileCreator.name,
            ageRating = ageRatingToString(profileCreator.ageRating),
            pin = profileCreator.pin
        )
    }

    /**
     * The two limits are passed by position, so their order must match the MaxProfilesAllowBO
     * constructor parameters.
     */
    fun mapMaxProfilesAllow(maxProfilesAllowDTO: MaxProfilesAllowDTO): MaxProfilesAllowBO{
        return MaxProfilesAllowBO(
            maxProfilesAllowDTO.maxProfilesAllowUser,
            maxProfilesAllowDTO.maxProfilesAllowPackages
        )
    }

}
