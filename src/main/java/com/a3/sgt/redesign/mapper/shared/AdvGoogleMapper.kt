/*
 * Declares conversion of an optional AdvGoogleBO into the app's AdvGoogle model.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.data.model.AdvGoogle
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO

interface AdvGoogleMapper {
    fun toAdvGoogle(bo: AdvGoogleBO?): AdvGoogle?
}
