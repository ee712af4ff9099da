/*
 * Adds no members to MediaPlayer.OnErrorListener; implementers still supply onError.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel;

import android.media.MediaPlayer;

public interface OnErrorListenerCompat extends MediaPlayer.OnErrorListener {
}
