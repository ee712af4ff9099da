/*
 * Lists device kinds; constantName lowercases each name, so SMARTTV gives "smarttv".
 */
package com.velrilix.atresplayercore.data.entity

enum class NotificationDeviceEnum {
    IOS, ANDROID, WEB, SMARTTV;
    val constantName: String
        get() = name.lowercase()
}
