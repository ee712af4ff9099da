/*
 * Tracks playback and ad state as boolean flags and turns each state change into a
 * HeartbeatPlayerEvent sent to registered java.util.Observer instances. Each handler first stores
 * the HeartbeatData it is given. Most notify only when their flag actually flips, so repeated
 * calls are dropped. Every notify is preceded by setChanged, because Observable delivers nothing
 * otherwise. The constructor creates a HeartbeatPlugin wired back to this object; that plugin
 * drives these handlers and supplies the position and data returned by getPlaybackPosition and
 * getHeartbeatData.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.Observable;

public class HeartbeatPlayerObserver extends Observable {

    private Boolean videoLoaded = false;
    private Boolean seeking = false;
    private Boolean adBreakActive = false;
    private Boolean adActive = false;
    private Boolean buffering = false;
    private Boolean paused = true;
    /**
     * Created in the constructor with id 0. Its constructor makes an android.os.Handler, so this
     * object must be built on a thread that has a Looper.
     */
    private HeartbeatPlugin plugin;

    /**
     * Last data handed to any handler; getHeartbeatData replaces it with the plugin's current
     * data.
     */
    private HeartbeatData heartbeatData;

    public HeartbeatPlayerObserver(HeartbeatData heartbeatData, EMVideoView videoView) {
        this.heartbeatData = heartbeatData;
        this.plugin = new HeartbeatPlugin(0, this, heartbeatData, videoView);
    }

    /**
     * Returns to a fresh-session state: nothing loaded, no seek, ad or buffering in progress, and
     * paused, so the first onPlay after a load sends PLAY.
     */
    private void resetFlags() {
        videoLoaded = false;
        seeking = false;
        adBreakActive = false;
        adActive = false;
        buffering = false;
        paused = true;
    }

    /**
     * Marks the video as loaded when the break ends. A following onComplete can then send
     * COMPLETE, and onVideoLoad stays silent until onVideoUnload clears the flag.
     */
    void onAdBreakComplete(HeartbeatData data) {
        this.heartbeatData = data;
        if (adBreakActive) {
            adBreakActive = false;
            videoLoaded = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.AD_BREAK_COMPLETE);
        }
    }

    void onAdBreakStart(HeartbeatData data) {
        this.heartbeatData = data;
        if (!adBreakActive) {
            adBreakActive = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.AD_BREAK_START);
        }
    }

    void onAdComplete(HeartbeatData data) {
        this.heartbeatData = data;
        if (adActive) {
            adActive = false;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.AD_COMPLETE);
        }
    }

    /**
     * Unlike the other handlers, ad pause and ad resume always notify. Ad pause clears adActive,
     * so the next onAdStart sends AD_START again; ad resume sets it, so onAdComplete still sends
     * AD_COMPLETE.
     */
    void onAdPause(HeartbeatData data) {
        this.heartbeatData = data;
        adActive = false;
        setChanged();
        notifyObservers(HeartbeatPlayerEvent.AD_PAUSE);
    }

    void onAdResume(HeartbeatData data) {
        this.heartbeatData = data;
        adActive = true;
        setChanged();
        notifyObservers(HeartbeatPlayerEvent.AD_RESUME);
    }

    void onAdStart(HeartbeatData data) {
        this.heartbeatData = data;
        if (!adActive) {
            adActive = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.AD_START);
        }
    }

    void onBufferComplete(HeartbeatData data) {
        this.heartbeatData = data;
        if (buffering) {
            buffering = false;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.BUFFER_COMPLETE);
        }
    }

    void onBufferStart(HeartbeatData data) {
        this.heartbeatData = data;
        if (!buffering) {
            buffering = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.BUFFER_START);
        }
    }

    /**
     * Sends COMPLETE on every call while a video is loaded and does not clear the flag, so
     * repeated calls repeat the event.
     */
    void onComplete(HeartbeatData data) {
        this.heartbeatData = data;
        if (videoLoaded) {
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.COMPLETE);
        }
    }

    public void onVideoUnload(HeartbeatData data) {
        this.heartbeatData = data;
        if (videoLoaded) {
            videoLoaded = false;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.VIDEO_UNLOAD);
        }
    }

    public HeartbeatData getHeartbeatData() {
        heartbeatData = plugin.getData();
        return heartbeatData;
    }

    public long getPlaybackPosition() {
        return plugin.getPosition();
    }

    /**
     * Clears all flags before marking the video as loaded, so seek, buffer or ad state left from a
     * previous session is dropped. A second call before onVideoUnload sends nothing.
     */
    public void onVideoLoad(HeartbeatData data) {
        this.heartbeatData = data;
        if (!videoLoaded) {
            resetFlags();
            videoLoaded = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.VIDEO_LOAD);
        }
    }

    void onPause(HeartbeatData data) {
        this.heartbeatData = data;
        if (!paused) {
            paused = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.PAUSE);
        }
    }

    /**
     * Example: onPlay, onPlay, onPause sends PLAY once and then PAUSE, because the second call
     * finds paused already false.
     */
    void onPlay(HeartbeatData data) {
        this.heartbeatData = data;
        if (paused) {
            paused = false;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.PLAY);
        }
    }

    void onSeekComplete(HeartbeatData data) {
        this.heartbeatData = data;
        if (seeking) {
            seeking = false;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.SEEK_COMPLETE);
        }
    }

    void onSeekStart(HeartbeatData data) {
        this.heartbeatData = data;
        if (!seeking) {
            seeking = true;
            setChanged();
            notifyObservers(HeartbeatPlayerEvent.SEEK_START);
        }
    }

    /**
     * Handing data to the plugin also makes it reset its position and ad counters.
     */
    public void updateData(HeartbeatData data) {
        this.heartbeatData = data;
        this.plugin.setData(data);
    }
}
