/*
 * Resolves aggregator layouts to AggregatorTypeVO. GRID is the only special case, and ROW is the
 * default.
 */
package com.a3.sgt.redesign.mapper.detail.aggregator

import com.a3.sgt.ui.model.AggregatorTypeVO
import com.velrilix.atresplayercore.usecase.entity.AggregatorTypeBO

class AggregatorTypeMapperImpl:AggregatorTypeMapper {

    override fun fromString(value: String?): AggregatorTypeVO {
        // The match is exact and case-sensitive, so "grid" and null both give ROW.
        val type = if (value == "GRID")
            AggregatorTypeVO.GRID
        else
            AggregatorTypeVO.ROW

        return type
    }

    override fun fromBO(value: AggregatorTypeBO?): AggregatorTypeVO {
        // Null or any unlisted BO value falls back to ROW.
        return when (value){
            AggregatorTypeBO.GRID -> AggregatorTypeVO.GRID
            AggregatorTypeBO.ROW -> AggregatorTypeVO.ROW
            else -> AggregatorTypeVO.ROW
        }
    }

    companion object {}

}
