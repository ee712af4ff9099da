/*
 * Connects the app's player screens to a Google Cast receiver. It builds load requests that carry
 * metadata, consent and ad-targeting custom data, sends them through the session's
 * RemoteMediaClient, and turns receiver status, progress and custom channel messages into a
 * playback state reported to a single CastPlaybackStateListener. The session listener attaches the
 * media callbacks when a session starts or resumes and detaches them when it ends, so loads and
 * seeks only reach a receiver once a session has supplied the RemoteMediaClient. A session token
 * fetched through DataManager is stored both as launch credentials and as per-load credentials.
 * The public API and the callbacks share mediaInfo, playbackState and adsPlaying, and together
 * these three fields decide which events reach the listener.
 */
package com.a3.sgt.ui.chromecast;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;
import com.a3.sgt.ui.chromecast.model.CustomCastMessage;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public final class ChromecastManager {

    private final DataManager dataManager;
    private final FreewheelConsentUtils freewheelConsentUtils;
    private final Didomi didomi;
    private final AdobeConsentUtils adobeConsentUtils;
    private final CompositeDisposable disposables;
    /**
     * Starts as BUFFERING and returns to it on each load, after ads end and on reset; the listener
     * reads it through getPlaybackState after onPlaybackStateChanged.
     */
    private CastPlaybackState playbackState = CastPlaybackState.BUFFERING;
    private CastContext castContext;
    private CastSession castSession;
    private SessionManagerListener sessionManagerListener;
    private RemoteMediaClient remoteMediaClient;
    /**
     * The item this manager tracks as being on the receiver: set by loadMedia, replaced by
     * receiver metadata updates, and cleared on stop or disconnect. While it is null, state
     * changes and progress ticks are not forwarded to the listener.
     */
    private MediaInfo mediaInfo;
    private RemoteMediaClientCallback remoteMediaClientCallback;
    private RemoteMediaClient.ProgressListener progressListener;
    private CastCustomMessageReceivedCallback customMessageCallback;
    private CastConnectionListener connectionListener;
    private CastPlaybackStateListener playbackStateListener;
    /**
     * Set true by loadMedia and cleared only by setMediaLoading(false) or stopCasting; no receiver
     * callback here resets it.
     */
    private boolean mediaLoading;
    /**
     * True between the receiver's ad start and ad end messages; while set, status updates are
     * ignored so the custom channel alone drives the state.
     */
    private boolean adsPlaying;
    private boolean castEnabled;
    /**
     * Null until the token request succeeds, and again after clearSessionToken; loads sent in the
     * meantime pass null as credentials.
     */
    private String sessionToken;

    /**
     * Must be assigned before any load, because buildCustomData reads the selected audio and
     * subtitle from it.
     */
    TrackChooseCastPresenter trackChoosePresenter;

    public ChromecastManager(Context context, DataManager dataManager, FreewheelConsentUtils freewheelConsentUtils, Didomi
            didomi, AdobeConsentUtils adobeConsentUtils, CompositeDisposable disposables) {
        this.dataManager = dataManager;
        this.freewheelConsentUtils = freewheelConsentUtils;
        this.didomi = didomi;
        this.adobeConsentUtils = adobeConsentUtils;
        this.disposables = disposables;
        // Without Play Services, or if a step below throws, every field the block has not yet
        // reached stays null; with castContext null, requestSessionToken and clearSessionToken
        // return early.
        if (Utils.isGooglePlayServicesInstalled(context)) {
            try {
                castContext = CastContext.getSharedInstance(context);
                // Picks up a session that already exists when the manager is created;
                // remoteMediaClient is only set later, in onSessionConnected.
                castSession = castContext.getSessionManager().getCurrentCastSession();
                sessionManagerListener = new CastSessionManagerListener();
                castContext.getSessionManager().addSessionManagerListener(sessionManagerListener, CastSession.class);
                remoteMediaClientCallback = new RemoteMediaClientCallback();
                progressListener = new RemoteMediaProgressListener();
                customMessageCallback = new CastCustomMessageReceivedCallback();
                castContext.addCastStateListener(new CastStateListener());
                // Runs last so that storeSessionToken can write launch credentials to the
                // castContext obtained above.
                requestSessionToken();
            } catch (Exception e) {

                Timber.e(e);
                castEnabled = false;
            }
        } else {
            castEnabled = false;
        }
    }

    /**
     * Runs on the main thread (see requestSessionToken). The token is kept for the per-load
     * credentials in loadMedia and also set as launch credentials for receivers started
     * afterwards.
     */
    private void storeSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        Timber.d("RequestSessionToken received");
        castContext.setLaunchCredentialsData(
                new CredentialsData.Builder().setCredentials(this.sessionToken).build());
    }

    private static void logTokenError(Throwable throwable) {
        Timber.d("RequestSessionToken no token: %s", throwable.getMessage());
    }

    /**
     * Returns "1" only when Didomi reports the vendor as explicitly enabled; an unknown vendor, a
     * null enabled flag or an SDK that is not ready all give "0". Example: if "google" is absent
     * from the vendor map, the lookup yields Boolean.FALSE and the result is "0".
     */
    private String getVendorConsentValue(String vendorId) {
        Boolean vendorEnabled;
        try {
            vendorEnabled =
                    didomi.getCurrentUserStatus().getVendors().get(vendorId) != null
                            ?
                            didomi.getCurrentUserStatus().getVendors().get(vendorId).getEnabled()
                            :
                            Boolean.FALSE;
        } catch (DidomiNotReadyException e) {
            Log.d("ChromeCastManager", e.toString());
            vendorEnabled = null;
        }

        return (vendorEnabled != null && vendorEnabled) ? "1" : "0";
    }

    /**
     * Builds the audio track selection parameters based on what is selected in the UI at the
     * moment of the invocation
     */
    private HashMap buildAudioTrackParams() {
        HashMap<String, String> currentAudio = new HashMap<>();
        String audioLang;

        // Fails if trackChoosePresenter has not been assigned; the receiver gets the same language
        // value under both id and language.
        audioLang = trackChoosePresenter.getLanguageSelected().getLangSubValue();
        currentAudio.put("id", audioLang);
        currentAudio.put("language", audioLang);
        return currentAudio;
    }

    /**
     * Builds the subtitle track selection parameters based on what is selected in the UI at the
     * moment of the invocation
     */
    private HashMap buildSubtitleTrackParams() {
        HashMap<String, String> currentSubtitle = new HashMap<>();
        String subtitleLang;

        // Uses the same shape as the audio parameters, so both maps carry identical keys.
        subtitleLang = trackChoosePresenter.getSubtitleSelected().getLangSubValue();
        currentSubtitle.put("id", subtitleLang);
        currentSubtitle.put("language", subtitleLang);
        return currentSubtitle;
    }

    /**
     * Each vendor flag is "1" or "0" as computed by getVendorConsentValue; dmp_consents comes from
     * AdobeConsentUtils instead of Didomi.
     */
    private HashMap buildGdprTags(Context context) {
        HashMap<String, String> gdprTags = new HashMap<>();

        gdprTags.put("fw_gdpr", getVendorConsentValue("freewheel"));
        gdprTags.put("adobe_gdpr",
                getVendorConsentValue("adobe-audience-manager"));
        gdprTags.put("google_gdpr", getVendorConsentValue("google"));
        gdprTags.put("comscore_gdpr", getVendorConsentValue("comscore"));
        gdprTags.put("dmp_consents",
                adobeConsentUtils.isAdobeConsentAllowed() ? "1" : "0");

        try {
            gdprTags.put("gdpr_str",
                    didomi.getCurrentUserStatus().getConsentString());
        } catch (DidomiNotReadyException e) {
            // When the SDK is not ready, an empty consent string is sent rather than dropping the
            // key, so the map always holds all six keys.
            gdprTags.put("gdpr_str",
                    "");
        }

        return gdprTags;
    }

    /**
     * Mirrors registerMediaCallbacks and uses the same namespace; the disconnect handler calls it
     * only when remoteMediaClient is set.
     */
    private void unregisterMediaCallbacks() {
        remoteMediaClient.unregisterCallback(remoteMediaClientCallback);
        remoteMediaClient.removeProgressListener(progressListener);
        try {
            castSession.removeMessageReceivedCallbacks("urn:x-cast:com.atresplayer.castVideo");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every assignment through this setter notifies the listener. resetPlaybackState and the
     * disconnect handler clear mediaInfo directly, so they send no onMediaInfoChanged.
     */
    private void setCurrentMediaInfo(MediaInfo currentMediaInfo) {
        this.mediaInfo = currentMediaInfo;
        if (playbackStateListener != null) {
            playbackStateListener.onMediaInfoChanged();
        }
    }

    /**
     * The listener hears about a state change only while an item is tracked, so a state set after
     * a reset or disconnect is stored silently.
     */
    private void setPlaybackState(CastPlaybackState newState) {
        Timber.d("setCurrentPlaybackState() called with: newState = [" + newState + "]");
        this.playbackState = newState;
        if (playbackStateListener != null && mediaInfo != null) {
            playbackStateListener.onPlaybackStateChanged();
        }
    }

    /**
     * Stops only when the receiver finished or cancelled the same content id that this manager
     * tracks; a mismatched id or any missing piece keeps the local item. A true result also
     * guarantees that playbackStateListener is non-null, which updatePlayerState relies on.
     */
    private boolean shouldStopFromIdle(int idleReason) {
        switch (idleReason) {
            case MediaStatus.IDLE_REASON_CANCELED:
            case MediaStatus.IDLE_REASON_FINISHED:
                if (playbackStateListener == null
                        || remoteMediaClient.getMediaInfo() == null
                        || remoteMediaClient.getMediaInfo().getContentId() == null
                        || mediaInfo == null) {
                    Timber.e("shouldStopFromIdle: playbackStateListener: %s",
                            playbackStateListener);
                    Timber.e("shouldStopFromIdle: mediaInfo: %s", remoteMediaClient.getMediaInfo());
                    Timber.e(
                            "shouldStopFromIdle: contentId: %s", remoteMediaClient.getMediaInfo()
                                    == null ? null : remoteMediaClient.getMediaInfo().getContentId()
                    );
                    Timber.e("shouldStopFromIdle: currentMedia: %s", mediaInfo);
                    return false;
                }
                // Example: while tracking "A", FINISHED for "A" stops playback, whereas FINISHED
                // for "B" only logs and falls through to false.
                if (remoteMediaClient.getMediaInfo().getContentId().equals(mediaInfo.getContentId())) {
                    Timber.d(" IDLE_REASON_FINISHED or CANCELED, stopping current media");
                    return true;
                } else {
                    Timber.d(
                            "shouldStopFromIdleState: currentContentId: %s vs castContentId: %s",
                            mediaInfo.getContentId(),
                            remoteMediaClient.getMediaInfo().getContentId()
                    );
                }
                break;
            case MediaStatus.IDLE_REASON_ERROR:
            case MediaStatus.IDLE_REASON_INTERRUPTED:
            case MediaStatus.IDLE_REASON_NONE:
            default:
                return false;
        }
        return false;
    }

    /**
     * Ignores receiver info that has no metadata, so the tracked title and images are not replaced
     * by a bare item.
     */
    private void refreshMediaInfo() {
        MediaInfo newMediaInfo = remoteMediaClient.getMediaInfo();
        if (newMediaInfo != null && newMediaInfo.getMetadata() != null) {
            setCurrentMediaInfo(newMediaInfo);
        }
    }

    /**
     * Maps receiver status onto CastPlaybackState. An ad in the media status takes precedence over
     * the player state, IDLE stops only when shouldStopFromIdle agrees, and UNKNOWN leaves the
     * state unchanged.
     */
    private void updatePlayerState() {
        Timber.d(
                "updatePlayerState: %s idleReason: %s isPlayingAds: %s",
                remoteMediaClient.getPlayerState(), remoteMediaClient.getIdleReason(),
                remoteMediaClient.isPlayingAd()
        );
        if (remoteMediaClient.getMediaStatus() != null) {
            if (remoteMediaClient.getMediaStatus().isPlayingAd()) {
                setPlaybackState(CastPlaybackState.ADS_PLAYING);
                return;
            }
        }
        switch (remoteMediaClient.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_IDLE:
                Timber.d("updatePlayerState: MediaStatus.PLAYER_STATE_IDLE");
                if (shouldStopFromIdle(remoteMediaClient.getIdleReason())) {
                    // The reset runs before the callback, so the listener sees no tracked item and
                    // the BUFFERING state when it reacts.
                    resetPlaybackState();
                    playbackStateListener.onPlaybackStopped();
                }
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
                Timber.d("updatePlayerState: MediaStatus.BUFFERING");
                setPlaybackState(CastPlaybackState.BUFFERING);
                break;
            case MediaStatus.PLAYER_STATE_PLAYING:
                Timber.d("updatePlayerState: MediaStatus.PLAYING");
                setPlaybackState(CastPlaybackState.PLAYING);
                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                Timber.d("updatePlayerState: MediaStatus.PAUSED");
                setPlaybackState(CastPlaybackState.PAUSED);
                break;
            case MediaStatus.PLAYER_STATE_UNKNOWN:
            default:
                break;
        }
    }

    /**
     * Each half can be skipped on its own. Progress is polled every 1000 ms and reaches the
     * listener through RemoteMediaProgressListener, and custom messages arrive on the namespace
     * that unregisterMediaCallbacks removes.
     */
    private void registerMediaCallbacks() {
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(remoteMediaClientCallback);
            remoteMediaClient.addProgressListener(progressListener, 1000);
        } else {
            Timber.w("RemoteMediaClient is null, skipping listener registration");
        }

        if (castSession != null) {
            try {
                castSession.setMessageReceivedCallbacks("urn:x-cast:com.atresplayer.castVideo",
                        customMessageCallback);
            } catch (IOException e) {
                Timber.e(e, "Error setting message received callbacks");
            }
        } else {
            Timber.w("CastSession is null, skipping message callback registration");
        }
    }

    /**
     * Takes duration in seconds and progress in percent, and returns milliseconds. Example:
     * duration 600 and progress 25 give 600 × 1000 × 25 / 100 = 150000 ms.
     */
    private long calculateStartPosition(float duration, float progress) {
        return (long) ((duration * 1000.0F * progress) / 100);
    }

    /**
     * Sets the fields directly and bypasses both setters, so no listener callback fires from here.
     */
    private void resetPlaybackState() {
        this.mediaInfo = null;
        this.playbackState = CastPlaybackState.BUFFERING;
    }

    /**
     * Builds the JSON the receiver reads with the load request: content id, start-over flag,
     * "live" or "vod", Freewheel tags, GDPR tags and the current audio and subtitle choices.
     */
    public JSONObject buildCustomData(Context context, String customContentId, long startTime,
            int streamType, boolean startOver, AdvertisingIdBO advertisingIdBO) {

        Map<String, Object> customData = new HashMap<>();
        customData.put("customContentId", customContentId);
        customData.put("startOver", startOver);
        // Only STREAM_TYPE_LIVE maps to "live"; buffered types, including a start-over channel,
        // are sent as "vod".
        customData.put("streamType", (streamType == MediaInfo.STREAM_TYPE_LIVE) ? "live" : "vod");

        Map<String, String> fwTags = new HashMap<>();
        fwTags.putAll(freewheelConsentUtils.getGdprParams());
        fwTags.putAll(freewheelConsentUtils.getVcidParams());
        // fwTags is stored by reference and the JSONObject is built only at the end, so the device
        // id and app keys added below still reach the output.
        customData.put("freewheelTags", fwTags);

        customData.put("gdprTags", buildGdprTags(context));

        // Only GOOGLE and HUAWEI ids get a _fw_did entry, each with its own prefix; other types,
        // or a null object, leave the entry out.
        if (advertisingIdBO != null) {
            switch (advertisingIdBO.getType()) {
                case GOOGLE:
                    fwTags.put("_fw_did",
                            "google_advertising_id:".concat(advertisingIdBO.getId()));
                    break;
                case HUAWEI:
                    fwTags.put("_fw_did",
                            "oaid:".concat(advertisingIdBO.getId()));
                    break;
                default :
                    break;

            }
        }
        // The app bundle and store URL are added on every load, whatever the advertising id type.
        fwTags.put("_fw_app_bundle", freewheelConsentUtils.getAppBundle());
        fwTags.put("_fw_app_store_url", freewheelConsentUtils.getAppStoreUrl());

        customData.put("currentSubtitle", buildSubtitleTrackParams());
        customData.put("currentAudio", buildAudioTrackParams());

        return new JSONObject(customData);
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /**
     * True only with a connected or connecting session and a tracked item; a pending load already
     * counts, because loadMedia sets mediaInfo right away.
     */
    public boolean isMediaLoaded() {
        return isSessionActive() && mediaInfo != null;
    }

    public boolean isSessionActive() {
        return castSession != null && (castSession.isConnected() || castSession.isConnecting());
    }

    public boolean isMediaLoading() {
        return mediaLoading;
    }

    /**
     * Loads on-demand content as a buffered stream. The item gives its duration in seconds, which
     * is converted to milliseconds, and playback resumes at the saved progress.
     */
    public void loadVideo(Context context, MediaItemExtension mediaItemExtension,
            ItemDetailViewModel itemDetailModel) {

        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, mediaItemExtension.getSecondTitle());
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, mediaItemExtension.getTitle());
        mediaMetadata.addImage(new WebImage(Uri.parse(itemDetailModel.getImageUrl())));
        // Example: a duration of 1800.5 becomes 1800500 ms.
        long streamDuration = (long) (mediaItemExtension.getDuration() * 1000);
        int streamType = MediaInfo.STREAM_TYPE_BUFFERED;

        long startPos = calculateStartPosition(mediaItemExtension.getDuration(),
                mediaItemExtension.getProgress());

        org.json.JSONObject customData =
                buildCustomData(
                        context, mediaItemExtension.getIdVideo(), streamDuration,
                        MediaInfo.STREAM_TYPE_BUFFERED, false,
                        mediaItemExtension.getAdvertisingIdBO()
                );

        MediaInfo mediaInfo = new MediaInfo.Builder(mediaItemExtension.getIdVideo())
                .setStreamType(streamType)
                .setMetadata(mediaMetadata)
                .setStreamDuration(streamDuration)
                .setCustomData(customData)
                .setEntity(itemDetailModel.getShareUrl())
                .build();

        loadMedia(mediaInfo, startPos);
    }

    /**
     * Loads a channel as LIVE only when the item has no start-over time and the channel is not a
     * 7-day recording; otherwise it loads as a buffered stream that resumes at the saved progress.
     */
    public void loadLiveChannel(Context context, MediaItemExtension mediaItemExtension,
            LiveChannelViewModel itemDetailModel, boolean startOver) {
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, mediaItemExtension.getSecondTitle());
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE,
                mediaItemExtension.getLaunch().getChannel());
        mediaMetadata.addImage(
                new WebImage(Uri.parse(mediaItemExtension.getMediaInfo().getImgLogo())));
        int streamType = ((mediaItemExtension.getTimeVideoStartOver() == null)
                && !itemDetailModel.isRecording7Days())
                ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED;

        org.json.JSONObject customData =
                buildCustomData(context, mediaItemExtension.getIdVideo(), 0, streamType, startOver,
                        mediaItemExtension.getAdvertisingIdBO()
                );

        // Live streams always start at position 0; buffered ones use the same seconds-and-percent
        // conversion as loadVideo.
        long startPos = 0;
        if (streamType != MediaInfo.STREAM_TYPE_LIVE) {
            startPos = calculateStartPosition(mediaItemExtension.getDuration(),
                    mediaItemExtension.getProgress());
        }

        String url = itemDetailModel.getShareUrl();
        // Appends startover=true as a query parameter of the share URL; buildUpon keeps any
        // parameters that are already there.
        if (startOver) {
            url = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("startover", Boolean.TRUE.toString())
                    .build()
                    .toString();
        }

        MediaInfo mediaInfo = new MediaInfo.Builder(mediaItemExtension.getIdVideo())
                .setStreamType(streamType)
                .setMetadata(mediaMetadata)
                .setStreamDuration(0)
                .setCustomData(customData)
                .setEntity(url)
                .build();

        loadMedia(mediaInfo, startPos);
    }

    /**
     * Needs a session, because remoteMediaClient is only set once onSessionConnected has run. The
     * state is set to BUFFERING without notification, and setCurrentMediaInfo then fires
     * onMediaInfoChanged, so the listener reads the new item and state together.
     */
    public void loadMedia(MediaInfo mediaInfo, long startPos) {
        MediaLoadRequestData mediaLoadRequestData = new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setCredentials(sessionToken)
                .setCredentialsType("android")
                .setCurrentTime(startPos)
                .build();

        Timber.d("LoadMedia: %s", mediaInfo.getContentId());
        remoteMediaClient.load(mediaLoadRequestData);
        this.mediaLoading = true;
        this.playbackState = CastPlaybackState.BUFFERING;
        setCurrentMediaInfo(mediaInfo);
    }

    /**
     * Clearing the CompositeDisposable cancels a token request still in flight and leaves the
     * composite usable for later requests.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Decides from the receiver's isPlaying, not from the local playbackState.
     */
    public void togglePlayPause() {
        if (remoteMediaClient == null) {
            return;
        }
        if (remoteMediaClient.isPlaying()) {
            remoteMediaClient.pause();
        } else {
            remoteMediaClient.play();
        }
    }

    public void clearPlaybackStateListener() {
        playbackStateListener = null;
    }

    /**
     * Also removes the launch credentials, so sessions started afterwards launch without them
     * until requestSessionToken succeeds again.
     */
    public void clearSessionToken() {
        sessionToken = null;
        if (castContext != null) {
            castContext.setLaunchCredentialsData(null);
        }
    }

    /**
     * progress is a percentage of the receiver's stream duration in milliseconds. Example: a
     * duration of 120000 and progress 30 seek to 36000; a duration of 0 always seeks to 0.
     */
    public void seekToPercent(int progress) {
        if (remoteMediaClient == null || remoteMediaClient.getMediaInfo() == null) {
            return;
        }
        long progressInMillis = remoteMediaClient.getMediaInfo().getStreamDuration();
        long seekPos = (progressInMillis * progress) / 100;

        remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(seekPos).build());
    }

    /**
     * Steps 10 seconds ahead, clamped to the duration. Example: at 55000 of 60000 the test 55000 <
     * 50000 fails, so the seek goes to 60000; at 20000 it goes to 30000.
     */
    public void seekForward() {
        if (remoteMediaClient == null || remoteMediaClient.getMediaStatus() == null
                || remoteMediaClient.getMediaStatus().getMediaInfo() == null) {
            return;
        }
        long currentPos = remoteMediaClient.getMediaStatus().getStreamPosition();
        long duration = remoteMediaClient.getMediaStatus()
                .getMediaInfo()
                .getStreamDuration();
        long forwardPos = (currentPos < duration - 10000) ? currentPos + 10000 : duration;

        remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(forwardPos).build());
    }

    /**
     * Steps 10 seconds back, clamped at 0. Example: 25000 goes to 15000, and 4000 goes to 0.
     */
    public void seekBackward() {
        if (remoteMediaClient == null || remoteMediaClient.getMediaStatus() == null) {
            return;
        }
        long currentPos = remoteMediaClient.getMediaStatus().getStreamPosition();
        long backwardPos = (currentPos > 10000) ? currentPos - 10000 : 0;

        remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(backwardPos).build());
    }

    public void setConnectionListener(CastConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setMediaLoading(boolean mediaLoading) {
        this.mediaLoading = mediaLoading;
    }

    /**
     * Clears the loading flag even when no client exists; mediaInfo and playbackState are not
     * touched here.
     */
    public void stopCasting() {
        setMediaLoading(false);
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so storeSessionToken works
     * with castContext on the main thread; a failure only logs.
     */
    public void requestSessionToken() {
        if (castContext == null) {
            return;
        }
        disposables.add(dataManager.requestSessionToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::storeSessionToken,
                        ChromecastManager::logTokenError
                )
        );
    }

    public void setPlaybackStateListener(CastPlaybackStateListener playbackStateListener) {
        this.playbackStateListener = playbackStateListener;
    }

    /**
     * Checks the receiver's media info rather than the locally tracked item, and requires at least
     * one track.
     */
    public boolean hasMediaTracks() {
        return remoteMediaClient != null && remoteMediaClient.getMediaInfo() != null
                && remoteMediaClient.getMediaInfo().getMediaTracks() != null
                && remoteMediaClient.getMediaInfo().getMediaTracks().size() > 0;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public CastPlaybackState getPlaybackState() {
        return playbackState;
    }

    /**
     * Handles receiver-side events: errors report a stop to the listener, metadata updates refresh
     * the tracked item, and status updates drive the state unless ads are playing.
     */
    private class RemoteMediaClientCallback extends RemoteMediaClient.Callback {

        @Override
        public void onMediaError(MediaError mediaError) {
            super.onMediaError(mediaError);
            if (playbackStateListener != null) {
                Timber.d("RemoteMediaClientCallback onMediaError ");
                // Unlike the idle path, this does not reset the tracked item and state before the
                // callback.
                playbackStateListener.onPlaybackStopped();
            }
        }

        @Override
        public void onMetadataUpdated() {
            refreshMediaInfo();
        }

        @Override
        public void onStatusUpdated() {
            if (!adsPlaying) {
                updatePlayerState();
            }
        }
    }

    /**
     * Drops progress ticks while no item is tracked or no listener is set.
     */
    private class RemoteMediaProgressListener implements RemoteMediaClient.ProgressListener {

        @Override
        public void onProgressUpdated(long progress, long duration) {
            if (playbackStateListener != null && mediaInfo != null) {
                playbackStateListener.onProgressUpdated(progress, duration);
            }
        }
    }

    /**
     * Parses JSON messages from the app's custom namespace; messages that parse to null or carry
     * no action are ignored.
     */
    private class CastCustomMessageReceivedCallback implements Cast.MessageReceivedCallback {

        Gson gson = new Gson();

        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            CustomCastMessage platformMessage = gson.fromJson(message, CustomCastMessage.class);
            if (platformMessage == null || platformMessage.getAction() == null) {
                return;
            }
            Timber.d("OnMessageReceived. message: %s", message);
            // ADS_START and ADS_END bracket ad playback, RECEIVER_STOPPED resets the same way an
            // idle stop does, and PROGRESS resyncs adsPlaying from its adsTime flag. A PROGRESS
            // message with adsTime false clears the flag without changing the state, which leaves
            // the next status update to set it.
            switch (platformMessage.getAction()) {
                case ADS_START:
                    adsPlaying = true;
                    setPlaybackState(CastPlaybackState.ADS_PLAYING);
                    break;
                case ADS_END:
                    adsPlaying = false;
                    setPlaybackState(CastPlaybackState.BUFFERING);
                    break;
                case RECEIVER_STOPPED:
                    adsPlaying = false;
                    resetPlaybackState();
                    if (playbackStateListener != null) {
                        playbackStateListener.onPlaybackStopped();
                    }
                    break;
                case PROGRESS:
                    adsPlaying = platformMessage.isAdsTime();
                    if (adsPlaying) {
                        setPlaybackState(CastPlaybackState.ADS_PLAYING);
                    }
                    break;
            }
        }
    }

    /**
     * Receives every change this manager reports. Only one instance is held;
     * setPlaybackStateListener replaces it and clearPlaybackStateListener drops it.
     */
    public interface CastPlaybackStateListener {
        void onMediaInfoChanged();

        void onProgressUpdated(long progress, long duration);

        void onPlaybackStateChanged();

        void onPlaybackStopped();
    }

    public interface CastConnectionListener {
        void onCastConnected();

        void onCastDisconnected();
    }

    /**
     * Started and resumed sessions attach the media callbacks, while ended, start-failed and
     * resume-failed sessions detach them. The ending, resuming, suspended and starting events are
     * ignored.
     */
    private class CastSessionManagerListener implements SessionManagerListener<CastSession> {

        private void onSessionConnected(CastSession session) {
            Timber.d("Session onApplicationConnected");
            // Replaces any earlier session; the client is taken from the new session before
            // callbacks are registered on it.
            castSession = session;
            if (castSession != null) {
                remoteMediaClient = castSession.getRemoteMediaClient();
            }
            registerMediaCallbacks();

            if (connectionListener != null) {
                connectionListener.onCastConnected();
            }

            // When the receiver already has media, the tracked item and state are synced at once
            // instead of waiting for the next status update.
            if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                refreshMediaInfo();
                updatePlayerState();
            }
        }

        /**
         * castSession and remoteMediaClient are kept, so isSessionActive then depends on that
         * session's own connected flags; playbackState is left as it was.
         */
        private void onSessionDisconnected() {
            Timber.d("Session onApplicationDisconnected");
            if (remoteMediaClient != null) {
                unregisterMediaCallbacks();
            }
            // Cleared directly, so no onMediaInfoChanged fires; onPlaybackStopped below is the
            // listener's signal.
            mediaInfo = null;
            adsPlaying = false;

            if (connectionListener != null) {
                connectionListener.onCastDisconnected();
            }
            if (playbackStateListener != null) {
                playbackStateListener.onPlaybackStopped();
            }
        }

        @Override
        public void onSessionEnded(CastSession castSession, int i) {
            Timber.d("Session listener onSessionEnded. error: %s", i);
            onSessionDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            onSessionConnected(castSession);
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
            Timber.d("Session listener onSessionEnded. error: %s", i);
            onSessionDisconnected();
        }

        @Override
        public void onSessionStarted(CastSession castSession, String s) {
            onSessionConnected(castSession);
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int i) {
            Timber.d("Session listener onSessionStartFailed. error: %s", i);
            onSessionDisconnected();
        }

        @Override
        public void onSessionEnding(CastSession castSession) {
            // do nothing
        }

        @Override
        public void onSessionResuming(CastSession castSession, String s) {
            // do nothing
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int i) {
            // do nothing
        }

        @Override
        public void onSessionStarting(CastSession castSession) {
            // do nothing
        }
    }

    /**
     * Sets castEnabled true for any reported state other than NO_DEVICES_AVAILABLE, including
     * after the constructor has set it false.
     */
    private class CastStateListener implements com.google.android.gms.cast.framework.CastStateListener {

        @Override
        public void onCastStateChanged(int castState) {
            castEnabled = castState != CastState.NO_DEVICES_AVAILABLE;
        }
    }
}
