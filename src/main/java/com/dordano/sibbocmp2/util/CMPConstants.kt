package com.dordano.sibbocmp2.util

/**
 * An object that holds the different constants used in this CMP.
 */
object CMPConstants {
    /**
     * The main domain.
     */
    const val domain: String = "consentco.es.android"

    /**
     * The url of the CMP index
     */
    const val indexCMPURL: String = "https://appassets.androidplatform.net/assets/web/src/index.html"

    /**
     * The url of the consent server
     */
    const val consentServerURL: String = "https://api.consentco.example"

    /**
     * The url of the verify server
     */
    const val verifyServerURL: String = "https://cmp.consentco.example/v2.2/wl/apps/apps.json"

    /**
     * The url of the vendor list file
     */
    const val vendorURL: String = "https://cmp.consentco.example/v2.2/vendor-list-app/vendor-list.json"

    /**
     * The url of the pixel server.
     */
    const val pixelServerURL: String = "https://cmp.consentco.example/v2.2/iframe.html?"

    /**
     * The emphasis color.
     */
    const val cmpEmphasisColor: String = "#6c2ed1"

    /**
     * The background color.
     */
    const val cmpBackgroundColor: String = "#ffffff"
}
