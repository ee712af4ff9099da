package com.quatabex.atresplayer.videoplaza;

import android.media.MediaPlayer;

/**
 * A compatibility listener interface that allows a single, shared prepared
 * listener implementation to be used with both Android's built-in media player
 * and Vitamio's media player.
 */
public interface OnPreparedListenerCompat extends MediaPlayer.OnPreparedListener,
        io.vov.vitamio.MediaPlayer.OnPreparedListener {

    /**
     * One implementation serves both players; each player invokes only the overload matching its
     * own type.
     */
    @Override
    void onPrepared(io.vov.vitamio.MediaPlayer vem);

    @Override
    void onPrepared(MediaPlayer mp);
}
