/*
 * Holds a mosaic row's titles, link, page type and size, with a non-null list of tiles, an
 * optional description and a text-hiding flag.
 */
package com.a3.sgt.ui.model

data class MosaicRowViewModel(
        val title: String?,
        val subTitle: String?,
        val href: String,
        val pageType: RowViewModel.RowViewModelType,
        val hideTile: Boolean,
        val rowSize: RowViewModel.RowSizeViewModelType,
        val itemsRow: List<MosaicItemViewModel>,
        val description: String?,
        val hasUseHideTextItemRow: Boolean
)
