/*
 * Kinds of concurrent playback message text, including a NOT_AVAILABLE case.
 */
package com.velrilix.atresplayercore.data.entity

enum class ConcurrentTextType {
    EXCEEDED,
    SUBSCRIBE,
    CREATE_PROFILE,
    CREATE_CHANGE_PROFILE,
    CHANGE_PROFILE,
    NOT_AVAILABLE
}
