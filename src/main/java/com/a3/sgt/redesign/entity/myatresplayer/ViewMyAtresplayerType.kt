package com.a3.sgt.redesign.entity.myatresplayer

/**
 * Available views of the My Atresplayer section.
 */
enum class ViewMyAtresplayerType {
    /**
     * Ordinals follow declaration order, so reordering constants changes any ordinal-based value.
     */
    SECTION,
    DOWNLOAD,
    NOTIFICATION
}
