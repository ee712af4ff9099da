/*
 * Declares the contract for turning an episode package DTO into its business object.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.EpisodePackageDTO
import com.velrilix.atresplayercore.usecase.entity.EpisodePackageBO

interface EpisodePackageMapper {
    fun toEpisodePackageBO(input: EpisodePackageDTO): EpisodePackageBO
}
