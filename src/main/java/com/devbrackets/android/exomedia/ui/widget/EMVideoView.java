package com.devbrackets.android.exomedia.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerNotificationManager;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.core.api.VideoViewApi;
import com.devbrackets.android.exomedia.core.internal.IMediaPlayer;
import com.devbrackets.android.exomedia.core.listener.BitrateListener;
import com.devbrackets.android.exomedia.core.listener.MetadataListener;
import com.devbrackets.android.exomedia.core.track.RendererType;
import com.devbrackets.android.exomedia.core.track.TrackGeneric;
import com.devbrackets.android.exomedia.core.video.exo.ExoAudioView;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.data.MediaItemBasic;
import com.devbrackets.android.exomedia.data.PlayerFormat;
import com.devbrackets.android.exomedia.exomediademo.manager.PluginManagerI3;
import com.devbrackets.android.exomedia.listener.OnBufferUpdateListener;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPlayerStateListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.OnSeekCompletionListener;
import com.devbrackets.android.exomedia.listener.OnVideoSizeChangedListener;
import com.devbrackets.android.exomedia.listener.SubtitleListener;
import com.devbrackets.android.exomedia.plugins.AdStatusListener;
import com.devbrackets.android.exomedia.plugins.I3Ad;
import com.devbrackets.android.exomedia.plugins.I3Plugin;
import com.devbrackets.android.exomedia.plugins.PTAdEvent;
import com.devbrackets.android.exomedia.plugins.comscore.ComscorePlugin;
import com.devbrackets.android.exomedia.plugins.heartbeat.CreateHeartbeatData;
import com.devbrackets.android.exomedia.plugins.launch.LaunchPlugin;
import com.devbrackets.android.exomedia.plugins.video.Video;
import com.devbrackets.android.exomedia.util.CommonUtils;
import com.devbrackets.android.exomedia.util.DeviceUtil;
import com.devbrackets.android.exomedia.util.ErrorParser;
import com.devbrackets.android.exomedia.util.Repeater;
import com.devbrackets.android.exomedia.util.StopWatch;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

/**
 * Implements BitrateListener so bitrate reports reach onBitrate; setup and onPrepared register
 * this instance on the current listenerMux.
 */
@OptIn(markerClass = UnstableApi.class)
public class EMVideoView extends RelativeLayout implements BitrateListener {
    private static final long RUNNABLE_PLUGIN_INTERVAL = 250L;

    protected static final String TAG = EMVideoView.class.getSimpleName();
    private static final boolean TEST_TIMEOUT = false;

    public static final String TEST_TIMEOUT_URI =
            "http://service.cdn.test-feature.videoplaza.org/creatives/assets/f7780e83-01d3-4c0f-a101-9ec3b94b9cdc/42716434-dd33-4f2f-879f-cb69de060947.mp4";

    public static final float ASPECT_RATIO_18_9 = 2f;
    public static final float ASPECT_RATIO_16_9 = 16f / 9f;
    private static final String RADIO_CONTENT_TYPE = "audio";
    /**
     * Tolerance in milliseconds for treating a position as the end of the media. With a 60,000 ms
     * duration, any position from 59,501 to 60,499 counts as completed in isVideoCompleted. The
     * field is public and static, so changing it affects every instance.
     */
    public static int GAP_COMPLETION_THRESHOLD = 500;
    public Uri videoUri;
    public boolean videoplazaMidroll = false;
    public boolean videoplazaPostroll = false;
    /**
     * Read from the boolean resource R.bool.a in setup. When true, start() on live content with no
     * stored or requested position seeks to the implementation's duration.
     */
    private boolean mEMVideoViewForceSeekOnLive = false;
    /**
     * While true, the polling runnable skips position reports to plugins and to the current ad;
     * the controls' progress still updates.
     */
    protected boolean isSeeking;
    /**
     * Set by pauseAdFromAudioFocus and resumeAdFromAudioFocus as an opposite pair and exposed only
     * through their getters.
     */
    private boolean pausedFromAudioFocus = false;
    private boolean resumedFromAudioFocus = false;
    private Timer cuePointTimer;
    public int currentNumberOfAd;
    private int globalHeight;
    private AspectRatioFrameLayout aspectRatioView;
    private PlayerNotificationManager playerNotificationManager;
    private String licenseURL;
    public static int layoutResource;

    @Nullable
    protected FrameLayout videoControlsParentView;
    /**
     * Also written by every AttributeContainer built with attributes, so reading XML can switch
     * this view to the audio implementation layout. When true, onDetachedFromWindow does not
     * release the player.
     */
    protected boolean isAudio = false;

    public interface SourceErrorListener{
        void sourceErrorGeoCartela();
    }
    public interface ReachedMillisListener{
        void reachedMillis();
    }
    private View viewStubStored;
    private View viewStubStub;
    private AttributeContainer attributeContainerStored;
    public boolean countdownWasRestored;
    /**
     * Set by onPrepared when the player is already playing, so that the start() which follows
     * still sends onPluginStart; start() clears it once used.
     */
    private boolean onPreparing = false;
    /**
     * When true, onPlaybackEnded leaves the controls, the play state and the placeholder
     * untouched.
     */
    private boolean customEnding = false;

    /**
     * Set by forceSetAspectRatio when the screen is wider than 16:9 and the 2:1 ratio was applied.
     */
    protected boolean isWiderThan_16_9;

    /**
     * Set by callers after a failed ad request and consumed by setVideoURI. A preroll failure
     * loads the URI directly and clears its flag; a midroll failure only clears its flag and loads
     * nothing. seekTo leaves the loading spinner off while either flag is set.
     */
    public boolean fromFailureAdRequestingPreroll;
    public boolean fromFailureAdRequestingMidroll;
    private boolean surfaceIsDRM;
    /**
     * Set by onExoPlayerError when the cause is an HTTP data source failure; callers read it
     * through getRetryConnectionWithoutAd.
     */
    protected boolean retryConnectionWithoutAd = false;
    private ReachedMillisListener mReachedMillisListener;

    public boolean adPaused;
    /**
     * Latch and target time for the one-shot ReachedMillisListener; see checkReachMillis.
     */
    private boolean stopReach;
    private long reachMillis;
    /**
     * True after setCurrentMediaItem. It is recomputed from the ad-phase flags when playback ends
     * or content resumes, and cleared by onSkipButtonClicked.
     */
    private boolean currentVideoIsAContent;
    /**
     * True while an ad slot runs. It stops handlesOnPauseResumeVideo from resuming content and
     * keeps the spinner on during end-of-video seeks.
     */
    public boolean videoplazaActive = false;
    private double currentBitrate;
    /**
     * Only stored and returned for callers; nothing in this class acts on it.
     */
    private boolean pendingReleaseByBackground;

    /**
     * Content position saved by checkStartTvFlow before a TV ad break and restored by
     * checkEndsTvFlow, which then resets it to 0.
     */
    private long recoverMidrollContentPosition;
    /**
     * When true, onConfigurationChanged neither resizes the subtitles nor re-attaches the
     * controls.
     */
    private boolean orientationFixed;
    /**
     * Resource id of an optional FrameLayout outside this view that should host the controls, or
     * -1 when the attribute is absent.
     */
    protected int videoControlsParentViewReference;
    /**
     * Last position seen by the polling runnable; plugins are only notified when the position
     * differs from it.
     */
    public long lastPosition = 0L;
    /**
     * Set by pause and pauseOnly, cleared by start, startOnly and resume.
     * handlesOnPauseResumeVideo resumes only when it is true, and resetRelatedAdFlow keeps
     * currentAd while it is true.
     */
    public boolean isPaused;
    private ErrorParser errorParser = new ErrorParser();

