/*
 * Immutable value holder for one content item's descriptive attributes; every field is nullable,
 * so any of them may be absent.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.util.ArrayList

/**
 * Generated equality and hashCode compare all fifteen fields, including the contents of genres.
 */
data class LaunchBO(
    val section: String?,
    val category: String?,
    val channel: String?,
    val type: String?,
    val name: String?,
    val embeddedMode: Boolean?,
    val genres: ArrayList<String>?,
    val format: String?,
    val duration: Float?,
    val season: String?,
    val episodeNumber: String?,
    val creator: String?,
    val firstAirDate: String?,
    val rating: String?,
    val publicationDate: String?
)
