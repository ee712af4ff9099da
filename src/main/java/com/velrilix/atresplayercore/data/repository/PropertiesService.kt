/*
 * Declares Retrofit calls that all hit the single endpoint properties/v1/find/properties and
 * differ only in the key query parameter. Each method's return type fixes how the converter parses
 * the body for that key, so the same endpoint yields numbers, booleans, strings, lists, maps or
 * DTOs. Where a parameter has a default, calling the method with no argument sends that key;
 * methods without a default need the caller to build the key. Each Observable or Single here
 * carries one parsed response, and a body that does not fit the declared type surfaces as an error
 * on the stream.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AndroidCustomPlayerDTO
import com.velrilix.atresplayercore.data.entity.ChangePriceDateDTO
import com.velrilix.atresplayercore.data.entity.ChangePriceDateInfoDTO
import com.velrilix.atresplayercore.data.entity.ChangePriceInfoDTO
import com.velrilix.atresplayercore.data.entity.ChangePricePackageDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.ConcurrentStringsResponseDTO
import com.velrilix.atresplayercore.data.entity.ConfigItemDTO
import com.velrilix.atresplayercore.data.entity.DidomiCmpConsentDTO
import com.velrilix.atresplayercore.data.entity.FirstAccessDTO
import com.velrilix.atresplayercore.data.entity.UspDisableDTO
import com.velrilix.atresplayercore.data.entity.survey.SurveyRequestParametersDTO
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Query

interface PropertiesService {

    @GET("properties/v1/find/properties")
    fun getProfileBackgroundLimit(@Query(value = "key") key: String = "maxInactiveTime"): Single<Long>

    @GET("properties/v1/find/properties")
    fun getAtemeDisableProperty(@Query(value = "key")  key: String = "atemeDisable"): Observable<HashMap<String, Boolean>>

    @GET("properties/v1/find/properties")
    fun getBitmovinDownloadsProperty(@Query(value = "key")  key: String = "bitmovinDownloadsDisable"): Single<HashMap<String, Boolean>>

    @GET("properties/v1/find/properties")
    fun getBitmovinProperty(@Query(value = "key")  key: String = "bitmovinDisable"): Single<HashMap<String, Boolean>>

    @GET("properties/v1/find/properties")
    fun getExcludedDeeplinkProperty(@Query(value = "key")  key: String = "excludedDeeplinks"): Observable<List<String>>

    /**
     * @param key [drm.excludedDRMAndroidDevices.model]
     */
    @GET("properties/v1/find/properties")
    fun getExcludedDrmDevicesProperty(@Query(value = "key")  key: String = "drm.excludedDRMAndroidDevices.model"): Observable<List<String>>

    @GET("properties/v1/find/properties")
    fun getMustDidomiAllConsentList(@Query(value = "key")  key: String): Observable<DidomiCmpConsentDTO>

    @GET("properties/v1/find/properties")
    fun getNewArchitectureChannels(@Query(value = "key")  key: String = "channelsWithNewArchitecture"): Single<List<String>>

    @GET("properties/v1/find/properties")
    fun getCMPVersionDisableList(@Query(value = "key")  key: String = "cmpDisable.androidTV"): Observable<List<String>>

    @GET("properties/v1/find/properties")
    fun getDevicesListCMPDisabled(@Query(value = "key")  key: String = "cmpDisabledDevices"): Observable<List<String>>

    @GET("properties/v1/find/properties")
    fun getDataChangePricePackageProperties(@Query(value = "key")  key: String = "changePricePackagesList"): Observable<List<ChangePricePackageDTO>>

    @GET("properties/v1/find/properties")
    fun getDataChangePriceInfoProperties(@Query(value = "key")  key: String = "changePriceInfoList"): Observable<List<ChangePriceInfoDTO>>

    @GET("properties/v1/find/properties")
    fun getDynamicPatternDevices(@Query(value = "key")  key: String): Single<String>

    @GET("properties/v1/find/properties")
    fun getAndroidCustomPlayer(@Query(value = "key")  key: String): Single<AndroidCustomPlayerDTO>

    @GET("properties/v1/find/properties")
    fun getFirstAccess(@Query(value = "key") key: String = "firstAccess.tv"): Observable<FirstAccessDTO>

    @GET("properties/v1/find/properties")
    fun getFreeWheelDeactivateProperty(@Query(value = "key") key: String): Observable<Boolean>

    @GET("properties/v1/find/properties")
    fun getFreeWheelBitrate(@Query(value = "key") key: String): Single<Double>

    @GET("properties/v1/find/properties")
    fun getFreeWheelAdPauseDisableProperty(@Query(value = "key") key: String): Observable<Boolean>

    @GET("properties/v1/find/properties")
    fun getLiveMidrollDisableProperty(@Query(value = "key") key: String): Observable<Boolean>

    @GET("properties/v1/find/properties")
    fun getSSAILiveDisableProperty(@Query(value = "key") key: String): Single<Boolean>

    @GET("properties/v1/find/properties")
    fun getSSAIStartOverDisableProperty(@Query(value = "key") key: String): Single<Boolean>

    @GET("properties/v1/find/properties")
    fun getSSAIVODDisableProperty(@Query(value = "key") key: String): Single<Boolean>

    @GET("properties/v1/find/properties")
    fun isDrmEnabled(@Query(value = "key") key: String = "drm.android"): Observable<JsonObject>

    @GET("properties/v1/find/properties")
    fun isDrmOfflineEnabled(@Query(value = "key") key: String = "drmOffline.android.mobile"): Observable<Boolean>

    @GET("properties/v1/find/properties")
    fun getGoogleVendorsList(@Query(value = "key") key: String): Single<List<String>>

    @GET("properties/v1/find/properties")
    fun getConcurrentsText(@Query(value = "key") key: String = "concurrents"): Observable<ConcurrentStringsResponseDTO>

    @GET("properties/v1/find/properties")
    fun getChannelProperties(@Query(value = "key") key: String = "channels"): Observable<List<ChannelPropertyDTO>>

    @GET("properties/v1/find/properties")
    fun getChangePricesDates(@Query(value = "key") key: String = "changePriceEndDateList"): Observable<Map<String, List<ChangePriceDateInfoDTO>>>

    @GET("properties/v1/find/properties")
    fun getUserAlertProperty(@Query(value = "key") key: String = "userAlerts"): Observable<Long>

    @GET("properties/v1/find/properties")
    fun getChromecastId(@Query(value = "key")  key: String = "chromecast"): Observable<Map<String, String>>

    @GET("properties/v1/find/properties")
    fun getSurveyRequestProperties(@Query(value = "key") key: String = "ratingByApi"): Single<SurveyRequestParametersDTO>

    @GET("properties/v1/find/properties")
    fun getChangePricesDatesByDevice(@Query(value = "key") key: String): Observable<Map<String, Map<String, ChangePriceDateDTO>>>

    @GET("properties/v1/find/properties")
    fun getSurveyUrl(@Query(value = "key") key: String = "unsubscribeSurveyUrl"): Observable<HashMap<String, String>>

    @GET("properties/v1/find/properties")
    fun getUspDisable(@Query(value = "key") key: String): Single<UspDisableDTO>

    @GET("properties/v1/find/properties")
    fun getHighlightAdsConfig(@Query(value = "key") key: String = "highlightAdsAndroidTVConfig"): Single<Map<String, ConfigItemDTO>>

}
