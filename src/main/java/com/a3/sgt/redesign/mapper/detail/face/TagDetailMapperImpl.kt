/*
 * Builds the tag page header from the page's title and description, with the share URL made by
 * expanding the rrss data through RrssMapper; unlike the face header it carries no image.
 */
package com.a3.sgt.redesign.mapper.detail.face

import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.a3.sgt.redesign.mapper.shared.RrssMapper
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO

class TagDetailMapperImpl(
    _rrssMapper: RrssMapper
) : TagDetailMapper {

    private val rrssMapper: RrssMapper = _rrssMapper

    override fun map(input: TagDetailPageBO): TagDetailHeaderVO {
        return TagDetailHeaderVO(
            title = input.title,
            description = input.description,
            shareUrl = rrssMapper.toFullUrl(input.rrss)
        )
    }

}
