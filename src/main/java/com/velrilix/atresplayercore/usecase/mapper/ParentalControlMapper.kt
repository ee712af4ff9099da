/*
 * Converts parental PIN business objects into request DTOs. toDTO carries a single PIN, and
 * toUpdateDTO carries the current and new PIN for a change. Conversion here runs only from BO to
 * DTO.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ProfileParentalPinDTO
import com.velrilix.atresplayercore.data.entity.ProfileParentalPinUpdateDTO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinUpdateBO

class ParentalControlMapper {
    fun toDTO(profileParentalPinBO: ProfileParentalPinBO) =
        ProfileParentalPinDTO(pin = profileParentalPinBO.pin)

    fun toUpdateDTO(profileParentalPinUpdateBO: ProfileParentalPinUpdateBO) =
        ProfileParentalPinUpdateDTO(
            currentPin = profileParentalPinUpdateBO.currentPin,
            newPin = profileParentalPinUpdateBO.newPin
        )
}
