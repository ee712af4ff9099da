/*
 * Builds an episode package business object by copying only the DTO's name; nothing else is read.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.EpisodePackageDTO
import com.velrilix.atresplayercore.usecase.entity.EpisodePackageBO

class EpisodePackageMapperImpl : EpisodePackageMapper {
    override fun toEpisodePackageBO(input: EpisodePackageDTO): EpisodePackageBO = EpisodePackageBO(name = input.name)

}
