/*
 * Names the four states an episode view can take, one of them GONE.
 */
package com.a3.sgt.redesign.entity.detail.cw

enum class CWEpisodeViewType {
    REQUIRED_BECOME_PREMIUM,
    REQUIRED_REGISTERED,
    ALL_CORRECT,
    GONE
}
