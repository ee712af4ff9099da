/*
 * Holds an id and a title, either of which may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class HistoryPackageBO(
    val id: String?,
    val title: String?
)
