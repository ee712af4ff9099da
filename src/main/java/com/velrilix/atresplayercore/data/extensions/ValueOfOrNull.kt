/*
 * Converts a string to an enum constant, giving null for a null string or an unknown constant
 * name.
 */
package com.velrilix.atresplayercore.data.extensions

inline fun <reified T : Enum<T>> valueOfOrNull(value: String?): T? {
    return try {
        value?.let { enumValueOf<T>(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
}
