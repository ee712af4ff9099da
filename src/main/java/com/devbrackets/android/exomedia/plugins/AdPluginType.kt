package com.devbrackets.android.exomedia.plugins

/**
 * The ad plugin a player session uses: FreeWheel (ads inserted by the client), ZenmeTor (ads
 * inserted in the stream) or none of them.
 */
enum class AdPluginType {
    FREEWHEEL,
    ZENMETOR,
    OTHER
}
