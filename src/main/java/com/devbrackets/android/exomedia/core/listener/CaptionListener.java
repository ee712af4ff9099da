package com.devbrackets.android.exomedia.core.listener;

import com.devbrackets.android.exomedia.data.Cue;

import java.util.List;

/**
 * Receives the text cues (captions) to show now; an empty list clears them.
 */
public interface CaptionListener {
    void onCues(List<Cue> cues);
}
