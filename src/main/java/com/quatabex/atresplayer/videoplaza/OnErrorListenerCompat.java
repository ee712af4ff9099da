package com.quatabex.atresplayer.videoplaza;

import android.media.MediaPlayer;

/**
 * A compatibility listener interface that allows a single, shared error
 * listener implementation to be used with both Android's built-in media player
 * and Vitamio's media player.
 */
public interface OnErrorListenerCompat extends MediaPlayer.OnErrorListener, io.vov.vitamio.MediaPlayer.OnErrorListener {

    /**
     * Both overloads must return the same handled flag, so either player treats errors alike.
     */
    public boolean onError(io.vov.vitamio.MediaPlayer mp, int what, int extra);

    public boolean onError(MediaPlayer mp, int what, int extra);
}
