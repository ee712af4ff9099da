/*
 * Contract for sending the user's marketing data. The result reports only completion or error.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.MarketingDTO

import io.reactivex.Completable

interface ConfigurationRepository {

    fun saveMarketing(marketingDTO: MarketingDTO?): Completable

}
