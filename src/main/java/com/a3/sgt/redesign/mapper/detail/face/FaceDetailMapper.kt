/*
 * Converts a face detail page object into the header data shown for that page.
 */
package com.a3.sgt.redesign.mapper.detail.face

import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO

interface FaceDetailMapper {

    fun map(input: FaceDetailPageBO): FaceDetailHeaderVO

}
