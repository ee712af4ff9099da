/*
 * Three no-argument callbacks for ad request and ad end events.
 */
package com.devbrackets.android.exomedia.plugins.ooyalahighlevel;

public interface GpiListener {
    void onNewAdAsked();
    void onEmptyAdResponse();
    void onAdsEnded();
}
