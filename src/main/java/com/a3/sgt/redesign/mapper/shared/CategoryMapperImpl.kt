/*
 * Turns CategoryBO items into CategoryVO items, delegating link conversion to the injected
 * LinkMapper and tagging each one NEW_CATEGORY.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.CategoryType
import com.a3.sgt.redesign.entity.shared.CategoryVO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO

class CategoryMapperImpl(
    private val linkMapper: LinkMapper,
) : CategoryMapper {
    override fun mapCategories(categories: List<CategoryBO>?): List<CategoryVO> {
        // A null list gives an empty list, and categories that map to null are dropped, so three
        // categories with one unmappable link yield two.
        return categories?.mapNotNull(::mapCategory) ?: emptyList()
    }

    fun mapCategory(bo: CategoryBO?): CategoryVO? = bo?.let {
        linkMapper.mapLink(it.link)?.let { link ->
            CategoryVO(
                link = link,
                title = it.title,
                categoryType = CategoryType.NEW_CATEGORY
            )
        }
    }
}
