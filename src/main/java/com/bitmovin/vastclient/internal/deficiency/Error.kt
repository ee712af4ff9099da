/*
 * Classifies request failures into a closed set of kinds, each mapped to a fixed VastError through
 * vastError, so callers can match exhaustively and report the matching code.
 */
package com.bitmovin.vastclient.internal.deficiency

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
sealed interface Error {
    val vastError: VastError

    /**
     * This is a plain class, not a data object, so each instance is distinct and compares by
     * identity.
     */
    class TimeoutError : Error {
        override val vastError = VastError.WrapperErrorTimeout
    }

    data object NoAdsError : Error {
        override val vastError = VastError.WrapperErrorNoVastResponse
    }

    data class ParseError(val message: String) : Error {
        override val vastError = VastError.XmlParsingError
    }

    data class NetworkError(val error: String, val responseCode: Int) : Error {
        override val vastError = VastError.GeneralWrapperError
    }
}
