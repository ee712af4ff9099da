/*
 * Detects Amazon Fire TV hardware by asking the package manager for a system feature, either
 * directly or wrapped in a Single.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.content.Context
import io.reactivex.Single

class HardwareUseCaseImpl(
    private val context: Context
) : HardwareUseCase {

    companion object {
        const val AMAZON_FEATURE = "amazon.hardware.fire_tv"
    }

    override fun isAmazonDeviceSingle(): Single<Boolean> {
        // The check runs when this method is called, not when the Single is subscribed.
        return Single.just(isAmazonDevice())
    }

    override fun isAmazonDevice(): Boolean {
        return context.packageManager.hasSystemFeature(AMAZON_FEATURE)
    }

}
