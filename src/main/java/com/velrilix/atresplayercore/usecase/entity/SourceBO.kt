/*
 * Describes a media source by its address and type, with an optional license URL.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SourceBO (
    val src: String,
    val type: String,
    val licenseUrl: String?
)
