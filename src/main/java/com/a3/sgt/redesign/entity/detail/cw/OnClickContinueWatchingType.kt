/*
 * Four actions a continue-watching click can lead to, including RESET and PREVIEW.
 */
package com.a3.sgt.redesign.entity.detail.cw

enum class OnClickContinueWatchingType {
    BECOME_PREMIUM,
    PLAY,
    RESET,
    PREVIEW
}
