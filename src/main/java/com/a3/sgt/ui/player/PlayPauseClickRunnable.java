/*
 * Runnable that, when run, clicks the PlayerActivity's play/pause button through performClick, so
 * the button's own click listener toggles playback.
 */
package com.a3.sgt.ui.player;

class PlayPauseClickRunnable implements Runnable {

    private final PlayerActivity activity;

    PlayPauseClickRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.videoView.getVideoControls().getPlayPauseButton().performClick();
    }
}
