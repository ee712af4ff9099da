// Stand-in for the player SDK's PlayerErrorCode (com.bitmovin.player.api.deficiency): the player
// errors the stand-in Player reports for media3's decoder failures and the rest.
package com.bitmovin.player.api.deficiency

enum class PlayerErrorCode(val value: Int) {
    General(1000),
    DecoderGeneral(1300),
    DecoderInitialization(1301),
    DecodingFailed(1302),
    DecodingUnsupported(1303),
    DecodingExceedsCapabilities(1304),
}
