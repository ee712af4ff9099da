/*
 * Declares how an aggregator page business object becomes its AggregatorPageVO counterpart.
 */
package com.a3.sgt.redesign.mapper.detail.aggregator

import com.a3.sgt.redesign.entity.detail.AggregatorPageVO
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO

interface AggregatorDetailMapper {
    fun mapAggregatorPage(aggregator : AggregatorPageBO): AggregatorPageVO
}
