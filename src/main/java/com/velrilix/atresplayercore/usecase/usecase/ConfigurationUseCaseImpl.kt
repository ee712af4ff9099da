/*
 * Saves marketing preferences by converting the business object to its transfer form with
 * UserDataMapper and handing that to the configuration repository.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.ConfigurationRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.entity.MarketingBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import io.reactivex.Completable

class ConfigurationUseCaseImpl(
    private val configurationRepository: ConfigurationRepository,
    private val loginRepository: LoginRepository,
    private val userDataMapper: UserDataMapper
) : ConfigurationUseCase {

    override fun saveMarketing(marketing: MarketingBO): Completable {
        // Completes or fails exactly as the repository's save does; the mapping itself runs as
        // soon as this method is called, not on subscription.
        return configurationRepository.saveMarketing(
            userDataMapper.toMarketingDTO(
                marketing
            )
        )

    }
}
