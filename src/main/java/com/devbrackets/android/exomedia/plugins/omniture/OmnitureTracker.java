/*
 * Wraps the Media and Analytics calls for the video being tracked, keeping static state: whether a
 * Media session is open, the last timePlayed reported by the Media callback, and a wall-clock
 * counter of watched time. openMedia opens the session that later play and stop calls address by
 * name, and registers onMediaEvent to send the first-play track call and milestone actions.
 * closeMedia sends VideoNotFinish when the video ended early plus the accumulated VideoTimeViewed
 * before closing. startPlayedTimeCounter and stopPlayedTimeCounter bracket each stretch of
 * playback, and resetPlayedTime zeroes the total.
 */
package com.devbrackets.android.exomedia.plugins.omniture;

import android.content.Context;
import android.util.Log;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;
import com.adobe.mobile.MediaState;

import java.util.HashMap;

@Deprecated
public final class OmnitureTracker {

    /**
     * Keeps openMedia from opening a second session; closeMedia clears it.
     */
    private static boolean mediaOpened = false;
    /**
     * Mirrors the last MediaState.timePlayed; only logged, and zeroed on every close.
     */
    private static double timePlayed = 0;
    /**
     * Zero means the counter is not running.
     */
    private static long playStartTime = 0; // starting time of current play
    private static long playedTime = 0; // total time viewed in MS

    /**
     * Suppressed when isOnlyAdobeEvents is true; the map is copied because Analytics.trackAction
     * takes Object values.
     */
    private static void analyticsTrackAction(String key, HashMap<String, String> map, boolean isOnlyAdobeEvents) {

        if (!isOnlyAdobeEvents) {
            Log.i("OmnitureTracker", "analyticsTrackAction " + key);
            Analytics.trackAction(key, new HashMap<String, Object>(map));
        }
    }

    /**
     * Milestones at 25, 50 and 75 percent are what onMediaEvent's milestone checks react to.
     */
    private static MediaSettings createMediaSettings(Context context, String name, int duration, String playerName, String playerId) {
        MediaSettings settings = Media.settingsWith(name, duration, playerName, playerId);
        //Generate milestones info
        settings.milestones = "25,50,75";
        settings.segmentByMilestones = true;

        return settings;
    }

    /**
     * Live streams get trackSeconds of 900 and no milestones; openMedia passes a duration of -1.
     */
    private static MediaSettings createLiveSettings(String name, int duration, String playerName, String playerId) {
        //Generate the media settings for a live video.
        MediaSettings settings = Media.settingsWith(name, duration, playerName, playerId);
        settings.trackSeconds = 900;
        return settings;
    }

    /**
     * Also discards a running stretch without adding its elapsed time.
     */
    public static void resetPlayedTime() {
        OmnitureTracker.playedTime = 0;
        OmnitureTracker.playStartTime = 0;

    }

    /**
     * Both values are whole seconds from closeMedia, so this is true only when they are equal and
     * duration is positive, e.g. 120 and 120 give true, 119 and 120 false.
     */
    private static boolean isAtEnd(int currentPosition, int duration) {
        if (Math.abs(currentPosition - duration) < 1 && duration > 0) {
            return true;
        }

        return false;
    }

