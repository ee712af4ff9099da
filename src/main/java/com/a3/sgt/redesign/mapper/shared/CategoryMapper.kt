/*
 * Declares conversion of a nullable list of CategoryBO into a non-null list of CategoryVO.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.CategoryVO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO

interface CategoryMapper {
    fun mapCategories(categories: List<CategoryBO>?): List<CategoryVO>
}
