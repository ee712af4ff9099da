/*
 * Turns each ThirdPartyIdVo into a FreeWheelThirdPartyId carrying its id, keeping list order; a
 * null list yields null and an empty list yields an empty list.
 */
package com.a3.sgt.ui.player

import com.a3.sgt.data.model.ThirdPartyIdVo
import com.devbrackets.android.exomedia.plugins.freewheel.FreeWheelThirdPartyId

class FreeWheelThirdPartyIdMapper {

    fun map(thirdPartyIds: List<ThirdPartyIdVo>?): List<FreeWheelThirdPartyId>? {
        return thirdPartyIds?.map {
            FreeWheelThirdPartyId(it.id)
        }
    }
}
