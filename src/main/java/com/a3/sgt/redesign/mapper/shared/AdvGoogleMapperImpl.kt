/*
 * Copies the ad unit, key values and URL of an AdvGoogleBO into a new AdvGoogle.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.data.model.AdvGoogle
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO

class AdvGoogleMapperImpl : AdvGoogleMapper {
    /**
     * A null input returns null rather than an empty AdvGoogle.
     */
    override fun toAdvGoogle(bo: AdvGoogleBO?): AdvGoogle? = bo?.let {
        AdvGoogle(
            adUnit = it.adUnit,
            keyValues = it.keyValues,
            url = it.url
        )
    }
}
