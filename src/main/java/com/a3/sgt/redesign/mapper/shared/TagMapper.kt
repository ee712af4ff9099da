/*
 * Declares conversion of tags and links into TagVO values, and of a tag list into a display row.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.TagVO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.TagBO

interface TagMapper {
    fun mapTag(bo: TagBO?): TagVO?
    fun mapTagRow(tags: List<TagBO?>?): RowVO
    fun mapLinkToTag(bo: LinkBO?): TagVO?
}
