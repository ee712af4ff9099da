// Stand-in for the player SDK's SourceErrorCode (com.bitmovin.player.api.deficiency): the source
// errors the stand-in Player reports for media3's network, manifest and DRM failures.
package com.bitmovin.player.api.deficiency

enum class SourceErrorCode(val value: Int) {
    General(2000),
    NetworkGeneral(2200),
    DrmGeneral(2300),
}
