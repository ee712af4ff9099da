/*
 * Three callback methods without arguments for ad-flow events that an implementer reacts to.
 */
package com.quatabex.atresplayer.videoplaza;

public interface GpiListener {
    public void onAdsEnded();

    public void onEmptyAdResponse();

    public void onNewAdAsked();
}
