/*
 * Receives video player and ad callbacks, fills a shared HeartbeatData with ad, frame and timing
 * details, and reports each callback as a state change to the HeartbeatPlayerObserver that created
 * it. A Handler loop on the constructing thread refreshes a playback position once a second.
 * adIndex numbers the ads within a break, and adDuration sums ad seconds. adStartTime holds the
 * wall-clock time recorded when the view stopped, and break start and startup times are measured
 * from it.
 */
package com.devbrackets.android.exomedia.plugins.heartbeat;

import android.os.Handler;
import android.util.Log;

import com.devbrackets.android.exomedia.data.PlayerFormat;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.plugins.PTAdEvent;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.concurrent.TimeUnit;

public class HeartbeatPlugin extends I3AbstractPlugin {
    
    private static final String TAG = "HeartbeatPlugin";

    private HeartbeatData data;
    private HeartbeatPlayerObserver observer;
    private EMVideoView videoView;

    private int pluginId;

    private long adStartTime = 0;
    private long position = 0;
    public Handler handler;
    public Runnable positionRunnable;
    private long adIndex = 0;
    private long adDuration = 0;

    public HeartbeatPlugin(int fromHeartbeat, HeartbeatPlayerObserver heartbeatPlayerObserver, HeartbeatData data, EMVideoView videoView) {
        this.pluginId = fromHeartbeat;
        this.observer = heartbeatPlayerObserver;
        this.data = data;
        this.videoView = videoView;

        startPositionTracking();
    }

    /**
     * Posts a runnable that re-posts itself every 1000 ms, so position is first refreshed one
     * second after construction.
     */
    private void startPositionTracking() {
        Log.i(TAG, "runnable for currentPosition");
        handler = new Handler();
        positionRunnable = new Runnable() {
            @Override
            public void run() {
                if (videoView == null) {
                    position = 0;
                } else if (videoView.isPlaying() && videoView.getCurrentMediaItem() != null && videoView.getCurrentMediaItem().isLive()) {
                    // Live streams advance by one tick per second instead of reading the player position
                    position = position + 1000;
                } else {
                    // Also covers live items that are not playing, so a paused live stream takes
                    // the player's position. Example: a live stream playing for three ticks from 0
                    // reaches 3000, whatever the player reports.
                    position = videoView.getCurrentPosition();
                }

                handler.postDelayed(this, 1000);
            }
        };

        handler.postDelayed(positionRunnable, 1000);
    }

    /**
     * adIndex is left untouched here; only onAdEventReceived and onPlayerInitialized reset it.
     */
    private void resetCounters() {
        adDuration = 0;
        adStartTime = 0;
        position = 0;
    }


    /**
     * Runs once per ad. The ad length is stored as given, while adDuration adds whole seconds, so
     * 15,999 ms counts as 15. adIndex was zeroed at the break start, so the first ad gets position
     * 1. The playing flag is not read.
     */
    @Override
    public void onAdStateChanged(boolean playing, PTAdEvent adEvent) {
        this.data.setAdLength(adEvent.getDuration());
        adDuration += TimeUnit.MILLISECONDS.toSeconds(adEvent.getDuration());
        this.data.setAdName(adEvent.getCreativeId() + "");
        this.data.setAdId(adEvent.getAdId() + "");
        this.data.updateAdInfo();
        adIndex++;
        this.data.setAdPosition(adIndex);

        if (observer != null) {
            observer.onAdStart(this.data);
        }

    }

    @Override
    public boolean isAdSkippable() {
        return true;
    }

    /**
     * Opens a break: its name is the ad position text plus "-roll", with midLIVE folded into
     * mid-roll. Its start time is whole seconds since adStartTime; while adStartTime is 0, that
     * means seconds since the epoch.
     */
    @Override
    public void onAdEventReceived(PTAdEvent adEvent) {
        this.data.setAdBreakPosition((long) adEvent.getCurrentAdNumber());
        String adSlotProperty = adEvent.getAdPosition().toString().equals("midLIVE") ? "mid" : adEvent.getAdPosition().toString();
        this.data.setAdBreakName(adSlotProperty + "-roll");
        long timeNow = System.currentTimeMillis();
        double timeDifference = (double) TimeUnit.MILLISECONDS.toSeconds(timeNow - adStartTime);

        this.data.setAdBreakStartTime(timeDifference);

        adIndex = 0;
        if (observer != null) {
            observer.onAdBreakStart(this.data);
        }
    }

    /**
     * Main content resuming is reported as an ad pause.
     */
    @Override
    public void onPlayMainVideo() {
        if (observer != null) {
            observer.onAdPause(this.data);
        }
    }

    @Override
    public void onBufferingChanged(EMVideoView videoView, boolean playbackState) {
        this.videoView = videoView;
        if(observer != null && playbackState){
            observer.onBufferStart(this.data);
        }else if(observer != null){
            observer.onBufferComplete(this.data);
        }
    }

    @Override
    public void onAdPlaying(String adID) {
        if (observer != null) {
            observer.onAdResume(this.data);
        }
    }

    @Override
    public void onPositionChanged(EMVideoView videoView, long position) {
        this.videoView = videoView;
        this.data.setPlayhead(position);
    }

