/*
 * Describes where a login flow was started from by pairing a LoginNavigationOrigin with a
 * string-keyed parameter map. The constructor is private, so instances come only from the
 * companion factories. Each factory fixes the origin and writes its values under the companion key
 * constants, so readers of params must look entries up by those same constants.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * The map holds every value as a String, so numeric and Boolean inputs are converted in the
 * factories and must be parsed back by whoever reads them.
 */
class LoginNavigationBO private constructor (
    val origin: LoginNavigationOrigin,
    val params: HashMap<String, String>
) {
    companion object {
        const val CONTENT_ID_KEY = "CONTENT_ID_KEY_PARAM"
        const val PACKAGE_ID_KEY = "PACKAGE_ID_KEY_PARAM"
        const val VIDEO_URL_KEY = "VIDEO_URL_KEY_PARAM"
        const val VIDEO_QUALITY_KEY = "VIDEO_QUALITY_KEY"
        const val DOWNLOAD_VIDEO_URL_KEY = "DOWNLOAD_VIDEO_URL_KEY_PARAM"
        const val DOWNLOAD_VIDEO_DRM_KEY = "DOWNLOAD_VIDEO_DRM_KEY_PARAM"

        fun liveLoginNavigation(contentId: String, packageId: String? = null): LoginNavigationBO {
            val params = hashMapOf(CONTENT_ID_KEY to contentId)
            // A null packageId leaves PACKAGE_ID_KEY out of the map instead of storing a value, so
            // params[PACKAGE_ID_KEY] returns null for readers.
            packageId?.let { params[PACKAGE_ID_KEY] = it }
            return LoginNavigationBO(origin = LoginNavigationOrigin.LIVE, params = params)
        }

        fun recordingLoginNavigation(contentId: String, packageId: String? = null): LoginNavigationBO {
            val params = hashMapOf(CONTENT_ID_KEY to contentId)
            packageId?.let { params[PACKAGE_ID_KEY] = it }
            return LoginNavigationBO(origin = LoginNavigationOrigin.RECORDING, params = params)
        }

        fun qualityLoginNavigation(videoUrl: String, videoQuality: Int, packageId: String? = null): LoginNavigationBO {
            return LoginNavigationBO(origin = LoginNavigationOrigin.QUALITY, params = hashMapOf<String, String>().apply {
                put(VIDEO_URL_KEY, videoUrl)
                // Stored as decimal text, for example videoQuality 720 becomes "720".
                put(VIDEO_QUALITY_KEY, videoQuality.toString())
                packageId?.let { put(PACKAGE_ID_KEY, it) }
            })
        }

        fun episodeLoginNavigation(contentId: String, packageId: String? = null): LoginNavigationBO {
            val params = hashMapOf(CONTENT_ID_KEY to contentId)
            packageId?.let { params[PACKAGE_ID_KEY] = it }
            return LoginNavigationBO(origin = LoginNavigationOrigin.EPISODE, params = params)
        }

        fun formatLoginNavigation(contentId: String, packageId: String? = null): LoginNavigationBO {
            val params = hashMapOf(CONTENT_ID_KEY to contentId)
            packageId?.let { params[PACKAGE_ID_KEY] = it }
            return LoginNavigationBO(origin = LoginNavigationOrigin.FORMAT, params = params)
        }

        fun downloadLoginNavigation(videoUrl: String, videoWithDrm: Boolean, packageId: String? = null): LoginNavigationBO {
            // The DRM flag is kept as "true" or "false" through Boolean.toString.
            val params = hashMapOf(
                DOWNLOAD_VIDEO_URL_KEY to videoUrl,
                DOWNLOAD_VIDEO_DRM_KEY to videoWithDrm.toString()
            )
            packageId?.let { params[PACKAGE_ID_KEY] = it }
            return LoginNavigationBO(origin = LoginNavigationOrigin.DOWNLOAD, params = params)
        }

        /**
         * PACKAGE_ID_KEY is the only entry this factory can write, so a null argument yields an
         * empty map.
         */
        fun promotionLoginNavigation(packageId: String?): LoginNavigationBO {
            return LoginNavigationBO(origin = LoginNavigationOrigin.ROW_PROMOTION, params = hashMapOf<String, String>().apply {
                packageId?.let { put(PACKAGE_ID_KEY, it) }
            })
        }

        /**
         * Carries no parameters; the origin alone identifies this case.
         */
        fun cmpLoginNavigation(): LoginNavigationBO = LoginNavigationBO(
            origin = LoginNavigationOrigin.CMP_WALL,
            params = hashMapOf()
        )
    }
}
