/*
 * Single callback that hands over one chosen CustomMediaTrack.
 */
package com.a3.sgt.ui.chromecast.media

import com.a3.sgt.ui.chromecast.model.CustomMediaTrack

interface TrackSelectionMvpView {
    fun onTrackSelected(track: CustomMediaTrack)
}