    /**
     * A media item with progress above zero counts as resumed; a null view or item gives false.
     */
    @Override
    public void onPrepared(EMVideoView videoView) {
        this.videoView = videoView;
        this.setLive(videoView != null && videoView.getCurrentMediaItem() != null && videoView.getCurrentMediaItem().getProgress() > 0.0f);
    }

    @Override
    public void onPlayerReset(EMVideoView videoView) {
        this.videoView = videoView;
        if (observer != null) {
            observer.onSeekComplete(this.data);
        }
    }

    /**
     * A null frame rate is stored as 0.0, and dropped frames are always 0.
     */
    @Override
    public void onFormatChanged(EMVideoView videoView, PlayerFormat playerFormat, boolean userTriggered) {
        this.videoView = videoView;
        this.data.setFrameRate(playerFormat.getFrameRate() != null ? playerFormat.getFrameRate() : 0.0);
        this.data.setDroppedFrames(0);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public HeartbeatData getData() {
        return this.data;
    }

    public long getPosition() {
        return this.position;
    }

    /**
     * onComplete fires only while a video is loaded, and onVideoUnload clears that state, so
     * reversing the two calls would drop COMPLETE.
     */
    public void stop() {
        if (this.observer != null) {
            this.observer.onComplete(this.data);
            this.observer.onVideoUnload(this.data);
            this.resetCounters();
        }
    }

    public void play() {
        if (this.observer != null) {
            this.observer.onPlay(this.data);
        }
    }

    public void setData(HeartbeatData data) {
        this.data = data;
        this.resetCounters();
    }

    /**
     * Stores the value with setResumed. Counters are reset and a video load is reported only when
     * an observer exists.
     */
    public void setLive(boolean live) {
        this.data.setResumed(live);
        if (this.observer != null) {
            this.resetCounters();
            this.observer.onVideoLoad(this.data);
        }
    }

    /**
     * With adStartTime cleared, break start and startup times are measured from the epoch until
     * onViewStopped records a new time.
     */
    @Override
    public void onSurfaceChanged(EMVideoView videoView) {
        this.videoView = videoView;
        this.adStartTime = 0;
        if (this.observer != null) {
            this.observer.onVideoUnload(this.data);
        }
    }

    @Override
    public void onViewReady(EMVideoView videoView) {
        this.videoView = videoView;
        this.data.setStartupTime(this.data.getLoadTime() != null ? this.data.getLoadTime() : 0);

        if (this.observer != null) {
            this.observer.onPlay(this.data);
        }
    }

    /**
     * videoView must be non-null. Startup time is whole seconds since onViewStopped recorded
     * adStartTime; for example, a resume 5,700 ms later gives 5.0.
     */
    @Override
    public void onViewResumed(EMVideoView videoView) {
        if (this.observer != null && !videoView.videoplazaActive && !videoView.videoplazaPreroll) {
            long timeNow = System.currentTimeMillis();
            double timeDifference = (double) TimeUnit.MILLISECONDS.toSeconds(timeNow - adStartTime);

            this.data.setStartupTime(timeDifference);
            this.observer.onPlay(this.data);
        }
    }

    @Override
    public void onBufferUpdate(EMVideoView videoView, int position) {
        this.videoView = videoView;
    }

    @Override
    public void onAdsLoaded() {
        if (this.observer != null) {
            this.observer.onAdComplete(this.data);
        }
    }

    /**
     * A duration change is reported as a seek start, and onPlayerReset reports the seek's end.
     */
    @Override
    public void onDurationChanged(EMVideoView videoView, long newDuration) {
        this.videoView = videoView;

        if (this.observer != null) {
            this.observer.onSeekStart(this.data);
        }
    }

    @Override
    public void onViewPaused(EMVideoView videoView) {
        this.videoView = videoView;
        if (this.observer != null && !videoView.videoplazaActive) {
            this.observer.onPause(this.data);
        }
    }

    @Override
    public void onViewStarted(EMVideoView videoView) {
        this.videoView = videoView;
        if (this.observer != null) {
            this.observer.onComplete(data);
        }
    }

    @Override
    public void onViewStopped(EMVideoView videoView) {
        if (!videoView.videoplazaActive) {
            this.adStartTime = System.currentTimeMillis();
            this.data.setStartTime(this.adStartTime);
        }
    }

    /**
     * onAdBreakComplete runs first because it marks the video as loaded, which the COMPLETE sent
     * through onViewStarted needs. Only a missing break name, mid-roll or pause_slot-roll then
     * restarts playback reporting; other names do nothing. Any exception, including one from a
     * null videoView, is logged and swallowed.
     */
    @Override
    public void onPlayerInitialized() {
        this.adIndex = 0;
        if (this.observer != null) {
            String adSlotProperty = "";
            this.observer.onAdBreakComplete(this.data);

            try {
                adSlotProperty = this.data.getAdBreakName() != null ? this.data.getAdBreakName() : "Empty";
                switch (adSlotProperty) {
                    case "Empty":
                    case "mid-roll":
                    case "pause_slot-roll": {
                        if (this.videoView.isPaused) {
                            onViewStarted(this.videoView);
                        } else {
                            play();
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "endAdBlock", e);
            }
        }
    }

}
