/*
 * Declares conversions to AggregatorTypeVO from either a raw string or an AggregatorTypeBO, both
 * nullable.
 */
package com.a3.sgt.redesign.mapper.detail.aggregator

import com.a3.sgt.ui.model.AggregatorTypeVO
import com.velrilix.atresplayercore.usecase.entity.AggregatorTypeBO

interface AggregatorTypeMapper {
    fun fromString(value:String?):AggregatorTypeVO
    fun fromBO(value:AggregatorTypeBO?):AggregatorTypeVO
}
