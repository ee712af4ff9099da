/*
 * Keeps only the id of each third-party id, in the same order.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.ThirdPartyIdVo
import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import javax.inject.Inject

class ThirdPartyIdVoMapper @Inject constructor() {
    /**
     * An empty input gives an empty list.
     */
    fun map(thirdPartyIdBoList: List<ThirdPartyIdBo>): List<ThirdPartyIdVo> {
        return thirdPartyIdBoList.map { thirdPartyIdBo -> ThirdPartyIdVo(thirdPartyIdBo.id) }
    }
}
