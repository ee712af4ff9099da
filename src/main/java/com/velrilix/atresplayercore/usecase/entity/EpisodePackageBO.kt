/*
 * Wraps one nullable name string for an episode package.
 */
package com.velrilix.atresplayercore.usecase.entity

data class EpisodePackageBO(
    val name: String?
)
