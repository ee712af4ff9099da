package com.bitmovin.player.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so Default and Experimental are the only meter kinds. Parcelable lets either be put in a
 * Parcel. Experimental's 512 * 1024 default is 524,288 bytes.
 */
sealed interface BandwidthMeterType : Parcelable {

    @Parcelize
    data class Default(val bandwidthEstimateWeightLimit: Int = 2000) : BandwidthMeterType

    /**
     * Experimental bandwidth meter.
     * @param slidingPercentileMaxSampleCount The maximum number of measurements of throughput to use
     * in the estimate of the sliding percentile algorithm.
     * @param slidingPercentile The sliding percentiles to estimate the bandwidth.
     * @param minBytesTransferred Number of bytes that need to be transferred to count as valid
     * measurement as part of the estimate.
     */
    @Parcelize
    data class Experimental(
        val slidingPercentileMaxSampleCount: Int = 5,
        val slidingPercentile: Double = 0.7,
        val minBytesTransferred: Long = 512 * 1024,
    ) : BandwidthMeterType
}
