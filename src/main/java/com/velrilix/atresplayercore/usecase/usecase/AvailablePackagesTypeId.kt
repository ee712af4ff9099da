/*
 * Enum that pairs each package type with the string key kept in its value.
 */
package com.velrilix.atresplayercore.usecase.usecase

enum class AvailablePackagesTypeId(val value: String) {
    PACKAGE_TYPE_FORMAT("formatId"),
    PACKAGE_TYPE_CHANNEL("channelId"),
    PACKAGE_TYPE_PROFILE("profile"),
    PACKAGE_TYPE_CMP_WALL("cmpWall"),
    NONE("");
}
