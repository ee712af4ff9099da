/*
 * Maps categories by delegating the link to LinkMapper and keeping the title.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.CategoryDTO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO

class CategoryMapperImpl constructor(
        private val linkMapper: LinkMapper
) : CategoryMapper {
    override fun map(dto: CategoryDTO?): CategoryBO? {
        // A null DTO or a link that LinkMapper rejects yields null; only a missing title is
        // tolerated, and it defaults to empty.
        val link = linkMapper.mapLink(dto?.link) ?: return null
        return CategoryBO(link, dto?.title ?: "")
    }
}
