/*
 * Drives FreeWheel ad playback around an EMVideoView. The constructor builds an ad context and
 * request from FreeWheelConfig, and the SDK's request-complete event fills the slot lists. Player
 * callbacks from the base plugin then decide when preroll, midroll, pause and postroll slots play.
 * SDK events go through handler methods that update shared state such as currentSlot, adResumed,
 * adIndex and uniqueAdCount, and each is turned into a PTAdEvent for the config's
 * AdStatusListener. A counter overlay is rebuilt at each impression and filled through
 * AdCounterUpdater, with a skip countdown when the ad carries skip parameters. playbackContext
 * stays the context made at construction, while adContext may later be swapped for live midroll
 * requests without disposing playbackContext early.
 */
package com.devbrackets.android.exomedia.plugins.freewheel;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.plugins.I3AbstractPlugin;
import com.devbrackets.android.exomedia.plugins.PTAdEvent;
import com.devbrackets.android.exomedia.plugins.ads.AdCounterUpdater;
import com.devbrackets.android.exomedia.plugins.freewheel.player.CustomPlayerManager;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.devbrackets.android.exomedia.util.CommonUtils;
import com.devbrackets.android.exomedia.util.DeviceUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Timer;

import tv.freewheel.ad.Ad;
import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.Creative;
import tv.freewheel.ad.CreativeRendition;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.CapabilityConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;
import tv.freewheel.ad.request.config.utils.Size;
import tv.freewheel.extension.ExtensionManager;
import tv.freewheel.extension.openmeasurement.FWOMSDKFriendlyObstructionConfiguration;
import tv.freewheel.renderers.temporal.CustomPlayerRenderer;
import tv.freewheel.renderers.temporal.VideoRenderer;
import tv.freewheel.utils.Logger;

public class FreeWheelPlugin extends I3AbstractPlugin {

    protected FreeWheelConfig config;
    /**
     * Label inside counterView, looked up again each time setupCounterView inflates a new counter.
     */
    protected TextView counterText;
    /**
     * Skip countdown for the current ad. startSkipCountdown replaces it and setCountDownState
     * pauses and resumes it. It is cancelled at impression end, before a new countdown starts, and
     * in onDestroy.
     */
    protected CountDownExtendedPT countDownTimer;
    /**
     * Receives counter label and text updates; it is set from outside through setAdCounterUpdater
     * and null-checked by the text and reset helpers.
     */
    private AdCounterUpdater counterUpdater;
    /**
     * Skip delay read from the ad's skipAppears parameter; updateSkipCountdown and the countdown
     * treat it as milliseconds.
     */
    private long skipDelay = 0;
    /**
     * Context for the current request; slot lookups in toPTAdEvent and in the slot start and end
     * handlers go through it. requestLiveMidroll and prepareNewContext can swap it for a fresh
     * one.
     */
    private IAdContext adContext = null;
    /**
     * The context built in initAdContext. Video state goes only to it, and later replacements of
     * adContext are compared against it so that it is neither disposed early nor given duplicate
     * listeners.
     */
    private IAdContext playbackContext = null;
    /**
     * Refreshed from each newly set up context. Handlers read event names and data keys through
     * it, so they depend on it being set before any SDK event arrives.
     */
    private IConstants constants = null;
    private Timer timer = null;
    /**
     * True between onViewPaused and onViewResumed. While it is set, content-resume requests are
     * not forwarded and the saved position is not restored on attach.
     */
    private boolean playerPaused = false;
    private boolean seekRestored = false;
    private DeviceUtil deviceUtil = new DeviceUtil();
    /**
     * Result of the last CustomPlayerManager.register call; it picks the framework name reported
     * in PTAdEvent player info.
     */
    private boolean customRendererActive = false;
    /**
     * Copied from config.bumperEnabled and passed to each register call.
     */
    private boolean customRendererEnabled = false;
    /**
     * Created only when the config supplies an Activity; every use is null-guarded.
     */
    private CustomPlayerManager customPlayerManager;
    /**
     * One-based position of the playing ad within its slot. It is reset to 1 at slot start,
     * incremented at each impression end, and shown by appendAdCounter.
     */
    private int adIndex = 1;
    /**
     * Set by prepareNewContext so the next createAdRequestConfig generates a fresh subsession
     * token.
     */
    private boolean subsessionReset = false;
    /**
     * True when the latest live or debug request started a new subsession; isLiveSession requires
     * it before turning exclusivity reset on.
     */
    private boolean liveSubsession = false;
    /**
     * The four slot lists are refilled by initSlots after each successful request. Play helpers
     * remove the head before playing, so each slot plays at most once per fill.
     */
    private List prerollSlots;
    private List midrollSlots;
    private List pauseSlots;
    private List postrollSlots;
    /**
     * Midroll cue times as Long values. initAdContext divides each by 1000 for the slot time, and
     * getLastMidrollCuePoint compares the last one with the view's duration.
     */
    private List cuePoints;
    /**
     * Bits indexed by a midroll's time position in whole seconds, set when a midroll found by
     * onBufferUpdate is played.
     */
    private BitSet playedMidrolls;
    /**
     * Last state actually sent to playbackContext, or COMPLETED recorded early by onViewStarted;
     * repeats of the same state are dropped.
     */
    private IConstants.VideoState lastVideoState;
    /**
     * Set in initAdContext and cleared in onViewStopped; while it is false, setVideoAppState
     * forwards only STOPPED and COMPLETED.
     */
    private boolean trackingVideoState;
    /**
     * Content position captured on detach while playing, replayed with a seek on attach, and
     * cleared at content completion.
     */
    private long pausedPosition;
    /**
     * Counter overlay added to the ad container; setupCounterView replaces it at each non-pause
     * impression.
     */
    private View counterView;
    private IAdManager adManager;
    /**
     * Slot now playing. It is set from the slot-started event, or directly by playNextMidroll, and
     * cleared at slot end or surface change; null means content is showing.
     */
    protected ISlot currentSlot;
    /**
     * -1 means no token yet. createAdRequestConfig then draws a value from 1000 to 9999 and reuses
     * it until prepareNewContext asks for a reset.
     */
    private int subsessionToken = -1;
    /**
     * One-shot gate for handleAdLoaded. Slot start, impression, error and reseller-error events
     * arm it; the next loaded event clears it and is the only one reported.
     */
    private boolean adErrorPending = false;
    /**
     * True while an ad runs unpaused. Slot start and ad resume set it; pauses, clicks, resume
     * requests, main-video playback and several view callbacks clear it. updateAdCounter and
     * onControlsVisibilityChanged test it.
     */
    private boolean adResumed = false;
    /**
     * Count of distinct, non-fallback ads seen in the current slot, with lastAdKey holding the key
     * of the last one counted; both are reset at slot end.
     */
    private int uniqueAdCount = 0;
    private String lastAdKey = "";
    /**
     * Registration of counterView as an open measurement friendly obstruction, kept so it can be
     * removed when the counter view is replaced.
     */
    private FWOMSDKFriendlyObstructionConfiguration obstructionConfig;
    /**
     * Number of slot starts since construction; it is never reset and is passed in every
     * PTAdEvent.
     */
    private int slotStartCount = 0;
    /**
     * Set when a postroll slot is played and cleared at slot end once no postrolls remain; while
     * set, handleContentCompleted does not start another postroll.
     */
    private boolean postrollPlaying = false;
    /**
     * Context that already holds the slot-level listeners, so a repeat initSlots on the same
     * context does not add them twice.
     */
    private IAdContext slotListenersContext = null;


