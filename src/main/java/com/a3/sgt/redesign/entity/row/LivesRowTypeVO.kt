/*
 * Enumerates the two live row kinds, LIVES and LIVE_CHANNEL.
 */
package com.a3.sgt.redesign.entity.row

enum class LivesRowTypeVO {
    LIVES,
    LIVE_CHANNEL
}
