// Stand-in for the player SDK's WidevineConfig (com.bitmovin.player.api.drm): the Widevine scheme id.
package com.bitmovin.player.api.drm

import java.util.UUID

object WidevineConfig {
    val UUID: UUID = androidx.media3.common.C.WIDEVINE_UUID
}
