/*
 * Default members report no support: isHuawei returns false and getHuaweiAdvertisingId throws,
 * unless an implementation overrides them.
 */
package com.velrilix.atresplayercore.data.repository.shop

import android.content.Context
import com.velrilix.atresplayercore.data.entity.AdvertisingIdDTO

interface HMSServices {
    fun isHuawei(context: Context)=false
    @Throws(Exception::class)
    fun getHuaweiAdvertisingId(context:Context): AdvertisingIdDTO =
        throw Exception(HMS_UNAVAILABLE_CLIENT_INFO)

    companion object {
        // Message of the Exception thrown by the default getHuaweiAdvertisingId.
        private const val HMS_UNAVAILABLE_CLIENT_INFO = "UNAVAILABLE HMS CLIENT INFO"
    }
}
