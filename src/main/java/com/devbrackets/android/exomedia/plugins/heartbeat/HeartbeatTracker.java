/*
 * Forwards playback events from a HeartbeatPlayerObserver to a MediaHeartbeat tracker. The
 * constructor registers the tracker as an observer, and each notification reaches update(), which
 * reads the current HeartbeatData snapshot and turns the event into the matching session, play,
 * pause, seek, buffer, ad or complete call. The tracker also acts as the MediaHeartbeat delegate,
 * so the SDK pulls QoS figures and the playhead back through getQoSObject and
 * getCurrentPlaybackTime. Sessions open on VIDEO_LOAD and close on VIDEO_UNLOAD. reinitialize
 * swaps in a fresh MediaHeartbeat that uses the same observer.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import android.util.Log;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;

import java.util.Observable;
import java.util.Observer;

public class HeartbeatTracker implements Observer, MediaHeartbeat.MediaHeartbeatDelegate {

    /**
     * Tag used by every log line here, so one filter shows the whole event flow.
     */
    private static final String LOG_TAG = "[MediaSDKSample]::" + HeartbeatTracker.class.getSimpleName();

    /**
     * Replaced by reinitialize, so each tracking call goes to whichever instance was created last.
     */
    private MediaHeartbeat heartbeat;
    private HeartbeatPlayerObserver playerObserver;

    public HeartbeatTracker(HeartbeatPlayerObserver playerObs, MediaHeartbeatConfig config) {
        // Rejected up front because the delegate methods and update() read from the observer
        // without any null checks.
        if (playerObs == null) {
            throw new IllegalArgumentException("Player reference cannot be null.");
        }

        playerObserver = playerObs;
        playerObserver.addObserver(this);

        // Created after observer registration and with this object as its delegate, so the SDK can
        // call back into getQoSObject and getCurrentPlaybackTime.
        heartbeat = new MediaHeartbeat(this, config);
    }


    //----------------------------------------------------------------------------
    // Private Methods
    //----------------------------------------------------------------------------
    /**
     * Parse the ad position from a string that is received from media player
     * to an int value
     *
     * @param adPositionString the string received from player SDK
     * @return 0, 1 or 2 for pre-, mid- or post-roll, otherwise -1
     */
    private int parseAdPosition(String adPositionString) {
        // The match ignores case, so "Mid-Roll" and "MID-ROLL" both give 1, while an empty or null
        // string gives -1.
        if ("pre-roll".equalsIgnoreCase(adPositionString)) {
            return 0;
        } else if ("mid-roll".equalsIgnoreCase(adPositionString)) {
            return 1;
        } else if ("post-roll".equalsIgnoreCase(adPositionString)) {
            return 2;
        }
        return -1;
    }

    //----------------------------------------------------------------------------
    // Interface implementation
    //----------------------------------------------------------------------------
    /**
     * This method is used by the SDK to retrieve the qosObjects
     * @return A MediaObject containing qos data
     */
    @Override
    public MediaObject getQoSObject() {
        // Reads a fresh snapshot on each call, so the SDK gets whatever values the observer holds
        // at that moment.
        HeartbeatData d = playerObserver.getHeartbeatData();

        // assign the values for bitrate, startup time, frames per second, and dropped frames.
        return MediaHeartbeat.createQoSObject(d.getBitrate(), d.getStartupTime(), d.getFps(), d.getDroppedFrames());
    }

    /**
     * Returns seconds as a Double: a position of 2500 ms becomes 2.5.
     */
    @Override
    public Double getCurrentPlaybackTime() {
        // playback position in milliseconds converted to seconds
        return playerObserver.getPlaybackPosition() / 1000.0;
    }

    //----------------------------------------------------------------------------
    // Public API
    //----------------------------------------------------------------------------

    /**
     * Registers this tracker again and creates a new heartbeat with the given configuration
     * @param config new configuration object
     */
    public void reinitialize(MediaHeartbeatConfig config) {
        // Must run before new events are expected, because update() is the only path that sends
        // anything to the new heartbeat.
        playerObserver.addObserver(this);
        // The previous heartbeat is dropped without trackSessionEnd, so close any open session
        // through VIDEO_UNLOAD first.
        heartbeat =  new MediaHeartbeat(this, config);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Assumes every notification carries a HeartbeatPlayerEvent: any other argument throws
        // ClassCastException, and a null one makes the switch throw NullPointerException.
        HeartbeatPlayerEvent event = (HeartbeatPlayerEvent)arg;

        Log.d(LOG_TAG, "Heartbeat -- Event:" + event);

        HeartbeatData d = playerObserver.getHeartbeatData();

        switch (event) {
            case VIDEO_LOAD:
                Log.d(LOG_TAG, "Heartbeat -- Session Start " + d.getMediaName());

                // Builds the main-content descriptor from the snapshot. The standard metadata and
                // the resumed flag are attached to it before the session starts.
                MediaObject mediaObject = MediaHeartbeat.createMediaObject(d.getMediaName(), d.getMediaId(), d.getMediaLength(), d.getStreamType(), d.getMediaType());

                mediaObject.setValue("media_standard_content_metadata", d.getStandardContentMetadata());
                Log.d(LOG_TAG, "Heartbeat -- Media Resumed = " + d.isResumed());
                mediaObject.setValue("resumed", d.isResumed());

                // The context data passed here goes out with the session start.
                heartbeat.trackSessionStart(mediaObject, d.getContextData());
                break;

            case VIDEO_UNLOAD:
                Log.d(LOG_TAG, "Heartbeat -- Session End " + d.getMediaName());
                heartbeat.trackSessionEnd();
                break;

            case PLAY:
                Log.d(LOG_TAG, "Heartbeat -- Play.");
                heartbeat.trackPlay();
                break;

            case PAUSE:
                Log.d(LOG_TAG, "Heartbeat -- Pause.");
                heartbeat.trackPause();
                break;

            case SEEK_START:
                Log.d(LOG_TAG, "Heartbeat -- Seek started.");
                heartbeat.trackEvent(MediaHeartbeat.Event.SeekStart, null, null);
                break;

            case SEEK_COMPLETE:
                Log.d(LOG_TAG, "Heartbeat -- Seek completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.SeekComplete, null, null);
                break;

            case BUFFER_START:
                Log.d(LOG_TAG, "Heartbeat -- Buffer started.");
                heartbeat.trackEvent(MediaHeartbeat.Event.BufferStart, null, null);
                break;

            case BUFFER_COMPLETE:
                Log.d(LOG_TAG, "Heartbeat -- Buffer completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.BufferComplete, null, null);
                break;

            case AD_BREAK_START:
                Log.d(LOG_TAG, "Heartbeat -- AD Break Start " + d.getAdBreakName());
                // Only the break start carries a descriptor. The completion event sends nulls and
                // relies on the SDK still holding the open break.
                MediaObject adBreakInfo = MediaHeartbeat.createAdBreakObject(d.getAdBreakName(), d.getAdBreakPosition(), d.getAdBreakStartTime());
                heartbeat.trackEvent(MediaHeartbeat.Event.AdBreakStart, adBreakInfo, null);
                break;

            case AD_BREAK_COMPLETE:
                Log.d(LOG_TAG, "Heartbeat -- AD Break Complete " + d.getAdBreakName());
                heartbeat.trackEvent(MediaHeartbeat.Event.AdBreakComplete, null, null);
                break;

            case AD_START:
                Log.d(LOG_TAG, "Heartbeat -- Ad started.");
                // The ad object is built with its standard metadata set to null. Custom values
                // travel only through the context map that follows.
                MediaObject ad = MediaHeartbeat.createAdObject(d.getAdName(), d.getAdId(), d.getAdPosition(), d.getAdLength());
                ad.setValue("media_standard_ad_metadata", null);

                // Custom metadata sent as evar values in the context data.
                String creativeId = (d.getAdBreakPosition() != null) ? d.getAdBreakPosition().toString() : "1";
                // Falls back to "1" when the ad break position is null, and the same fallback is
                // used for the next key.
                d.getContextData().put("evar141", creativeId);

                String cacheBuster = (d.getAdPosition() != null) ? d.getAdPosition().toString() : "1";
                d.getContextData().put("evar142", cacheBuster);

                // Uses the ad break name: a break named "post-roll" puts "2" under evar144, and an
                // unrecognised name leaves that key unset.
                int adPos = parseAdPosition(d.getAdBreakName());
                if(-1 != adPos) {
                    d.getContextData().put("evar144", String.valueOf(adPos));
                }

                // The keys are written into the map returned by getContextData, and that same map
                // is sent with AdStart.
                heartbeat.trackEvent(MediaHeartbeat.Event.AdStart, ad, d.getContextData());
                // Play is reported right after AdStart, so the ad is tracked as playing without
                // waiting for a separate play event.
                heartbeat.trackPlay();
                break;

            case AD_COMPLETE:
                Log.d(LOG_TAG, "Heartbeat -- Ad completed.");
                heartbeat.trackEvent(MediaHeartbeat.Event.AdComplete, null, null);
                break;

            case COMPLETE:
                Log.d(LOG_TAG, "Heartbeat -- video completed.");
                heartbeat.trackComplete();
                break;

            case AD_PAUSE:
                Log.d(LOG_TAG, "Heartbeat -- Ad pause");
                // Ad pause and resume use the same pause and play calls as main content.
                heartbeat.trackPause();
                break;

            case AD_RESUME:
                Log.d(LOG_TAG, "Heartbeat -- Ad resume");
                heartbeat.trackPlay();
                break;

            default:
                // Any event without its own case is only logged, so new enum values send nothing
                // until a case is added.
                Log.d(LOG_TAG, "Heartbeat -- Unhandled player event: " + event.toString());
                break;
        }
    }
}
