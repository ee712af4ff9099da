/*
 * Adds no members to MediaPlayer.OnPreparedListener; implementers still supply onPrepared.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel;

import android.media.MediaPlayer;

public interface OnPreparedListenerCompat extends MediaPlayer.OnPreparedListener {
}
