/*
 * Copies parental PIN view objects into business objects, field by field, with no checks.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.ProfileParentalPinUpdateVO
import com.a3.sgt.data.model.ProfileParentalPinVO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinBO
import com.velrilix.atresplayercore.usecase.entity.ProfileParentalPinUpdateBO
import javax.inject.Inject

class ParentalControlMapper @Inject constructor() {

    fun map(profileParentalPinVO: ProfileParentalPinVO): ProfileParentalPinBO {
        return ProfileParentalPinBO(profileParentalPinVO.pin)
    }

    /**
     * Arguments are positional, so currentPin must stay first and newPin second.
     */
    fun map(profileParentalPinUpdateVO: ProfileParentalPinUpdateVO): ProfileParentalPinUpdateBO {
        return ProfileParentalPinUpdateBO(
            profileParentalPinUpdateVO.currentPin,
            profileParentalPinUpdateVO.newPin
        )
    }
}
