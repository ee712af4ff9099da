/*
 * Holds one row of vertical items for display, with both view-model row type and size and the raw
 * Row enums.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Row

data class VerticalsRowViewModel(
   val title: String?,
   val href: String,
   val type: RowViewModel.RowViewModelType?,
   val hideTile: Boolean,
   val rowSize: RowViewModel.RowSizeViewModelType,
   val itemsRow: List<VerticalItemViewModel>?,
   val rowSizeType: Row.RowSizeType,
   val rowType: Row.RowType,
   val hasUseHideTextItemRow: Boolean
)
