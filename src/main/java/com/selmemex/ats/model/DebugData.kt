/*
 * Collects a serializable snapshot of the SDK's debug state: its configuration, stored
 * preferences, version and status, the app's package name, geolocation, consent strings and the
 * device's OS release and model. Nearly all of it is read from the `LRAtsManagerHelper.instance`
 * singleton.
 */
package com.selmemex.ats.model

import android.os.Build
import com.selmemex.ats.LRAtsManagerHelper
import kotlinx.serialization.Serializable

/**
 * Only `logInfo` has no default; any other argument left out is read from the singleton at
 * construction, so each instance shows the state at that moment. `configurationURL` is built from
 * the `configID` argument, whether passed in or defaulted. Stored deal IDs and envelopes start as
 * empty lists.
 */
@Serializable
internal data class DebugData(
    val logInfo: LogInfo?,
    val configID: String? = LRAtsManagerHelper.instance.configuration?.configID,
    val apiKey: String? = LRAtsManagerHelper.instance.configuration?.apiKey,
    val configurationURL: String? = "https://config.sdk.example/" + configID + "/ats_on_device_config.json",
    val configurationLastModified: String? = LRAtsManagerHelper.instance.preferencesStorage?.configLastModified,
    val configurationLastFetchedTime: String? = LRAtsManagerHelper.instance.preferencesStorage?.appIdDateChecked,
    val sdkVersion: String? = LRAtsManagerHelper.instance.sdkVersion,
    val sdkStatus: String? = LRAtsManagerHelper.instance.sdkStatus.toString(),
    val origin: String? = LRAtsManagerHelper.instance.appContext?.packageName,
    val geolocation: Geolocation? = LRAtsManagerHelper.instance.geolocationProvider?.geolocation,
    val storedDealIDs: List<StoredDealID>? = mutableListOf(),
    val storedEnvelopes: List<StoredEnvelope>? = mutableListOf(),
    val consentInfo: ConsentInfo? = ConsentInfo(
        LRAtsManagerHelper.instance.noLegislation,
        LRAtsManagerHelper.instance.legalRule?.toString(),
        LRAtsManagerHelper.instance.preferencesStorage?.tcString,
        LRAtsManagerHelper.instance.preferencesStorage?.purposeConsents,
        LRAtsManagerHelper.instance.preferencesStorage?.vendorConsents,
        LRAtsManagerHelper.instance.preferencesStorage?.ccpaString,
        LRAtsManagerHelper.instance.preferencesStorage?.gppString,
        LRAtsManagerHelper.instance.preferencesStorage?.usNationalData,
        LRAtsManagerHelper.instance.preferencesStorage?.usCaData,
        LRAtsManagerHelper.instance.preferencesStorage?.usCoData,
        LRAtsManagerHelper.instance.preferencesStorage?.usCtData,
        LRAtsManagerHelper.instance.preferencesStorage?.usUtData,
        LRAtsManagerHelper.instance.preferencesStorage?.usVaData,
    ),
    val deviceInfo: DeviceInfo? = DeviceInfo(Build.VERSION.RELEASE, Build.MODEL),
)
