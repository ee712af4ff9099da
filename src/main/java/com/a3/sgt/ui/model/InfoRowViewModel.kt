/*
 * Holds the display data for one row of info items, with its texts, link, optional image and
 * layout types.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Row

/**
 * A separate row type is kept for the see-more action, and the image may be null.
 */
data class InfoRowViewModel(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val href: String,
    val image: Image?,
    val pageType: RowViewModel.RowViewModelType,
    val hideTitle: Boolean,
    val rowSize: RowViewModel.RowSizeViewModelType,
    val itemsRow: List<InfoItemViewModel>,
    val rowSizeType: Row.RowSizeType,
    val rowType: Row.RowType,
    val rowTypeForSeeMore: RowViewModel.RowViewModelType,
    val hasUseHideTextItemRow: Boolean
)
