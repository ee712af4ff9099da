package com.devbrackets.android.exomedia.listener;

/**
 * Informed of the subtitle text to show now; an empty text clears it.
 */
public interface SubtitleListener {
    void onSubtitle(String text);
}
