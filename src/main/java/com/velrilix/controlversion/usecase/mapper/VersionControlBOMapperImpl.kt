/*
 * Converts a VersionControlDTO into a VersionControlBO by running every version string through the
 * injected VersionControlValueBOMapper: min and actual singly, blocked and whitelist as lists,
 * while the device string is copied unchanged.
 */
package com.velrilix.controlversion.usecase.mapper

import com.velrilix.controlversion.data.entity.VersionControlDTO
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.usecase.entity.VersionControlBO
import com.velrilix.controlversion.usecase.entity.VersionControlValueBO

class VersionControlBOMapperImpl(private val versionControlValueBOMapper: VersionControlValueBOMapper) : VersionControlBOMapper,
    CustomKoinComponent {
    /**
     * A null list becomes an empty list, so the BO lists are never null from here; element order
     * is kept.
     */
    private fun mapVersions(versions: List<String>?): List<VersionControlValueBO> =
        versions?.map { versionControlValueBOMapper.map(it) } ?: emptyList()

    override fun map(versionControlDTO: VersionControlDTO): VersionControlBO =
        VersionControlBO(
            versionControlDTO.device,
            versionControlValueBOMapper.map(versionControlDTO.min),
            versionControlValueBOMapper.map(versionControlDTO.actual),
            mapVersions(versionControlDTO.blocked),
            mapVersions(versionControlDTO.whitelist))
}
