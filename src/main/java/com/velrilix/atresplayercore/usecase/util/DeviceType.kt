/*
 * Pairs each Android device kind with the string value held in its type field.
 */
package com.velrilix.atresplayercore.usecase.util

enum class DeviceType(val type: String) {
    ANDROID_PHONE(type = "androidPhone"),
    ANDROID_TABLET(type = "androidTablet"),
    ANDROID_TV(type = "androidTv"),
    ANDROID_TV_AMAZON("androidTvAmazon")
}
