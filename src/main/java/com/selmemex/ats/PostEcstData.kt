package com.selmemex.ats

import com.selmemex.ats.model.LReCSTData
import java.net.MalformedURLException

@Throws(
    MalformedURLException::class
)
internal suspend fun postEcstData(eCSTData: LReCSTData): LRError? {
    // Returns null when no eCST provider is set. With no context, cookieDomain is just "//".
    return LRAtsManagerHelper.instance.ecstProvider?.postECSTData(
        eCSTData = eCSTData,
        legalRule = LRAtsManagerHelper.instance.legalRule,
        geoLocation = LRAtsManagerHelper.instance.geolocationProvider?.geolocation,
        bloomFilterVersion = 4,
        cookieDomain = "//" + (LRAtsManagerHelper.instance.appContext?.packageName ?: "")
    )
}
