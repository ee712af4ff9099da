/*
 * Tracks one video's playback for analytics through a single shared plugin whose EMVideoView
 * callbacks drive a small state machine. The static state field (NONE, OPEN, PLAY, STOP, CLOSE)
 * and event field record how far the session has got and which analytics event was last sent. Each
 * callback checks them before calling OmnitureTracker to open, play, stop or close media, or
 * before sending a trackAction event. Most callbacks skip media tracking while videoplazaActive is
 * set. onSurfaceChanged and onViewStarted end with resetCloseFlags, so the next video starts again
 * from NONE.
 */
package com.devbrackets.android.exomedia.plugins.omniture;

import android.util.Log;

import com.adobe.mobile.Analytics;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.HashMap;

@Deprecated
public class OmniturePlugin extends I3AbstractPlugin {

    private final static String tag = "OmniturePlugin";

    /**
     * The singleton handed out by getInstance; onDestroy clears it so the next getInstance call
     * builds a new plugin.
     */
    private static OmniturePlugin instance;
    /**
     * Static and shared by every plugin object; both the constructor and getInstance overwrite it,
     * so all tracking calls use the data most recently supplied.
     */
    private static OmnitureData data;

    /**
     * Session lifecycle: NONE before any open, OPEN briefly while opening, PLAY after Media.play
     * has been sent, STOP after Media.stop, CLOSE after Media.close.
     */
    private enum OmnitureState {NONE, OPEN, PLAY, STOP, CLOSE}

    /**
     * Package-private because OmnitureTracker reads it. NO_MORE_EVENTS suppresses click and
     * completion actions here and in the tracker, EVENT32 marks a completed video, and
     * EVENTPAUSESEEK and EVENTPLAYSEEK follow a seek.
     */
    enum OmnitureEvent {NONE, EVENT31, EVENT32, EVENTPAUSESEEK, NO_MORE_EVENTS, EVENTPLAYSEEK, EVENT5}

    /**
     * Static, so unlike the instance flags below it survives onDestroy and carries over to a new
     * instance.
     */
    private static OmnitureState state = OmnitureState.NONE;
    private static OmnitureEvent event = OmnitureEvent.NONE;
    /**
     * Last known playback position in milliseconds, read by onViewResumed to choose between
     * justPlay and playMedia; onBufferUpdate also writes the buffer percentage here.
     */
    private static int lastPosition = 0;
    /**
     * Only mode 0 lets onPrepared open and play media.
     */
    private int mode;
    /**
     * Set in onViewReady when the data reports an external play click; it makes onViewReady call
     * justPlay instead of playMedia. Cleared by resetCloseFlags.
     */
    private boolean preparedFlag;
    /**
     * Limits trackVideoViews to one VideoViews action per session until resetCloseFlags clears it.
     */
    private boolean eventSent;
    /**
     * Set by onDurationChanged when the position is at or below zero; onPlayerReset then skips
     * ClickPlayVideoSeek once and clears it.
     */
    private boolean seekPending;

    public OmniturePlugin(OmnitureData data, int mode) {
        this.mode = mode;
        OmniturePlugin.data = data;
    }

