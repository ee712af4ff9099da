package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi

/**
 * Defines who's responsible for replacing a specific VAST macro in the corresponding request.
 */
@InternalPlayerApi
enum class MacroContext {
    /**
     * The player is responsible for replacing tracking pixel macros with valid values (e.g.
     * replace "[TIMESTAMP]" with the current time).
     */
    TrackingPixel,

    /**
     * The ad server is responsible for replacing [VastRequestUrl] macros with valid values (based
     * on the bid request sent to it). e.g. it could replace "[GDPRCONSENT]" with the information
     * provided by the player.
     */
    VastRequestUrl,
}
