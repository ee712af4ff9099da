/*
 * Listener for playback messages about a cast element. Play, pause, progress, seeked, waiting,
 * playing and ended each carry the element ID, the current time, an ad flag, and either a resuming
 * or an end-of-playlist flag. Ad start and ad end carry only the ID. onStatusReceived delivers the
 * whole current playlist and video status in one call.
 */
package com.devbrackets.android.chromecast;

import com.devbrackets.android.chromecast.models.CastVideoStatus;
import com.devbrackets.android.chromecast.models.CurrentPlayList;

public interface IMessagesFromChromeCast {
    void onPlayReceived(String idElemento, float currentTime, boolean isAdsTime, boolean resuming);
    void onPauseReceived(String idElemento, float currentTime, boolean isAdsTime, boolean resuming);
    void onProgressReceived(String idElemento, float currentTime, boolean isAdsTime, boolean resuming);
    void onAdsStart(String idElemento);
    void onAdsEnd(String idElemento);
    void onEndedReceived(String idElemento, float currentTime, boolean isAdsTime, boolean endPlayList);
    void onSeekedReceived(String idElemento, float currentTime, boolean isAdsTime, boolean endPlayList);
    void onWaitingReceived(String idElemento, float currentTime, boolean isAdsTime, boolean endPlayList);
    void onPlayingReceived(String idElemento, float currentTime, boolean isAdsTime, boolean endPlayList);
    void onStatusReceived(CurrentPlayList currentPlayList, CastVideoStatus castVideoStatus);
}
