// Stand-in for the player SDK's PlayerConfig (com.bitmovin.player.api): the settings the stand-in
// Player is built with.
package com.bitmovin.player.api

import com.bitmovin.player.api.media.AdaptationConfig

class PlayerConfig(
    val adaptationConfig: AdaptationConfig = AdaptationConfig.Builder().build(),
    val tweaksConfig: TweaksConfig = TweaksConfig.Builder().build(),
)
