/*
 * Picks the playback source for live, video-on-demand and start-over content, and reports whether
 * one source supports server-side ad insertion.
 */
package com.a3.sgt.ui.player.ads

import com.a3.sgt.data.model.Source

interface VideoSelectorManager {
    fun selectLiveSource(
        sources: List<Source>,
        isLive: Boolean
    ): Source?
    fun isSsaiAvailable(source: Source): Boolean
    fun selectVodSource(
        sources: List<Source>,
        isVod: Boolean
    ): Source?
    fun selectStartOverSource(
        sources: List<Source>,
        isStartOver: Boolean
    ): Source?
}
