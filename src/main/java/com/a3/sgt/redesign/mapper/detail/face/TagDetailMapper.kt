/*
 * Converts a tag detail page object into its header data: title, description and share URL.
 */
package com.a3.sgt.redesign.mapper.detail.face

import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO

interface TagDetailMapper {
    fun map(input: TagDetailPageBO): TagDetailHeaderVO
}
