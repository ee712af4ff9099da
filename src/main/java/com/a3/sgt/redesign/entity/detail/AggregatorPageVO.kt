package com.a3.sgt.redesign.entity.detail

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.model.AggregatorTypeVO

/**
 * Data class with the data required to create the aggregator page.
 */
@Suppress("LongParameterList")
data class AggregatorPageVO(
    val title: String?,
    val description: String?,
    val logoUrl: String?,
    val aggregatorType: AggregatorTypeVO?,
    val isImageBlur: Boolean,
    val claim: String?,
    val imageMainWithCrop: String?,
    val rowList: List<RowVO>,
    val isPagePodcast: Boolean
)
