/*
 * Declares parental-PIN operations, each reported as a Completable that succeeds or fails, plus a
 * restriction check that emits a Boolean from content and user age labels and the current and
 * requested channel ids.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinUpdateBO
import io.reactivex.Completable
import io.reactivex.Observable

interface ParentalControlUseCase {
    fun checkCorrectParentalPin(profileParentalPinBO: ProfileParentalPinBO): Completable
    fun updateParentalPin(profileParentalPinUpdateBO: ProfileParentalPinUpdateBO): Completable
    fun checkExistParentalPin(): Completable
    fun createParentalPin(profileParentalPinBO: ProfileParentalPinBO): Completable
    fun recoverParentalPin(): Completable
    fun isContentRestricted(contentAgeDisplay: String?, ageRestrict: String?, userAgeDisplay: String?, channelId: String?, newChannelId: String?): Observable<Boolean>
}
