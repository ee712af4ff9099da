// Stand-in for the player SDK's VideoAdaptationData (com.bitmovin.player.api.media.video.quality).
package com.bitmovin.player.api.media.video.quality

class VideoAdaptationData(val suggested: String?)
