/*
 * Holds one page of paid history entries with paging counts; every field may be null.
 */
package com.a3.sgt.ui.model

data class PaidHistoryViewModel(
    val result: String?,
    val page: Int?,
    val size: Int?,
    val totalCount: Int?,
    val history: List<HistoryViewModel>?
)
