/*
 * Pairs each device kind with two key strings, a disable key and a consent key. Mobile and tablet
 * share one consent key, and the Google vendors entry has an empty disable key.
 */
package com.velrilix.atresplayercore.sharedlite.cmp.entity

enum class CmpDeviceKey(
    val cmpDisableKey: String,
    val cmpConsentKey: String
) {

    CMP_DEVICE_TV_URLS(
        cmpDisableKey = "cmpDisable.androidTV",
        cmpConsentKey = "didomiConsents.androidTV"
    ),
    CMP_DEVICE_MOBILE_URLS(
        cmpDisableKey = "cmpDisable.androidPhone",
        cmpConsentKey = "didomiConsents.androidMobile"
    ),
    CMP_DEVICE_TABLET_URLS(
        cmpDisableKey = "cmpDisable.androidTablet",
        cmpConsentKey = "didomiConsents.androidMobile"
    ),
    CMP_GOOGLE_VENDORS_URLS(
        cmpDisableKey = "",
        cmpConsentKey = "didomiConsents.googleVendors"
    )
}
