/*
 * Callback contract for messages arriving from the cast side. One status callback carries the
 * playlist and video status. Seven playback-event callbacks share the same sender, current time
 * and playlist flags. Two callbacks mark the start and end of ads.
 */
package com.velrilix.chromecast.library;

import com.velrilix.chromecast.library.models.CastVideoStatus;
import com.velrilix.chromecast.library.models.CurrentPlayList;

public interface IMessagesFromChromeCast {

    void onStatusReceived(CurrentPlayList currentPlayList, CastVideoStatus castVideoStatus);

    void onPlayReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onPlayingReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onPauseReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onSeekedReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onEndedReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onProgressReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    void onWaitingReceived(String sender, float currentTime, boolean isLastInPlayList, boolean autoPlay);

    /**
     * Ad callbacks carry only the sender, with no playback time or playlist flags.
     */
    void onAdsStart(String sender);

    void onAdsEnd(String sender);
}
