/*
 * Pairs a row type tag with an untyped value for one premiere row item.
 */
package com.a3.sgt.ui.model

data class PremiereItemViewModel(
    val type: RowViewModel.RowViewModelType,
    val value: Any
)
