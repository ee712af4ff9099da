/*
 * Holds one aggregator row ready for display: its heading, link, layout, size and item view
 * models, plus a flag for hiding item text.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image

data class AggregatorRowViewModel(
        val title: String?,
        val subtitle: String?,
        val href: String,
        val image: Image?,
        val pageType: RowViewModel.RowViewModelType,
        val hideTitle: Boolean,
        val rowSize: RowViewModel.RowSizeViewModelType,
        val itemsRow: List<AggregatorItemViewModel>,
        val hasUseHideTextItemRow: Boolean
)
