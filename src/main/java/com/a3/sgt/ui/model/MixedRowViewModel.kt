/*
 * Holds one mixed row's title, link and size and layout settings, with a nullable list of typed
 * items and flags for vertical layout, hasNext and text hiding.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Row

data class MixedRowViewModel(
        val title: String?,
        val href: String,
        val type: RowViewModel.RowViewModelType?,
        val hideTile: Boolean,
        val rowSize: RowViewModel.RowSizeViewModelType,
        val itemsRow: List<MixedItemViewModel>?,
        val rowSizeType: Row.RowSizeType,
        val rowType: Row.RowType,
        val isVertical: Boolean,
        val hasNext: Boolean,
        val hasUseHideTextItemRow: Boolean
)
