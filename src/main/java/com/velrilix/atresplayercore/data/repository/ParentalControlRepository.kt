package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ProfileParentalPinDTO
import com.velrilix.atresplayercore.data.entity.ProfileParentalPinUpdateDTO
import io.reactivex.Completable

/**
 * Every operation returns a Completable. Completion means the request succeeded and failures
 * arrive as errors. No PIN data or check result is returned as a value, so a wrong PIN can only be
 * reported as an error.
 */
interface ParentalControlRepository {

    /**
     * Request for check if exits a created parental PIN
     *
     * @return Completable
     */
    fun checkExistParentalPin(): Completable

    /**
     * Request for crate a new parental PIN
     * @param profileParentalPinDTO    ProfileParentalPinDTO object with the pin
     * @return Completable
     */
    fun createParentalPin(profileParentalPinDTO: ProfileParentalPinDTO ): Completable

    /**
     * Request for update a parental PIN
     * @param profileParentalPinUpdateDTO    ProfileParentalPinUpdateDTO object with the pin
     * @return Completable
     */
    fun updateParentalPin(profileParentalPinUpdateDTO: ProfileParentalPinUpdateDTO ): Completable

    /**
     * Request for check if a parental PIN is correct
     * @param profileParentalPinDTO    ProfileParentalPinDTO object with the pin
     * @return Completable
     */
    fun checkCorrectParentalPin(profileParentalPinDTO: ProfileParentalPinDTO ): Completable

    /**
     * Request for recover a parental PIN
     * @return Completable
     */
    fun recoverParentalPin(): Completable

}