    public String getLicenseURL() {
        return this.licenseURL;
    }
    /**
     * Reads the controlsParent attribute into videoControlsParentViewReference, where -1 means no
     * external parent. An exception is printed and the previous value kept.
     */
    protected void getVideoControlsParentViewReference(@NonNull TypedArray attributes) {
        try {
            videoControlsParentViewReference = attributes.getResourceId(R.styleable.N_emv_controlsParent, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Called on attach. The external controls parent is looked up from the root view once and
     * cached in videoControlsParentView; when it is found, setControls runs again so the current
     * controls move into it. Without a parent the controls stay where setControls put them.
     */
    protected void getVideoControlsParentViewAndRefreshControls() {
        try {
            if (videoControlsParentView == null) {
                videoControlsParentView = (FrameLayout) getRootView().findViewById(videoControlsParentViewReference);
            }

            if (videoControlsParentView != null) {
                setControls(mVideoControls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the controls in one of three hosts: the external parent after clearing its children,
     * the window root when the system orientation is not portrait and the root is a FrameLayout,
     * or this view otherwise. An exception in the first host falls through to the others; null
     * controls are ignored.
     */
    private void addVideoControls(@Nullable VideoControls controls) {
        if (controls == null) {
            return;
        }
        try {
            if (videoControlsParentView != null) {
                videoControlsParentView.removeAllViews();
                videoControlsParentView.addView(controls);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "could not add videocontrols in parent view reference, addView caused an exception");
        }
        try {
            // Orientation is read from the system Resources, not from this view's own
            // configuration.
            if (Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                if (getRootView() instanceof FrameLayout) {
                    ((FrameLayout) getRootView()).addView(controls);
                } else {
                    addView(controls);
                }
            } else {
                addView(controls);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "could not add videocontrols, addView caused an exception");
        }
    }


    public int currentAdDurationInSeconds = 0;

    public ArrayList<I3Plugin> pluginList = null;

    /**
     * Requires both the ad flag and a player that is actually playing, so a paused ad reports
     * false here while the isPlayingAnAd field stays true.
     */
    public boolean isPlayingAnAd(){
        return isPlayingAnAd && isPlaying();
    }
    /**
     * Example with the 500 ms threshold: duration 60,000 and position 59,700 differ by 300, so the
     * result is true. A duration of 0 or less gives false.
     */
    public boolean isVideoCompleted() {

        return Math.abs(getCurrentPosition() - getDuration()) < GAP_COMPLETION_THRESHOLD && getDuration() > 0 ? true : false;
    }
    /**
     * Same test as isVideoCompleted, applied to the saved content position and the saved
     * ad-content position; true if either lies within the threshold of the current duration.
     */
    public boolean isEndedVideoStoredPosition() {

        return (Math.abs(storedContentPosition - getDuration()) < GAP_COMPLETION_THRESHOLD && getDuration() > 0)||(Math.abs(storedAdContentPosition - getDuration()) < GAP_COMPLETION_THRESHOLD && getDuration() > 0) ? true : false;
    }

    public int extraLandscapeSubtitleSize = 0;
    public int extraPortraitSubtitleSize = 0;
    /**
     * Stores explicit subtitle sizes in sp for each orientation and applies the one for the
     * current orientation at once. restoreSubtitleTextSize prefers these values over the dimension
     * resources later on, and a value of 0 means the resource default is used.
     */
    public void enableCustomSubtitleSize(int portraitSubtitleSize, int landscapeSubtitleSize){
        extraLandscapeSubtitleSize = landscapeSubtitleSize;
        extraPortraitSubtitleSize = portraitSubtitleSize;
        if(mVideoControls!=null && mVideoControls.subTitleTextView != null) {
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mVideoControls.subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, landscapeSubtitleSize);
            } else {
                mVideoControls.subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, portraitSubtitleSize);
            }
        }
    }
    /**
     * Hidden subtitles use GONE, so they take no space. onPluginAdEvent calls this with false when
     * an ad impression starts and with true when it ends or fails.
     */
    public void enableShowHideSubtitleTextView(boolean enableVisibility){
        if(mVideoControls!=null && mVideoControls.subTitleTextView != null) {
            View mSubtitleTextView = mVideoControls.subTitleTextView;
            if(enableVisibility) {
                mSubtitleTextView.setVisibility(VISIBLE);
            } else {
                mSubtitleTextView.setVisibility(GONE);
            }

        }
    }

    private void updateSubtitleSize(int size) {
        if(mVideoControls!=null && mVideoControls.subTitleTextView != null) {
            mVideoControls.subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Chooses the size for the new orientation: the extra size if non-zero, otherwise the
     * dimension resource in pixels divided by the scaled density. The density is truncated to an
     * int first, so 2.75 becomes 2 and a 44 px dimension gives 22 sp. A truncated density of 0
     * skips the update.
     */
    private void restoreSubtitleTextSize(Configuration configuration) {
        int scaledDensity = (int) Resources.getSystem().getDisplayMetrics().scaledDensity;
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (extraLandscapeSubtitleSize != 0) {
                updateSubtitleSize(extraLandscapeSubtitleSize);
            } else if (scaledDensity > 0) {
                updateSubtitleSize((int) getResources().getDimension(R.dimen.a) / scaledDensity);
            }
        } else {
            if (extraPortraitSubtitleSize != 0) {
                updateSubtitleSize(extraPortraitSubtitleSize);
            } else if (scaledDensity > 0) {
                updateSubtitleSize((int) getResources().getDimension(R.dimen.b) / scaledDensity);
            }
        }
    }

    /**
     * Only stopped in this class, when playback ends; the position loop itself runs on handler.
     */
    protected Repeater pollRepeater = new Repeater();
    /**
     * Handler and runnable of the 250 ms position loop built by createRunnable; both stay null
     * until initWithoutView runs.
     */
    public Handler handler;
    public Runnable runnable;
    protected DeviceUtil deviceUtil = new DeviceUtil();
    protected AudioManager audioManager;

    //Listeners
    public ListenerMux listenerMux;
    /**
     * Replaced by a new MuxNotifier whenever initWithoutView or restoreAllComponents builds a new
     * ListenerMux, so player callbacks reach the notifier paired with the current mux.
     */
    protected MuxNotifier muxNotifier = new MuxNotifier();
    /**
     * Optional host callback for ad events, empty postrolls and network reconnection; each use is
     * null-checked.
     */
    EMVideoViewListener emVideoViewListener;

    //Data from the videoview
    protected VideoViewApi videoViewImpl = (VideoViewApi) findViewById(R.id.x);
    protected AttributeSet attributeSet;
    @Nullable
    protected VideoControls mVideoControls;
    protected ImageView previewImageView;

    /**
     * Acts on system audio focus only when handleAudioFocus is true; setHandleAudioFocus and
     * stopPlayback abandon focus through it.
     */
    @NonNull
    protected AudioFocusHelper audioFocusHelper = new AudioFocusHelper();

    //Current media items
    protected MediaItemBasic currentMediaItem;

    //Variables that help us decide how to behave
    protected boolean connectionError;
    /**
     * Set by checkEndsTvFlow before its restoring seek. While it is set, start() and both
     * seek-completion callbacks skip plugin notifications, and onSeekComplete clears it.
     */
    protected boolean genericTvSeekRequested;
    /**
     * Set while a new URI loads in setVideoURI and cleared in onPrepared. While it is true, single
     * taps are swallowed without toggling the controls or forwarding ad clicks.
     */
    protected boolean blockTouchs = false;
    /**
     * When set, onPrepared does not auto-start and leaves the controls shown. The next start() or
     * a content switch in seekTo clears it.
     */
    public boolean blockPlayback = false;
    protected boolean releaseOnDetachFromWindow = true;
    protected boolean handleAudioFocus = true;

    /**
     * Added to every position that getCurrentPosition returns; an offset of 5,000 with a player
     * position of 12,000 reports 17,000.
     */
    protected int positionOffset = 0;
    /**
     * -1 means the player's duration is used; any value of 0 or more replaces it in getDuration.
     */
    protected int overriddenDuration = -1;
    /**
     * When overridePosition is on, getCurrentPosition reports the stopwatch's elapsed time instead
     * of the player position.
     */
    protected boolean overridePosition = false;
    protected StopWatch overriddenPositionStopWatch = new StopWatch();

    /**
     * Set when an ad is clicked during an active slot and cleared when content resumes on request.
     */
    public boolean adClicked;
    public boolean videoplazaPreroll = false;

    /**
     * URI of the ad being played, set through getAdUriTestOrNot. onPlaybackEnded uses a null value
     * to decide whether to refresh the controls, then clears it.
     */
    public Uri adVideoUri;
    /**
     * Pending content URI. When it is set and differs from the loaded URI, the next content seekTo
     * loads it instead of seeking.
     */
    public Uri videoContentUri;
    /**
     * Last non-null URI given to setVideoURI while no ad was playing; used to return to content
     * after an ad.
     */
    public Uri storedContentVideoUri;
    /**
     * Content position to resume at. It is saved when an ad slot starts or a network error occurs,
     * used by start() and the resumeContent methods, and then reset to 0.
     */
    public long storedContentPosition = 0L;
    public long storedAdContentPosition = 0L;
    /**
     * Requested start position, used by start() and resumeContentAtBeginning when no stored
     * position exists; reset after each seekTo that reaches the player.
     */
    public int seekTomilliSecondsRequested = 0;
    public float adDuration = 0.0F;
    /**
     * Ad that receives progress, prepare, start, pause, error and completion callbacks; most of
     * them are only sent when the ad has a non-null URI.
     */
    public I3Ad currentAd;

    public int nAdplaying;
    /**
     * Main ad flag. While it is true, most playback callbacks only go to plugins whose
     * isAdSkippable() is true, position reports go to currentAd and the controls stay hidden.
     */
    public boolean isPlayingAnAd = false;

    public String currentAdType = null;
    /**
     * True before the first start and after playback ends. It lets seekTo restart ended content
     * and lets start() hide the controls for an active ad slot.
     */
    protected boolean playBackEnded = true;

    /**
     * True from slot start to slot end.
     */
    public boolean duringAd = false;
    /**
     * Builds a new listener on each call. Its callbacks turn ad SDK events into changes of this
     * view's ad flags, pause and resume calls, and plugin events sent through onPluginAdEvent
     * under fixed event names.
     */
    public AdStatusListener getAdStatusListenerForFreewheel() {

        return new AdStatusListener() {

            // Clears every ad-phase flag and marks the view paused, so
            // handlesOnPauseResumeVideo(false) resumes content, reloading the media URL first if
            // no URI is loaded.
            @Override
            public void onPlayMainVideo(){
                videoplazaPreroll = false;
                videoplazaMidroll = false;
                isPaused = true;
                isPlayingAnAd = false;
                videoplazaActive = false;

                handlesOnPauseResumeVideo(false);
            }
            @Override
            public void onEventAdResellerError(@NotNull PTAdEvent ptAdEvent){
                EMVideoView.this.onPluginAdEvent("ad_reseller_error", ptAdEvent);
            }

            public void onAdStopped(@NotNull PTAdEvent ptAdEvent) {
                EMVideoView.this.onPluginAdEvent("ad_stopped", ptAdEvent);
            }

            @Override
            public void onEmptyPostroll(){
                EMVideoView.this.onEmptyPostroll();
            }
            @Override
            public void onEventAdLoaded(@NotNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_loaded", ptAdEvent);
            }

            @Override
            public void onEventAdStart(@NotNull PTAdEvent ptAdEvent) {
                EMVideoView.this.onPluginAdEvent("ad_started", ptAdEvent);
            }

            @Override
            public void onEventAdError(@NotNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_error", ptAdEvent);
            }

            @Override
            public void onEventAdBufferStart(@NotNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_buffer_start", ptAdEvent);
            }

            @Override
            public void onEventAdBufferEnd(@NotNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_buffer_end", ptAdEvent);

            }

            @Override
            public void onEventAdClick(@NonNull PTAdEvent ptAdEvent) {
                onEventAdClicked(ptAdEvent);
            }

            // Hides this view for FREEWHEEL mid-roll positions ("mid" or "midLIVE"), records the
            // ad duration, and sends ad metadata to the plugin from getComscorePlugin and resets
            // it. The host and the plugins are notified afterwards.
            @Override
            public void onEventAdImpression(@NonNull PTAdEvent ptAdEvent) {

                if (ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.FREEWHEEL && (ptAdEvent.getAdPosition().equals("mid") || ptAdEvent.getAdPosition().equals("midLIVE"))) {
                    EMVideoView.this.setVisibility(INVISIBLE);
                }

                currentAdDurationInSeconds = ptAdEvent.getAdDurationSeconds();
                ComscorePlugin comscorePlugin = getComscorePlugin();
                if(comscorePlugin != null) {
                    comscorePlugin.sendAdMetadata(currentMediaItem.isLive(), ptAdEvent.getAdDurationSeconds(), ptAdEvent.getAdPosition());
                    comscorePlugin.resetState();
                    comscorePlugin.onViewReady(EMVideoView.this);
                }
                if(emVideoViewListener != null){
                    emVideoViewListener.onEventAdImpression(ptAdEvent);
                }
                EMVideoView.this.onPluginAdEvent("ad_init_impression", ptAdEvent);
            }

            @Override
            public void onEventAdImpressionEnd(@NonNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_end_impression", ptAdEvent);
            }

            @Override
            public void onEventAdPause(@NonNull PTAdEvent ptAdEvent) {
                EMVideoView.this.onPluginAdEvent("ad_pasue", ptAdEvent);
                isPlayingAnAd = false;
            }

            @Override
            public void onEventAdResume(@NonNull PTAdEvent ptAdEvent) {

                EMVideoView.this.onPluginAdEvent("ad_resume", ptAdEvent);
            }

            // Content is paused through pause(), so plugins and the current ad see an ordinary
            // pause.
            @Override
            public void onEventRequestContentVideoPause(@NonNull PTAdEvent ptAdEvent) {
                pause();
            }

            // Ends the ad state locally and resumes content: flags are cleared, the view is made
            // visible again after an impression may have hidden it, then start() runs and the
            // controls refresh.
            @Override
            public void onEventRequestContentVideoResume(@NonNull PTAdEvent ptAdEvent) {
                isPlayingAnAd = false;
                adClicked = false;
                videoplazaActive = false;
                playingAdType = "other";
                EMVideoView.this.setVisibility(VISIBLE);
                EMVideoView.this.start();
                EMVideoView.this.manualUpdateVideoControls(true);
            }

            // Saves the content position, only if positive, so content can resume there, and marks
            // a mid-roll. Any slot except post pauses FREEWHEEL content and hides the controls. On
            // TVs, FREEWHEEL mid, midLIVE and post slots also stop playback through
            // checkStartTvFlow; the host listener and plugins are notified last.
            @Override
            public void onEventSlotStarted(@NonNull PTAdEvent ptAdEvent) {
                Log.d(TAG, "onEventSlotStarted() called with: ptAdEvent = [" + ptAdEvent + "]");
                playingAdType = ptAdEvent.getAdPosition();
                videoplazaActive = true;
                duringAd = true;
                isPlayingAnAd = true;

                if (getCurrentPosition() > 0) {
                    storedContentPosition = getCurrentPosition();
                }

                if (ptAdEvent.getAdPosition().equals("mid")) {
                    Log.i(TAG, "slotstart videoplazaMidroll pos " + getCurrentPosition());
                    videoplazaMidroll = true;
                }
                if (!ptAdEvent.getAdPosition().equals("post")) {
                    if (ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.FREEWHEEL) {
                        pause();
                    }
                    manualUpdateVideoControls(false);
                }

                if ((ptAdEvent.getAdPosition().equals("mid") || ptAdEvent.getAdPosition().equals("midLIVE") || ptAdEvent.getAdPosition().equals("post")) && ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.FREEWHEEL ){
                    checkStartTvFlow();
                }
                ComscorePlugin comscorePlugin = getComscorePlugin();
                if(comscorePlugin!= null) {
                    comscorePlugin.clicked = false;
                    comscorePlugin.onViewResumed(EMVideoView.this);
                }

                if(emVideoViewListener != null){
                    emVideoViewListener.onEventAdSlotStarted(ptAdEvent);
                }
                EMVideoView.this.onPluginAdEvent("ad_init_block", ptAdEvent);
            }

            // Restores content after a slot. For live content, FREEWHEEL slots restart playback
            // through forceStart while other providers only reset and re-arm the plugin from
            // getComscorePlugin. For on-demand content that plugin is reset and, after a mid-roll,
            // told to seek to its last position.
            @Override
            public void onEventSlotEnded(@NonNull PTAdEvent ptAdEvent) {
                EMVideoView.this.onPluginAdEvent("ad_end_block", ptAdEvent);
                Log.d(TAG, "onEventSlotEnded() called with: ptAdEvent = [" + ptAdEvent + "]");
                isPlayingAnAd = false;
                duringAd = false;
                ComscorePlugin comscorePlugin = getComscorePlugin();
                if(comscorePlugin != null) {
                    comscorePlugin.onViewStarted(EMVideoView.this);
                }
                videoplazaActive = false;
                setVisibility(VISIBLE);
                videoplazaPreroll = false;
                if (currentMediaItem != null) {
                    if (currentMediaItem.isLive()) {
                        if (ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.FREEWHEEL) {
                            forceStart();
                        } else {
                            if(comscorePlugin!=null) {
                                comscorePlugin.resetState();
                                comscorePlugin.clicked = true;
                                comscorePlugin.onViewReady(EMVideoView.this);
                                comscorePlugin.onViewResumed(EMVideoView.this);
                            }
                        }
                    } else {
                        if(comscorePlugin!=null){
                            comscorePlugin.resetState();
                            comscorePlugin.clicked = true;
                            if(ptAdEvent.getAdPosition().equals("mid")) comscorePlugin.seekToLastPosition();
                            comscorePlugin.onViewReady(EMVideoView.this);
                        }

                    }
                }

                if(emVideoViewListener != null){
                    emVideoViewListener.onEventAdSlotEnded(ptAdEvent);
                }
                // The mid-roll flag is only cleared once content is past the completion threshold;
                // at a position of 500 ms or less it stays set.
                if (videoplazaMidroll && getCurrentPosition() > GAP_COMPLETION_THRESHOLD) {
                    Log.i(TAG, "videoplazaMidroll pos " + getCurrentPosition());
                    videoplazaMidroll = false;
                }
                playingAdType = "other";
                 // A post slot that ends while a postroll was expected finishes the content: the
                 // placeholder is shown, the flag cleared and the normal end-of-playback path run.
                 if("post".equals(ptAdEvent.getAdPosition()) && videoplazaPostroll){
                    showPlaceHolderArtwork(true);
                    videoplazaPostroll = false;
                    setMediaPlaybackEnded();
                }
                 // On TVs, restores on-demand content that checkStartTvFlow stopped when the slot
                 // began.
                 if((ptAdEvent.getAdPosition().equals("mid") || ptAdEvent.getAdPosition().equals("post")) && ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.FREEWHEEL ) {
                     checkEndsTvFlow();
                 }
                 // For ZENMETOR slots the loading spinner of the controls is hidden here.
                 if(getVideoControls() != null && ptAdEvent.getProviderAdType() == PTAdEvent.ProviderAdType.ZENMETOR){
                     getVideoControls().loadingProgress.setVisibility(GONE);
                 }

            }

            // Records which ad phases the SDK will play; onPrepared, seekTo, onPlaybackEnded and
            // resumeContentFromStored branch on these flags later.
            @Override
            public void onAdSdkInit(boolean preroll, boolean midroll, boolean postroll) {
                videoplazaPreroll = preroll;
                videoplazaMidroll = midroll;
                videoplazaPostroll = postroll;
            }
        };

    }

    /**
     * With the BITMOVIN player on a non-TV device, playback just resumes. Otherwise the media URL
     * is reloaded through setForceVideoURI, which skips the track resets and stored-URI
     * bookkeeping of setVideoURI.
     */
    private void forceStart() {
        if (IMediaPlayer.PlayerConfig.INSTANCE.getPlayerType() == IMediaPlayer.PlayerType.BITMOVIN && !isGenericTv()) {
            start();
        } else {
            setForceVideoURI(Uri.parse(currentMediaItem.getMediaUrl()));
        }
    }


    public String getPlayingAdType() {
        return playingAdType;
    }

    ///////
// PLUGINS
///////
    public void addPlugin(@NonNull I3Plugin plugin) {
        // Plugins are unique by exact runtime class: a second instance of a class already in
        // pluginList is dropped, while a subclass counts as a different class. pluginList is
        // created in setup, so this has to run after construction.
        if (plugin == null) {
            throw new RuntimeException("You cannot pass null as a plugin");
        }
        int npluginList = pluginList.size();
        int i = 0;
        boolean found = false;
        while (i < npluginList && !found) {
            if (pluginList.get(i).getClass() == plugin.getClass()) {
                found = true;
            } else {
                ++i;
            }
        }
        if (!found) {
            pluginList.add(plugin);
        }
    }

    /**
     * Pattern shared by most onPlugin methods: null entries are skipped, during an ad only plugins
     * with isAdSkippable() true are called, and afterwards the current ad is called if it has a
     * URI.
     */
    void onPluginError(@NonNull final String message) {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onErrorMessage(this, message);
                }
            }
        }
        if (currentAd != null && currentAd.getUri()!=null) {
                currentAd.onError(this, message);
        }
    }

    /**
     * Called from onPrepared right after onPluginOpenMedia; eligible plugins get onViewReady and
     * an ad with a URI gets onPrepared.
     */
    public void onPluginPrepared() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewReady(this);
                }
            }
        }
        if (currentAd != null && currentAd.getUri()!=null) {
                currentAd.onPrepared(this);
        }
    }
    /**
     * Sends onVideoEnded to every non-null plugin, also during ads.
     */
    public void onPluginResumePrerollBeforeContent() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onVideoEnded(this);
            }
        }
    }

    public void setPreviewImage(@DrawableRes int resourceId) {
        if (previewImageView != null) {
            previewImageView.setImageResource(resourceId);
        }
    }

    public void setPreviewImage(@Nullable Bitmap bitmap) {
        if (previewImageView != null) {
            previewImageView.setImageBitmap(bitmap);
        }
    }

    public void setPreviewImage(@Nullable Uri uri) {
        if (previewImageView != null) {
            previewImageView.setImageURI(uri);
        }
    }

    public void setPreviewImage(@Nullable Drawable drawable) {
        if (previewImageView != null) {
            previewImageView.setImageDrawable(drawable);
        }
    }

    public ImageView getPreviewImageView() {
        return previewImageView;
    }

    /**
     * These activity hooks notify every non-null plugin regardless of ad state, each through one
     * fixed I3Plugin callback.
     */
    public void onPluginRestartFromActivity() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onFullscreenEntered(this);
            }
        }
    }
    public void onPluginPauseFromActivity() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onDetachedFromView(this);
            }
        }
    }
    /**
     * playPause is the player's playing state after the click, as passed by playPauseClicked.
     */
    public void onPluginsPlayPauseClicked(boolean playPause) {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onControlsVisibilityChanged(this, playPause);
            }
        }
    }

    public void onPluginOpenMedia() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onPrepared(this);
                }
            }
        }
    }
    /**
     * Used by stopVideo and release, before the player stops or is released.
     */
    public void onPluginCloseMedia() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onSurfaceChanged(this);
                }
            }
        }
    }
    /**
     * Buffering changes reach all non-null plugins, also during ads.
     */
    protected void onPluginBufferChange(final boolean isBuffering) {
        Log.i(TAG, "onPluginBufferChange");
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onBufferingChanged(this, isBuffering);
            }
        }
    }
    /**
     * Called by both seek-completion callbacks unless a TV content restore issued the seek.
     */
    protected void onPluginSeekCompletionPlugin() {
        Log.i(TAG, "onPluginSeekCompletionPlugin");
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onPlayerReset(this);
                }
            }
        }
    }
    public void onPluginStartFromActivity() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onSeekStarted(this);
            }
        }
    }
    public void onPluginStopFromActivity() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onVideoSizeChanged(this);
            }
        }
    }

    /**
     * When a postroll is expected and the plugin manager has a freeWheelPlugin, only that plugin
     * is told; otherwise eligible plugins get onViewStarted. An ad with a URI receives
     * onCompletion in both cases.
     */
    public void onPluginCompletion() {
        PluginManagerI3 pluginManager = PluginManagerI3.getInstance();
        if(pluginManager != null && pluginManager.freeWheelPlugin != null && videoplazaPostroll){
            PluginManagerI3.getInstance().freeWheelPlugin.onViewStarted(this);
        } else {
            for (final I3Plugin plugin : pluginList) {
                if (plugin != null) {
                    if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                        plugin.onViewStarted(this);
                    }
                }
            }
        }

        if (currentAd != null && currentAd.getUri()!=null) {
                currentAd.onCompletion(this);
        }
    }

    /**
     * Maps an event name to one plugin callback; names must match exactly the strings sent by the
     * ad listener, and unknown names do nothing. Subtitle visibility changes inside the loop, so
     * with no non-null plugin registered the subtitles are neither hidden nor shown.
     */
    public void onPluginAdEvent(String event, @NonNull PTAdEvent ptAdEvent) {
        Log.i(TAG, event);
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                switch (event) {
                    case "ad_init_impression":
                        enableShowHideSubtitleTextView(false);

                        // A pause_slot impression is reported through onAdPauseChanged instead of
                        // onAdStateChanged.
                        if (Objects.equals(ptAdEvent.getAdPosition(), "pause_slot")) {
                            plugin.onAdPauseChanged(currentMediaItem.isLive(), ptAdEvent);
                        } else {
                            plugin.onAdStateChanged(currentMediaItem.isLive(), ptAdEvent);
                        }
                        break;
                    case "ad_end_impression" : enableShowHideSubtitleTextView(true);
                        plugin.onAdsLoaded();
                        break;
                    case "ad_init_block" : plugin.onAdEventReceived(ptAdEvent);
                        break;
                    case "ad_end_block" : plugin.onPlayerInitialized();
                        break;
                    case "ad_error" : enableShowHideSubtitleTextView(true);
                        plugin.onAdRequestFailed(ptAdEvent);
                        break;
                    case "ad_loaded" : plugin.onAdCompleted(ptAdEvent);
                        break;
                    case "ad_started" : plugin.onAdSlotStarted(ptAdEvent);
                        break;
                    // ad_stopped falls through to the ad_pasue case, so both call onPlayMainVideo.
                    case "ad_stopped" :
                    case "ad_pasue" :plugin.onPlayMainVideo();
                        break;
                    case "ad_resume" :plugin.onAdPlaying(playingAdType);
                        break;
                    case "ad_buffer_start" : plugin.onAdBufferStarted(ptAdEvent);
                        break;
                    case "ad_buffer_end" : plugin.onAdBufferEnded(ptAdEvent);
                        break;
                    case "ad_reseller_error":
                        enableShowHideSubtitleTextView(true);
                        plugin.onAdClicked(ptAdEvent);
                        break;
                }

            }
        }
    }

    /**
     * Receives the position seekTo has already adjusted, which is 400 ms earlier than requested
     * for requests above 400 ms.
     */
    private void onPluginSeekTo(final long millis) {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onDurationChanged(this, millis);
                }
            }
        }
    }
    private void onPluginAdClick() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.shouldInterceptPlayback(this);
                }
            }
        }
    }
    /**
     * Marks the current item as not content before eligible plugins hear that playback started.
     */
    public void onSkipButtonClicked() {
        currentVideoIsAContent = false;
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onPlaybackStarted();
                }
            }
        }
    }

    private void onPluginStart() {

        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewResumed(this);
                }
            }
        }
        if (currentAd != null && currentAd.getUri()!=null) {
            Log.i(TAG, "onPluginStart con publi...");
                currentAd.onStart(this);
        }
    }
    /**
     * An ad click during an active slot clears isPlayingAnAd early, so taps and controls behave as
     * for content until the slot ends.
     */
    protected void onEventAdClicked(PTAdEvent ptAdEvent) {

        if(emVideoViewListener != null){
            emVideoViewListener.onEventAdClick(ptAdEvent);
        }
        if (videoplazaActive) {
            isPlayingAnAd = false;
            adClicked = true;
        }
        ComscorePlugin comscorePlugin = getComscorePlugin();
        if (comscorePlugin != null) {
            comscorePlugin.shouldInterceptPlayback(EMVideoView.this);
        }
    }

    private void onPluginPause() {

        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewPaused(this);
                }
            }
        }
        if (currentAd != null && currentAd.getUri()!=null) {
                currentAd.onPause(this);
        }
    }
    /**
     * Sent before each new URI load from setVideoURI and setForceVideoURI.
     */
    private void onSetVideoURI() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewStopped(this);
                }
            }
        }
        if (currentAd != null && currentAd.getUri()!=null) {
                currentAd.onSetVideoUri(this);
        }
        Log.i(TAG, "onSetVideoURI setVideoUri de ad?: " );
    }

    /**
     * Only reached from restart(); during ads no plugin is told.
     */
    private void onReStart() {
        //do not execute on ads!
        if (!isPlayingAnAd) {
            for (final I3Plugin plugin : pluginList) {
                if (plugin != null) {
                    plugin.onPrepared(this);
                }
            }
        }

    }

    public void onPluginResumeFromActivity() {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onAttachedToView(this);
            }
        }
    }

    /**
     * Records that an ad was paused by focus loss and calls onRetry on every non-null plugin.
     */
    public void pauseAdFromAudioFocus() {
        pausedFromAudioFocus = true;
        resumedFromAudioFocus = false;
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onRetry();
            }
        }
    }

    public void resumeAdFromAudioFocus() {
        pausedFromAudioFocus = false;
        resumedFromAudioFocus = true;
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onAudioFocusGain();
            }
        }
    }

    public void setReachMillis(long reachMillis) {
        this.reachMillis = reachMillis;
    }

    public boolean getStopReach() {
        return stopReach;
    }

    public void setStopReach(boolean stopReach) {
        this.stopReach = stopReach;
    }

    public void setReachedMillisListener(ReachedMillisListener reachedMillisListener) {
        this.mReachedMillisListener = reachedMillisListener;
    }

    public long getReachMillis() {
        return reachMillis;
    }

    public ReachedMillisListener getReachedMillisListener() {
        return mReachedMillisListener;
    }

    /**
     * One-shot trigger run by the polling loop. With reachMillis 30,000, a tick at 30,120 fires
     * the listener and sets stopReach, so later ticks skip it until setStopReach(false) re-arms
     * it. A reachMillis of 0 or less never fires.
     */
    protected void checkReachMillis() {
        if (!stopReach && mReachedMillisListener != null && reachMillis > 0 && getCurrentPosition() >= reachMillis) {
            mReachedMillisListener.reachedMillis();
            stopReach = true;
        }
    }

    /**
     * All constructors delegate to setup. The first two pass no attributes, so readAttributes
     * takes the initWithoutView path and no layout is inflated.
     */
    public EMVideoView(Context context) {
        super(context);
        setup(context, null);
    }

    public EMVideoView(Context context, boolean isAudio) {
        super(context);
        setup(context, null);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EMVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EMVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        getVideoControlsParentViewAndRefreshControls();
    }

    /**
     * Hides the controls and releases the player, controls and plugins, except in the layout
     * editor, after setReleaseOnDetachFromWindow(false), or in audio mode.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVideoControls != null) {
            manualUpdateVideoControls(false);
        }
        if (!isInEditMode() && releaseOnDetachFromWindow && !isAudio) {
            release();
        }
    }

    /**
     * After 200 ms the controls are removed from the root and from this view and added again, so
     * addVideoControls picks the host for the new orientation. After 300 ms a visible placeholder
     * is shown or hidden depending on whether the video has completed. Both delays use new
     * Handlers on the calling thread.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!orientationFixed) {
            restoreSubtitleTextSize(configuration);
            new Handler().postDelayed(() -> {
                ((ViewGroup) getRootView()).removeView(mVideoControls);
                removeView(mVideoControls);
                addVideoControls(mVideoControls);
            }, 200);
            if (mVideoControls != null && mVideoControls.placeholderImageView != null
                    && mVideoControls.placeholderImageView.getVisibility() == VISIBLE) {
                new Handler().postDelayed(() -> showPlaceHolderArtwork(isVideoCompleted()), 300);
            }
        }
    }


    /**
     * Must come before any URI load, because setVideoUriAllSets reads the offline, download, live
     * and radio settings from the current item. A null or empty license URL sets an empty DRM
     * provider, and a missing or empty key sets a null license. The core player is then
     * initialized with the media URL.
     */
    public void setCurrentMediaItem(MediaItemBasic mediaItem) {
        this.currentMediaItem = mediaItem;
        currentVideoIsAContent = true;

        if (!TextUtils.isEmpty(mediaItem.getLicenseURL())) {
            videoViewImpl.setDrmProvider(mediaItem.getLicenseURL());
        } else {
            videoViewImpl.setDrmProvider("");
        }
        if (mediaItem.getLicenseKey() != null && mediaItem.getLicenseKey().length > 0) {
            videoViewImpl.setDrmLicense(mediaItem.getLicenseKey());
        } else {
            videoViewImpl.setDrmLicense(null);
        }

        videoViewImpl.initCorePlayer(Uri.parse(mediaItem.getMediaUrl()));
    }

    public MediaItemBasic getCurrentMediaItem() {
        return currentMediaItem;
    }

    public boolean getCurrentVideoIsAContent() {
        return currentVideoIsAContent;
    }

    /**
     * Format changes reach every non-null plugin regardless of ad state.
     */
    @Override
    public void onFormat(final PlayerFormat format, boolean playerStoppedOnChange) {
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onFormatChanged(this, format, playerStoppedOnChange);
            }
        }
    }

    /**
     * Builds a new Video each call. Without a current item it returns an empty Video; id and title
     * are copied only when non-null, and duration only when positive.
     */
    public Video getVideo() {
        Video video = new Video();

        if (currentMediaItem != null) {

            video.setLive(currentMediaItem.isLive());

            if (currentMediaItem.getIdVideo() != null) {
                video.setId(currentMediaItem.getIdVideo());
            }

            if (currentMediaItem.getTitle() != null) {
                video.setTitle(currentMediaItem.getTitle());
            }

            if (currentMediaItem.getDuration() > 0) {
                video.setDuration(currentMediaItem.getDuration());
            }
        }

        return video;
    }

    /**
     * Picks the frame ratio from the screen's long-side to short-side ratio. A 1080x1800 screen
     * gives 1.67, not above 16:9, so 16:9 is used. A 1080x2340 screen gives 2.17, so the 2:1 ratio
     * with fixed-height resizing is used and isWiderThan_16_9 becomes true. Nothing is applied
     * until setAspectRatioView supplies a frame.
     */
    @OptIn(markerClass = UnstableApi.class)
    public void forceSetAspectRatio() {

        float videoAspectRatio;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Configuration mConfiguration = Resources.getSystem().getConfiguration();
        if (mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoAspectRatio = displayMetrics.heightPixels / (float) displayMetrics.widthPixels;
        } else {
            videoAspectRatio = displayMetrics.widthPixels / (float) displayMetrics.heightPixels;
        }
        if (aspectRatioView != null) {
            if (videoAspectRatio <= ASPECT_RATIO_16_9) {

                aspectRatioView.setAspectRatio(ASPECT_RATIO_16_9);
                isWiderThan_16_9 = false;
            } else {

                aspectRatioView.setAspectRatio(ASPECT_RATIO_18_9);
                isWiderThan_16_9 = true;
                aspectRatioView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            }
        }


    }

    public void setAspectRatioView (AspectRatioFrameLayout aspectRatioView) {
        this.aspectRatioView = aspectRatioView;
    }
    /**
     * Sets a full-width height of 16:9 computed from the default display, centred vertically: a
     * width of 1080 gives (1080*9)/16 = 607 px after integer division. The params are
     * FrameLayout.LayoutParams, meant for a FrameLayout parent.
     */
    public void setFixedLayoutParams() {
        FrameLayout.LayoutParams lp = null;

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }

        lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (displayMetrics.widthPixels * 9) / 16);
        lp.gravity = Gravity.CENTER_VERTICAL;
        setLayoutParams(lp);
    }

    /**
     * Sets the video controls
     *
     * @param controls The video control
     */
    protected void setControls(@Nullable final VideoControls controls) {
        // The old controls are detached only when they differ from the new ones.
        if (mVideoControls != null && mVideoControls != controls) {
            removeView(mVideoControls);
        }
        if (controls != null) {

            mVideoControls = controls;

            // Both containers start hidden until playback state updates show them.
            if (controls.controlsContainer != null) {
                controls.controlsContainer.setVisibility(View.GONE);

            }

           if(controls.textContainer != null) {
               controls.textContainer.setVisibility(View.GONE);
            }
            controls.setVideoView(this);
            // The re-add is posted so it runs after the current pass. It removes whatever controls
            // are current at that time, then places the new ones through addVideoControls.
            post(()->{
                if(mVideoControls!=null){
                    removeView(mVideoControls);
                }

                addVideoControls(controls);
                mVideoControls = controls;
            });
            controls.showSystemUI();
        } else {
            removeView(mVideoControls);
            mVideoControls = null;
        }
        // Touch handling is rebuilt after each change, so taps are only intercepted while controls
        // exist.
        setTouchListener();
    }

    /**
     * Installs the leanback controls on TV devices and the mobile ones elsewhere when default
     * controls were requested.
     */
    protected void postInit(@NonNull AttributeContainer attributeContainer) {
        if (attributeContainer.useDefaultControls) {
            setControls(deviceUtil.isDeviceTV(getContext()) ? new VideoControlsLeanback(getContext()) : new VideoControlsMobile(getContext()));
        }
    }

    /**
     * A new TouchListener is built on each call. With no controls the listener is cleared on both
     * this view and the implementation, through the setOnTouchListener override.
     */
    public void setTouchListener(){
        TouchListener touchListener = new TouchListener(getContext());
        setOnTouchListener(mVideoControls == null ? null : touchListener);
    }

    /**
     * Only acts when a host listener is set and no ad is playing; it then tells the host, drops
     * the postroll flag and ends playback normally.
     */
    private void onEmptyPostroll(){
        if(emVideoViewListener != null && !isPlayingAnAd) {
            emVideoViewListener.onEmptyPostroll();
            videoplazaPostroll =false;
            setMediaPlaybackEnded();
        }
    }


    /**
     * Returns the first plugin that is an instance of ComscorePlugin, subclasses included, or null
     * when the list is missing or holds none. getLaunchPlugin below works the same way for
     * LaunchPlugin.
     */
    @Nullable
    protected ComscorePlugin getComscorePlugin() {
        ComscorePlugin comscorePlugin = null;
        if(pluginList != null) {
            int npluginList = pluginList.size();
            int i = 0;
            while (i < npluginList && comscorePlugin == null) {

                I3Plugin i3Plugin = pluginList.get(i);

                if(i3Plugin instanceof ComscorePlugin) {
                    comscorePlugin = (ComscorePlugin) i3Plugin;
                } else {
                    ++i;
                }

            }
        }

        return comscorePlugin;
    }
    @Nullable
    public LaunchPlugin getLaunchPlugin() {
        LaunchPlugin launchPlugin = null;
        if(pluginList != null) {
            int npluginList = pluginList.size();
            int i = 0;
            while (i < npluginList && launchPlugin == null) {

                I3Plugin i3Plugin = pluginList.get(i);

                if(i3Plugin instanceof LaunchPlugin) {
                    launchPlugin = (LaunchPlugin) i3Plugin;
                } else {
                    ++i;
                }

            }
        }

        return launchPlugin;
    }


    @Nullable
    public VideoControls getVideoControls() {
        return mVideoControls;
    }
    /**
     * adVideoUri comes from the ad unless the TEST_TIMEOUT switch is on, in which case
     * TEST_TIMEOUT_URI replaces it.
     */
    protected void getAdUriTestOrNot(I3Ad ad) {
        adVideoUri = TEST_TIMEOUT ? Uri.parse(TEST_TIMEOUT_URI) : ad.getUri();
        Log.i(TAG, "passing adVideoUri");
    }

    /**
     * Plays an ad by loading its URI into the same player as content and starting from 0. An ad
     * without a URI is not played: the ad flag is cleared and the placeholder shown. Because
     * isPlayingAnAd is already true when setVideoURI runs, the stored content URI is kept for the
     * return to content.
     */
    public void playAd(I3Ad currentAd) {
        if (currentAd == null) {
            throw new RuntimeException("You cannot pass null as an ad");
        }
        getAdUriTestOrNot(currentAd);
        if (currentAd.getUri() == null) {
            isPlayingAnAd = false;
            Log.i(TAG, "playAd null adUri");
            if (mVideoControls != null && mVideoControls.placeholderImageView != null) {
                mVideoControls.placeholderImageView.setVisibility(VISIBLE);
            }
        } else {
            Log.i(TAG, "playAd EmVideoView con adVideoUri: " + adVideoUri.toString());
            this.currentAd = currentAd;
            isPlayingAnAd = true;
            Log.i(TAG, "adVideoUri: " + adVideoUri);
            setVideoURI(adVideoUri);
            videoViewImpl.seekTo(0, false);
            videoViewImpl.start();
            Log.i(TAG, "onPrepared videoViewImpl.start()");
        }
    }


    /**
     * Inflates the base layout into this view, then replaces the ViewStub R.id.A with the
     * implementation layout from getVideoViewApiImplementation. Both resulting views are kept for
     * newInflatedStub.
     */
    protected void inflateVideoView(@NonNull Context context, @NonNull AttributeContainer attributeContainer) {
        viewStubStored = inflate(context, R.layout.f, this);
        ViewStub viewStub = (ViewStub) findViewById(R.id.A);
        viewStub.setLayoutResource(getVideoViewApiImplementation(context, attributeContainer));
        viewStubStub = viewStub.inflate();
    }

    @LayoutRes
    protected int getVideoViewApiImplementation(@NonNull Context context, @NonNull AttributeContainer attributeContainer) {

        // Uses apiImplResourceId when deviceUtil.supportsExoPlayer(context) is true, otherwise
        // apiImplLegacyResourceId.
        return deviceUtil.supportsExoPlayer(context) ? attributeContainer.apiImplResourceId : attributeContainer.apiImplLegacyResourceId;
    }

    public void setPlayerNotificationManager(PlayerNotificationManager playerNotificationManager) {
        this.playerNotificationManager = playerNotificationManager;
    }

    public PlayerNotificationManager getPlayerNotificationManager() {
        return playerNotificationManager;
    }

    /**
     * All position checks in this class, including isVideoCompleted and the polling loop, use this
     * value, so offsets and overrides also shift completion detection.
     */
    public long getCurrentPosition() {
        if (overridePosition) {
            return positionOffset + overriddenPositionStopWatch.getTime();
        }

        return positionOffset + videoViewImpl.getCurrentPosition();
    }

    public void setPositionOffset(int positionOffset) {
        this.positionOffset = positionOffset;
    }

    public void overrideDuration(int overriddenDuration) {
        this.overriddenDuration = overriddenDuration;
    }

    /**
     * Turning the override on starts the stopwatch and turning it off stops it;
     * restartOverridePosition resets it.
     */
    public void overridePosition(boolean overridePosition) {
        if (overridePosition) {
            overriddenPositionStopWatch.start();
        } else {
            overriddenPositionStopWatch.stop();
        }
        this.overridePosition = overridePosition;
    }

    public void restartOverridePosition() {
        overriddenPositionStopWatch.reset();
    }

    public double getCurrentBitrate() {
        return currentBitrate;
    }

    /**
     * Stores the bits-per-second value and passes it to every non-null plugin through
     * onPositionChanged.
     */
    @Override
    public void onBitrate(int bytes, long bpms, long bps) {
        this.currentBitrate = bps;
        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                plugin.onPositionChanged(this, bps);
            }
        }
    }

    /**
     * Writes the player duration in whole seconds into the current item, for content only and only
     * when controls exist; 125,400 ms becomes 125.
     */
    protected void updateRealduration() {
        if(!isPlayingAnAd && getCurrentMediaItem() != null && mVideoControls != null) {
            getCurrentMediaItem().setDuration(getDuration()/1000);
        }
    }

    public long getDuration() {

        return overriddenDuration >= 0 ? overriddenDuration : videoViewImpl.getDuration();
    }

    public int getBufferPercentage() {
        return videoViewImpl.getBufferedPercent();
    }

    @Nullable
    public Uri getVideoUri() {
        return videoUri;
    }

    public boolean getResumedFromAudioFocus() {
        return resumedFromAudioFocus;
    }

    public boolean getPausedFromAudioFocus() {
        return pausedFromAudioFocus;
    }

    /**
     * Sets whether this view handles the audio focus itself
     *
     * @param startInFullscreen True if the audio focus is handled
     */
    public void setHandleAudioFocus(boolean startInFullscreen) {
        // Focus is abandoned before the flag changes, so switching from handled to unhandled
        // releases any focus held.
        audioFocusHelper.abandonFocus();
        handleAudioFocus = startInFullscreen;
    }

    public void setReleaseOnDetachFromWindow( boolean releaseOnDetachFromWindow) {
        this.releaseOnDetachFromWindow = releaseOnDetachFromWindow;
    }

    public boolean getRetryConnectionWithoutAd() {
        return retryConnectionWithoutAd;
    }

    public void setRetryConnectionWithoutAd( boolean retryConnectionWithoutAd) {
        this.retryConnectionWithoutAd = retryConnectionWithoutAd;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    private String playingAdType = "other";
    /**
     * Reload path without the bookkeeping of setVideoURI: track selections, touch blocking, the
     * stored content URI and the ad-failure flags are left as they are. Plugins are told before
     * loading, and a load exception brings back the placeholder and stops the spinner.
     */
    public void setForceVideoURI(@Nullable Uri uri) {
        videoUri = uri;
        if (mVideoControls != null) {
            Log.i(TAG, "setvideoUri setLoading... ");
            mVideoControls.setLoading(true);
            if(mVideoControls.placeholderImageView != null) {
                mVideoControls.placeholderImageView.setVisibility(GONE);
            }
        }
        try {

            onSetVideoURI();
            setVideoUriAllSets(uri);

        } catch (Exception e) {
            Log.e(TAG, "trying setVideoUri: " + e.getMessage());
            if(mVideoControls != null) {
                if(mVideoControls.placeholderImageView != null) {
                    mVideoControls.placeholderImageView.setVisibility(VISIBLE);
                }
                mVideoControls.setLoading(false);
            }
        }
    }
    /**
     * Main load path. It clears the audio and subtitle selections, blocks taps until onPrepared,
     * records the URI as content when no ad is playing, then loads it unless an ad-failure flag
     * says otherwise. A null or empty URI still clears the tracks and videoUri but loads nothing.
     */
    public void setVideoURI(@Nullable Uri uri) {
        setLanguageTrack(null);
        setSubtitleTrack(null);
        blockTouchs = true;
        videoUri = uri;

        if (!isPlayingAnAd && uri != null) {
            storedContentVideoUri = uri;
        }

        try {
            onSetVideoURI();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            // After a failed preroll request the content loads without turning on the spinner;
            // after a failed midroll request nothing is loaded and only the flag is cleared.
            if (fromFailureAdRequestingPreroll || fromFailureAdRequestingMidroll) {
                if (fromFailureAdRequestingPreroll) {
                    setVideoUriAllSets(uri);
                    fromFailureAdRequestingPreroll = false;
                    Log.i(TAG, "setvideoUri volviendo de fallo de preroll: fromFailureAdRequestingPreroll backUri: " + uri.toString());
                } else {
                    fromFailureAdRequestingMidroll = false;
                    Log.i(TAG, "setvideoUri no hizo nada: fromFailureAdRequestingMidroll backUri: " + uri.toString());
                }
            } else {
                if (mVideoControls != null ) {
                    Log.i(TAG, "setvideoUri setLoading... ");
                    mVideoControls.setLoading(true);
                }
                try {
                    setVideoUriAllSets(uri);
                } catch (Exception e) {
                    Log.e(TAG, "trying setVideoUri: " + e.getMessage());
                    if(mVideoControls != null) {
                        if(mVideoControls.placeholderImageView != null) {
                            mVideoControls.placeholderImageView.setVisibility(VISIBLE);
                        }
                        mVideoControls.setLoading(false);
                    }
                }
            }
        } else {
            Log.e(TAG, "setvideoUri You can not pass an empty or null uri !!!");
        }

    }
    /**
     * Loads without notifying plugins or touching tracks. videoUri is only updated after a
     * successful load, so after an exception it still names the previous URI.
     */
    public void setVideoUriSimple(@Nullable Uri uri) {
        try {
            if (uri != null) {
                Log.i(TAG, "trying setvideoUriSimple to ExoPlayer... " + uri.toString());
            }
            if(mVideoControls != null) {
                if(mVideoControls.placeholderImageView != null) {
                    mVideoControls.placeholderImageView.setVisibility(GONE);
                }
            }
            setVideoUriAllSets(uri);
            videoUri = uri;
        } catch (Exception e) {
            Log.e(TAG, "trying setVideoUriSimple: " + e.getMessage());
            if(mVideoControls != null) {
                if(mVideoControls.placeholderImageView != null) {
                    mVideoControls.placeholderImageView.setVisibility(VISIBLE);

                }
            }
        }
    }
    public void setEmVideoViewListener(EMVideoViewListener emVideoViewListener) {
        this.emVideoViewListener = emVideoViewListener;
    }

    /**
     * Passes the current item's offline cache, offline flag, download id and live flag to the
     * implementation before the URI, so they apply to this load. Then it shows or hides the radio
     * artwork and binds the player to the notification manager; a current media item is required.
     */
    private void setVideoUriAllSets( @NonNull Uri uri) {
        videoViewImpl.setOffLineCacheDir(currentMediaItem.getOffLineCacheDir());
        videoViewImpl.setPlayFromOffline(currentMediaItem.isPlayFromOffline());
        videoViewImpl.setDownloadId(currentMediaItem.getIdVideo());
        videoViewImpl.setLiveContent(currentMediaItem.isLive());
        videoViewImpl.setVideoUri(uri);
        configureRadioType(currentMediaItem.isRadio(),currentMediaItem.getArtworkUrl());
        setPlayerToNotificationManager(videoViewImpl.getExoPlayer());


    }



    public boolean isPendingReleaseByBackground() {
        return pendingReleaseByBackground;
    }

    public void setPendingReleaseByBackground(boolean pendingReleaseByBackground) {
        this.pendingReleaseByBackground = pendingReleaseByBackground;
    }

    /**
     * Bridge for activity pause and resume. It first makes sure a URI is loaded, reloading the
     * item's media URL when videoUri is null or empty. Pausing pauses only a playing player and
     * notifies plugins; resuming starts only if the view was paused and no ad slot is active, then
     * notifies plugins.
     */
    public void handlesOnPauseResumeVideo(boolean pausing) {
        if (getVideoUri() != null) {
            if (TextUtils.isEmpty(getVideoUri().toString())
                    && currentMediaItem != null && !TextUtils.isEmpty(currentMediaItem.getMediaUrl())) {
                setVideoURI(Uri.parse(currentMediaItem.getMediaUrl()));
            }
        } else {
            setVideoURI(Uri.parse(currentMediaItem.getMediaUrl()));
        }
        if (pausing) {
            if (isPlaying()) {
                pause();
            }
            onPluginPauseFromActivity();
        } else {
            if (isPaused && !videoplazaActive) {
                setVisibility(VISIBLE);
                start();
            }
            onPluginResumeFromActivity();
        }
    }

    /**
     * BITMOVIN players get the media URL reloaded, prepared and preloaded without starting; other
     * players re-prepare the existing ExoPlayer and start.
     */
    public void onMidrollEnded(){

        if(IMediaPlayer.PlayerConfig.INSTANCE.getPlayerType() == IMediaPlayer.PlayerType.BITMOVIN){
            videoViewImpl.setVideoUri(Uri.parse(currentMediaItem.getMediaUrl()));
            videoViewImpl.prepare();
            videoViewImpl.preload();
        }else {
            videoViewImpl.getExoPlayer().prepare();
            start();
        }
    }
    /**
     * End-of-playback handler for both content and ads. At position 0 it returns after only
     * updating currentVideoIsAContent. When report is true, plugins and the ad receive completion.
     */
    public void onPlaybackEnded(boolean report) {
        setKindOfCurrentVideoJustCompleted();
        if (getCurrentPosition() == 0) return;

        if(report) {
            onPluginCompletion();
        } else {
            Log.i(TAG, "onPlaybackEnded NO reporto onPluginCompletion (seguramente vengo del skipButton)");
        }

        // A duration of 0 (checkIfErrorLoadingNewVideo) keeps the spinner on, except during a
        // mid-roll. Otherwise the controls hide after 1 ms if their delay is shorter, the spinner
        // stops unless a postroll follows, and content shows the placeholder unless a custom
        // ending is set.
        if (!checkIfErrorLoadingNewVideo()) {
            Log.i(TAG, "checkIfErrorLoadingNewVideo: no more videos");
            if (mVideoControls != null && mVideoControls.hideDelay < 1) {
                Log.i(TAG, "hideDelay < 1");
                mVideoControls.hideDelayed(1);
            }
            if(mVideoControls != null && !videoplazaPostroll) {
                mVideoControls.setLoading(false);
            }
            if (!isPlayingAnAd){
                if (mVideoControls != null && !videoplazaPostroll && !customEnding){
                    showPlaceHolderArtwork(true);
                }
            }
        } else {
            Log.i(TAG, "pendiente reproducir checkIfErrorLoadingNewVideo pending some videos");
            if (mVideoControls != null && !videoplazaMidroll) {
                mVideoControls.setLoading(true);
            }
        }

        // Controls are refreshed only when no ad URI is set. adVideoUri is then cleared, so the
        // next end is treated as content.
        if (adVideoUri == null && !videoplazaPostroll && !customEnding) {
            manualUpdateVideoControls(videoViewImpl.isPlaying());
        }

        adVideoUri = null;

        if (mVideoControls != null && !videoplazaPostroll && !customEnding) {
            mVideoControls.updatePlaybackState(false);
        }
        pollRepeater.stop();
        playBackEnded = true;
    }

    private boolean checkIfErrorLoadingNewVideo() {
        return getDuration() == 0;
    }

    /**
     * On TV devices, saves the content position for checkEndsTvFlow and stops the player for an ad
     * break without resetting the surface.
     */
    protected void checkStartTvFlow() {
        if (isGenericTv()) {
            recoverMidrollContentPosition = getCurrentPosition();
            stopPlayback(false);
        }
    }
    /**
     * For on-demand content on TVs, reloads the media URL and seeks to the saved position;
     * genericTvSeekRequested keeps that seek from being reported to plugins. Live content is not
     * restored here.
     */
    protected void checkEndsTvFlow() {
        if (isGenericTv() && currentMediaItem != null && !currentMediaItem.isLive()) {
            videoViewImpl.setVideoUri(Uri.parse(currentMediaItem.getMediaUrl()));
            genericTvSeekRequested = true;
            videoViewImpl.seekTo(recoverMidrollContentPosition,false);
            recoverMidrollContentPosition = 0;
        }
    }

    /**
     * Uses DeviceProperties.isTv from Play services, separate from deviceUtil.isDeviceTV, which
     * chooses the controls.
     */
    private boolean isGenericTv() {
        return DeviceProperties.isTv(getContext());
    }

    /**
     * Sets the listener to inform when an error has occurred during
     * loading and playing of the videos.
     *
     * @param listener The error listener
     */
    public void setOnErrorListener(OnErrorListener listener) {
        if (listenerMux != null) {
            listenerMux.setOnErrorListener(listener);
        }
    }

    /**
     * Sets the ID3 MetaData listener to receive updates from the
     * listener when Metadata has been received.
     *
     * @param listener The metadata listener
     */
    public void setId3MetadataListener(@Nullable MetadataListener listener) {
        listenerMux.setMetadataListener(listener);
    }

    /**
     * Sets the Subtitle listener to receive updates from the
     * listener when Subtitles have been received.
     *
     * @param listener The subtitle listener
     */
    public void setSubtitleListener(@Nullable SubtitleListener listener) {
        listenerMux.setSubtitleListener(listener);
    }

    /**
     * Sets the listener to inform when video completes playing
     *
     * @param listener The listener that will be notified
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        if (listenerMux != null) {
            listenerMux.setOnCompletionListener(listener);
        }
    }

    /**
     * Sets the listener to inform when the video has been prepared
     * for playback
     *
     * @param listener The listener that will be notified
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        if (listenerMux != null) {
            listenerMux.setOnPreparedListener(listener);
        }
    }

    /**
     * Sets the listener to inform when the player changes states
     *
     * @param listener The listener that will be notified
     */
    public void setOnPlayerChangeListener(OnPlayerStateListener listener) {
        if (listenerMux != null) {
            listenerMux.setOnPlayerStateListener(listener);
        }
    }

    /**
     * Sets the listener to inform when the video has completed a user initiated
     * seek operation
     *
     * @param listener The listener to inform
     */
    public void setOnSeekCompletionListener(OnSeekCompletionListener listener) {
        if (listenerMux != null) {
            listenerMux.setOnSeekCompletionListener(listener);
        }
    }

    /**
     * Sets the listener to inform when the video buffer has changed
     *
     * @param listener The listener to inform
     */
    public void setOnBufferUpdateListener(OnBufferUpdateListener listener) {
        Log.i(TAG, "setOnBufferUpdateListener" );
        if (listenerMux != null) {
            listenerMux.setOnBufferUpdateListener(listener);
        }
    }


    /**
     *
     * @param context Current Context
     * @param attrs The attributes from the layout
     */
    protected void setup(Context context, @Nullable AttributeSet attrs) {
        // Order matters. A fallback implementation exists before anything uses it, and the plugin
        // list is created before plugins can be added. setBitrateListener runs after
        // readAttributes because listenerMux is created there. In the layout editor setup stops
        // before reading attributes.
        if (videoViewImpl == null) {
            videoViewImpl = new ExoAudioView(context);
        }

        mEMVideoViewForceSeekOnLive = context.getResources().getBoolean(R.bool.a);
        // Building an AttributeContainer here also updates isAudio from XML; non-draggable views
        // precompute a 16:9 height.
        if (!new AttributeContainer(context, attrs).isDraggable) {
            calculateGlobalHeight();
        }
        pluginList = new ArrayList<>();
        attributeSet = attrs;
        if (isInEditMode()) {
            return;
        }
        readAttributes(context, attrs);

        setBitrateListener(this);
        restoreSubtitleTextSize(getResources().getConfiguration());
        initializeStatusBarHeight();

    }

    /**
     * Stores the 16:9 height for the full display width; 1080 px wide gives 607.
     */
    private void calculateGlobalHeight() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }

        globalHeight = (displayMetrics.widthPixels * 9) / 16;
    }

    /**
     * Creates a new notifier and mux, hands the mux to the current implementation and starts the
     * position loop. Each call creates a new handler and runnable and replaces the references held
     * in handler and runnable.
     */
    protected void initWithoutView() {
        muxNotifier = new MuxNotifier();
        listenerMux = new ListenerMux(muxNotifier);
        videoViewImpl.setListenerMux(listenerMux);

        //Creates the timer runnable
        createRunnable();
    }
    /**
     * The implementation is looked up again after inflation, replacing the fallback from setup,
     * before initWithoutView wires the mux to it.
     */
    protected void initView(Context context, @NonNull AttributeContainer attributeContainer) {
        inflateVideoView(context, attributeContainer);
        previewImageView = (ImageView) findViewById(R.id.w);
        videoViewImpl = (VideoViewApi ) findViewById(R.id.x);

        initWithoutView();
    }

    /**
     * Registers for connectivity broadcasts; from API level TIRAMISU the receiver is registered as
     * not exported. Pair it with unlistenNetworkChanges.
     */
    public void listenNetworkChangesIfNecessary(){
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            getContext().registerReceiver(networkBroadcastReceiver,networkFilter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(networkBroadcastReceiver,networkFilter);
        }
    }
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * logged and ignored, so this can be called more than once.
     */
    public void unlistenNetworkChanges(){
        try {
            getContext().unregisterReceiver(networkBroadcastReceiver);
        }catch (IllegalArgumentException e){
            Log.e(TAG, e.getMessage(),e);
        }
    }
    /**
     * Ticks every 250 ms on the handler's thread. When the position changed and no seek is in
     * progress, content positions go to each non-null plugin through onBufferUpdate and ad
     * positions go to currentAd. The controls' progress and the reach-millis check run on every
     * tick.
     */
    private void createRunnable() {
        Log.i(TAG, "creando runnable.............");
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (lastPosition != getCurrentPosition()) {
                    lastPosition = getCurrentPosition();
                    if (!isSeeking) {
                        if (!isPlayingAnAd) {
                            for (I3Plugin plugin : pluginList) {
                                if (plugin != null) {
                                    plugin.onBufferUpdate(EMVideoView.this, (int) getCurrentPosition());
                                }
                            }
                        } else {
                            if (currentAd != null) {
                                currentAd.onProgress(EMVideoView.this, (int) getCurrentPosition());
                            }
                        }
                    }
                }
                if (mVideoControls != null) {
                    mVideoControls.updateProgress();
                }
                checkReachMillis();
                handler.postDelayed(this, 250);
            }
        };
        handler.postDelayed(runnable, 250);
    }

    /**
     * Removes every pending callback and message of the handler, including the position loop.
     */
    public void destroyuRunnables() {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Removes only the position loop, leaving other posts on the handler.
     */
    public void removeRunnable() {

        if (handler != null && runnable != null) {
            Log.i(TAG, "releasing EMVideoView runnable handler was removed");
            handler.removeCallbacks(runnable);
        }else {
            Log.i(TAG, "releasing EMVideoView runnable handler was NOT removed");
        }
    }

    /**
     * Releases the player, clears this view and inflates the base layout again
     *
     * @return The ViewStub of the newly inflated layout
     */
    protected ViewStub newInflatedStub(Context context) {
        setPlayerToNotificationManager(null);
        videoViewImpl.release();
        viewStubStored.invalidate();
        removeView(viewStubStored);

        viewStubStub.invalidate();
        removeView(viewStubStub);

        videoViewImpl.release();
        videoViewImpl.suspend();

        removeAllViews();

        //Inflates the children
        inflate(context, R.layout.f, this);

        return (ViewStub) findViewById(R.id.A);
    }

    /**
     * Reads the xml attributes from the resource file to create a corresponding
     * AttributeContainer for those parameters.
     *
     * @param context Current Context
     * @param attrs The attributes from the layout
     */
    public void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // Falls back to the attributes saved in setup. Without attributes only the mux and loop
        // are set up. With them, the layout is inflated, the external controls parent id read and
        // default controls installed if requested. A null TypedArray returns before any of this,
        // leaving listenerMux unset.
        if (attrs == null && attributeSet != null) {
            attrs = attributeSet;
        }
        if (attrs == null) {
            initWithoutView();
        } else {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.N);

            if (typedArray == null) {
                return;
            }

            attributeContainerStored = new AttributeContainer(context, attrs);

            //Sets up the internal components
            initView(context, attributeContainerStored);

            getVideoControlsParentViewReference(typedArray);
            boolean loadDefaultControls = typedArray.getBoolean(R.styleable.N_emv_defaultControls, false);
            if(loadDefaultControls) {
                // Mobile controls use the static layoutResource, which all instances share and
                // which is read at this moment.
                setControls(deviceUtil.isDeviceTV(getContext()) ? new VideoControlsLeanback(getContext()) : new VideoControlsMobile(getContext(), layoutResource));
            }

            typedArray.recycle();
        }
    }

    /**
     * Puts the activity window into immersive full screen. On the next pass of the calling
     * thread's loop it turns off system-window fitting and padding on the controls and on the
     * given layout, then applies the fixed 16:9 layout params.
     */
    public void windowsFit(final Activity cc, final RelativeLayout rightR) {

        if (cc != null) {
            cc.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        Handler mainHandler = new Handler();
        mainHandler.post(() -> {
            if (mVideoControls != null) {
                mVideoControls.setFitsSystemWindows(false);
                mVideoControls.setPadding(0, 0, 0, 0);
            }
            if (rightR != null) {
                rightR.setFitsSystemWindows(false);
                rightR.setPadding(0, 0, 0, 0);
            }
            setFixedLayoutParams();

        });
    }

    /**
     * Reads the manifest straight from the underlying ExoPlayer; its type depends on the stream
     * format.
     */
    @OptIn(markerClass = UnstableApi.class)
    public Object getManifest() {
        return getVideoViewImpl().getExoPlayer().getCurrentManifest();
    }

    public VideoViewApi getVideoViewImpl() {
        return videoViewImpl;
    }

    @Nullable
    public Map<RendererType, List<TrackGeneric>> getAvailableTracks() {
        return videoViewImpl.getAvailableTracks();
    }

    public void setVideoRotation(@IntRange(from = 0, to = 359) int degrees) {
        videoViewImpl.setVideoRotation(degrees, true);
    }

    public boolean trackSelectionAvailable() {
        return videoViewImpl.trackSelectionAvailable();
    }

    public void setMeasureBasedOnAspectRatioEnabled(boolean enable) {
        videoViewImpl.setMeasureBasedOnAspectRatioEnabled(enable);
    }

    public void setLanguageTrack(RendererType rendererType, int index) {
        videoViewImpl.setTrack(rendererType, index);
    }

    /**
     * A null code is passed through; setVideoURI uses this to reset both audio and subtitle
     * selections before each load.
     */
    public void setLanguageTrack(String code) {
        videoViewImpl.setTrack(RendererType.AUDIO, code);
    }

    /**
     * The orientation's subtitle size is applied again after each track change.
     */
    public void setSubtitleTrack(String code) {
        videoViewImpl.setTrack(RendererType.SUBTITLES, code);
        restoreSubtitleTextSize(getResources().getConfiguration());
    }

    public void setTrackBitrate(int rate) {
        videoViewImpl.setTrack(rate);
    }

    public void setTrackQualityParams(int rate, int width, int height) {
        videoViewImpl.setTrack(rate, width, height);
    }

    /**
     * Requires listenerMux, which only exists after readAttributes or initWithoutView.
     */
    public void setBitrateListener(@Nullable BitrateListener listener) {
        listenerMux.setBitrateListener(listener);
    }

    public void setAllowReadScte35(boolean allow) {
        videoViewImpl.setAllowReadScte35(allow);
    }

    public void setMaxQuality(int maxQuality) {
        videoViewImpl.setMaxQuality(maxQuality);
    }

    /**
     * Replaces the current video controls with ones using custom layouts
     *
     * @param customMobileLayout The layout for mobile controls
     * @param customTVLayout The layout for leanback controls
     */
    public void setCustomControls(final int customMobileLayout, final int customTVLayout) {
        // Fully tears down the existing controls before setControls installs new ones, with the TV
        // layout on leanback devices and the mobile layout elsewhere.
        if (mVideoControls != null) {
            mVideoControls.destroyDrawingCache();
            mVideoControls.invalidate();
            mVideoControls.removeAllViews();
            removeView(mVideoControls);
            mVideoControls = null;
        }
        //this method to setups the custom mobile layout
        setControls(deviceUtil.isDeviceTV(getContext()) ? new VideoControlsLeanback(getContext(), customTVLayout) : new VideoControlsMobile(getContext(), customMobileLayout));
    }
    /**
     * Installs controls built from R.layout.i on both device types.
     */
    public void setNoControls() {
        setCustomControls(R.layout.i, R.layout.i);
    }

    /**
     * Sets the playback speed to the specified value.
     *
     * @param speed The speed to play the video at
     */
    public void setPlaybackSpeed(float speed) {
        videoViewImpl.setPlaybackSpeed(speed);
    }

    /**
     * Sets the touch listener on this view and on the video implementation
     *
     * @param listener The listener
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        videoViewImpl.setOnTouchListener(listener);
        super.setOnTouchListener(listener);
    }

    /**
     * Sets the scale type that will be used to measure the video
     *
     * @param scaleType The type of scaling to perform on the
     *                  video
     */
    public void setScaleType( @NonNull ScaleType scaleType) {
        videoViewImpl.setScaleType(scaleType);
    }

    /**
     * Requests the audio focus from the system
     */
    public void requestAudioFocus() {
        videoViewImpl.requestAudioFocus();
    }

    public void setOrientationFixed(boolean orientationFixed) {
        this.orientationFixed = orientationFixed;
    }

    /**
     * Starts playing the currently set video
     */
    public void start() {
        Log.d(TAG, "start() called");
        setVisibility(VISIBLE);
        isPaused = false;
        // An active ad slot that starts after an ended playback hides the controls first.
        if(playBackEnded && videoplazaActive){
            manualUpdateVideoControls(false);
        }
        // Cleared before the seeks below, so seekTo does not see an ended playback and call
        // start() again.
        playBackEnded = false;

        // Starting a completed video replays it through restart() instead of resuming at the end.
        if (isVideoCompleted()) {
            Log.i(TAG, "onprepared diferencia onPluginCompletion " + Math.abs(getCurrentPosition() - getDuration()));
            restart();
        } else {
            if (blockPlayback) {
                blockPlayback = false;
                showPlaceHolderArtwork(false);
            }
            // Because && binds tighter than ||, plugins get onPluginStart when the player is idle
            // and no TV restore seek is pending, or whenever a prepare has just completed.
            if (!isPlaying() && !genericTvSeekRequested || onPreparing){
                Log.d(TAG, "onSeek sends onPluginStart");
                onPluginStart();
                onPreparing = false;
            }else {
                Log.d(TAG, "onSeek avoid onPluginStart");
            }

            videoViewImpl.start();
        }
        setKeepScreenOn(true);

        if (mVideoControls != null) {

            manualUpdateVideoControls(true);
        }



        // For content there is at most one seek: to the stored position, which is then cleared;
        // else to the requested position; else to the live edge when the forced-live-seek resource
        // is on. Each goes through seekTo, which moves 400 ms earlier.
        if (!isPlayingAnAd) {


            if (storedContentPosition > 0) {
                seekTo(storedContentPosition,false);
                Log.d(TAG, "start() recover startOver position: " + storedContentPosition);
                storedContentPosition = 0;
            } else if (seekTomilliSecondsRequested != 0){
                seekTo(seekTomilliSecondsRequested,false);
                Log.d(TAG, "start() seekTomilliSecondsRequested: " + seekTomilliSecondsRequested );
            } else {

                if (mEMVideoViewForceSeekOnLive && currentMediaItem.isLive()) {

                    seekTo(videoViewImpl.getDuration(),false);
                    Log.d(TAG, "start() seek to duration: " + videoViewImpl.getDuration() );

                }

            }
            showPlaceHolderArtwork(false);
        }
    }

    /**
     * If a different content URI is pending, it is loaded instead and the seek is dropped.
     * Otherwise positions above 400 ms move 400 ms earlier: 10,000 becomes 9,600 while 300 stays
     * 300. Only manual seeks are reported to plugins.
     */
    public void seekTo(long millis, boolean manual) {
        Log.d(TAG, "seekTo() millis=[" + millis + "] manual = " + manual);
        // Switch back to the content uri before seeking if another uri is loaded
        if (!isPlayingAnAd && videoContentUri != null && !videoContentUri.equals(getVideoUri())) {
            blockPlayback = false;
            setVideoUriSimple(videoContentUri);
            videoContentUri = null;
            return;
        }
        if (millis > 400) {
            millis -= 400;
        }
        if (manual) {
            onPluginSeekTo(millis);
        }
        if (mVideoControls != null && !fromFailureAdRequestingPreroll && !fromFailureAdRequestingMidroll) {
            mVideoControls.setLoading(true);
        }
        // Seeking into ended content, outside a postroll, with controls and to a position above 0,
        // restarts playback before the seek.
        if (!videoplazaPostroll && playBackEnded && mVideoControls != null && millis > 0) {
            mVideoControls.setLoading(false);
            mVideoControls.updatePlaybackState(true);
            start();
            playBackEnded = false;
        }
        videoViewImpl.seekTo(millis, manual);
        seekTomilliSecondsRequested = 0;
    }

    /**
     * Moves playback back by the absolute delay: content at 30,000 ms with a delay of 2,000 or
     * -2,000 seeks to 28,000.
     */
    public void addDelayAudio(long delay) {
        if (videoViewImpl.getExoPlayer().getContentPosition() > 0) {
            long position = videoViewImpl.getExoPlayer().getContentPosition() - Math.abs(delay);
            videoViewImpl.getExoPlayer().seekTo(position);
        } else {
            long position = Math.abs(videoViewImpl.getExoPlayer().getContentPosition()) - Math.abs(delay);
            videoViewImpl.getExoPlayer().seekTo(Math.abs(videoViewImpl.getExoPlayer().getContentPosition()));
            videoViewImpl.getExoPlayer().seekTo(position);
        }
    }

    /**
     * Schedules the controls to hide after 500 ms when they exist.
     */
    public void avoidHideVideoControlLayout(boolean avoid) {
        if (mVideoControls != null) {
            mVideoControls.hideDelayed(500);
        }
    }

    /**
     * Shows the controls only when content is playing; otherwise hides them unless blockPlayback
     * keeps them up. The play state, the show or hide animation and a 3 s auto-hide are applied in
     * every case.
     */
    public void manualUpdateVideoControls(boolean isPlaying) {

        if (mVideoControls != null) {
            Log.i(TAG, "manualUpdateVideoControls play " + isPlaying);
            if (isPlaying && !isPlayingAnAd) {
                mVideoControls.setVisibility(VISIBLE);
            } else {
                if (!blockPlayback) {
                    mVideoControls.setVisibility(GONE);
                }
            }
            mVideoControls.updatePlaybackState(isPlaying);
            mVideoControls.animateShowHideVideoControls(isPlaying);
            mVideoControls.hideDelayed(3000);
        } else {
            Log.i(TAG, "manualUpdate no se pudo hacer, videocontrols null");
        }
    }

    /**
     * Sets the same flag that swallows single taps in TouchListener.
     */
    public void blockVideoControls(boolean isBloking) {
        blockTouchs = isBloking;
    }

    /**
     * Pauses the video playback
     */
    public void pause() {

        // Pausing a completed video does nothing, so the end state is kept; startOnly, pauseOnly
        // and resume use the same guard.
        if (isVideoCompleted()) {
            return;
        }

        isPaused = true;

        onPluginPause();

        videoViewImpl.pause();


        setKeepScreenOn(false);
        if (mVideoControls != null) {
            mVideoControls.updatePlaybackState(false);
        }
    }

    /**
     * Lighter variants of start and pause: they change isPaused, notify eligible plugins and drive
     * the player. They skip the seeks, controls refresh, ad callbacks and keep-screen-on handling
     * of start() and pause().
     */
    public void startOnly() {

        if (isVideoCompleted()) {
            return;
        }

        isPaused = false;

        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewResumed(this);
                }
            }
        }

        videoViewImpl.start();
    }

    public void pauseOnly() {

        if (isVideoCompleted()) {
            return;
        }

        isPaused = true;

        for (final I3Plugin plugin : pluginList) {
            if (plugin != null) {
                if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                    plugin.onViewPaused(this);
                }
            }
        }

        videoViewImpl.pause();
    }

    /**
     * Restarts the video playback if a video was previously loaded.
     *
     * @return True if the restart was successful
     */
    public boolean restart() {
        // Returns false when no URI is loaded or the implementation cannot restart. The loading
        // indicator and the plugin restart hook only run when controls exist.
        if (videoUri == null) {
            return false;
        }

        if (videoViewImpl.restart()) {
            if (mVideoControls != null) {
                mVideoControls.showLoading(true);
                onReStart();
            }
            return true;
        }

        return false;
    }

    /**
     * Stops the video playback
     */
    public void stopVideo() {
            // Plugins are notified before playback stops and the surface is reset.
            onPluginCloseMedia();
            stopPlayback(true);
    }

    /**
     * Suspends the current video playback.
     */
    public void suspend() {
        videoViewImpl.suspend();
        setKeepScreenOn(false);
        if (mVideoControls != null) {
            mVideoControls.updatePlaybackState(false);
        }
    }

    /**
     * Stops the video playback
     */
    protected void stopPlayback() {
        stopPlayback(true);
    }

    /**
     * Stops the video playback
     * @param resetSurface Passed on to the video implementation
     */
    protected void stopPlayback(boolean resetSurface) {

        audioFocusHelper.abandonFocus();
        videoViewImpl.stopPlayback(resetSurface);
        setKeepScreenOn(false);

        if (mVideoControls != null) {
            mVideoControls.updatePlaybackState(false);
        }
    }

    /**
     * Plugins hear about the click only once a duration is known, and they get the player's state
     * after the call rather than the clicked value.
     */
    public void playPauseClicked(boolean pausedClick) {
        if (pausedClick) {
            pause();
        } else {
            start();
        }
        if(getDuration() != 0) {
            onPluginsPlayPauseClicked(isPlaying());
        }

    }
    public void playPauseClickedOnly(boolean pausedClick) {
        if (pausedClick) {
            pauseOnly();
        } else {
            startOnly();
        }

    }

    /**
     * Resets the video
     */
    public void reset() {
        // setVideoURI(null) loads nothing but clears the track selections and videoUri, so
        // restart() afterwards returns false.
        stopPlayback();
        setVideoURI(null);
    }

    /**
     * Determines if the video is currently playing
     *
     * @return True if the video is playing
     */
    public boolean isPlaying() {
        return videoViewImpl.isPlaying();
    }

    private void setPlayerToNotificationManager(Player player) {

        if (playerNotificationManager != null) {
            playerNotificationManager.setPlayer(player);
        }
    }

    /**
     * For radio items the artwork URL is loaded with Glide, centre-cropped, into the R.id.v image;
     * otherwise that image is hidden.
     */
    private void configureRadioType(Boolean isRadio, String artworkUrl) {

        ImageView imageView = findViewById(R.id.v);
        if(isRadio) {
            Glide.with(getContext())
                    .load(artworkUrl)
                    .centerCrop()
                    .into(imageView);

            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }

    }

    /**
     * Returns the implementation's result for the volume change.
     */
    public boolean setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        return videoViewImpl.setVolume(volume);

    }

    /**
     * Tear-down order: detach the notification player, drop the controls, stop playback and
     * abandon focus, stop the stopwatch, release the implementation, then notify, destroy and
     * clear the plugins and remove the position loop. After this, plugin callbacks reach no one
     * until plugins are added again.
     */
    public void release() {
        setPlayerToNotificationManager(null);
        if (mVideoControls != null) {
            mVideoControls.invalidate();
            mVideoControls.removeAllViews();
            removeView(mVideoControls);
            mVideoControls = null;
        }
        stopPlayback();
        overriddenPositionStopWatch.stop();
        videoViewImpl.release();
        onPluginCloseMedia();
        if(pluginList != null) {
            for (I3Plugin plugin : pluginList) {
                plugin.onDestroy();
            }
            pluginList.clear();
        }
        removeRunnable();

    }

    /**
     * Restarts the player and the play icon only; plugins and the current ad are not told.
     */
    public void resume() {

        if (isVideoCompleted()) {
            return;
        }

        isPaused = false;
        videoViewImpl.start();
        if (mVideoControls != null) {
            mVideoControls.updatePlaybackState(true);
        }
    }

    /**
     * True as soon as any reported network is CONNECTED; false when the service or its list is
     * unavailable.
     */
    protected boolean checkNetwork() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            @SuppressLint("MissingPermission") NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();

            if(netInfo!=null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        Log.v(TAG, "You are connected to Internet!");
                        return true;
                    }
                }
            }
        }
        Log.v(TAG, "You are not connected to Internet!");
        return false;
    }

    /**
     * Reconnects on a connectivity broadcast only if onExoPlayerError flagged a connection error
     * and a network is now connected.
     */
    private final BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if(checkNetwork() && connectionError) {
                reconnectAfterNetworkError();
            }
        }
    };

    /**
     * Resumes content at the position saved when the error occurred, then clears the error flag.
     */
    protected void reconnectAfterNetworkError() {
        Log.d(TAG, "reconect() called to position " + storedContentPosition);
        if(emVideoViewListener != null){
            emVideoViewListener.onReconnectAfterNetworkError();
        }
        resumeContentAtStoredPosition();
        connectionError = false;
    }
    public void resetSessionId() {
        CreateHeartbeatData.resetSessionId();
    }

    /**
     * Returns half the navigation bar height on devices with a permanent menu key and a non-zero
     * bar height, so 126 px gives 63; otherwise 0.
     */
    public static int extraPaddingNavGestureHidedSoftButtons(Context context) {

        getNavigationBarSize(context);
        hasImmersive(context);
        int softBarHeight = getNavigationBarHeight(context);

        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        int extraPadding = 0;
        if(hasMenuKey && softBarHeight > 0) extraPadding = softBarHeight/2;

        return extraPadding;
    }

    /**
     * Looks up the framework dimension by name and returns 0 when the platform has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the real display size is larger than the size available to apps in either
     * direction, meaning system bars take up space.
     */
    @SuppressLint("NewApi")
    public static boolean hasImmersive(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth > displayWidth) || (realHeight > displayHeight);
    }

    /**
     * Difference between the real and the usable display size: a 1080x2400 screen with 1080x2274
     * usable gives (0, 126). Without a window manager both points stay at 0.
     */
    @NonNull
    private static Point getNavigationBarSize(@NonNull Context context) {
        Point appUsableSize = new Point();
        Point realScreenSize = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getSize(appUsableSize);
            display.getRealSize(realScreenSize);
        }
        return new Point(realScreenSize.x - appUsableSize.x, realScreenSize.y - appUsableSize.y);
    }

    /**
     * Rebinds the preview image, builds a new notifier and mux for the implementation, and
     * re-attaches the current controls. The new mux has no bitrate listener until onPrepared sets
     * it again.
     */
    protected void restoreAllComponents() {
        previewImageView = (ImageView) findViewById(R.id.w);
        muxNotifier = new MuxNotifier();
        listenerMux = new ListenerMux(muxNotifier);
        videoViewImpl.setListenerMux(listenerMux);
        removeView(mVideoControls);
        setControls(mVideoControls);
    }
    /**
     * Routes back to content after an ad or a failed ad request. A finished or failed preroll
     * takes the beginning path. A running preroll or midroll resumes at the stored position if
     * another URI is loaded. A postroll either returns to the end of content or finishes it. All
     * ad-phase flags are reset at the end.
     */
    public void resumeContentFromStored() {
        setKindOfCurrentVideoJustCompleted();
        Log.i(TAG, "videocontrol resumeContentFromStored con isPlayingAnAd: " + isPlayingAnAd);
        Log.i(TAG, " videoplazaPreroll: " + videoplazaPreroll + " videoplazaMidroll: " + videoplazaMidroll + " videoplazaPostroll: " + videoplazaPostroll);
        videoplazaActive = isPlayingAnAd;
        if((!videoplazaActive && videoplazaPreroll) || fromFailureAdRequestingPreroll) {
            adVideoUri = null;
            resumeContentAtBeginning(fromFailureAdRequestingPreroll);

        } else if(videoplazaPreroll || videoplazaMidroll) {
            adVideoUri = null;

            if(getVideoUri() != null && getVideoUri().compareTo(storedContentVideoUri) != 0) {
                    resumeContentAtStoredPosition();
            }

        } else if(videoplazaPostroll) {

            // If the loaded URI differs from the stored content URI, the postroll path returns to
            // content; otherwise content has already ended and only the end state and placeholder
            // are shown.
            if(getVideoUri().compareTo(storedContentVideoUri) != 0) {
                resumeContentAtPostRoll();
            } else {
                onPlaybackEnded(true);
                if(mVideoControls != null) mVideoControls.addExtraImagePlaceholderVideoControl(null);

            }
        } else {
            Log.i(TAG, "resumeContentFromStored no hago nada (posiblemente venimos de inventario o failure de Videoplaza), sigue el v\u00eddeo");
        }
        resetRelatedAdFlow();
    }

    /**
     * currentAd survives while the view is paused, so a paused ad can still receive callbacks.
     */
    private void resetRelatedAdFlow() {
        if (!isPaused)currentAd = null;
        isPlayingAnAd = false;
        fromFailureAdRequestingPreroll = false;
        videoplazaPreroll = false;
        videoplazaMidroll = false;
        videoplazaPostroll = false;
    }

    private void setKindOfCurrentVideoJustCompleted() {
        currentVideoIsAContent = !(videoplazaPreroll | videoplazaMidroll | videoplazaPostroll);
    }

    /**
     * Reloads the stored content URI and seeks to the stored position. If that position is already
     * at the end, playback is ended and reported instead of started.
     */
    public void resumeContentAtStoredPosition() {
        Log.i(TAG, "videoplaza videocontrol resumeContentFromStored no preroll at: " + storedContentPosition );
        setVideoURI(storedContentVideoUri);
        seekTo((int)storedContentPosition,false);

        if(!isEndedVideoStoredPosition()) {
            Log.i(TAG, "videoplaza videocontrol resumeContentFromStored no preroll no terminada reproduccion" );
            start();
            manualUpdateVideoControls(true);
        } else {
            Log.i(TAG, "videoplaza videocontrol resumeContentFromStored no preroll terminada reproduccion" );
            manualUpdateVideoControls(false);
            onPlaybackEnded(true);
        }
    }

    /**
     * Without a preroll failure, content is loaded only if nothing is loaded yet, starting at the
     * requested position or else the stored one. After a failure it is loaded without a seek. The
     * stored position is cleared in both cases.
     */
    private void resumeContentAtBeginning(boolean failurePreroll) {
        videoplazaPreroll = false;

        if(!failurePreroll) {

            if(getVideoUri() == null) {
                setVideoURI(storedContentVideoUri);
                int resumePosition = (seekTomilliSecondsRequested != 0) ? seekTomilliSecondsRequested : (int) storedContentPosition;
                seekTo(resumePosition,false);
            }
            Log.i(TAG, "resumeContentFromStored se acab\u00f3 el preroll me voy al contenido: " + storedContentVideoUri);
            Log.i(TAG, "resumeContentFromStored se acab\u00f3 el preroll me voy al contenido at: " + storedContentPosition);

        } else {
            setVideoURI(storedContentVideoUri);
        }
        storedContentPosition = 0;
    }

    /**
     * A stored position above 100 ms means content played before the postroll, so it is ended and
     * reported first. With controls, content is reloaded and placed at the item's duration in
     * seconds times 1000: 125 s gives 125,000, which seekTo moves to 124,600.
     */
    private void resumeContentAtPostRoll() {
        Log.i(TAG, "videoplaza videocontrol resumeContentFromStored venimos de un postroll o no hay publi, nos quedamos con el v\u00eddeo en el final de la reproducci\u00f3n");
        Log.i(TAG, "should videoplazaPostroll: " + videoplazaPostroll);

        if(videoplazaPostroll && storedContentPosition > 100) {
            onPlaybackEnded(true);
        }
        if(videoplazaPostroll) {
            adVideoUri = null;
            if(mVideoControls != null) {
                setVideoURI(storedContentVideoUri);
                seekTo((int) getCurrentMediaItem().getDuration()*1000,false);
            }
        }
    }

    /**
     * Feeds every touch on this view and on the implementation into a GestureDetector and consumes
     * it; only confirmed single taps act.
     */
    public class TouchListener extends GestureDetector.SimpleOnGestureListener implements OnTouchListener {

        protected GestureDetector gestureDetector;

        public TouchListener(Context context) {
            gestureDetector = new GestureDetector(context, this);
        }

        /**
         * Before any tap handling, eligible plugins get shouldInterceptPlayback and an ad with a
         * URI gets onPause.
         */
        private void onTouch() {
            for (final I3Plugin plugin : pluginList) {
                if (plugin != null) {
                    if (!isPlayingAnAd || (isPlayingAnAd && plugin.isAdSkippable()) ) {
                        plugin.shouldInterceptPlayback(EMVideoView.this);
                    }
                }
            }
            if (currentAd != null && currentAd.getUri()!=null) {
                    currentAd.onPause(EMVideoView.this);
            }
        }

        /**
         * Swallowed while blockTouchs is set. For content it toggles the controls and, if playing
         * with the controls visible and allowed to hide, hides them after 3 s. While an ad plays,
         * the tap becomes a click on the current ad.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (blockTouchs) return true;
            onTouch();
            if (mVideoControls != null) {

                if (!isPlayingAnAd()) {
                    if (!mVideoControls.isVisible) {
                        mVideoControls.animateShowHideVideoControls(true);
                    } else {
                        mVideoControls.animateShowHideVideoControls(false);
                    }

                    if (isPlaying()) {
                        if (mVideoControls.isVisible && mVideoControls.canViewHide) {
                            mVideoControls.hideDelayed(3000);
                        }
                    }
                } else {
                    I3Ad tappedAd = currentAd;
                    if (tappedAd != null) {
                        tappedAd.onClick(EMVideoView.this);
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }

    /**
     * Does nothing while an ad plays or a postroll is expected; playing content hides the controls
     * again after 3 s.
     */
    public void showControls() {
        if (mVideoControls != null && !isPlayingAnAd() && !videoplazaPostroll) {
            mVideoControls.show();
            if (isPlaying()) mVideoControls.hideDelayed(3000);

        }
    }
    public void setCustomEnding(boolean customEnding) {
        this.customEnding = customEnding;
    }


    /**
     * Keeps the last focus state so repeated identical changes are ignored. It also remembers
     * whether playback should start when focus returns, after a denied request or after a pause
     * caused by focus loss.
     */
    protected class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        private boolean startRequested = false;
        private boolean pausedForLoss = false;

        private int currentFocus = AudioManager.AUDIOFOCUS_NONE;

        /**
         * True when focus handling is off or focus is already gained, false when no AudioManager
         * is set. A denied request sets startRequested, so a later gain starts playback.
         */
        public boolean requestFocus() {
            if (!handleAudioFocus || currentFocus == AudioManager.AUDIOFOCUS_GAIN) {
                return true;
            } else if (audioManager == null) {
                return false;
            } else if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)) {
                currentFocus = AudioManager.AUDIOFOCUS_GAIN;
                return true;
            }

            startRequested = true;
            return false;
        }

        /**
         * Also cancels any pending start-on-gain. Returns true when handling is off or the system
         * grants the abandon.
         */
        public boolean abandonFocus() {
            if (!handleAudioFocus) {
                return true;
            }

            if (audioManager == null) {
                return false;
            }

            startRequested = false;
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            if (!handleAudioFocus || currentFocus == focusChange) {
                return;
            }

            currentFocus = focusChange;
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    if (startRequested || pausedForLoss) {
                        EMVideoView.this.start();
                        startRequested = false;
                        pausedForLoss = false;
                    }

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //Any loss of audio focus pauses the playback
                    if (isPlaying()) {
                        pausedForLoss = true;
                        EMVideoView.this.pause();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Showing is skipped during an ad phase whose type is not "other". Showing adds the
     * placeholder through the controls and makes its parent and grandparent visible. Hiding, and
     * any call while a postroll is expected, sets the placeholder to GONE.
     */
    public void showPlaceHolderArtwork(boolean isPlaceHolder){

        if(mVideoControls == null){
            return;
        }

        if((videoplazaPreroll || videoplazaMidroll || videoplazaPostroll) && !playingAdType.equals("other") && isPlaceHolder) return;

        ImageView placeHolder = mVideoControls.placeholderImageView;
       if(placeHolder != null){
           if(isPlaceHolder && !videoplazaPostroll) {
               mVideoControls.addExtraImagePlaceholderVideoControl(null);
               if(placeHolder.getParent()!=null) {
                   ((View) placeHolder.getParent()).setVisibility(VISIBLE);
                   if (placeHolder.getParent().getParent() != null) {
                       ((View) placeHolder.getParent().getParent()).setVisibility(VISIBLE);
                   }
               }
           }else{
               mVideoControls.placeholderImageView.setVisibility(GONE);
           }
       }

    }

    private void initializeStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }

    private void setNewAttributes(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (!isAudio) {
                attributeContainerStored.apiImplResourceId = R.layout.d;
            } else {
                attributeContainerStored.apiImplResourceId = R.layout.c;
            }
            attributeContainerStored.apiImplLegacyResourceId = R.layout.e;
        }
    }

    /**
     * Receives player callbacks from ListenerMux and turns them into controls updates, plugin
     * calls and error recovery.
     */
    protected class MuxNotifier extends ListenerMux.Notifier {

        @Nullable
        public OnVideoSizeChangedListener videoSizeChangedListener;

        private String getExceptionInfo(Exception e) {

            return errorParser.getExceptionInfo(e);
        }
        @Override
        public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {

            Log.i(TAG, "height: " + height);
        }

        /**
         * Example: a position of 58,800 plus a 1,500 ms threshold reaches a 60,000 ms duration, so
         * completion is reported unless a postroll is expected.
         */
        @Override
        public boolean shouldNotifyCompletion(long estimatedEndBufferThresholdMs) {

            return getCurrentPosition() + estimatedEndBufferThresholdMs >= getDuration() && !videoplazaPostroll;
        }

        /**
         * A seek that lands at the end closes the video here: the placeholder is shown, the
         * spinner stopped unless an ad slot is active, playback stopped with a surface reset and
         * plugins told of completion.
         */
        public void onSeekCompletion() {
            Log.i(TAG, "restart: muxNotifier onSeekCompletion");

            if(mVideoControls != null) {
                mVideoControls.setLoading(false);
            }

            if(!genericTvSeekRequested) {
            onPluginSeekCompletionPlugin();
            Log.i(TAG, "onSeekCompletion sends onPluginSeekCompletionPlugin");
            } else {
                Log.i(TAG, "onSeekCompletion avoid onPluginSeekCompletionPlugin");
            }

            if (isVideoCompleted()) {
                Log.i(TAG, "onSeekCompletion buscando con el v\u00eddeo al final de su reproducci\u00f3n");
                showPlaceHolderArtwork(true);

                if(!videoplazaActive) mVideoControls.setLoading(false);
                mVideoControls.updatePlaybackState(false);
                pollRepeater.stop();
                playBackEnded = true;
                videoViewImpl.stopPlayback(true);
                onPluginCompletion();
            }
        }

        /**
         * The only place that clears genericTvSeekRequested. When the seek lands before the end
         * and the placeholder is visible, the placeholder is hidden 150 ms later and playBackEnded
         * cleared.
         */
        @Override
        public void onSeekComplete(){

            Log.i(TAG, "restart: trackeo onSeekComplete");

            if(!genericTvSeekRequested) {
                Log.i(TAG, "onSeekComplete sends onPluginSeekCompletionPlugin");
                onPluginSeekCompletionPlugin();
            } else {
                Log.i(TAG, "onSeekComplete avoid onPluginSeekCompletionPlugin");
            }

            if(mVideoControls != null) {
                mVideoControls.finishLoading();
                Log.i(TAG, "onSeekComplete ");

                if(!playBackEnded && mVideoControls.getVisibility() == VISIBLE){
                    mVideoControls.hideDelayed(3000);
                }
                if(!isVideoCompleted() && mVideoControls.placeholderImageView != null && mVideoControls.placeholderImageView.getVisibility() == VISIBLE) {
                    Log.i(TAG, "onSeekComplete limpio cartela");
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if(mVideoControls !=null) {
                            if (mVideoControls.placeholderImageView != null) mVideoControls.placeholderImageView.setVisibility(GONE);
                        }
                    }, 150);
                    playBackEnded  = false;
                }else{
                    Log.i(TAG, "onSeekComplete no limpio cartela");
                }
                mVideoControls.setUpdateOnSeekCompleteAttributes(isPlaying());
            }

            genericTvSeekRequested = false;
        }

        /**
         * Passes player buffering to plugins, the spinner and the current ad; at the end of a
         * video the controls are kept visible.
         */
        @Override
        public void mustShowProgressLoadingByFreezing(boolean show) {
            Log.i(TAG, "mustShowProgressLoadingByFreezing: " + show);
            Log.i(TAG, "currentAd: " + currentAd);


                onPluginBufferChange(show);

            if(mVideoControls != null) {
                mVideoControls.setLoading(show);
            }
            if (currentAd != null) {
                    currentAd.onLoadingChanged(show);
            }
            if (!isVideoCompleted()) {
                if(mVideoControls != null) {
                    mVideoControls.setLoading(show);
                }
                if (currentAd != null) {
                        currentAd.onLoadingChanged(show);
                }

            } else {
                if(mVideoControls != null) {
                    mVideoControls.setVisibility(VISIBLE);
                }
            }

        }

        /**
         * Runs after each load. It registers the bitrate listener on the current mux again,
         * notifies plugins, stores the real duration and unblocks taps. Playback starts
         * automatically unless blockPlayback is set or a preroll is pending; in that case the
         * player is paused and the controls shown, with the placeholder unless playback is
         * blocked.
         */
        @Override
        public void onPrepared() {

            setBitrateListener(EMVideoView.this);
            onPluginOpenMedia();

            onPluginPrepared();
            updateRealduration();
            blockTouchs = false;
            if(mVideoControls != null) {
                mVideoControls.setDuration(getDuration());
                mVideoControls.finishLoading();
            }

            if (!blockPlayback && !videoplazaPreroll) {
                // If the player already plays, start() would skip onPluginStart, so onPreparing
                // forces it.
                if(isPlaying()) onPreparing = true;
                start();
            } else {
                if(mVideoControls != null) {
                    videoViewImpl.pause();
                    mVideoControls.updatePlayPauseImage(false);
                    mVideoControls.show();

                    if(!blockPlayback)
                    showPlaceHolderArtwork(true);

                }
            }

            if(mVideoControls != null && !isPlayingAnAd) mVideoControls.setLoading(false);
            if(mVideoControls != null) {
                manualUpdateVideoControls(!blockPlayback);
                if (blockPlayback) {
                    mVideoControls.show();
                }
            }
        }

        @Override
        public void onPreviewImageStateChanged(boolean show) {
            if (previewImageView != null) {
                previewImageView.setVisibility(show ? VISIBLE : GONE);
            }
        }

        /**
         * Plugins get a message from ErrorParser, or a default text when parsing fails, prefixed
         * with UNKNOWN HOST when the cause of the cause is an UnknownHostException, and playback
         * stops. Host failures save the position and reconnect at once if a network is up, or
         * later through the receiver. Separately, an HttpDataSourceException cause saves the
         * position and flags a retry without ads, while any other cause re-prepares the player.
         */
        @Override
        public void onExoPlayerError(Exception e) {
            CommonUtils.logException(e);
            String errorMessage = "exoplayer caused an exception";
            try {
                errorMessage = getExceptionInfo(e);
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                boolean unknownHost = e.getCause() != null && e.getCause().getCause() instanceof UnknownHostException;
                if (unknownHost) {
                    errorMessage = "UNKNOWN HOST: " + errorMessage;
                }
                onPluginError(errorMessage);
                stopPlayback();
                if (unknownHost) {
                    Log.e(TAG, "onExoPlayerError: UnknownHost at position " + getCurrentPosition(), e.getCause());
                    connectionError = true;
                    storedContentPosition = getCurrentPosition();
                    if(checkNetwork()) {
                        reconnectAfterNetworkError();
                    }
                }
                if (e.getCause() instanceof HttpDataSource.HttpDataSourceException) {
                    storedContentPosition = getCurrentPosition();
                    connectionError = true;
                    retryConnectionWithoutAd = true;
                }
                else {
                    videoViewImpl.prepare();
                }
            }
        }
        /**
         * Shows the paused icon and sends onRetry to every plugin.
         */
        @Override
        public void onAudioFocusLost() {
            super.onAudioFocusLost();
            if(mVideoControls != null) {
                mVideoControls.updatePlayPauseImage(false);
            }
            for (final I3Plugin plugin : pluginList) {
                plugin.onRetry();
            }
        }
        /**
         * Treated as a real end only for content within the completion threshold; other cases are
         * ignored, and content cases are logged to Crashlytics.
         */
        @Override
        public void onMediaPlaybackEnded() {
            Log.i(TAG, "onMediaPlaybackEnded isPlayingAnAd " + isPlayingAnAd);

            if(!isPlayingAnAd && isVideoCompleted() ) {
                Log.i(TAG, "onMediaPlaybackEnded");
                setMediaPlaybackEnded();
            }else {
                Log.i(TAG, "fake onMediaPlaybackEnded, no lanzo onPlaybackEnded");
                if (!isPlayingAnAd) {
                    FirebaseCrashlytics.getInstance().log("MediaApp:MediaPlaybackEnded: Error at video End");
                }
            }

        }
    }

    /**
     * Turns off keep-screen-on and runs the reporting end path.
     */
    public void setMediaPlaybackEnded(){
        setKeepScreenOn(false);
        onPlaybackEnded(true);
    }

    /**
     * Holds the XML attributes of styleable N, with defaults for missing values. Building it with
     * attributes also sets the outer isAudio field, which picks R.layout.c instead of R.layout.d
     * as the default implementation layout; an explicit apiImpl attribute overrides that choice.
     */
    protected class AttributeContainer {
        protected boolean useDefaultControls = false;
        private boolean useSurfaceViewBacking = false;
        protected boolean isDraggable = false;

        @LayoutRes
        protected int apiImplResourceId = R.layout.d;

        @LayoutRes
        protected int apiImplLegacyResourceId = R.layout.e;

        public AttributeContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
            if (attrs == null) {
                return;
            }

            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.N);

            if (attributes == null) {
                return;
            }

            //Retrieve the extras from the XML layout
            useDefaultControls = attributes.getBoolean(R.styleable.N_emv_defaultControls, useDefaultControls);
            useSurfaceViewBacking = attributes.getBoolean(R.styleable.N_emv_surfaceViewBacking, useSurfaceViewBacking);
            isDraggable = attributes.getBoolean(R.styleable.N_emv_draggable, isDraggable);
            isAudio = attributes.getBoolean(R.styleable.N_emv_audio, isAudio);

            if (!isAudio) {
                apiImplResourceId = R.layout.d;
            }else {
                apiImplResourceId = R.layout.c;
            }
            apiImplResourceId = attributes.getResourceId(R.styleable.N_emv_apiImpl, apiImplResourceId);
            apiImplLegacyResourceId = attributes.getResourceId(R.styleable.N_emv_apiImpl, R.layout.e);

            attributes.recycle();
        }
    }

}
