/*
 * Turns a remote properties service into typed feature flags, device lists and config objects for
 * the player. Most methods add a platform suffix to a key, such as "freewheelDisable.tv", and
 * forward it. Others fetch a map and pick the device's entry, with a default. The Didomi consent,
 * the two CMP lists and the dynamic pattern device are kept in fields after a successful fetch and
 * are never cleared here.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.DidomiCmpConsentDTO
import com.velrilix.atresplayercore.data.entity.HighlightAdsConfigDTO
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PropertyRepositoryImpl @Inject constructor(
    private val propertiesService: PropertiesService
) : PropertyRepository {
    companion object {
        /**
         * Held in the companion object, so every instance shares it. Once any call has filled it,
         * later calls return it whatever key they pass.
         */
        private var didomiCmpProperties: DidomiCmpConsentDTO? = null
    }

    /**
     * An empty list stands for "not loaded yet". If the service returns an empty list, the field
     * stays empty and the next call fetches again.
     */
    private var cmpVersionDisableList: List<String> = emptyList()
    private var cmpDeviceDisableList: List<String> = emptyList()
    
    // Cache for dynamic pattern device to avoid repeated API calls
    private var cachedDynamicPatternDevice: String? = null

    /**
     * A device missing from the map yields an empty string rather than an error.
     */
    override fun getChromecastIdProperty(device: String): Observable<String> {
        return propertiesService.getChromecastId().map { it[device] ?: "" }
    }

    override fun getFreeWheelBitrate(platform: String): Single<Double> =
        propertiesService.getFreeWheelBitrate("freewheelBitrate.$platform")

    override fun getFreeWheelDisabledProperty(platform: String): Observable<Boolean> =
        propertiesService.getFreeWheelDeactivateProperty("freewheelDisable.$platform")

    override fun getFreeWheelAdPauseDisableProperty(platform: String): Observable<Boolean> {
        return propertiesService.getFreeWheelAdPauseDisableProperty("freewheelAdPauseDisable.$platform")
    }

    override fun getLiveMidrollDisabledProperty(platform: String): Observable<Boolean> =
        propertiesService.getLiveMidrollDisableProperty("liveMidrollDisable.$platform")

    /**
     * A failed lookup emits true, so SSAI counts as disabled when the property can't be read. The
     * VOD and start-over variants below do the same.
     */
    override fun getSSAILiveDisableProperty(platform: String): Single<Boolean> {
        return propertiesService.getSSAILiveDisableProperty("SSAILiveDisable.$platform")
            .onErrorReturn { true }
    }

    override fun getSSAIVODDisableProperty(platform: String): Single<Boolean> {
        return propertiesService.getSSAIVODDisableProperty("SSAIVODDisable.$platform")
            .onErrorReturn { true }
    }

    override fun getSSAIStartOverDisableProperty(platform: String): Single<Boolean> {
        return propertiesService.getSSAIStartOverDisableProperty("SSAIStartOverDisable.$platform")
            .onErrorReturn { true }
    }

    override fun isDrmEnabled(key: String): Observable<Boolean> {
        // A key absent from the response gives false.
        return propertiesService.isDrmEnabled().map { it.get(key)?.asBoolean ?: false }
    }

    override fun isDrmOfflineEnabled() = propertiesService.isDrmOfflineEnabled()

    override fun getExcludedDeeplinkProperty() = propertiesService.getExcludedDeeplinkProperty()

    override fun getDrmExcludedDevicesProperty() = propertiesService.getExcludedDrmDevicesProperty()


    /**
     * A device absent from the map counts as false.
     */
    override fun getBitmovinProperty(device: String): Single<Boolean> {
        return propertiesService.getBitmovinProperty()
            .map { it[device] ?: false }
    }

    override fun getBitmovinDownloadsProperty(device: String): Single<Boolean> {
        return propertiesService.getBitmovinDownloadsProperty()
            .map { it[device] ?: false }
    }

    override fun getAtemeDisableProperty() = propertiesService.getAtemeDisableProperty()

    override fun getMustDidomiAllConsentList(key: String): Observable<DidomiCmpConsentDTO> {
        Timber.d("CMP -> didomiCmpProperties cache -> $didomiCmpProperties")
        // The cache is checked before any request. Calls made before the first value arrives each
        // reach the service.
        didomiCmpProperties?.let {
            return Observable.just(it)
        }
        // Each emitted value overwrites the cache, so the last emission wins.
        return propertiesService.getMustDidomiAllConsentList(key)
            .doOnNext { didomiCmpProperties = it }
    }

    override fun getCMPVersionDisable(deviceKey: String) =
        if (cmpVersionDisableList.isEmpty())
            /**
             * The map step stores the list and returns Unit; flatMap then re-reads the field. For
             * example, an emitted ["5.1"] is stored and then emitted as ["5.1"].
             */
            propertiesService.getCMPVersionDisableList(deviceKey)
                .map { cmpVersionDisableList = it }.flatMap {
                    Observable.just(
                        cmpVersionDisableList
                    )
                }
        else Observable.just(cmpVersionDisableList)

    /**
     * Same load-once pattern as the CMP version list, keyed on cmpDeviceDisableList.
     */
    override fun getCMPDisabledDevicesProperty() =
        if (cmpDeviceDisableList.isEmpty())
            propertiesService.getDevicesListCMPDisabled()
                .map { cmpDeviceDisableList = it }.flatMap {
                    Observable.just(
                        cmpDeviceDisableList
                    )
                }
        else Observable.just(cmpDeviceDisableList)

    override fun getGoogleVendorsList(key: String) = propertiesService.getGoogleVendorsList(key)

    override fun getUspDisable(key: String) = propertiesService.getUspDisable(key)

    override fun getAndroidCustomPlayer(key: String) = propertiesService.getAndroidCustomPlayer(key)

    override fun getAdsPositionRows(): Single<HighlightAdsConfigDTO> =
        propertiesService.getHighlightAdsConfig().map { HighlightAdsConfigDTO(it) }

    override fun getSurveyRequestParameters() = propertiesService.getSurveyRequestProperties()

    override fun getNewArchitectureChannels() = propertiesService.getNewArchitectureChannels()


    /**
     * Once a value is cached, deviceKey is ignored. A first call with "tv" caches its result, and
     * a later call with "phone" gets that same value.
     */
    override fun getDynamicPatternDevice(deviceKey: String): Single<String> {
        // If we have a cached value, return it immediately
        cachedDynamicPatternDevice?.let { cached ->
            Timber.d("Returning cached device key: $cached")
            return Single.just(cached)
        }
        
        // Use simple key concatenation: "dynamicPatternDevices." + deviceKey
        val key = "dynamicPatternDevices.$deviceKey"
        
        // If no cache, make API call and cache the result
        return propertiesService.getDynamicPatternDevices(key)
            .doOnSuccess { result -> 
                cachedDynamicPatternDevice = result
                // Only successful results are cached. On error the empty-string fallback is
                // returned but not stored, so the next call retries the request.
                Timber.d("Caching device key from API: $result")
            }
            .onErrorReturn { error ->
                Timber.e(error, "Error fetching device key, returning empty string")
                ""
            }
    }

}
