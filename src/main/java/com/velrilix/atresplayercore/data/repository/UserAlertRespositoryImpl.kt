/*
 * Forwards alert calls straight to UserAlertService and reads two alert properties from
 * PropertiesService, keeping each fetched property value in a map shared by all instances.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

class UserAlertRespositoryImpl @Inject constructor(
    private val userAlertService: UserAlertService,
    private val propertiesService: PropertiesService
) : UserAlertRespository {

    override fun getAllUserAlerts(): Observable<List<UserAlertDTO>> =
        userAlertService.getUserAlertList()

    override fun getUserAlertByType(type: String): Observable<UserAlertDTO> =
        userAlertService.getUserAlert(type)

    override fun notifyAlertBannerDismissed(type: String): Completable {
        return userAlertService.notifyRedBarNotificationDismissed(type)
    }

    override fun getUserAlertsProperty(): Observable<Long> {
        return cacheUserAlertProperty(USER_ALERT_PROPERTY_KEY)
    }

    override fun getUserSipayAlertsProperty(): Observable<Long> {
        return cacheUserAlertProperty(RETOKENIZATION_MODAL_PROPERTY_KEY)
    }

    private fun cacheUserAlertProperty(propertyKey: String): Observable<Long> {
        // A cached value is returned without any request; only values from successful fetches are
        // ever stored.
        val cacheRange = cacheDisplayRange[propertyKey]

        return if (cacheRange != null) {
            Observable.just(cacheRange)
        } else {
            // On failure the default is emitted and nothing is cached, so the next call for the
            // same key requests it again.
            propertiesService.getUserAlertProperty(propertyKey)
                .map { value ->
                    cacheDisplayRange.put(propertyKey, value)
                    value
                }
                .onErrorReturnItem(defaultUserAlertsDisplayRange)
        }
    }

    companion object {
        val defaultUserAlertsDisplayRange = 86400000L
        private const val USER_ALERT_PROPERTY_KEY = "userAlerts"
        private const val RETOKENIZATION_MODAL_PROPERTY_KEY = "retokenizationModal"

        /**
         * Keyed by property name and held in the companion, so values persist for the life of the
         * process across instances.
         */
        private val cacheDisplayRange = HashMap<String, Long>()
    }
}
