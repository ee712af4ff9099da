/*
 * Declares a nullable conversion from PageTypeBO to PageTypeVO.
 */
package com.a3.sgt.redesign.mapper.page

import com.a3.sgt.redesign.entity.page.PageTypeVO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO

interface PageTypeMapper {
    fun map(bo: PageTypeBO?): PageTypeVO?
}
