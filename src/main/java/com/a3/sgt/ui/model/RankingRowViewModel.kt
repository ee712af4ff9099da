/*
 * Holds the display data for one ranking row: its heading, link, row type and size, and its ranked
 * items.
 */
package com.a3.sgt.ui.model

data class RankingRowViewModel(
        val title: String?,
        val href: String,
        val pageType: RowViewModel.RowViewModelType,
        val hideTitle: Boolean,
        val rowSize: RowViewModel.RowSizeViewModelType,
        val itemsRow: List<RankingItemViewModel>,
        val hasUseHideTextItemRow: Boolean
)
