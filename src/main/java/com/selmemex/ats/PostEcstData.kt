/*
 * Sends eCST data through the eCST provider, using the helper's stored legal rule and geolocation.
 * It returns null when no provider is set, and otherwise returns the provider's result.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LReCSTData
import java.net.MalformedURLException

@Throws(
    MalformedURLException::class
)
internal suspend fun postEcstData(eCSTData: LReCSTData): LRError? {
    return LRAtsManagerHelper.instance.ecstProvider?.postECSTData(
        data = eCSTData,
        rule = LRAtsManagerHelper.instance.legalRule,
        geolocation = LRAtsManagerHelper.instance.geolocationProvider?.geolocation,
        timeout = 4,
        placementId = "//" + (LRAtsManagerHelper.instance.appContext?.packageName ?: "")
    )
}
