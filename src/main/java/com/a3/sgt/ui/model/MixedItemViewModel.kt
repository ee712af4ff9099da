/*
 * Pairs a row item type with an untyped payload value that may be null.
 */
package com.a3.sgt.ui.model

data class MixedItemViewModel(
        val type: RowViewModel.RowViewModelType,
        val value: Any?
)
