package com.quatabex.atresplayer.videoplaza;

import android.media.MediaPlayer;

/**
 * A compatibility listener interface that allows a single, shared completion
 * listener implementation to be used with both Android's built-in media player
 * and Vitamio's media player.
 */
public interface OnCompletionListenerCompat extends MediaPlayer.OnCompletionListener,
        io.vov.vitamio.MediaPlayer.OnCompletionListener {

    /**
     * Each player calls only its own overload, so implementations can forward both to one shared
     * private method.
     */
    @Override
    void onCompletion(io.vov.vitamio.MediaPlayer vem);

    @Override
    void onCompletion(MediaPlayer mediaPlayer);
}
