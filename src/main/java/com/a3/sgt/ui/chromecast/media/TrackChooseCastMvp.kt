/*
 * Contract the track chooser presenter uses to fill the audio and subtitle lists and to close the
 * view.
 */
package com.a3.sgt.ui.chromecast.media

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.chromecast.model.CustomMediaTrack

interface TrackChooseCastMvp: MvpView {

    fun showLanguageTracks(tracks: List<CustomMediaTrack>)

    fun showSubtitleTracks(tracks: List<CustomMediaTrack>)

    fun hideCaptions()
}
