/*
 * Maps page types between the two enums by matching constant names.
 */
package com.a3.sgt.redesign.mapper.page

import com.a3.sgt.redesign.entity.page.PageTypeVO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO

class PageTypeMapperImpl : PageTypeMapper {
    override fun map(bo: PageTypeBO?) = runCatching {
        // valueOf throws when the VO enum has no constant with the BO's name. runCatching turns
        // that into null, just as a null input does.
        bo?.let { PageTypeVO.valueOf(it.name) }
    }.getOrNull()
}
