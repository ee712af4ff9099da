package com.selmemex.ats.model

import android.os.Build
import com.selmemex.ats.LRAtsManagerHelper
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated each time an instance is built, so a DebugData snapshots the current
 * LRAtsManagerHelper state rather than tracking it. configurationURL reads the configID parameter,
 * so a caller-supplied configID changes the URL too. When decoding, any field missing from the
 * input is filled from the live state at decode time, not from when the data was written.
 */
@Serializable
data class DebugData(
    val logInfo: LogInfo?,
    val configID: String? = LRAtsManagerHelper.instance.configuration?.configID,
    val apiKey: String? = LRAtsManagerHelper.instance.configuration?.apiKey,
    val configurationURL: String? = "https://config.sdk.example/" + configID + "/ats_on_device_config.json",
    val configurationLastModified: String? = LRAtsManagerHelper.instance.getPreferencesStorage()?.getConfigLastModified(),
    val configurationLastFetchedTime: String? = LRAtsManagerHelper.instance.getPreferencesStorage()?.getAppIdDateChecked(),
    val sdkVersion: String? = LRAtsManagerHelper.instance.getSDKVersion(),
    val sdkStatus: String? = LRAtsManagerHelper.instance.getSDKStatus().toString(),
    val origin: String? = LRAtsManagerHelper.instance.getAppContext()?.packageName,
    val geolocation: Geolocation? = LRAtsManagerHelper.instance.geolocationProvider?.geolocation,
    val storedDealIDs: List<StoredDealID>? = mutableListOf(),
    val storedEnvelopes: List<StoredEnvelope>? = mutableListOf(),
    val consentInfo: ConsentInfo? = ConsentInfo(
        LRAtsManagerHelper.instance.isNoLegislation(),
        LRAtsManagerHelper.instance.getLegalRule()?.toString(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getTCString(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getPurposeConsents(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getVendorConsents(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getCcpaString(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getGPPString(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsNationalData(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsCaData(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsCoData(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsCtData(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsUtData(),
        LRAtsManagerHelper.instance.getPreferencesStorage()?.getUsVaData(),
    ),
    val deviceInfo: DeviceInfo? = DeviceInfo(Build.VERSION.RELEASE, Build.MODEL),
)
