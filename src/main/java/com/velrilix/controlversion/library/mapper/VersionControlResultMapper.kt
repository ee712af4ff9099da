/*
 * Converts a use-case ActionBO into the library's VersionControlResult.
 */
package com.velrilix.controlversion.library.mapper

import com.velrilix.controlversion.library.entity.VersionControlResult
import com.velrilix.controlversion.usecase.entity.ActionBO

internal interface VersionControlResultMapper {
    fun map(actionBO: ActionBO): VersionControlResult
}
