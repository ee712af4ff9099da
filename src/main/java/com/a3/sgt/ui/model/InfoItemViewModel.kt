/*
 * Pairs a row type with a non-null value of any type.
 */
package com.a3.sgt.ui.model

data class InfoItemViewModel (
    val type: RowViewModel.RowViewModelType,
    val value: Any)
