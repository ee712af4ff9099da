/*
 * Holds a premiere row's display data; unlike ImageViewModel it has no subtitle, and its item list
 * may be null.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.Image

data class PremiereViewModel(
    val title: String?,
    val href: String,
    val pageType: RowViewModel.RowViewModelType,
    val image: Image,
    val hideTile: Boolean,
    val rowSize: RowViewModel.RowSizeViewModelType,
    val claim: String,
    val itemsRow: List<PremiereItemViewModel>?
)
