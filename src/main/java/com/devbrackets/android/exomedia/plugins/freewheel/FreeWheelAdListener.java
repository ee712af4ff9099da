/*
 * Receives ad events one by one, each with the PTAdEvent that describes it. It also gets a signal
 * to play the main video and an init result with three flags.
 */
package com.devbrackets.android.exomedia.plugins.freewheel;

import com.devbrackets.android.exomedia.plugins.PTAdEvent;

public interface FreeWheelAdListener {

    void onPlayMainVideo();

    void onEventAdImpression(PTAdEvent ptAdEvent);

    void onEventAdImpressionEnd(PTAdEvent ptAdEvent);

    void onEventSlotStarted(PTAdEvent ptAdEvent);

    void onEventSlotEnded(PTAdEvent ptAdEvent);

    void onEventRequestContentVideoResume(PTAdEvent ptAdEvent);

    void onEventRequestContentVideoPause(PTAdEvent ptAdEvent);

    void onEventAdPause(PTAdEvent ptAdEvent);

    void onEventAdResume(PTAdEvent ptAdEvent);

    void onEventAdClick(PTAdEvent ptAdEvent);

    void onFreewheelInit(boolean state, boolean hasPreROLL, boolean isVOD);
}
