/*
 * Only inProgress is required, and the other fields default to null, blank or zero.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ContinueWatchingBO(
    val inProgress: Boolean,
    val url: String? = null,
    val title: String = "",
    val progress: Int = 0,
    val watchUrl: String? = null,
    val currentSeason: String? = null
)
