/*
 * Passes the DTO, even when it is null, straight to ConfigurationService.saveData and returns its
 * Completable with no mapping or retry.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.MarketingDTO

import io.reactivex.Completable

import javax.inject.Inject

class ConfigurationRepositoryImpl @Inject constructor(private val configurationService: ConfigurationService) : ConfigurationRepository  {

    override fun saveMarketing(marketingDTO: MarketingDTO?): Completable {
        return configurationService.saveData(marketingDTO)
    }

}
