package com.velrilix.controlversion.usecase.usecase

import com.velrilix.controlversion.data.repository.VersionControlRepository
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.usecase.entity.ActionBO
import com.velrilix.controlversion.usecase.entity.VersionControlBO
import com.velrilix.controlversion.usecase.entity.VersionControlValueBO
import com.velrilix.controlversion.usecase.mapper.VersionControlBOMapper
import com.velrilix.controlversion.usecase.mapper.VersionControlValueBOMapper
import io.reactivex.Single

class GetVersionControlUseCaseImpl(
    private val versionControlRepository: VersionControlRepository,
    private val versionControlBOMapper: VersionControlBOMapper,
    private val versionControlValueBOMapper: VersionControlValueBOMapper
) : GetVersionControlUseCase, CustomKoinComponent {

    /**
     * Reads the version rule at the address given as device and answers what the app of the given
     * version must do. A version that does not parse fails with NumberFormatException.
     */
    override fun execute(device: String, version: String): Single<ActionBO> =
        versionControlRepository.getAppVersion(device)
            .map { dto -> action(versionControlBOMapper.map(dto), versionControlValueBOMapper.map(version)) }

    /**
     * A whitelisted version may always go on; a blocked one or one below min must update; one
     * below actual should update.
     */
    private fun action(rule: VersionControlBO, current: VersionControlValueBO): ActionBO = when {
        rule.whiteList.orEmpty().contains(current) -> ActionBO.WHITE_LIST
        rule.blocked.orEmpty().contains(current) || current < rule.min -> ActionBO.MUST_UPDATE
        current < rule.actual -> ActionBO.SHOULD_UPDATE
        else -> ActionBO.OK
    }
}
