/*
 * Holds the display data for one row of image items, with its texts, link, image and layout types.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.Row

/**
 * Several texts may be null; generated equality compares every field, items included.
 */
data class ImageRowViewModel (
    val title: String?,
    val subTitle: String?,
    val href: String,
    val pageType: RowViewModel.RowViewModelType,
    val image: Image,
    val hideTile: Boolean,
    val rowSize: RowViewModel.RowSizeViewModelType,
    val claim: String?,
    val itemsRow: List<ImageItemViewModel>,
    val description: String?,
    val rowSizeType: Row.RowSizeType,
    val rowType: Row.RowType,
    val logoUrl: String?,
    val hasUseHideTextItemRow: Boolean
)
