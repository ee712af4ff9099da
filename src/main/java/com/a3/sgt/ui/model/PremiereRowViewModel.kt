/*
 * Describes one premiere row: its link, image, title and size settings, and its items, using both
 * view-model and data-model row size and type enums.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Row

data class PremiereRowViewModel(
    val title: String?,
    val href: String,
    val pageType: RowViewModel.RowViewModelType,
    val image: Image,
    val hideTile: Boolean,
    val rowSize: RowViewModel.RowSizeViewModelType,
    val claim: String?,
    val itemsRow: List<PremiereItemViewModel>?,
    val rowSizeType: Row.RowSizeType,
    val rowType: Row.RowType,
    val hasUseHideTextItemRow: Boolean
)
