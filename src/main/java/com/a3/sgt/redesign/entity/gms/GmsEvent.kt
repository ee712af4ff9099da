/*
 * Declares three event values, whose ordinals follow declaration order.
 */
package com.a3.sgt.redesign.entity.gms

enum class GmsEvent {
    START,
    CHECKING,
    FINISH
}
