/*
 * Converts a LinkBO into a LinkVO, getting the page type from the injected PageTypeMapper.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.LinkVO
import com.a3.sgt.redesign.mapper.page.PageTypeMapper
import com.velrilix.atresplayercore.usecase.entity.LinkBO

class LinkMapperImpl(
    private val pageTypeMapper: PageTypeMapper,
) : LinkMapper {
    override fun mapLink(bo: LinkBO?): LinkVO? = bo?.let {
        // A null page type makes !! throw, and runCatching catches that or any other exception, so
        // the whole link becomes null.
        runCatching {
            LinkVO(
                href = it.href,
                pageType = pageTypeMapper.map(it.pageType)!!,
                url = it.url
            )
        }
    }?.getOrNull()
}
