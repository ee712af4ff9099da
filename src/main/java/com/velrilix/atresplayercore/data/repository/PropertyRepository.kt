/*
 * Exposes remote settings lookups as typed RxJava results for callers outside the network layer.
 * Several methods return narrower types than the matching PropertiesService calls, such as a
 * Boolean in place of a string-to-boolean map or a JsonObject, so implementations convert the
 * parsed body. Methods that take a key, device model or CMP version leave building that key to the
 * caller, and the others take no argument.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AndroidCustomPlayerDTO
import com.velrilix.atresplayercore.data.entity.DidomiCmpConsentDTO
import com.velrilix.atresplayercore.data.entity.HighlightAdsConfigDTO
import com.velrilix.atresplayercore.data.entity.UspDisableDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyRequestParametersDTO

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

interface PropertyRepository {

    /**
     * Unlike getAtemeDisableProperty, which passes the whole map through, this method and
     * getBitmovinProperty each yield one Boolean.
     */
    fun getBitmovinDownloadsProperty(key: String): Single<Boolean>

    fun getAtemeDisableProperty(): Observable<HashMap<String, Boolean>>

    fun getBitmovinProperty(key: String): Single<Boolean>

    fun getExcludedDeeplinkProperty(): Observable<List<String>>

    fun getDrmExcludedDevicesProperty(): Observable<List<String>>

    fun getDynamicPatternDevice(deviceModel: String): Single<String>

    fun getAndroidCustomPlayer(deviceModel: String): Single<AndroidCustomPlayerDTO>

    fun getMustDidomiAllConsentList(cmpVersion: String): Observable<DidomiCmpConsentDTO>

    fun getCMPVersionDisable(cmpVersion: String): Observable<List<String>>

    fun getCMPDisabledDevicesProperty(): Observable<List<String>>

    fun getNewArchitectureChannels(): Single<List<String>>

    fun getFreeWheelDisabledProperty(key: String): Observable<Boolean>

    fun getFreeWheelAdPauseDisableProperty(key: String): Observable<Boolean>

    fun getLiveMidrollDisabledProperty(key: String): Observable<Boolean>

    fun getSSAIStartOverDisableProperty(key: String): Single<Boolean>

    fun getSSAILiveDisableProperty(key: String): Single<Boolean>

    fun getSSAIVODDisableProperty(key: String): Single<Boolean>

    fun isDrmEnabled(key: String): Observable<Boolean>

    fun isDrmOfflineEnabled(): Observable<Boolean>

    fun getGoogleVendorsList(key: String): Single<List<String>>

    fun getChromecastIdProperty(key: String): Observable<String>

    fun getSurveyRequestParameters(): Single<SurveyRequestParametersDTO>

    fun getFreeWheelBitrate(key: String): Single<Double>

    fun getUspDisable(key: String): Single<UspDisableDTO>

    /**
     * Takes no key and returns a single DTO, even though the service call returns a map of
     * ConfigItemDTO.
     */
    fun getAdsPositionRows(): Single<HighlightAdsConfigDTO>

}
