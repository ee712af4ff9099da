/*
 * Paged history result in which every field, including the list, may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PaidHistoryBO(
    val resutl: String?,
    val page: Int?,
    val size: Int?,
    val totalCount: Int?,
    val history: List<HistoryBO>?
)
