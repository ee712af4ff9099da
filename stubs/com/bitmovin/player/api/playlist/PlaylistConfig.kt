// Stand-in for the player SDK's PlaylistConfig (com.bitmovin.player.api.playlist): the sources a
// player loads together.
package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

class PlaylistConfig(val sources: List<Source>)
