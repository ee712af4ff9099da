/*
 * Holds one image row's display data: optional title and subtitle, link, row type and size, image,
 * claim and a non-null item list.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image

data class ImageViewModel(
    val title: String?,
    val subTitle: String?,
    val href: String,
    val pageType: RowViewModel.RowViewModelType,
    val image: Image,
    val hideTile: Boolean,
    val rowSize: RowViewModel.RowSizeViewModelType,
    val claim: String,
    val itemsRow: List<ImageItemViewModel>
)
