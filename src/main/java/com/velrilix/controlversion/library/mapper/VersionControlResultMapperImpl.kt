/*
 * Maps ActionBO values onto library results, matching the two update actions by name.
 */
package com.velrilix.controlversion.library.mapper

import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.library.entity.VersionControlResult
import com.velrilix.controlversion.usecase.entity.ActionBO

internal class VersionControlResultMapperImpl : VersionControlResultMapper, CustomKoinComponent {

    /**
     * Any ActionBO other than MUST_UPDATE or SHOULD_UPDATE yields OK.
     */
    override fun map(actionBO: ActionBO): VersionControlResult =
        when (actionBO) {
            ActionBO.MUST_UPDATE -> VersionControlResult.MUST_UPDATE
            ActionBO.SHOULD_UPDATE -> VersionControlResult.SHOULD_UPDATE
            else -> VersionControlResult.OK
        }
}
