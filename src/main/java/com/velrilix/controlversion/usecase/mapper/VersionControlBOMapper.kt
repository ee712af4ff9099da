/*
 * Contract for turning a data-layer VersionControlDTO into a parsed VersionControlBO.
 */
package com.velrilix.controlversion.usecase.mapper

import com.velrilix.controlversion.data.entity.VersionControlDTO
import com.velrilix.controlversion.usecase.entity.VersionControlBO

interface VersionControlBOMapper {
    fun map(versionControlDTO: VersionControlDTO): VersionControlBO
}
