package com.bitmovin.player.api.ui

/**
 * This specifies how the video is rendered.
 */
enum class SurfaceType {
    /**
     * Renders the video inside an Android [android.view.SurfaceView].
     */
    SurfaceView,

    /**
     * Renders the video inside an Android [android.view.TextureView].
     */
    TextureView,
}