    /**
     * Callback from Media.open; streaming media is ignored and a non-MediaState event ends in the
     * caught ClassCastException.
     */
    private static void onMediaEvent(OmnitureData data, Object event) {

        try {
            if (data.isStreaming()) {
                return;
            }

            MediaState mediaState = (MediaState) event;
            OmnitureTracker.timePlayed = mediaState.timePlayed;

            if (mediaState.mediaEvent != null && mediaState.mediaEvent.equals("PLAY")) {

                // Only the first PLAY, with nothing yet played, issues Media.track; the navigation
                // data goes along unless isAvoidSendingAdobeInternals is set, in which case null
                // is sent.
                if (mediaState.timePlayed == 0) {
                    Log.i("OmnitureTracker", "Tracking PLAY event");

                    if (!data.isAvoidSendingAdobeInternals()) {
                        Media.track(data.getOmnitureName(), new HashMap<String, Object>(data.getNavigationData()));
                    } else {
                        Media.track(data.getOmnitureName(), null);
                    }

                }
            }

            try {
                int reached = mediaState.milestone;
                // Each milestone sends VideosegmentViews plus a percentage-specific action; other
                // milestone values send nothing.
                if (reached == 25) {

                    Log.i("OmnitureTracker", "segmento 25");
                    analyticsTrackAction("VideosegmentViews", data.getNavigationData(), data.isOnlyAdobeInternals());
                    analyticsTrackAction("Reproduccionvideo25%", data.getNavigationData(), data.isOnlyAdobeInternals());

                } else if (reached == 50) {

                    Log.i("OmnitureTracker", "segmento 50");
                    analyticsTrackAction("VideosegmentViews", data.getNavigationData(), data.isOnlyAdobeInternals());
                    analyticsTrackAction("Reproduccionvideo50%", data.getNavigationData(), data.isOnlyAdobeInternals());

                } else if (reached == 75) {

                    Log.i("OmnitureTracker", "segmento 75");
                    analyticsTrackAction("VideosegmentViews", data.getNavigationData(), data.isOnlyAdobeInternals());
                    analyticsTrackAction("Reproduccionvideo75%", data.getNavigationData(), data.isOnlyAdobeInternals());

                }

            } catch (Exception e)
            {
                e.printStackTrace();
                Log.e("OmnitureTracker", "OmnitureTracker something went wrong tracking milestones");
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public static void closeMedia(int currentPosition, OmnitureData data, OmniturePlugin.OmnitureEvent event) {
        // Cleared on every call, so the next openMedia can open again even when nothing below
        // runs.
        mediaOpened = false;
        // Nothing is sent or closed for NO_MORE_EVENTS or a position of 0 ms or less.
        if (event != OmniturePlugin.OmnitureEvent.NO_MORE_EVENTS
                && currentPosition > 0) {
            // Milliseconds to whole seconds by integer division, e.g. 45900 becomes 45.
            currentPosition /= 1000;
            Log.i("OmnitureTracker", "Media.close() con currentPosition= " + currentPosition + " duration= " + data.getDuration());
            Log.i("OmnitureTracker", "Media.close() con timePlayed= " + timePlayed);
            HashMap<String, String> map = data.getNavigationData();

            // VideoNotFinish goes out only when not at the end, not completed (EVENT32) and not
            // streaming; the percent is only logged, e.g. 45 of 180 seconds gives "25%".
            if ((!isAtEnd(currentPosition, data.getDuration())) && (event != OmniturePlugin.OmnitureEvent.EVENT32 ) && !data.isStreaming() ) {
                Log.i("OmnitureTracker", "Media.close() con timePlayed= " + timePlayed);
                String percent = "0%";
                if( data.getDuration() > 0 ){
                    percent = currentPosition * 100 / data.getDuration() + "%";
                }
                Log.i("OmnitureTracker", "Media.close() con timePlayed= " + timePlayed +" y percent="+percent);
                analyticsTrackAction("VideoNotFinish", map, data.isOnlyAdobeInternals());
                Log.i("OmnitureTracker", "Media.close() VideoNotFinish");
            }

            Log.i("OmnitureTracker", "Media.close() trackAction VideoTimeViewed con diccionario actualizado: " + map.get("update"));

            // The running stretch is added before sendTimeViewed reads the total.
            stopPlayedTimeCounter();
            sendTimeViewed(data);
            Media.close(data.getOmnitureName());

        }
        OmnitureTracker.timePlayed = 0;


    }

    /**
     * Resumes tracking the media at the given position.
     */
    public static void justPlay(OmnitureData data, float currentPosition) {
        Log.i("OmnitureTracker", "mediaJustPlay Media.play()\t" + currentPosition + " trackAction Clickplayvideo");
        // Unlike playMedia, sends no Clickplayvideo action.
        Media.play( data.getOmnitureName(), currentPosition );
    }

    public static void openMedia(Context context, OmnitureData data, boolean atSeek) {

        // Calls with atSeek false, or while a session is open, do nothing.
        if (!mediaOpened && atSeek) {
            Log.i("OmnitureTracker", "segmento Media.open()\t" + data.getOmnitureName());
            MediaSettings MS;
            if (data.isStreaming()) {

                MS = createLiveSettings( data.getOmnitureName(), -1, data.getPlayerName(), data.getPlayerId() );

            } else {
                MS = createMediaSettings( context, data.getOmnitureName(), data.getDuration(), data.getPlayerName(), data.getPlayerId() );
            }
            // The session is opened with the callback bound to this data, then immediately played
            // from 0.0.
            Media.open(MS, event -> {
                onMediaEvent(data, event);
            });
            mediaOpened = true;
            Media.play(data.getOmnitureName(), 0.0);
        }
    }

    /**
     * Starts playing the Media
     */
    public static void playMedia(OmniturePlugin.OmnitureEvent event, OmnitureData data, float currentPosition) {
        Log.i("OmnitureTracker", "mediaPlay Media.play()\t" + currentPosition );

        // Clickplayvideo is skipped for NO_MORE_EVENTS, EVENT5 and streaming media; Media.play is
        // sent in every case.
        if (event != OmniturePlugin.OmnitureEvent.NO_MORE_EVENTS && data.isStreaming() == false && event != OmniturePlugin.OmnitureEvent.EVENT5) {
            analyticsTrackAction("Clickplayvideo", data.getNavigationData(), data.isOnlyAdobeInternals());
        }
        Media.play(data.getOmnitureName(), currentPosition);
    }

    public static void stopMedia( OmnitureData data, float currentPosition ) {

        Log.i( "OmnitureTracker", "Media.stop()\t" + currentPosition );
        Media.stop( data.getOmnitureName(), currentPosition );

    }

    private static void sendTimeViewed(OmnitureData data) {
        // Works on a clone so the VideoTimeViewed key is not added to the shared navigation data.
        HashMap<String, String> videoTimeViewed = ( HashMap<String, String> ) data.getNavigationData().clone();
        // Milliseconds are rounded to whole seconds, e.g. 61600 becomes 62.
        String timeViewedStr = String.valueOf( Math.round( playedTime / 1000f ) );
        Log.d( "OmnitureTracker", "sendEvent30: " + timeViewedStr + "\tvs " + timePlayed );
        videoTimeViewed.put( "VideoTimeViewed", timeViewedStr );
        analyticsTrackAction( "VideoTimeViewed", videoTimeViewed, data.isOnlyAdobeInternals() );
    }

    public static void startPlayedTimeCounter() {
        Log.d( "OmnitureTracker", "startPlayedTimeCounter() called" );
        // Overwrites any running start without adding its elapsed time.
        OmnitureTracker.playStartTime = System.currentTimeMillis();

    }

    public static void stopPlayedTimeCounter() {
        Log.d( "OmnitureTracker", "stopPlayedTimeCounter() called" );

        // Adds the elapsed time only while running, e.g. a start 10000 ms ago adds 10000; a second
        // call adds nothing.
        if( playStartTime > 0 ) {
            long delta = System.currentTimeMillis() - playStartTime;
            OmnitureTracker.playedTime += delta;
            Log.d( "OmnitureTracker", "stopPlayedTimeCounter time to add: " + delta + "\ttotaltime: " + playedTime );
            OmnitureTracker.playStartTime = 0;
        }
    }

}
