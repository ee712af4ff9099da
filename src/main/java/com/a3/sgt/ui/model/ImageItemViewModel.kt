/*
 * Pairs a row type with a value of any type.
 */
package com.a3.sgt.ui.model

data class ImageItemViewModel (val type: RowViewModel.RowViewModelType, val value:Any)
