/*
 * Pairs a row type with an untyped, nullable value for one vertical item.
 */
package com.a3.sgt.ui.model

data class VerticalItemViewModel(
        val type: RowViewModel.RowViewModelType,
        val value: Any?
)