    /**
     * Sends VideoViews at most once per session: it runs only when event is not already EVENT31
     * and eventSent is false, then sets both and returns true. When event was NONE and no ad is
     * active, it first opens media with atSeek true so the Media session exists before the view is
     * counted. A false result tells onViewReady the view was already counted.
     */
    private boolean trackVideoViews(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin mediaOpen trackAction VideoViews");
        if (event != OmnitureEvent.EVENT31 && !eventSent) {
            if (event == OmnitureEvent.NONE) {
                if (!videoView.videoplazaActive) {
                    Log.i(tag, "OmniturePlugin mediaOpen check");
                    OmnitureTracker.openMedia(videoView.getContext(), data, true);
                }
            }
            Log.i(tag, "OmniturePlugin mediaOpen send event31 videoviews");
            event = OmnitureEvent.EVENT31;
            trackAction("VideoViews", data.getNavigationData());
            eventSent = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Milliseconds to seconds as a float, e.g. 1500 becomes 1.5.
     */
    private float toSeconds(int time) {
        return ((float) time) / 1000f;
    }

    /**
     * Creates the singleton on the first call; later calls keep the same object but replace mode
     * and the shared data, so the latest arguments win.
     */
    public static OmniturePlugin getInstance(OmnitureData _data, int _mode) {

        if (null == instance) {
            instance = new OmniturePlugin(_data, _mode);
        } else {
            instance.mode = _mode;
            data = _data;
        }
        return instance;

    }

    /**
     * Returns to NONE and clears the per-session flags, so the next open can send VideoViews
     * again; seekPending and lastPosition are left as they are.
     */
    private void resetCloseFlags() {
        Log.i(tag, "resetCloseFlags");
        event = OmnitureEvent.NONE;
        state = OmnitureState.NONE;
        preparedFlag = false;
        eventSent = false;
    }

    /**
     * Never produces a copy: the exception is caught at once, a message is printed to standard
     * output and null is returned.
     */
    @Override
    public OmniturePlugin clone() {
        try {
            throw new CloneNotSupportedException();

        } catch (CloneNotSupportedException e) {
            System.out.println("No se puede clonar un objeto singleton");
        }
        return null;
    }

    /**
     * Sends nothing when isOnlyAdobeInternals is true; otherwise the string map is copied into a
     * HashMap<String, Object>, the value type Analytics.trackAction takes.
     */
    private void trackAction(String param, HashMap<String, String> map) {
        if (!data.isOnlyAdobeInternals()) {
            Analytics.trackAction(param, new HashMap<String, Object>(map));
        }
    }

    @Override
    public boolean isAdSkippable() {
        return true;
    }

    @Override
    public void onPlaybackStarted() {
        Log.i(tag, "OmniturePlugin onSkipButtonClicked");
    }

    /**
     * Maps visibility to a click action, true to Clickplayvideo and false to Clickpausevideo,
     * without changing state or event.
     */
    @Override
    public void onControlsVisibilityChanged(EMVideoView videoView, boolean visible) {
        Log.d(tag, "onPlayPauseClicked() called with: play = [" + visible + "]");

        if (visible) {
            trackAction("Clickplayvideo", data.getNavigationData());
            Log.d(tag, "onPlayPauseClicked() Clickplayvideo");
        } else {
            trackAction("Clickpausevideo", data.getNavigationData());
        }
    }

    /**
     * Handles a seek: stops the media if it was playing and marks a pending seek event.
     *
     * @param videoView The {@link EMVideoView} being seeked
     */
    @Override
    public void onDurationChanged(EMVideoView videoView, long timeMillis) {
        Log.i(tag, "OmniturePlugin onSeek");

        // Ads are skipped entirely except for the lastPosition reset at the end.
        if (videoView.videoplazaActive == false) {
            // Media is stopped only when playing and there is some progress; e.g. PLAY with
            // lastPosition 0 at position 0 just logs a repeated state.
            if (state == OmnitureState.PLAY && (lastPosition > 0 || toSeconds((int) videoView.getCurrentPosition()) > 0)) {

                state = OmnitureState.STOP;

                // At position 0 the stored position is cleared; otherwise the current milliseconds
                // are kept so a later onViewResumed can resume with justPlay.
                if (toSeconds((int) videoView.getCurrentPosition()) == 0) {
                    Log.i(tag, "Enviado a OMNITURE: " + state.toString() + " " + toSeconds(lastPosition));
                    lastPosition = 0;
                } else {
                    lastPosition = (int) videoView.getCurrentPosition();
                    Log.i(tag, "Enviado a OMNITURE: " + state.toString() + " " + toSeconds((int) videoView.getCurrentPosition()));
                }
                OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));
            } else {
                Log.i(tag, "Repeated state: " + OmnitureState.STOP.toString());
            }

            // EVENTPAUSESEEK is recorded only outside a postroll, when not already EVENT5 or
            // EVENTPAUSESEEK, not mid-open, and when either some event already happened or
            // timeMillis is nonzero; a first call with event NONE and timeMillis 0 records
            // nothing.
            if (!videoView.videoplazaPostroll && event != OmnitureEvent.EVENT5 && state != OmnitureState.OPEN && (event != OmnitureEvent.EVENTPAUSESEEK) && ((event != OmnitureEvent.NONE || timeMillis != 0))) {

                if (event != OmnitureEvent.NO_MORE_EVENTS && state != OmnitureState.CLOSE && videoView.getCurrentPosition() <= 0) {
                    seekPending = true;
                }
                // During a preroll, event keeps its old value even though seekPending may have
                // been set.
                if (!videoView.videoplazaPreroll) {
                    event = OmnitureEvent.EVENTPAUSESEEK;
                    Log.i(tag, "OmniturePlugin onSeek EVENTPAUSESEEK");
                }
            }

            // Pauses the watched-time counter; onPlayerReset or onViewResumed restarts it.
            OmnitureTracker.stopPlayedTimeCounter();

        }
        // Runs even while an ad is active, so a zero time always makes onViewResumed use playMedia
        // rather than justPlay.
        if (timeMillis == 0) {
            lastPosition = 0;
        }
    }

