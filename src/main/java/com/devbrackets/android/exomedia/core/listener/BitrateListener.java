/*
 * Callback contract that receives bandwidth samples and each change of the selected player format.
 */
package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.data.PlayerFormat;

public interface BitrateListener {
    void onBitrate(int elapsedMs, long bytesTransferred, long bitrateEstimate);

    //When the selected format changes
    void onFormat(PlayerFormat selectedFormat, boolean isPlaying);
}
