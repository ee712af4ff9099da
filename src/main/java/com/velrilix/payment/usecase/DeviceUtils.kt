package com.velrilix.payment.usecase

import android.content.Context

/**
 * Screen size of the device, in pixels.
 */
class DeviceUtils(private val context: Context) {
    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels
}
