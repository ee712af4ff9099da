// Stand-in for PAL's NonceManager (see NonceLoader): the session events of one nonce, kept in memory.
package com.google.ads.interactivemedia.pal;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

public class NonceManager {
    private final String nonce;
    private final List<String> events = new ArrayList<>();

    NonceManager(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public void sendAdClick() {
        events.add("adClick");
    }

    public void sendAdTouch(MotionEvent event) {
        events.add("adTouch");
    }

    public void sendPlaybackStart() {
        events.add("playbackStart");
    }

    public void sendPlaybackEnd() {
        events.add("playbackEnd");
    }
}