    /**
     * Sets up the ad manager for the configured network and decides midroll cue points. It builds
     * and submits the first ad request at once when any of the autoplay, skippable, closeable or
     * resumable flags is on. Without those flags no context or request is created here.
     */
    public FreeWheelPlugin(FreeWheelConfig config) {
        Logger.setLogLevel(config.isMidrollEnabled() ? 3 : 7);

        this.config = config;
        customRendererEnabled = config.bumperEnabled;
        playedMidrolls = new BitSet();

        Activity activity = config.getActivity();
        if (activity != null) {
            customPlayerManager = new CustomPlayerManager(activity);
        }
        adManager = AdManager.getInstance(config.getActivity().getApplicationContext());
        adManager.setNetwork(config.getNetworkId());
        // Cue points exist only for skippable on-demand content outside debug mode. Configured ad
        // slots take priority; otherwise generateCuePoints spaces them by getMaxDuration and keeps
        // them at least getMinDuration away from the end.
        if (config.isSkippable() && !config.getMediaItem().isLive() && !config.debug) {
            if (config.getAdSlots() != null && !config.getAdSlots().isEmpty()) {
                cuePoints = config.getAdSlots();
            } else {
                cuePoints = generateCuePoints(config.getMediaItem().getDuration(), config.getMaxDuration(), config.getMinDuration());
            }
        }
        if (config.isAutoPlay() || config.isSkippable() || config.isCloseable() || config.isResumable()) {
            initAdContext();
        }
        // The listener learns the three request flags after the request, if any, has been
        // submitted.
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onAdSdkInit(config.isAutoPlay(), config.isSkippable(), config.isResumable());
        }
    }

    /**
     * Forwards the SDK buffering-end event. Like the other forwarding handlers, it builds a
     * PTAdEvent only when a listener is set.
     */
    private void handleAdBufferEnd(IEvent event) {
        Log.i("FreeWheelPlugin", "eventAdBufferEnd: " + event.getType() + " | " + event.getData().toString());
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdBufferEnd(toPTAdEvent(event));
        }
    }

    /**
     * Adds the visitor id under _fw_vcid2, then at most one device id under _fw_did. The profile
     * id goes first, with a limited-tracking flag, when it is non-empty. Otherwise the first
     * non-empty of the fallback profile, custom key and server key is used, each with its own
     * id-type prefix. When all four are empty, no _fw_did is sent and an error is logged with an
     * exception for its stack trace.
     */
    private void addAdvertisingIdParams(FreeWheelConfig config, AdRequestConfiguration adConfig) {
        String advertisingIdAdobe = config.getProfile();
        String marketingCloudIdAdobe = config.ownerId;

        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_vcid2", marketingCloudIdAdobe));
        Log.i("FreeWheelPlugin", "_fw_vcid2 assigned marketingCloudIdAdobe is " + marketingCloudIdAdobe);

        if (advertisingIdAdobe != null && !advertisingIdAdobe.isEmpty()) {
            Log.i("FreeWheelPlugin", "_fw_vcid2 replaced advertisingId is " + advertisingIdAdobe);
            adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_did", "google_advertising_id:" + advertisingIdAdobe));
            // an all-zero advertising id means limited ad tracking is on
            boolean isLimitedAdTracking = advertisingIdAdobe.equals("00000000-0000-0000-0000-000000000000");
            String isLat = isLimitedAdTracking ? "1" : "0";
            adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_is_lat", isLat));
        } else {
            String profile = config.getFallbackProfile();
            if (profile != null && !profile.isEmpty()) {
                adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_did", "amazon_advertising_id:" + profile));
            } else {
                profile = config.getCustomKey();
                if (profile != null && !profile.isEmpty()) {
                    adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_did", "oaid:" + profile));
                } else {
                    profile = config.getServerKey();
                    if (profile != null && !profile.isEmpty()) {
                        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_did", "android_id:" + profile));
                    } else
                        Log.e("FreeWheelPlugin", "Freewheel " + "Config Google Advertising Id, Amazon Advertising Id, Huawei Advertising Id and UUID is empty",
                                new Exception("Freewheel Config Google Advertising Id, Amazon Advertising Id, Huawei Advertising Id and UUID is empty"));
                }
            }
        }
    }

    private void handleAdBufferStart(IEvent event) {
        Log.i("FreeWheelPlugin", "eventAdBufferStart: " + event.getType() + " | " + event.getData().toString());
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdBufferStart(toPTAdEvent(event));
        }
    }

    /**
     * Sends a state to playbackContext only when it differs from the last one sent and the context
     * exists. While trackingVideoState is false, only STOPPED and COMPLETED pass. lastVideoState
     * changes only on a send, so a dropped PLAYING can still be sent later.
     */
    private void setVideoAppState(IConstants.VideoState videoState) {
        Log.d("FreeWheelPlugin", "setVideoAppState() called with: videoState = [" + videoState + "] lastVideoState: " + lastVideoState + " fwContext is null: " + (playbackContext == null) + " trackingVideoState: " + trackingVideoState);
        if (!videoState.equals(lastVideoState) && playbackContext != null) {
            if (videoState.equals(IConstants.VideoState.STOPPED) || videoState.equals(IConstants.VideoState.COMPLETED) || trackingVideoState) {
                Log.d("FreeWheelPlugin", "setVideoAppState set [" + videoState + "]");
                playbackContext.setVideoState(videoState);
                lastVideoState = videoState;
            }
        }
    }

    /**
     * Clearing adResumed on a click stops updateAdCounter from refreshing the counter until the ad
     * resumes or a new slot starts.
     */
    private void handleAdClick(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.e("FreeWheelPlugin", "Ad clicked: " + event.getType() + ", slot customId: " + slotCustomId);
        if (adResumed) {
            adResumed = false;
        }
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdClick(toPTAdEvent(event));
        }
    }

    /**
     * Shows or hides the content video view around slots. From API 26 it toggles visibility. Below
     * that it collapses the layout params to 0 by 0, or restores MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private void setAdLayoutVisible(boolean visible) {
        if ( config.getContainer() != null ) {
            View adOverlay = config.getVideoView();
            if (adOverlay != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setAdViewVisible(visible);
                } else {
                    adOverlay.getLayoutParams().width = visible ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
                    adOverlay.getLayoutParams().height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                }
            }
        }
    }

    /**
     * Arms the loaded gate so the next loaded event after an error is reported, then forwards the
     * error.
     */
    private void handleAdError(IEvent event) {
        adErrorPending = true;
        Log.e("FreeWheelPlugin", "eventAdError: " + event.getType() + " | " + event.getData().toString());
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdError(toPTAdEvent(event));
        }
    }

    /**
     * Rebuilds the counter overlay for every ad except those in a pause slot, then refreshes its
     * text and skip countdown. The ad id is cast to int, so the event data must hold an Integer
     * under that key.
     */
    private void handleAdImpression(IEvent event) {
        adErrorPending = true;
        PTAdEvent ptAdEvent = toPTAdEvent(event);
        if (!Objects.equals(ptAdEvent.getAdPosition(), "pause_slot")) {
            setupCounterView();
        }
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        int adId = (int) event.getData().get(constants.INFO_KEY_AD_ID());
        Log.i("FreeWheelPlugin", "Ad event impression: " + event.getType() + ", slot customId: " + slotCustomId + ", adId: " + adId);
        updateAdCounter(event);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdImpression(ptAdEvent);
        }
    }


    /**
     * Advances adIndex for the next ad in the slot, hides the counter, and stops the skip
     * countdown of the ad that just ended.
     */
    private void handleAdImpressionEnd(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        int adId = (int) event.getData().get(constants.INFO_KEY_AD_ID());
        Log.i("FreeWheelPlugin", "Ad event impression end: " + event.getType() + ", slot customId: " + slotCustomId + ", adId: " + adId);
        adIndex++;
        // Posted to the main looper so the view change runs on the UI thread.
        new Handler(config.getActivity().getMainLooper()).post(this::hideCounter);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (counterUpdater != null) {
            counterUpdater.updateCounter();
        }
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdImpressionEnd(toPTAdEvent(event));
        }
    }

    /**
     * Registers the request-complete listener and submits. Each call adds another listener, so
     * requestAds sends directly when reusing a context that already has one. Nothing happens when
     * adContext is null.
     */
    private void submitRequest(AdRequestConfiguration adConfig) {
        if (adContext != null) {
            adContext.addEventListener(constants.EVENT_REQUEST_COMPLETE(), this::onRequestComplete);
            adContext.submitRequestWithConfiguration(adConfig, config.getMaxAds());
        }
    }

    /**
     * Freezes the skip countdown while the ad is paused; handleAdResume unfreezes it.
     */
    private void handleAdPause(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        int adId = (int) event.getData().get(constants.INFO_KEY_AD_ID());
        Log.i("FreeWheelPlugin", "Ad event pause: " + event.getType() + ", slot customId: " + slotCustomId + ", adId: " + adId);
        adResumed = false;
        setCountDownState(true);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdPause(toPTAdEvent(event));
        }
    }

    private void releaseCustomPlayer() {
        if (customPlayerManager != null) {
            customPlayerManager.unregister();
        }
    }

    private void handleResellerError(IEvent event) {
        adErrorPending = true;
        Log.e("FreeWheelPlugin", "eventAdResellerError: " + event.getType() + " | " + event.getData().toString());
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdResellerError(toPTAdEvent(event));
        }
    }

    private void updateCounterText(final String text) {
        if (counterUpdater != null) {
            counterUpdater.setCounterText(text);
        }
    }

    private void handleAdResume(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.e("FreeWheelPlugin", "Ad resume " + event.getType() + ", slot customId: " + slotCustomId);
        adResumed = true;
        setCountDownState(false);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdResume(toPTAdEvent(event));
        }
    }

    /**
     * Skipped while a pause slot plays, since checkSkippable never starts a countdown for that
     * class.
     */
    private void showCounterText(final String text) {
        if (counterUpdater != null && (currentSlot == null || currentSlot.getSlotTimePositionClass() != IConstants.TimePositionClass.PAUSE_MIDROLL)) {
            counterUpdater.setCounterLabel(text);
        }
    }

    private void handleAdStart(IEvent event) {
        Log.i("FreeWheelPlugin", "eventAdStart: " + event.getType() + " | " + event.getData().toString());
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventAdStart(toPTAdEvent(event));
        }
    }

    /**
     * Shows the whole seconds left, rounded up by adding one after integer division: 4200 ms gives
     * 4 + 1 = 5, and 0 gives 1. The int cast applies before the division.
     */
    private void updateSkipCountdown(final String slotType, long timeToSkip) {
        int seconds = (int) timeToSkip / 1000 + 1;
        Log.i("FreeWheelPlugin", "seconds " + seconds);
        updateCounterText(slotType);
        showCounterText(String.valueOf(seconds));
    }

    /**
     * Reports a loaded event only when the gate is armed, then disarms it, so further loaded
     * events after one arming are dropped.
     */
    private void handleAdLoaded(IEvent event) {
        if (adErrorPending) {
            adErrorPending = false;
            Log.i("FreeWheelPlugin", "eventAdloaded: " + event.getType() + " | " + event.getData().toString());
            if (config.getAdStatusListener() != null) {
                config.getAdStatusListener().onEventAdLoaded(toPTAdEvent(event));
            }
        }
    }

    /**
     * Sets videoplazaMidroll when a midroll is still ahead. That means the current position is at
     * or before the last usable cue point, the cue is positive, and its whole-second index is not
     * marked played. Example: cue 1800000 at position 1200000 checks bit 1800.
     */
    private void updateMidrollCuePoint(EMVideoView videoView) {
        Long lastMidrollCuePoint = getLastMidrollCuePoint(videoView.getDuration());
        Log.i("FreeWheelPlugin", "lastMidrollCuePoint " + lastMidrollCuePoint);
        videoView.videoplazaMidroll = videoView.getCurrentPosition() <= lastMidrollCuePoint && !isMidrollPlayed((int) (lastMidrollCuePoint / 1000)) && lastMidrollCuePoint > 0;
        Log.i("FreeWheelPlugin", "videoplazaMidroll pending " + videoView.videoplazaMidroll);
    }

    private void handleRequestVideoPause(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.i("FreeWheelPlugin", "Ad event request video pause: " + event.getType() + ", slot customId: " + slotCustomId);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventRequestContentVideoPause(toPTAdEvent(event));
        }
    }

    /**
     * Makes the current and end time labels visible again; each label is touched only when present
     * and hidden.
     */
    private void showVideoControls(EMVideoView videoView) {
        if (videoView.getVideoControls() != null) {
            if (videoView.getVideoControls().getCurrentTime() != null) {
                if (videoView.getVideoControls().getCurrentTime().getVisibility() != View.VISIBLE) {
                    videoView.getVideoControls().getCurrentTime().setVisibility(View.VISIBLE);
                }
            }
            if (videoView.getVideoControls().getEndTime() != null) {
                if (videoView.getVideoControls().getEndTime().getVisibility() != View.VISIBLE) {
                    videoView.getVideoControls().getEndTime().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Clears adResumed and passes the resume request on only when the user has not paused the
     * player, so content does not restart under a user pause.
     */
    private void handleRequestVideoResume(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.i("FreeWheelPlugin", "Ad event request video resume: " + event.getType() + ", slot customId: " + slotCustomId);
        adResumed = false;
        if (config.getAdStatusListener() != null && !playerPaused) {
            config.getAdStatusListener().onEventRequestContentVideoResume(toPTAdEvent(event));
        }
    }

    /**
     * currentSlot must be non-null. Each slot class is gated by its own config flag: preroll by
     * isAllowSkip, midroll by isAllowRewind, postroll by isAllowPause.
     */
    private void checkSkippable(String slotType, IEvent event) {
        if ((currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PREROLL && config.isAllowSkip()) ||
                (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.MIDROLL && config.isAllowRewind()) ||
                (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.POSTROLL && config.isAllowPause())) {
            scheduleSkip(slotType, event);
        }
    }


    /**
     * Restores content after a slot. Video state returns to PLAYING unless a postroll ended; the
     * custom player is released, the counter hidden, the video view shown, and per-slot counters
     * reset. Unknown slot ids return early, leaving all of this undone.
     */
    private void handleSlotEnded(IEvent event) {
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.i("FreeWheelPlugin", "Ad event slot ended: " + event.getType() + ", slot customId: " + slotCustomId);
        ISlot slot = adContext.getSlotByCustomId(slotCustomId);
        if (slot == null) {
            return;
        }
        if (!IConstants.TimePositionClass.POSTROLL.equals(slot.getSlotTimePositionClass())) {
            setVideoAppState(IConstants.VideoState.PLAYING);
        }
        releaseCustomPlayer();
        hideCounterView();
        setAdLayoutVisible(true);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventSlotEnded(toPTAdEvent(event));
        }
        setAdViewVisible(true);
        currentSlot = null;
        uniqueAdCount = 0;
        lastAdKey = "";

        // Once the last postroll has ended, the counter updater gets one final update.
        if(postrollPlaying && postrollSlots.isEmpty()) {
            postrollPlaying = false;
            counterUpdater.updateCounter();
        }
    }


    /**
     * Records the started slot as currentSlot, restarts ad numbering at 1, and hides the content
     * view. Only slots other than preroll and postroll report content as PAUSED.
     */
    private void handleSlotStarted(IEvent event) {
        adResumed = true;
        adErrorPending = true;
        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        Log.i("FreeWheelPlugin", "Ad event slot started: " + event.getType() + ", slot customId: " + slotCustomId);
        currentSlot = adContext.getSlotByCustomId(slotCustomId);
        adIndex = 1;
        if (!IConstants.TimePositionClass.PREROLL.equals(currentSlot.getSlotTimePositionClass()) && !IConstants.TimePositionClass.POSTROLL.equals(currentSlot.getSlotTimePositionClass())) {
            setVideoAppState(IConstants.VideoState.PAUSED);
        }
        setAdLayoutVisible(false);
        if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEventSlotStarted(toPTAdEvent(event));
        }
        setAdViewVisible(false);
        slotStartCount++;
    }

    /**
     * Returns the midroll minute for on-demand midrolls, "N/A" for live midrolls and prerolls, and
     * null for other types or a null slot. Example: time position 450 gives 7.5, rounded to 8,
     * label "8".
     */
    private String getAdPositionLabel(String AdSlotType, ISlot slot) {
        if (slot != null && AdSlotType.equals("mid")) {
            return String.valueOf((int) (double) Math.round(slot.getTimePosition() / 60.0));
        } else if (slot != null && (AdSlotType.equals("midLIVE") || AdSlotType.equals("pre"))) {
            return "N/A";
        }
        return null;
    }

    /**
     * Places candidates at whole multiples of interval and keeps those below duration -
     * windowSize. Example: duration 3600, interval 900 and window 300 give four candidates; 900,
     * 1800 and 2700 are kept, and 3600 is not. A zero or negative interval or duration yields an
     * empty list.
     */
    private ArrayList generateCuePoints(Float duration, int interval, int windowSize) {
        ArrayList<Long> generatedCuePoints = new ArrayList<>();
        int cuePoints = 0;

        if (interval > 0 && duration > 0) {
            cuePoints = duration.intValue() / interval;
        }

        for (int i = 1; i <= cuePoints; i++) {
            int cuePoint = i * interval;

            if (cuePoint < duration - windowSize) {
                if (cuePoint > 0) {
                    generatedCuePoints.add((long) i * interval);
                }

                // Multiples only grow, so the kept candidates form a prefix and index i - 1
                // matches the value just added.
                Log.i("FreeWheelPlugin", "generatedCuePoints[" + (i - 1) + "]" + generatedCuePoints.get(i - 1));
            } else {
                Log.i("FreeWheelPlugin", "generatedCuePoints not valid = " + cuePoint);
            }
        }
        return generatedCuePoints;
    }

    /**
     * Identity of an ad instance: ad id, first creative id, deal id and replica id joined by
     * spaces. buildFallback builds the same key.
     */
    private String adInstanceKey(AdInstance ad) {
        return ad.ad.adId + " " + ad.ad.creatives.get(0).creativeId + " " + ad.getDealId() + " " + ad.replicaId;
    }

    /**
     * Names pause slots "pause", "pause2", "pause3" and so on, at time position -1 like the
     * default pause slot.
     */
    private TemporalSlotConfiguration createPauseSlot(FreeWheelAdPauseUnit pauseSlotUnit, int adTimes) {
        String slotName = adTimes != 0 ? "pause" + (adTimes + 1) : "pause";
        double timeSlot = -1;
        return new TemporalSlotConfiguration(slotName, pauseSlotUnit.getAdUnit(), timeSlot);
    }

    /**
     * Builds a midroll slot whose custom id joins the index name with the whole-second time: index
     * 1 at 900.0 gives "mid2900". Max duration comes from the postroll slot config position when
     * set, else from the unit; max ads defaults to 4.
     */
    private TemporalSlotConfiguration createMidrollSlot(FreeWheelAdUnit midrollSlot, double time, int adTimes) {
        String customId = adTimes != 0 ? "mid" + (adTimes + 1) : "mid";
        TemporalSlotConfiguration midSlot = new TemporalSlotConfiguration(customId + (long) time, midrollSlot.getAdUnit(), time);
        midSlot.setMaxDuration((config.getPostrollSlot().getPosition() != null ? config.getPostrollSlot().getPosition() : midrollSlot.getMaxDuration()).intValue());
        midSlot.setMaxAds(midrollSlot.getMaxAds() != null ? midrollSlot.getMaxAds() : 4);
        return midSlot;
    }

    /**
     * Returns the first impression callback URL that contains the fixed prefix, or null if none
     * does.
     */
    private String findConvivaUrl(IAdInstance ad) {
        List<String> impressionConvivaUrls = ad.getEventCallbackURLs(constants.EVENT_AD_IMPRESSION(), constants.EVENT_TYPE_IMPRESSION());
        String currentConvivaUrl = null;
        for (String impressionConvivaUrl : impressionConvivaUrls) {
            if (impressionConvivaUrl.contains("https://www.metricasconviva.com/")) {
                currentConvivaUrl = impressionConvivaUrl;
                break;
            }
        }
        return currentConvivaUrl;
    }

    /**
     * Returns null when the preroll config has no ads. Otherwise it builds slot "pre", "pre2" and
     * so on at time 0 from the unit at adTimes. Max ads defaults to 4, and max duration comes from
     * the slot position when set.
     */
    private TemporalSlotConfiguration createPrerollSlot(int adTimes) {
        if (config.getPrerollSlot().getAds() == null) {
            return null;
        }
        FreeWheelAdUnit preroll = (FreeWheelAdUnit) config.getPrerollSlot().getAds().get(adTimes);
        String slotName = adTimes != 0 ? "pre" + (adTimes + 1) : "pre";
        TemporalSlotConfiguration temporalSlotConfiguration = new TemporalSlotConfiguration(slotName, preroll.getAdUnit(), 0);
        temporalSlotConfiguration.setMaxAds(preroll.getMaxAds() != null ? preroll.getMaxAds() : 4);
        temporalSlotConfiguration.setMaxDuration((config.getPrerollSlot().getPosition() != null ? config.getPrerollSlot().getPosition() : preroll.getMaxDuration()).intValue());
        return temporalSlotConfiguration;
    }

    /**
     * Turns an SDK event into a PTAdEvent. The slot is looked up in the current adContext by the
     * event's custom id, and the type comes from currentSlot. Ad details come from the event's ad
     * instance when it is an AdInstance; otherwise numbers stay 0 and text empty or null. It also
     * advances uniqueAdCount.
     */
    private PTAdEvent toPTAdEvent(IEvent event) {

        String slotCustomId = (String) event.getData().get(constants.INFO_KEY_SLOT_CUSTOM_ID());
        ISlot slot = adContext.getSlotByCustomId(slotCustomId);

        String slotType = getSlotTypeName();
        int creativeId = 0;
        int adId = 0;
        String providerAdReseller = null;
        PTAdEvent.PixelConviva pixelConviva = null;
        PTAdEvent.Fallback fallback = null;
        int totalAdsInPod = 0;
        int maxDuration = 0;
        int bitRate = 0;
        String adClickThruUrl = "";
        String dealId = null;

        List<IAdInstance> currentAdUnitList = slot.getAdInstances();
        String adPositionLabel = getAdPositionLabel(slotType, slot);
        if (currentAdUnitList != null) {
            totalAdsInPod = currentAdUnitList.size();
            IAdInstance ad = (IAdInstance) event.getData().get(constants.INFO_KEY_ADINSTANCE());
            if (ad != null) {
                String currentConvivaUrl = findConvivaUrl(ad);
                if (currentConvivaUrl != null) {
                    pixelConviva = PTAdEvent.createPixelConviva(currentConvivaUrl);
                }
                // The int cast applies before multiplying, so fractional seconds are dropped: 15.7
                // gives 15000.
                maxDuration = (int) ad.getDuration() * 1000;
                if (ad instanceof AdInstance) {
                    AdInstance alsoAdInstance = (AdInstance) ad;
                    fallback = buildFallback(alsoAdInstance);
                    // Counts an ad only when its key differs from the last counted one and it is
                    // not a fallback, so several events for the same ad count it once.
                    if (!fallback.isFallback() && !adInstanceKey(alsoAdInstance).equals(lastAdKey)) {
                        lastAdKey = adInstanceKey(alsoAdInstance);
                        uniqueAdCount++;
                    }
                    Creative creative = alsoAdInstance.creative;
                    creativeId = creative != null ? creative.creativeId : -1;
                    adId = ad.getAdId();
                    dealId = ad.getDealId();
                    // The reseller name is read only for ads without a deal id.
                    if (dealId == null || dealId.isEmpty()) {
                        providerAdReseller = (String) ad.getParameter("creativesaleschannel");
                        Log.i("FreeWheelPlugin", "providerAdReseller " + providerAdReseller);
                    }
                    CreativeRendition creativeRendition = (CreativeRendition) ad.getActiveCreativeRendition();
                    if (creativeRendition != null && creativeRendition.getPrimaryCreativRenditionAsset() != null) {
                        adClickThruUrl = creativeRendition.getPrimaryCreativRenditionAsset().getURL();
                        bitRate = (int) creativeRendition.getBitRate();
                    }
                }
            }
        }
        PTAdEvent.PlayerInfo playerInfo = buildPlayerInfo();
        String errorMessage = event.getType();
        HashMap eventData = event.getData();
        Object status = eventData.get(constants.INFO_KEY_ERROR_CODE());
        if (status != null) errorMessage = "type: " + status.toString();
        status = eventData.get("errorModule");
        if (status != null) errorMessage = errorMessage + " code: " + status.toString();
        status = eventData.get(constants.INFO_KEY_ERROR_INFO());
        if (status != null) errorMessage = errorMessage + " msg: " + status.toString();
        Log.d("FreeWheelPluginEvent", slotType + " | " + creativeId + " | " + uniqueAdCount
                + " | " + totalAdsInPod + " | " + adId
                + " | " + (!TextUtils.isEmpty(dealId) ? dealId : "null")
                + " | " + (!TextUtils.isEmpty(adClickThruUrl) ? adClickThruUrl : "null")
                + " | " + errorMessage);

        return new PTAdEvent(slotType, totalAdsInPod, uniqueAdCount, maxDuration, String.valueOf(creativeId), String.valueOf(adId), errorMessage,
                adClickThruUrl, bitRate, dealId, providerAdReseller, adPositionLabel, pixelConviva, fallback, playerInfo, slotStartCount,
                PTAdEvent.ProviderAdType.FREEWHEEL);
    }

    /**
     * Joins ids with commas, so a and b give "a,b". The separator is skipped while the text so far
     * is blank, so leading blank ids merge with the next one.
     */
    private String joinThirdPartyIds(List<FreeWheelThirdPartyId> targets) {
        StringBuilder idList = new StringBuilder();
        for (FreeWheelThirdPartyId target : targets) {
            if (idList.toString().isBlank()) {
                idList.append(target.getId());
            } else {
                idList.append(",").append(target.getId());
            }
        }
        return idList.toString();
    }

    /**
     * Reads the four slot lists from a completed request and attaches the slot-level listeners
     * once per context. It then starts playback: prerolls when autoplay has any, else the first
     * midroll in debug mode or when the flag is true, else main content. processRequestComplete
     * passes the media item's live flag as isInitialLiveSession.
     */
    private void initSlots(boolean isInitialLiveSession) {
        int duration = config.getVideoDuration();
        if (duration > 0) {
            adContext.setParameter("desiredBitrate", String.valueOf(duration), IConstants.ParameterLevel.GLOBAL);
        }
        prerollSlots = adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.PREROLL);
        midrollSlots = adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.MIDROLL);
        pauseSlots = adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.PAUSE_MIDROLL);
        postrollSlots = adContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.POSTROLL);

        // Reference comparison: a context from requestLiveMidroll is new, so it gets its own
        // listeners on its first completed request.
        if (slotListenersContext != adContext) {
            slotListenersContext = adContext;
            adContext.addEventListener(constants.EVENT_AD_BUFFERING_END(), this::handleAdBufferEnd);
            adContext.addEventListener(constants.EVENT_SLOT_STARTED(), this::handleSlotStarted);
            adContext.addEventListener(constants.EVENT_SLOT_ENDED(), this::handleSlotEnded);
            adContext.addEventListener(constants.EVENT_AD_IMPRESSION(), this::handleAdImpression);
            adContext.addEventListener(constants.EVENT_AD_IMPRESSION_END(), this::handleAdImpressionEnd);
            adContext.addEventListener(constants.EVENT_AD_PAUSE(), this::handleAdPause);
            adContext.addEventListener(constants.EVENT_REQUEST_CONTENT_VIDEO_PAUSE(), this::handleRequestVideoPause);
            adContext.addEventListener(constants.EVENT_REQUEST_CONTENT_VIDEO_RESUME(), this::handleRequestVideoResume);
            adContext.addEventListener(constants.EVENT_AD_CLICK(), this::handleAdClick);
            adContext.addEventListener(constants.EVENT_AD_RESUME(), this::handleAdResume);
        }

        if (config.isAutoPlay() && prerollSlots != null && !prerollSlots.isEmpty()) {
            playPrerollNow();
        } else if (config.debug || isInitialLiveSession) {
            if (midrollSlots != null && !midrollSlots.isEmpty()) {
                updateRendererMode();
                // Posted to the main looper after updateRendererMode, so the slot plays on the UI
                // thread with the renderer already chosen.
                new Handler(config.getActivity().getMainLooper()).post(this::playNextMidroll);
            } else {
                playMainVideo();
            }
        } else {
            playMainVideo();
        }

    }

    private void setCountDownState(boolean paused) {
        if (countDownTimer != null) {
            if (paused) {
                countDownTimer.pause();
            } else {
                countDownTimer.resume();
            }
        }
    }

    private void hideCounterView() {
        if (counterView != null && counterView.getVisibility() == View.VISIBLE) {
            counterView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a fresh countdown over skipDelay. Each tick refreshes the seconds shown; on finishing
     * it shows the last value and resets the counter through the updater.
     */
    private void startSkipCountdown(String slotType) {
        countDownTimer = new CountDownExtendedPT(skipDelay) {
            @Override
            public void onFinish() {
                Log.i("FreeWheelPlugin", "skippable ended onfinish");
                updateSkipCountdown(slotType, 0);
                resetCounter();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                updateSkipCountdown(slotType, millisUntilFinished);
            }
        };
        countDownTimer.start();
    }


    /**
     * Tests the played bit for a whole-second time position.
     */
    private boolean isMidrollPlayed(int timePosition) {
        if (playedMidrolls.get(timePosition)) {
            Log.i("FreeWheelPlugin", "midroll " + timePosition + " is played)");
            return true;
        } else {
            Log.i("FreeWheelPlugin", "midroll " + timePosition + " is not played)");
            return false;
        }
    }

    /**
     * True only for live or debug media whose latest request started a new subsession.
     */
    private boolean isLiveSession() {
        return config != null && config.getMediaItem() != null && (config.getMediaItem().isLive() || config.debug) && liveSubsession;
    }

    private void hideCounter() {
        if (counterView != null) counterView.setVisibility(View.GONE);
    }

    /**
     * Listener added by submitRequest for every submitted request.
     */
    private void onRequestComplete(IEvent event) {
        processRequestComplete(event, config.getMediaItem().isLive());
    }

    /**
     * Only checks that both skip parameters are present; scheduleSkip checks their values.
     */
    private boolean isSkippable(IAdInstance adInstance) {
        return adInstance != null && adInstance.getParameter("skippable") != null && adInstance.getParameter("skipAppears") != null;
    }

    /**
     * Chooses the last cue point, or the one before it when the last lies within 60000 of
     * videoDuration. It returns 0 when there are no cue points, or only one that is too close.
     * Example: cues 900000, 1800000 and 2700000 with duration 2720000 give a gap of 20000, so
     * 1800000 is returned.
     */
    private Long getLastMidrollCuePoint(long videoDuration) {
        long lastMidrollCuePoint = 0;
        if (cuePoints != null && cuePoints.size() > 0) {
            Log.i("FreeWheelPlugin", "GAP_SECONDS " + Math.abs(((Long) cuePoints.get(cuePoints.size() - 1)).longValue() - videoDuration / 1000));
            if (Math.abs(((Long) cuePoints.get(cuePoints.size() - 1)).longValue() - videoDuration) > (60 * 1000)) {
                lastMidrollCuePoint = (Long) cuePoints.get(cuePoints.size() - 1);
            } else if (cuePoints.size() > 1) {
                lastMidrollCuePoint = (Long) cuePoints.get(cuePoints.size() - 2);
            }
        }
        return lastMidrollCuePoint;
    }

    /**
     * Appends a string resource formatted with adIndex and totalAds, choosing a separate resource
     * on TV devices.
     */
    private String appendAdCounter(String textToAppend, int adIndex, int totalAds) {
        if (deviceUtil.isDeviceTV(config.getContainer().getContext())) {
            return textToAppend.concat(config.getActivity().getResources().getString(R.string.b, adIndex, totalAds));
        } else {
            return textToAppend.concat(config.getActivity().getResources().getString(R.string.a, adIndex, totalAds));
        }
    }

    /**
     * Loads the open measurement extension into adContext, first through ExtensionManager and, if
     * that throws a reflection or cast error, through the context itself. An existing counter view
     * is then registered as a friendly obstruction.
     */
    private void loadOpenMeasurement() {
        if (this.adContext != null) {
            try {
                ExtensionManager.loadExtension("tv.freewheel.extension.openmeasurement.OpenMeasurementExtension", (AdContext) adContext);
            } catch (IllegalAccessException | InstantiationException | ClassNotFoundException |
                     ClassCastException e) {
                this.adContext.loadExtension("tv.freewheel.extension.openmeasurement.OpenMeasurementExtension");
            }
            if (counterView != null) {
                obstructionConfig = new FWOMSDKFriendlyObstructionConfiguration(counterView, IConstants.FWFriendlyObstructionPurpose.OTHER, "AdCounter");
                adContext.addFriendlyObstruction(obstructionConfig);
            }
        }
    }

    /**
     * Starts the skip countdown for an ad whose skippable parameter is "true" (any case) and whose
     * skipAppears parses as an int. A non-integer skipAppears is logged and ignored. A missing or
     * wrongly typed ad instance leaves ad null, so nothing is scheduled.
     */
    private void scheduleSkip(String slotType, IEvent event) {
        IAdInstance ad = null;
        try {
            ad = (IAdInstance) event.getData().get(constants.INFO_KEY_ADINSTANCE());
        } catch (Exception e) {
        }
        if (isSkippable(ad)) {
            String skippable = (String) ad.getParameter("skippable");
            try {
                int skipAppears = Integer.parseInt((String) ad.getParameter("skipAppears"));
                if (currentSlot != null) {
                    if ("true".equalsIgnoreCase(skippable)) {
                        skipDelay = skipAppears;
                        // Shows the full delay at once, before the timer's first tick.
                        updateSkipCountdown(slotType, skipDelay);
                        Log.i("FreeWheelPlugin", "seconds " + skipDelay);
                        // Any earlier countdown is cancelled first, so only one timer updates the
                        // counter.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        startSkipCountdown(slotType);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Log.e("FreeWheelPlugin", "server campaign skipAds bad format for skipAppears");
            }
        }
    }

    /**
     * Stores the position truncated to whole seconds, so 899.9 sets bit 899; positions of 0 or
     * less are not stored.
     */
    private void markMidrollPlayed(Double timePosition) {
        if (timePosition > 0) {
            playedMidrolls.set(timePosition.intValue());
        }
    }

    /**
     * Converts pixels to density-independent units by dividing by densityDpi / 160: 1080 px at 480
     * dpi gives 1080 / 3 = 360.
     */
    private static int convertDensity(float value, Context ctx) {
        return Math.round((value / (ctx.getResources().getDisplayMetrics().densityDpi / 160f)));
    }

    /**
     * A failed or unexpected event falls back to main content, and a successful request-complete
     * event feeds initSlots. The success flag is read through toString, so Boolean and String
     * values both work. Nothing happens while constants is null.
     */
    private void processRequestComplete(IEvent event, boolean isLive) {
        if (constants != null) {
            if (!constants.EVENT_REQUEST_COMPLETE().equals(event.getType()) || !Boolean.valueOf(event.getData().get(constants.INFO_KEY_SUCCESS()).toString())) {
                playMainVideo();
            } else {
                initSlots(isLive);
            }
        }
    }

    /**
     * Reports the custom renderer or the standard video renderer as the framework, following the
     * last register result.
     */
    private PTAdEvent.PlayerInfo buildPlayerInfo() {
        return new PTAdEvent.PlayerInfo.Builder().setFrameworkName(customRendererActive ?
                CustomPlayerRenderer.class.getSimpleName() : VideoRenderer.class.getSimpleName())
                .setFrameworkVersion(customRendererActive ? "1.0.1" : "1.5.2")
                .build();
    }

    /**
     * Clears the running-ad flag and asks the listener to start content.
     */
    private void playMainVideo() {
        adResumed = false;
        if (config.getAdStatusListener() != null)
            config.getAdStatusListener().onPlayMainVideo();
    }

    /**
     * Creates the primary context and submits the first request. It turns video-state tracking on,
     * makes this context the playback context, and registers the container as the display base. It
     * then adds the request-level listeners before building slot configurations from the config
     * flags.
     */
    private void initAdContext() {
        if (adContext != null) {
            adContext.dispose();
        }
        trackingVideoState = true;
        adContext = adManager.newContext();
        // The counter view does not exist yet during construction, so no obstruction is added
        // here.
        loadOpenMeasurement();
        playbackContext = adContext;
        adContext.setActivity(config.getActivity());

        adContext.registerVideoDisplayBase(config.getContainer());

        constants = adContext.getConstants();
        adContext.addEventListener(constants.EVENT_ERROR(), this::handleAdError);
        adContext.addEventListener(constants.EVENT_RESELLER_NO_AD(), this::handleResellerError);
        adContext.addEventListener(constants.EVENT_AD_BUFFERING_START(), this::handleAdBufferStart);
        adContext.addEventListener(constants.EVENT_AD_STARTED(), this::handleAdStart);
        adContext.addEventListener(constants.EVENT_AD_LOADED(), this::handleAdLoaded);
        AdRequestConfiguration adConfig = createAdRequestConfig();
        if (config.isAutoPlay()) {
            // Without configured preroll units, one default "pre" slot is requested with min and
            // max duration from getAdCount. Otherwise one slot is added per unit, with slot
            // templates turned off.
            if (config.getPrerollSlot() == null || config.getPrerollSlot().getAds() == null || config.getPrerollSlot().getAds().isEmpty()) {
                TemporalSlotConfiguration preRollSlot = new TemporalSlotConfiguration("pre", constants.ADUNIT_PREROLL(), 0);
                preRollSlot.setMinDuration(config.getAdCount());
                preRollSlot.setMaxDuration(config.getAdCount());
                adConfig.addSlotConfiguration(preRollSlot);
            } else {
                for (int i = 0; i < config.getPrerollSlot().getAds().size(); i++) {
                    adConfig.addSlotConfiguration(createPrerollSlot(i));
                }
                adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_SLOT_TEMPLATE(), IConstants.CapabilityStatus.OFF));
            }
        }
        if (config.isSkippable()) {

            if (cuePoints != null) {
                for (Long cuePointTime : (List<Long>) cuePoints) {
                    // Cue times are divided by 1000 for the slot time: 900000 becomes 900.0,
                    // giving default slot id "mid900".
                    double time = (double) cuePointTime / 1000;
                    if (config.getPostrollSlot() == null || config.getPostrollSlot().getAds() == null || config.getPostrollSlot().getAds().isEmpty()) {
                        adConfig.addSlotConfiguration(new TemporalSlotConfiguration("mid" + (long) time, constants.ADUNIT_MIDROLL(), time));
                    } else {
                        // With configured units, every cue point gets one slot per unit, and the
                        // template capability is added again for each cue point.
                        for (int i = 0; i < config.getPostrollSlot().getAds().size(); i++) {
                            adConfig.addSlotConfiguration(createMidrollSlot((FreeWheelAdUnit) config.getPostrollSlot().getAds().get(i), time, i));
                        }
                        adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_SLOT_TEMPLATE(), IConstants.CapabilityStatus.OFF));

                    }
                }
            }

        }

        if (config.isCloseable()) {
            // A missing pause config or ad list gives one default "pause_slot" at -1.
            if (config.getPauseSlot() == null || config.getPauseSlot().getAds() == null) {
                adConfig.addSlotConfiguration(new TemporalSlotConfiguration("pause_slot", constants.ADUNIT_PAUSE_MIDROLL(), -1));
            } else {
                int numberOfPauses = 0;
                try {
                    // The count comes from the first pause unit. Any failure leaves 0, so no pause
                    // slot is requested.
                    numberOfPauses = ((FreeWheelAdPauseUnit) config.getPauseSlot().getAds().get(0)).getPauseCount();
                } catch (Exception ignored) {
                }
                for (int i = 0; i < numberOfPauses; i++) {
                    adConfig.addSlotConfiguration(createPauseSlot((FreeWheelAdPauseUnit) config.getPauseSlot().getAds().get(0), i));
                }
            }
        }

        if (config.isResumable()) {
            // The postroll slot sits at the media item's duration.
            adConfig.addSlotConfiguration(new TemporalSlotConfiguration("post", constants.ADUNIT_POSTROLL(), config.getMediaItem().getDuration()));
        }

        // Exclusivity reset is on only when this request opened a new live subsession.
        if (isLiveSession()) {
            adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RESET_EXCLUSIVITY(), IConstants.CapabilityStatus.ON));
        } else {
            adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RESET_EXCLUSIVITY(), IConstants.CapabilityStatus.OFF));
        }
        submitRequest(adConfig);
    }

    /**
     * Plays the next pause slot on the main looper, only when closeable pause slots were
     * requested.
     */
    private void startPauseMidrolls() {
        if (config.isCloseable()) {
            updateRendererMode();
            new Handler(config.getActivity().getMainLooper()).post(this::playPauseSlot);
        }
    }

    /**
     * Builds the shared request: server, site section and size, a custom video asset, and device
     * ids. It adds fixed and custom key-values, subsession handling for live or debug media, and
     * optional pattern and third-party ids. Callers add the slot configurations.
     */
    private AdRequestConfiguration createAdRequestConfig() {

        Log.i("FreeWheelPlugin", "createAdRequestConfig getVideoAssetID " + config.getVideoAssetId());
        boolean isLive = config.getMediaItem().isLive();
        float duration = config.getMediaItem().getDuration();
        boolean isAutoPlay = config.getMediaItem().hasAutoplay();

        // A zero duration is sent as 1, and live or debug media add 1 more, so live media with no
        // duration report 2.
        if (duration == 0) {
            duration = 1;
        }

        if (config.getMediaItem().isLive() || config.debug) {
            duration = duration + 1;
        }

        // getAdDelay and getPrerollPosition go here in converted units as the request size, and
        // below unconverted as the player width and height key-values.
        AdRequestConfiguration adConfig = new AdRequestConfiguration(config.getServerUrl(), config.getSiteSectionId(), new Size(convertDensity(config.getAdDelay(), config.getActivity()), convertDensity(config.getPrerollPosition(), config.getActivity())));
        SiteSectionConfiguration siteSectionConfiguration = new SiteSectionConfiguration(config.getContentType(), IConstants.IdType.CUSTOM);
        // Live or debug assets use a variable duration type and also set the request duration;
        // others declare an exact duration.
        VideoAssetConfiguration videoAssetConfig = new VideoAssetConfiguration(config.getVideoAssetId(), IConstants.IdType.CUSTOM, duration, isLive || config.debug ? IConstants.VideoAssetDurationType.VARIABLE : IConstants.VideoAssetDurationType.EXACT, isAutoPlay ? IConstants.VideoAssetAutoPlayType.ATTENDED : IConstants.VideoAssetAutoPlayType.NONE);
        if (isLive || config.debug) {
            videoAssetConfig.setRequestDuration(duration);
        }
        adConfig.setAdRequestMode(isLive || config.debug ? IConstants.RequestMode.LIVE : IConstants.RequestMode.ON_DEMAND);
        adConfig.setSiteSectionConfiguration(siteSectionConfiguration);
        adConfig.setVideoAssetConfiguration(videoAssetConfig);
        addAdvertisingIdParams(config, adConfig);
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_player_width", String.valueOf(config.getAdDelay())));
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_player_height", String.valueOf(config.getPrerollPosition())));
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_playback_method", "3"));
        if (config.getCustomParameters() != null) {
            // Keys and values are cast to String, so any other type throws ClassCastException
            // here.
            for (Map.Entry entry : (Set<Map.Entry>) config.getCustomParameters().entrySet()) {
                adConfig.addKeyValueConfiguration(new KeyValueConfiguration((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        if (isLive || config.debug) {
            // A new token is drawn on the first live request or after prepareNewContext. Later
            // requests reuse it and switch off video view recording, and liveSubsession tells
            // isLiveSession which case applied.
            if (subsessionToken == -1 || subsessionReset) {
                subsessionToken = generateSubsessionToken();
                subsessionReset = false;
                liveSubsession = true;
            } else {
                liveSubsession = false;
                adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RECORD_VIDEO_VIEW(), IConstants.CapabilityStatus.OFF));
            }

            adConfig.setSubsessionToken(subsessionToken);
        }
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("paln", String.valueOf(config.getPlayerId())));
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("userconsent", (config.overlayEnabled ? "true" : "false")));
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("idFw", config.getAdTag()));
        // patternId is sent only with a parent key and when a preroll or postroll slot config
        // exists.
        if (config.getParentKey() != null && (config.postrollSlot != null || config.prerollSlot != null)) {
            adConfig.addKeyValueConfiguration(new KeyValueConfiguration("patternId", config.getParentKey()));
        }
        adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_google_audiences", "1"));
        if (config.getTargetingList() != null) {
            adConfig.addKeyValueConfiguration(new KeyValueConfiguration("_fw_3P_uid", joinThirdPartyIds(config.getTargetingList())));
        }
        return adConfig;
    }

    /**
     * Plays the next postroll when the config allows postrolls and any remain; otherwise it
     * reports an empty postroll.
     */
    private void playPostrollOrFinish() {
        updateRendererMode();
        if (config.isResumable() && postrollSlots != null && !postrollSlots.isEmpty()) {
            postrollPlaying = true;
            ((ISlot) postrollSlots.remove(0)).play();
        } else if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEmptyPostroll();
        }
    }

    private void playPrerollNow() {
        updateRendererMode();
        new Handler(config.getActivity().getMainLooper()).post(this::playPrerollSlot);
    }

    /**
     * Registers the custom player for adContext when the manager, context and container exist. Its
     * result, or false, decides which renderer is reported.
     */
    private void updateRendererMode() {
        if (customPlayerManager != null && adContext != null && config != null && config.getContainer() != null) {
            customRendererActive = customPlayerManager.register(adContext, config.getContainer(), customRendererEnabled);
        } else {
            customRendererActive = false;
        }
    }

    private void addObstruction() {
        if (customPlayerManager != null && obstructionConfig != null) {
            customPlayerManager.setFriendlyObstructionConfig(obstructionConfig);
        }
    }

    private void removeObstruction() {
        if (customPlayerManager != null && obstructionConfig != null) {
            customPlayerManager.applyFriendlyObstructionConfig(obstructionConfig);
        }
    }

    /**
     * Finds where ad sits in its ad chain after duplicates are removed. Instances are keyed like
     * adInstanceKey and kept in insertion order. The Fallback carries the index of the last
     * matching entry, or 0 if none matches. Example: chain A, A, B with ad B gives keys A and B,
     * so position 1.
     */
    private PTAdEvent.Fallback buildFallback(AdInstance ad) {
        Map<String, AdInstance> adInstances = new LinkedTreeMap<>();
        PTAdEvent.Fallback fallback = new PTAdEvent.Fallback(0);
        for (AdInstance adInstance : ad.adChain.adInstances) {
            String adKey = adInstance.ad.adId + " " + adInstance.ad.creatives.get(0).creativeId + " " + adInstance.getDealId() + " " + adInstance.replicaId;
            if (!adInstances.containsKey(adKey)) {
                adInstances.put(adKey, adInstance);
            }
        }
        List<AdInstance> theValues = new ArrayList<>(adInstances.values());
        int position = 0;
        for (; position < theValues.size(); position++) {
            AdInstance currentAdInstance = theValues.get(position);
            Ad adC = currentAdInstance.ad;
            // Deal ids are compared ignoring case, with null matching only null.
            if (adC.adId == ad.ad.adId &&
                    adC.creatives.get(0).creativeId == ad.ad.creatives.get(0).creativeId &&
                    (currentAdInstance.getDealId() == null ? ad.getDealId() == null : currentAdInstance.getDealId().equalsIgnoreCase(ad.getDealId())) &&
                    currentAdInstance.replicaId.equalsIgnoreCase(ad.replicaId)) {
                fallback = new PTAdEvent.Fallback(position);
            }
        }
        return fallback;
    }

    /**
     * Refreshes the counter while an ad runs and a counter view and slot exist. On-demand media
     * take the label from the site, page or category name by slot class; live or debug media take
     * the segment or network name. A per-class flag decides whether appendAdCounter adds the
     * position. The label then also serves as slotType for the skip countdown.
     */
    private void updateAdCounter(IEvent event) {
        if (adResumed && (counterView != null && currentSlot != null)) {
            int totalAds = currentSlot.getAdInstances().size();
            String adCounter = "";
            if (!config.getMediaItem().isLive() && !config.debug) {
                if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PREROLL) {
                    adCounter = config.getSiteName();
                } else if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.MIDROLL) {
                    adCounter = config.getPageName();
                } else if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PAUSE_MIDROLL) {
                    // Pause slots get no label and are never appended to, so appendAdCounter is
                    // not reached with null.
                    adCounter = null;
                } else if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.POSTROLL) {
                    adCounter = config.getCategory();
                }
                if ((currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PREROLL && config.isLive()) ||
                        (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.MIDROLL && config.isAllowFullscreen()) ||
                        (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.POSTROLL && config.isShowControls())) {
                    adCounter = appendAdCounter(adCounter, adIndex, totalAds);
                }
            } else {
                // Live or debug postroll and pause slots keep the empty label.
                if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PREROLL) {
                    adCounter = config.getSegment();
                } else if (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.MIDROLL) {
                    adCounter = config.getNetworkName();
                }
                if ((currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PREROLL && config.isAllowSeek()) ||
                        (currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.MIDROLL && config.isAllowAdClick())) {
                    adCounter = appendAdCounter(adCounter, adIndex, totalAds);
                }
            }
            updateCounterText(adCounter);
            checkSkippable(adCounter, event);
        }
    }

    /**
     * Tells the ad SDK the activity resumed. Content is sought back to pausedPosition and started
     * only when it was playing at detach, the user has not paused it, and no slot is active. A
     * running slot is resumed instead, along with the skip countdown.
     */
    @Override
    public void onAttachedToView(EMVideoView videoView) {
        if (adContext != null) {
            adContext.setActivityState(IConstants.ActivityState.RESUMED);
        }
        if (pausedPosition > 0 && !playerPaused && currentSlot == null) {
            videoView.seekTo(pausedPosition, false);
            seekRestored = true;
            videoView.start();
            setVideoAppState(IConstants.VideoState.PLAYING);
        }

        if (currentSlot != null) {
            currentSlot.resume();
        }
        setCountDownState(false);
    }

    /**
     * Saves the content position only if the view is playing, then pauses the ad SDK activity, any
     * running slot and the skip countdown.
     */
    @Override
    public void onDetachedFromView(EMVideoView videoView) {
        if (adContext != null) {
            adContext.setActivityState(IConstants.ActivityState.PAUSED);
        }
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
        }
        if (currentSlot != null) {
            currentSlot.pause();
        }
        setCountDownState(true);
    }


    /**
     * Does nothing when no slot is playing.
     */
    public void skipCurrentAd() {
        if (currentSlot != null)
            currentSlot.skipCurrentAd();
    }

    public void stopCurrentAd() {
        if (currentSlot != null)
            currentSlot.stop();
    }


    /**
     * When content is not PLAYING and no ad runs, a pause slot is started. When a pause slot is
     * running, it is stopped instead; other running slots are left alone.
     */
    @Override
    public void onControlsVisibilityChanged(EMVideoView videoView, boolean visible) {
        super.onControlsVisibilityChanged(videoView, visible);
        if (lastVideoState != IConstants.VideoState.PLAYING && !adResumed) {
            startPauseMidrolls();
        } else {
            if (adResumed && currentSlot != null && currentSlot.getSlotTimePositionClass() == IConstants.TimePositionClass.PAUSE_MIDROLL) {
                currentSlot.stop();
            }
        }

    }

    /**
     * Recomputes whether a midroll is still ahead and shows the time labels again.
     */
    @Override
    public void onPlayerReset(EMVideoView videoView) {
        updateMidrollCuePoint(videoView);
        showVideoControls(videoView);
    }

    /**
     * Returns a value from 1000 to 9999, since nextInt(9000) gives 0 to 8999.
     */
    public int generateSubsessionToken() {
        Random random = new Random();
        return random.nextInt(9000) + 1000;
    }

    /**
     * Maps currentSlot's class to the type string used in PTAdEvent and by getAdPositionLabel.
     * Live or debug midrolls become "midLIVE", and no slot gives "other".
     */
    public String getSlotTypeName() {
        if (currentSlot == null) {
            return "other";
        }
        switch (currentSlot.getSlotTimePositionClass()) {
            case MIDROLL:
                if (config.getMediaItem().isLive() || config.debug) {
                    return "midLIVE";
                } else {
                    return "mid";
                }
            case POSTROLL:
                return "post";
            case PREROLL:
                return "pre";
            case PAUSE_MIDROLL:
                return "pause_slot";
            default:
                return "other";
        }
    }

    public IAdContext getAdContext() {
        return adContext;
    }

    /**
     * Submits a new request on the current adContext with exclusivity reset on. While adContext is
     * still the playback context, its listeners and request-complete handler already exist from
     * initAdContext, so none are added and the request is sent directly. adContext must be
     * non-null here.
     */
    public void requestAds() {
        boolean reused = adContext == playbackContext;
        loadOpenMeasurement();
        adContext.setActivity(config.getActivity());
        adContext.registerVideoDisplayBase(config.getContainer());
        constants = adContext.getConstants();
        if (!reused) {
            adContext.addEventListener(constants.EVENT_ERROR(), this::handleAdError);
            adContext.addEventListener(constants.EVENT_RESELLER_NO_AD(), this::handleResellerError);
            adContext.addEventListener(constants.EVENT_AD_BUFFERING_START(), this::handleAdBufferStart);
            adContext.addEventListener(constants.EVENT_AD_STARTED(), this::handleAdStart);
            adContext.addEventListener(constants.EVENT_AD_LOADED(), this::handleAdLoaded);
        }
        AdRequestConfiguration adConfig = createAdRequestConfig();
        adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RESET_EXCLUSIVITY(), IConstants.CapabilityStatus.ON));
        if (reused) {
            adContext.submitRequestWithConfiguration(adConfig, config.getMaxAds());
        } else {
            submitRequest(adConfig);
        }
    }

    /**
     * Replaces adContext with a fresh context holding one live midroll slot at timePosition, with
     * min and max duration both slotDuration. The old context is disposed unless it is the
     * playback context. initSlots attaches the slot-level listeners when this request completes,
     * and later slot lookups use the new context.
     */
    public void requestLiveMidroll(double slotDuration, double timePosition) {
        if (adContext != null && adContext != playbackContext) {
            adContext.dispose();
        }
        adContext = adManager.newContext();
        loadOpenMeasurement();
        adContext.setActivity(config.getActivity());
        adContext.registerVideoDisplayBase(config.getContainer());
        constants = adContext.getConstants();
        adContext.addEventListener(constants.EVENT_ERROR(), this::handleAdError);
        adContext.addEventListener(constants.EVENT_RESELLER_NO_AD(), this::handleResellerError);
        adContext.addEventListener(constants.EVENT_AD_BUFFERING_START(), this::handleAdBufferStart);
        adContext.addEventListener(constants.EVENT_AD_STARTED(), this::handleAdStart);
        adContext.addEventListener(constants.EVENT_AD_LOADED(), this::handleAdLoaded);
        AdRequestConfiguration adConfig = createAdRequestConfig();
        TemporalSlotConfiguration midSlot = new TemporalSlotConfiguration("midLIVE", "Midroll Standard", timePosition);
        midSlot.setMinDuration(slotDuration);
        midSlot.setMaxDuration(slotDuration);
        adConfig.addSlotConfiguration(midSlot);
        adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_SLOT_TEMPLATE(), IConstants.CapabilityStatus.OFF));
        if (isLiveSession()) {
            adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RESET_EXCLUSIVITY(), IConstants.CapabilityStatus.ON));
        } else {
            adConfig.addCapabilityConfiguration(new CapabilityConfiguration(constants.CAPABILITY_RESET_EXCLUSIVITY(), IConstants.CapabilityStatus.OFF));
        }
        submitRequest(adConfig);
    }

    /**
     * Makes sure a usable context exists: it creates one if there is none, swaps out a replaced
     * one, or keeps the playback context. It then asks for a new subsession token on the next
     * request.
     */
    public void prepareNewContext() {
        if (adContext == null) {
            adContext = adManager.newContext();
        } else if (adContext != playbackContext) {
            adContext.dispose();
            adContext = adManager.newContext();
        } // else keep the same context.
        subsessionReset = true;
    }

    public void setAdCounterUpdater(AdCounterUpdater counterUpdater) {
        this.counterUpdater = counterUpdater;
    }

    /**
     * Looks for a midroll whose time, in milliseconds, lies within 300 of bufferPercent. The first
     * match is removed and played on the main looper, at most one per call. Example: a slot at
     * 60.1 gives 60100, matched by values from 59800 to 60400. Completed content, non-skippable
     * configs and empty lists return at once.
     */
    @Override
    public void onBufferUpdate(EMVideoView videoView, int bufferPercent) {
        if (videoView.isVideoCompleted() || !config.isSkippable() || midrollSlots == null || midrollSlots.isEmpty()) {
            return;
        }
        int index = 0;
        for (; index < midrollSlots.size(); index++) {
            double mTime = ((ISlot) midrollSlots.get(index)).getTimePosition();
            double startTime = mTime * 1000; // to millis
            double MAX_MS_WINDOW = 300.0;
            boolean skip = Math.abs(bufferPercent - startTime) <= MAX_MS_WINDOW;
            if (skip) break;
        }
        if (index == midrollSlots.size()) return;
        if (index < midrollSlots.size()) {
            final ISlot slot;
            try {
                // Removing before playing keeps the same slot from matching again on a later
                // update.
                slot = (ISlot) midrollSlots.remove(index);
                updateRendererMode();
                new Handler(config.getActivity().getMainLooper()).post(() -> playSeekedSlot(slot));
            } catch (Exception e) {
                CommonUtils.logException(e);
            }
        }
    }

    /**
     * Marks the slot's second as played before playing, so updateMidrollCuePoint no longer counts
     * it as pending.
     */
    private void playSeekedSlot(ISlot slot) {
        markMidrollPlayed(slot.getTimePosition());
        slot.play();
    }

    /**
     * A user pause clears the running-ad flag, blocks content-resume requests, and reports PAUSED.
     */
    @Override
    public void onViewPaused(EMVideoView videoView) {
        adResumed = false;
        playerPaused = true;
        setVideoAppState(IConstants.VideoState.PAUSED);
    }

    /**
     * Reports PLAYING again and restores the time labels.
     */
    @Override
    public void onViewResumed(EMVideoView videoView) {
        playerPaused = false;
        setVideoAppState(IConstants.VideoState.PLAYING);
        videoView.videoplazaActive = false;
        showVideoControls(videoView);
    }

    /**
     * Reports STARTED to the ad SDK only while a slot is active.
     */
    @Override
    public void onSeekStarted(EMVideoView videoView) {
        if (currentSlot == null) {
            return;
        }
        if (adContext != null)
            adContext.setActivityState(IConstants.ActivityState.STARTED);
    }


    /**
     * Completion handling is posted only while lastVideoState is not COMPLETED. Before any
     * playback context exists, COMPLETED is recorded locally, because setVideoAppState would drop
     * it.
     */
    @Override
    public void onViewStarted(EMVideoView videoView) {
        if (IConstants.VideoState.COMPLETED != lastVideoState) {
            new Handler(config.getActivity().getMainLooper()).post(this::handleContentCompleted);

            if (lastVideoState == null && playbackContext == null) {
                lastVideoState = IConstants.VideoState.COMPLETED;
            } else {
                setVideoAppState(IConstants.VideoState.COMPLETED);
            }
        }
    }

    /**
     * Resets the click and running-ad flags when the video ends.
     */
    @Override
    public void onVideoEnded(EMVideoView videoView) {
        videoView.adClicked = false;
        adResumed = false;
    }

    /**
     * Runs on the main looper after content completes. It tells the listener all request flags are
     * off, drops the saved position, and plays a postroll unless one is already playing or
     * config.action refuses. Otherwise it reports an empty postroll.
     */
    private void handleContentCompleted() {

        if (config.getAdStatusListener() != null)
            config.getAdStatusListener().onAdSdkInit(false, false, false);
        pausedPosition = 0;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (!postrollPlaying && (config.action == null || config.action.canLaunch())) {
            playPostrollOrFinish();
        } else if (config.getAdStatusListener() != null) {
            config.getAdStatusListener().onEmptyPostroll();
        }
    }

    /**
     * STOPPED must be sent before the contexts are disposed and nulled, because setVideoAppState
     * needs playbackContext. A playback context shared with adContext is disposed only once.
     */
    @Override
    public void onDestroy() {
        Log.d("FreeWheelPlugin", "onDestroy");
        releaseCustomPlayer();
        setVideoAppState(IConstants.VideoState.STOPPED);
        if (adContext != null) {
            adContext.dispose();
        }
        if (playbackContext != null && playbackContext != adContext) {
            playbackContext.dispose();
        }
        adContext = null;
        playbackContext = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Reports RESTARTED to the ad SDK on entering fullscreen.
     */
    @Override
    public void onFullscreenEntered(EMVideoView videoView) {
        if (adContext != null) {
            adContext.setActivityState(IConstants.ActivityState.RESTARTED);
        }
    }

    /**
     * Hides the counter, clears the running-ad and videoplazaActive flags, and forgets the current
     * slot without stopping it.
     */
    @Override
    public void onSurfaceChanged(EMVideoView videoView) {
        if (counterView != null) {
            counterView.setVisibility(View.GONE);
        }
        if (videoView != null) {
            adResumed = false;
            videoView.videoplazaActive = false;
        }
        if (currentSlot != null) {
            currentSlot = null;
        }
    }

    /**
     * From here on, setVideoAppState forwards only STOPPED and COMPLETED.
     */
    @Override
    public void onViewStopped(EMVideoView videoView) {
        trackingVideoState = false;
        if (adContext != null) {
            adContext.setActivityState(IConstants.ActivityState.STOPPED);
        }
    }

    /**
     * Skipped while a pause slot plays, matching showCounterText.
     */
    private void resetCounter() {

        if (this.counterUpdater != null && (this.currentSlot == null || currentSlot.getSlotTimePositionClass() != IConstants.TimePositionClass.PAUSE_MIDROLL)) {
            this.counterUpdater.resetCounter();
        }
    }

    /**
     * Unlike the other play helpers, it sets currentSlot itself before playing; the slot-started
     * event then sets it again.
     */
    private void playNextMidroll() {
        if (!midrollSlots.isEmpty()) {
            currentSlot = (ISlot) midrollSlots.get(0);
            midrollSlots.remove(0);
            currentSlot.play();
        }
    }

    private void playPauseSlot() {
        if (pauseSlots != null && !pauseSlots.isEmpty()) {
            ((ISlot) pauseSlots.remove(0)).play();
        }
    }

    private void playPrerollSlot() {
        if (prerollSlots != null && !prerollSlots.isEmpty()) {
            ((ISlot) prerollSlots.remove(0)).play();
        }
    }

    /**
     * Replaces the counter overlay. The old view's obstruction is removed from adContext and
     * passed to the custom player manager, and the view is detached. A new view, from the TV or
     * standard layout, is then inflated, registered as an obstruction and added to the container.
     */
    private void setupCounterView() {
        if (counterView != null) {
            if (adContext != null && obstructionConfig != null) {
                adContext.removeFriendlyObstruction(obstructionConfig);
                removeObstruction();
            }
            config.getContainer().removeView(counterView);
            counterView.invalidate();
            counterView = null;
        }
        if (deviceUtil.isDeviceTV(config.getContainer().getContext())) {
            counterView = LayoutInflater.from(config.getContainer().getContext()).inflate(R.layout.h, null, false);
        } else {
            counterView = LayoutInflater.from(config.getContainer().getContext()).inflate(R.layout.g, null, false);
        }
        if (adContext != null && counterView != null) {
            obstructionConfig = new FWOMSDKFriendlyObstructionConfiguration(counterView, IConstants.FWFriendlyObstructionPurpose.OTHER, "AdCounter");
            adContext.addFriendlyObstruction(obstructionConfig);
            addObstruction();
        }
        config.getContainer().addView(counterView);
        counterText = (TextView) counterView.findViewById(R.id.y);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike GONE.
     */
    private void setAdViewVisible(boolean visible) {
        if (config.getContainer() != null) {
            View adOverlay = config.getVideoView();
            if (adOverlay != null) {
                adOverlay.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

}
