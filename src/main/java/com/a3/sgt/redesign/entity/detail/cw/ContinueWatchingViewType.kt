/*
 * Three display states for the continue-watching block, one of them GONE.
 */
package com.a3.sgt.redesign.entity.detail.cw

enum class ContinueWatchingViewType {
    BECOME_PREMIUM,
    CONTINUE_WATCHING,
    GONE
}