    @Override
    public void onPrepared(EMVideoView videoView) {
        // Ads are not tracked here, but resetPlayedTime at the end still runs for them.
        if (!videoView.videoplazaActive && !videoView.videoplazaPreroll) {

            Log.i(tag, "OmniturePlugin onOpenMedia");
            if (mode == 0) {
                // Only a fresh or closed session is reopened; OPEN, PLAY or STOP leaves tracking
                // untouched.
                if (state == OmnitureState.NONE || state == OmnitureState.CLOSE) {
                    lastPosition = 0;

                    if (state == OmnitureState.NONE) {
                        Log.i(tag, "Enviado a OMNITURE: " + state);
                    }
                    if (state == OmnitureState.OPEN || event == OmnitureEvent.EVENTPAUSESEEK || videoView.videoplazaActive) {
                        // When the last event was EVENTPAUSESEEK, ClickPlayVideoSeek is sent and
                        // event is cleared before playMedia, so playMedia sees NONE and also sends
                        // Clickplayvideo for non-streaming media.
                        if (event == OmnitureEvent.EVENTPAUSESEEK) {
                            trackAction("ClickPlayVideoSeek", data.getNavigationData());
                            Log.i(tag, "OmniturePlugin onOpenMedia ClickPlayVideoSeek");
                        }
                        event = OmnitureEvent.NONE;
                    }
                    OmnitureTracker.openMedia(videoView.getContext(), data, false);
                    OmnitureTracker.playMedia(event, data, toSeconds((int) videoView.getCurrentPosition()));
                    state = OmnitureState.PLAY;

                    Log.i(tag, "Enviado a OMNITURE: " + state);
                }
            }
        } else {
            Log.i(tag, "OmniturePlugin no tracking onOpenMedia of an Ad");
        }

        // Zeroes the accumulated watched time on every prepare, ads included.
        OmnitureTracker.resetPlayedTime();

    }

