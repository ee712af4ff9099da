/*
 * Describes a season by its title and link, with an optional nullable seasonId.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SeasonBO(
        val title: String,
        val link: LinkBO,
        val seasonId: String?
)
