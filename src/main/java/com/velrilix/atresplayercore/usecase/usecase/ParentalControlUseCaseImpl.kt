/*
 * Hands PIN checks, creation, update and recovery to the repository, mapping business objects to
 * transfer objects first. It decides locally whether content must be blocked by comparing the
 * positions of age-rating enum constants.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.ParentalControlRepository
import com.velrilix.atresplayercore.usecase.entity.ContentAgeRatingBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinUpdateBO
import com.velrilix.atresplayercore.usecase.entity.UserPinAgeRating
import com.velrilix.atresplayercore.usecase.mapper.ParentalControlMapper
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class ParentalControlUseCaseImpl(private val parentalControlMapper: ParentalControlMapper, private val parentalControlRepository:ParentalControlRepository) : ParentalControlUseCase {

    override fun checkCorrectParentalPin(profileParentalPinBO: ProfileParentalPinBO): Completable {
        return parentalControlRepository.checkCorrectParentalPin(parentalControlMapper.toDTO(profileParentalPinBO))
    }

    override fun updateParentalPin(profileParentalPinUpdateBO: ProfileParentalPinUpdateBO): Completable {
        return parentalControlRepository.updateParentalPin(parentalControlMapper.toUpdateDTO(profileParentalPinUpdateBO))
    }

    override fun checkExistParentalPin(): Completable {
        return parentalControlRepository.checkExistParentalPin()
    }

    override fun createParentalPin(profileParentalPinBO: ProfileParentalPinBO): Completable {
        return parentalControlRepository.createParentalPin(parentalControlMapper.toDTO(profileParentalPinBO))
    }

    override fun recoverParentalPin(): Completable {
        return parentalControlRepository.recoverParentalPin()
    }

    override fun isContentRestricted(contentAgeDisplay: String?, ageRestrict: String?, userAgeDisplay: String?, channelId: String?, newChannelId: String?): Observable<Boolean> {
        var isRestricted = false
        // Nothing is restricted when the content label or restriction is missing, or when the
        // restriction is "SIN" or "NOT_CONFIGURED".
        if (!contentAgeDisplay.isNullOrEmpty() && !ageRestrict.isNullOrEmpty() && !ageRestrict.equals("SIN") && !ageRestrict.equals("NOT_CONFIGURED")) {
            // Labels map to enum constants by ageDisplay or by name, and an unknown label gives
            // null.
            val age = ContentAgeRatingBO.values().find { it.ageDisplay.equals(contentAgeDisplay) }
            val restricted = UserPinAgeRating.values().find { it.name.equals(ageRestrict) }
            val user = ContentAgeRatingBO.values().find { it.ageDisplay.equals(userAgeDisplay) }

            // Blocks only when all of these hold: the content rating and restriction are both
            // known; the content ordinal is at least the restriction's; the user rating is unknown
            // or lower than the content's; and the request is VoD or a channel switch. Example:
            // content ordinal 3, restriction 2, user 1 and an empty newChannelId give true.
            if ((user == null || age == null || (user.ordinal < age.ordinal)) && (isVoDCheck(newChannelId) || isDifferentChannel(channelId, newChannelId)) && age != null && restricted != null && age.ordinal >= restricted.ordinal
            ) {
                isRestricted = true
            }
        }
        // The value is computed at call time, not on subscription.
        return Observable.just(isRestricted)
    }

    private fun isDifferentChannel(channelId: String?, newChannelId: String?): Boolean {
        Timber.d("check isLiveCheck with channelId $channelId")
        Timber.d("check isLiveCheck with newChannelId $newChannelId")
        // Two null ids compare equal, so they count as the same channel.
        return !channelId.equals(newChannelId)
    }

    private fun isVoDCheck(newChannelId: String?): Boolean {
        // A null or empty new channel id is treated as VoD playback.
        val checkIsVod = newChannelId.isNullOrEmpty()
        Timber.d("check isVoDCheck $checkIsVod")
        return checkIsVod
    }
}