    @Override
    public void onPlayerReset(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin onSeekComplete at: " + videoView.getCurrentPosition());
        // For content, this reconciles tracking with what the view reports after a reset: resume
        // or complete an active session, or open a new one.
        if (videoView.videoplazaActive == false) {
            if (state != OmnitureState.CLOSE && state != OmnitureState.NONE) {
                // From STOP, tracking resumes if the view is playing, and a completed video is
                // then reported and closed.
                if (state == OmnitureState.STOP) {
                    if (videoView.isPlaying()) {
                        OmnitureTracker.justPlay(data, toSeconds((int) videoView.getCurrentPosition()));
                        state = OmnitureState.PLAY;
                        Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
                    }
                    // prop78 and evar78 are set in the shared navigation data before
                    // Videocompletes, so that action and later ones carry them; passing EVENT32 to
                    // closeMedia keeps it from sending VideoNotFinish.
                    if (videoView.isVideoCompleted()) {
                        data.getNavigationData().put("prop78", "no aplica");
                        data.getNavigationData().put("evar78", "no aplica");
                        if (event != OmnitureEvent.NO_MORE_EVENTS) {
                            event = OmnitureEvent.EVENT32;
                            trackAction("Videocompletes", data.getNavigationData());
                        }
                        OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));
                        state = OmnitureState.STOP;
                        Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
                        OmnitureTracker.closeMedia((int) videoView.getCurrentPosition(), data, event);
                        state = OmnitureState.CLOSE;
                        event = OmnitureEvent.NONE;
                        Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
                    } else if (!videoView.isPlaying() && state == OmnitureState.PLAY) {
                        OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));
                        state = OmnitureState.STOP;
                        Log.i(tag, "Enviado a OMNITURE: " + state + " CASO ERROR??? "
                                + toSeconds((int) videoView.getCurrentPosition()));
                    }
                } else if (state == OmnitureState.PLAY && videoView.isVideoCompleted()) {
                    data.getNavigationData().put("prop78", "no aplica");
                    data.getNavigationData().put("evar78", "no aplica");
                    if (event != OmnitureEvent.NO_MORE_EVENTS) {
                        event = OmnitureEvent.EVENT32;
                        trackAction("Videocompletes", data.getNavigationData());
                    }
                    OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));
                    state = OmnitureState.STOP;
                    Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
                    OmnitureTracker.closeMedia((int) videoView.getCurrentPosition(), data, event);
                    event = OmnitureEvent.NONE;
                    state = OmnitureState.CLOSE;
                    Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
                } else {
                    Log.i(tag, "Repeated state: " + OmnitureState.PLAY);
                }
            } else {
                // With no session (NONE or CLOSE) a new one is opened; atSeek true lets openMedia
                // call Media.open when none is open.
                OmnitureTracker.openMedia(videoView.getContext(), data, true);
                if (event == OmnitureEvent.NONE) {
                    Log.i(tag, "OmniturePlugin mediaOpen trackAction onSeekCompleteVideoViews");
                    trackVideoViews(videoView);
                }
                state = OmnitureState.OPEN;
                Log.i(tag, "Enviado a OMNITURE: " + state);
                OmnitureTracker.playMedia(event, data, toSeconds((int) videoView.getCurrentPosition()));
                state = OmnitureState.PLAY;
                Log.i(tag, "Enviado a OMNITURE: " + state + " " + toSeconds((int) videoView.getCurrentPosition()));
            }
            // A finished seek sends ClickPlayVideoSeek unless seekPending was set; moving event to
            // EVENTPLAYSEEK keeps it from being sent twice.
            if (event == OmnitureEvent.EVENTPAUSESEEK && !seekPending) {
                event = OmnitureEvent.EVENTPLAYSEEK;
                trackAction("ClickPlayVideoSeek", data.getNavigationData());
                Log.i(tag, "OmniturePlugin onSeekComplete ClickPlayVideoSeek");
            }
            OmnitureTracker.startPlayedTimeCounter();
        }
        // Cleared on every call, even during ads, so a pending seek is honoured at most once.
        seekPending = false;
    }

    @Override
    public void onViewReady(EMVideoView videoView) {
        // The view is counted first for content not already opening, while no event has been
        // recorded.
        if (state != OmnitureState.OPEN) {

            if (event == OmnitureEvent.NONE && !videoView.videoplazaActive && !videoView.videoplazaPreroll) {
                Log.i(tag, "OmniturePlugin mediaOpen trackAction onPrepared1VideoViews");
                trackVideoViews(videoView);
            }
        }
        // preparedFlag stays set until resetCloseFlags, so it also affects later onViewReady calls
        // in this session.
        if (data.isExternalPlayclick()) {
            preparedFlag = true;
        }
        if (videoView.videoplazaActive || videoView.videoplazaPreroll) {
            // For ads, Clickpausevideo is sent only on the first ad of a midroll or postroll;
            // prerolls and later ads send nothing.
            if (videoView.currentNumberOfAd == 1 && (videoView.videoplazaMidroll == true || videoView.videoplazaPostroll == true)) {
                if (event != OmnitureEvent.NO_MORE_EVENTS) {
                    Log.i(tag, "OmniturePlugin onPrepared trackAction  Clickpausevideo");
                    trackAction("Clickpausevideo", data.getNavigationData());
                }
            } else {
                Log.i(tag, "OmniturePlugin onPrepared 2ª Ad o es preroll, no mando nada");
            }
            if (data.isExternalPlayclick()) {
                // The external play-click flag is consumed for ads only; preparedFlag has already
                // captured it above.
                data.setExternalPlayclick(false);
            }
        } else {
            Log.i(tag, "OmniturePlugin mediaOpen trackAction onPrepared2VideoViews");
            // playMedia, which can send Clickplayvideo, runs only when the view was already
            // counted and no external play click was seen; otherwise justPlay resumes without a
            // click action.
            if (!trackVideoViews(videoView) && !preparedFlag) {

                OmnitureTracker.playMedia(event, data, toSeconds((int) videoView.getCurrentPosition()));
            } else {
                OmnitureTracker.justPlay(data, toSeconds((int) videoView.getCurrentPosition()));
            }
            // State becomes PLAY whichever of the two calls was made.
            state = OmnitureState.PLAY;
        }
    }

    @Override
    public void onSurfaceChanged(EMVideoView videoView) {
        // From PLAY the session is stopped then closed; STOP and OPEN are closed directly; NONE
        // and CLOSE only log. Every path then resets to NONE.
        if (state != OmnitureState.STOP && state != OmnitureState.OPEN) {

            if (state == OmnitureState.PLAY) {
                state = OmnitureState.STOP;
                // The stop position is kept for a later resume even though the session is then
                // closed.
                lastPosition = (int) videoView.getCurrentPosition();
                OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));
                Log.i(tag, "Enviado a OMNITURE: " + state.toString());
                state = OmnitureState.CLOSE;
                OmnitureTracker.closeMedia((int) videoView.getCurrentPosition(), data, event);
                Log.i(tag, "Enviado a OMNITURE: " + state.toString());
            } else {
                Log.i(tag, "Repeated state: " + OmnitureState.PLAY.toString());
            }

        } else {
            state = OmnitureState.CLOSE;
            OmnitureTracker.closeMedia((int) videoView.getCurrentPosition(), data, event);
            Log.i(tag, "Enviado a OMNITURE: " + state.toString());
        }
        resetCloseFlags();

    }

    /**
     * Handles the video being paused.
     *
     * @param videoView The paused {@link EMVideoView}
     */
    @Override
    public void onViewPaused(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin onPause");
        if (videoView.videoplazaActive == false) {
            // Only PLAY or OPEN is stopped; the stored position lets onViewResumed resume with
            // justPlay.
            if (state != OmnitureState.PLAY && state != OmnitureState.OPEN) {
                Log.i(tag, "Repeated state: NOW PAUSED");
            } else {
                state = OmnitureState.STOP;
                lastPosition = (int) videoView.getCurrentPosition();
                OmnitureTracker.stopMedia(data, toSeconds((int) videoView.getCurrentPosition()));

                Log.i(tag, "Enviado a OMNITURE: " + state.toString() + " " + toSeconds((int) videoView.getCurrentPosition()));
            }
            // The counter is stopped even when already paused; stopping twice adds time only once.
            OmnitureTracker.stopPlayedTimeCounter();
        }
    }

    @Override
    public void onViewStarted(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin onCompletion");
        // Content playback is treated as complete here: from PLAY it sends Videocompletes and
        // stops, then closes unless already closed.
        if (videoView.videoplazaActive == false) {
            if (state == OmnitureState.PLAY) {
                state = OmnitureState.STOP;
                float sec = toSeconds((int) videoView.getCurrentPosition());
                // Seconds are rounded up so the stop lands on a whole second, e.g. 59.2 becomes
                // 60.0.
                sec = (float) (Math.ceil(sec));
                data.getNavigationData().put("prop78", "no aplica");
                data.getNavigationData().put("evar78", "no aplica");
                if (event != OmnitureEvent.NO_MORE_EVENTS) {
                    event = OmnitureEvent.EVENT32;
                    trackAction("Videocompletes", data.getNavigationData());
                }
                OmnitureTracker.stopMedia(data, sec);

                Log.i(tag, "Enviado a OMNITURE: " + state.toString());
            }

            if (state != OmnitureState.CLOSE) {
                state = OmnitureState.CLOSE;
                // closeMedia must see EVENT32 before resetCloseFlags sets event back to NONE, or
                // it would report VideoNotFinish.
                OmnitureTracker.closeMedia((int) videoView.getCurrentPosition(), data, event);
                resetCloseFlags();
                Log.i(tag, "Enviado a OMNITURE: " + state.toString());

            } else {
                Log.i(tag, "Repeated state: " + OmnitureState.CLOSE);
            }
        }
    }

    @Override
    public void onBufferUpdate(EMVideoView videoView, int percent) {
        if (videoView.videoplazaActive == false) {
            // A later onViewResumed from STOP reads this percentage as milliseconds, e.g. 40 gives
            // justPlay at 0.04 seconds.
            lastPosition = percent;
        }
    }

    @Override
    public void onViewResumed(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin onStart");

        // Called before the ad check, so VideoViews can go out during an ad if not yet sent.
        trackVideoViews(videoView);
        if (videoView.videoplazaActive == false) {
            // Only STOP or NONE starts playback; other states just log.
            if (state != OmnitureState.STOP && state != OmnitureState.NONE) {
                Log.i(tag, "Repeated state: NOW STARTED");
            } else {
                // From STOP with a stored position, justPlay resumes there without a click action;
                // from NONE, or when nothing is stored, playMedia starts at the current position.
                if (lastPosition > 0 && state != OmnitureState.NONE) {
                    OmnitureTracker.justPlay(data, toSeconds(lastPosition));
                } else {
                    OmnitureTracker.playMedia(event, data, toSeconds((int) videoView.getCurrentPosition()));
                }
                state = OmnitureState.PLAY;
                Log.i(tag, "Enviado a OMNITURE: " + state + "  " + toSeconds((int) videoView.getCurrentPosition()));
            }
            OmnitureTracker.startPlayedTimeCounter();
        }
    }

    /**
     * Tracks clicks made while an ad is playing.
     */
    @Override
    public boolean shouldInterceptPlayback(EMVideoView videoView) {
        Log.i(tag, "OmniturePlugin onClick event");
        // Adclicks is sent for any click during an ad unless NO_MORE_EVENTS; the result is left to
        // the superclass, so playback interception is unchanged.
        if (videoView.isPlayingAnAd || videoView.videoplazaActive == true) {
            if (event != OmnitureEvent.NO_MORE_EVENTS) {
                Log.i(tag, "OmniturePlugin onClick with Ad!!! trackAction Adclicks");
                trackAction("Adclicks", data.getNavigationData());
            }
        } else {
            Log.i(tag, "OmniturePlugin onClick content videoplaza not active?");
        }
        return super.shouldInterceptPlayback(videoView);
    }

    @Override
    public void onDestroy() {
        Log.d(tag, "onDestroy");
        // Only the reference is cleared; static state, event, lastPosition and data remain, so a
        // new instance from getInstance continues with them.
        instance = null;
    }

}
