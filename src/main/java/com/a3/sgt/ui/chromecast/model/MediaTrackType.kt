/*
 * Tells whether a cast track carries an audio language or a subtitle.
 */
package com.a3.sgt.ui.chromecast.model

enum class MediaTrackType {
    LANGUAGE,
    SUBTITLE
}
