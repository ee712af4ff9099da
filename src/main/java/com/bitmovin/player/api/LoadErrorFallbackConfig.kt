package com.bitmovin.player.api

import android.os.Parcelable
import java.io.IOException
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so fallback is decided only by a fixed status-code list or by a callback given the
 * thrown IOException. A fallback is attempted when the callback returns true.
 */
sealed interface LoadErrorFallbackConfig : Parcelable {

    /**
     * Fallback is attempted when a network request fails with one of the given status codes.
     *
     * @param statusCodes A list of status codes.
     */
    @Parcelize
    data class HttpStatusCode(val statusCodes: List<Int>) : LoadErrorFallbackConfig

    /**
     * The given callback determines if a fallback should be attempted.
     *
     * @param callback Function that determines if fallback should be attempted based on the
     * [IOException] thrown during the network request.
     */
    @Parcelize
    data class Custom(val callback: (IOException) -> Boolean) : LoadErrorFallbackConfig
}
