/*
 * Treats a device as Huawei-supported when it lacks Google Play services and passes the Huawei
 * check. It switches AGConnect crash collection on or off from the Huawei check alone.
 */
package com.a3.sgt.utils.shop

import android.content.Context
import com.a3.sgt.ui.util.Utils
import com.velrilix.atresplayercore.data.repository.shop.HMSServices
import com.huawei.agconnect.crash.AGConnectCrash
import timber.log.Timber

class HMSCrashServicesImpl(
    private val hmsServices: HMSServices
) : HMSCrashServices {

    /**
     * Both conditions must hold; the Play services check runs first and short-circuits the Huawei
     * check.
     */
    override fun isHuaweiSupported(applicationContext: Context): Boolean {
        return !Utils.isGooglePlayServicesInstalled(applicationContext) &&
            hmsServices.isHuawei(applicationContext)
    }

    override fun setCrashCollectionEnabled(applicationContext: Context) {
        // An exception from the crash SDK is logged at debug level and not rethrown.
        try {
            AGConnectCrash.getInstance().enableCrashCollection(
                hmsServices.isHuawei(applicationContext)
            )
        } catch (e: Exception) {
            Timber.tag(TAG).d(e)
        }
    }

    companion object {
        /**
         * canonicalName can be null, hence the literal fallback.
         */
        private val TAG = HMSCrashServicesImpl::class.java.canonicalName ?: "HMSCrashServicesImpl"
    }
}
