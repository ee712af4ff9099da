/*
 * Contract for checking the device's services platform and toggling crash collection.
 */
package com.a3.sgt.utils.shop

import android.content.Context

interface HMSCrashServices {
    fun isHuaweiSupported(applicationContext: Context): Boolean

    fun setCrashCollectionEnabled(applicationContext: Context)
}
