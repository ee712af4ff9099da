/*
 * Sends a free-form String-to-Any map through RealTimeDataService; the Completable and its errors
 * come straight from the service.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Completable
import javax.inject.Inject

class RealTimeDataRepositoryImpl @Inject constructor(
    private val realTimeDataService: RealTimeDataService
) : RealTimeDataRepository {

    override fun sendRealTimeData(realTimeData: HashMap<String, Any>): Completable =
        realTimeDataService.sendRealTimeData(realTimeData = realTimeData)
}
