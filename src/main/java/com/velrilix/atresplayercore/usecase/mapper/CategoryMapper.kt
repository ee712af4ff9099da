/*
 * Contract for turning a possibly null category DTO into an optional category object.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.CategoryDTO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO

interface CategoryMapper {
    fun map(dto: CategoryDTO?): CategoryBO?
}
