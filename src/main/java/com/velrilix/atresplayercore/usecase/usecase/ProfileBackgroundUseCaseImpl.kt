/*
 * Answers the multiple-profiles question only from locally stored profiles. It maps the Single
 * from ProfileLocalRepository.getLocalProfiles through a private count check, so any error from
 * that repository reaches the caller unchanged.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ProfilesDTO
import com.velrilix.atresplayercore.data.repository.ProfileBackgroundRepository
import com.velrilix.atresplayercore.data.repository.ProfileLocalRepository
import io.reactivex.Single

class ProfileBackgroundUseCaseImpl(
    private val profileBackgroundRepository: ProfileBackgroundRepository,
    private val profileLocalRepository: ProfileLocalRepository,
) : ProfileBackgroundUseCase {

    /**
     * Evalúa si hay más de un perfil guardado en local.
     */
    override fun hasMultipleProfiles(): Single<Boolean> =
        profileLocalRepository.getLocalProfiles().map { it.isMultipleProfiles() }

    companion object {
        /**
         * The count must be strictly greater than one: two stored profiles give true, while one or
         * an empty list give false.
         */
        private fun ProfilesDTO.isMultipleProfiles(): Boolean = (profiles.size > 1)
    }
}
