// Stand-in for the player SDK's DrmConfig (com.bitmovin.player.api.drm): the licence server URL and
// DRM scheme that the stand-in Player hands to media3.
package com.bitmovin.player.api.drm

import java.util.UUID

class DrmConfig(val licenseUrl: String?, val uuid: UUID) {

    class Builder {
        private var licenseUrl: String? = null
        private var uuid: UUID? = null

        fun setLicenseUrl(licenseUrl: String?) = apply { this.licenseUrl = licenseUrl }

        fun setUuid(uuid: UUID) = apply { this.uuid = uuid }

        fun build() = DrmConfig(licenseUrl, checkNotNull(uuid) { "DRM scheme not set" })
    }
}
