// Stand-in for the player SDK's LoadingState (com.bitmovin.player.api.source).
package com.bitmovin.player.api.source

enum class LoadingState {
    Unloaded,
    Loading,
    Loaded,
}
