/*
 * Drives ad breaks around content playback on whichever of two video players an init method set.
 * It requests ads before the content, at fixed content intervals and near the end. Each returned
 * ad plays in the same view, and content resumes afterwards. A request fills adsList, and
 * manageAds then takes the head of that list through AdLoader and playAd. Each completion, skip,
 * error or failed passback removes the head, unless a passback is pending, and calls manageAds
 * again until the list is empty, when playContent restores the content URI and seeks back to
 * lastPosition. onPositionChanged, called by the player, reports quartile progress while an ad
 * plays and schedules midrolls and the postroll while content plays, with isPlayingAnAd,
 * isHandlingPassback and postrollPlayed deciding which path runs.
 */
package com.quatabex.atresplayer.videoplaza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;
import com.c.a.a;
import com.c.a.aa;
import com.c.a.b;
import com.c.a.g;
import com.c.a.l;
import com.c.a.m;
import com.c.a.p;
import com.c.a.t;
import com.c.a.u;
import com.c.a.v;
import com.c.a.y;
import com.c.a.z;
import com.quatabex.atresplayer.model.ProgramInfo;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.activities.LiveVideoViewActivity;
import com.quatabex.atresplayer.player.activities.VideoViewActivity;
import com.quatabex.atresplayer.player.ondemand.widget.I3VideoView;
import com.quatabex.atresplayer.player.ondemand.widget.MediaStateListener;
import com.quatabex.atresplayer.player.ondemand.widget.PositionListener;
import com.quatabex.atresplayer.player.skip.SkipLayout;
import com.quatabex.atresplayer.player.widevine.I3Widevine;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;
import com.quatabex.vitamioextension.widget.VideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings("unused")
@SuppressLint("ClickableViewAccessibility")
public class VideoplazaPlugin implements PositionListener {

    private static final String TAG = "VideoPlazaPlugin";
    private static final String URL_VIDEOPLAZA = "http://es-broadcaster.videoplaza.example";
    protected static final String TAG_TRACKING = "VideoPlazaTrackError";
    /**
     * Marker for no skip. getSkipOffset compares against it and returns -1 in that case, so a
     * creative value of exactly -1.0 also means no skip.
     */
    private static final float NO_SKIP_OFFSET = -1.0f;

    /**
     * Static, so every instance shares it. playAd sets it when an ad starts, and playContent
     * clears it.
     */
    public static boolean isPlayingAnAd = false;

    /**
     * Static and shared across instances. Each ad completion stores the time in it, and
     * proccessInsertionPoint asks it whether an insertion point's tags allow ads.
     */
    public static AdConditionManager adConditionManager = new AdConditionManager ();

    /**
     * Content position in milliseconds, saved when a midroll fires. playContent seeks back to it
     * unless the postroll was played. It stays 0 for prerolls, so content then starts from the
     * beginning.
     */
    protected int lastPosition = 0;

    /**
     * Milliseconds between midrolls. A value of 0 turns off every ad request (see showAds), and
     * newPreroll then only marks content as started.
     */
    protected final int midrollInterval;
    /**
     * Milliseconds of content that must remain for a midroll to be scheduled. With 60000, no
     * midroll fires in the last minute.
     */
    protected final int endInterval;

    /**
     * At most one of these is used: every wrapper below prefers player when it is non-null and
     * falls back to vitamioPlayer.
     */
    protected I3VideoView player;
    protected VideoView vitamioPlayer;

    protected Activity activity;

    /**
     * Content URI, restored by playContent after each break because ads are loaded into the same
     * view.
     */
    protected Uri videoContentURI;

    /**
     * Each flag is set once while an ad plays, so every quartile is reported only once per ad.
     * playAd resets all three for each new ad.
     */
    protected boolean thirdQuartile;
    protected boolean midPoint;
    protected boolean firstQuartile;

    protected b adRequestor;

    protected List<a> adsList;
    /**
     * One bit per midroll slot, indexed by position / midrollInterval. A slot plays at most once,
     * even if the same positions come round again.
     */
    protected BitSet playedMidrolls;

    protected m currentCreative;

    protected com.c.a.e contentMetadata = new com.c.a.e ();
    protected y tracker = new y ();

    protected t requestSettingsPreroll;
    protected t requestSettingsPostroll;
    protected t requestSettingsMidroll;

    /**
     * Set when the postroll is requested. From then on no further postroll is requested, and
     * playContent closes the activities instead of resuming content.
     */
    private boolean postrollPlayed;
    /**
     * True while a passback request is in flight. Meanwhile manageAds, removeFirstAd and
     * handlePassback return early, so the head of adsList stays in place.
     */
    private boolean isHandlingPassback;
    /**
     * Session from the last successful request. It is passed to tracker whenever
     * setOnPreparedListener runs.
     */
    private u currentSession;

    private SkipLayout skipLayout;
    /**
     * The pending preparation timeout posted by playAd, kept so cancelAdTimeout can remove it from
     * the view's queue.
     */
    private Runnable adTimeout;

    protected boolean timedOut = false;
    protected MediaSettings settings;

    /**
     * Intervals arrive in seconds and are stored in milliseconds, e.g. 600 becomes 600000. Each of
     * the three request settings carries one trigger. getUrlServer throws IllegalArgumentException
     * if the fixed address does not parse.
     */
    public VideoplazaPlugin(int midrollInterval, int endInterval, String serial, boolean isLongFormat, String advId)
    {
        adsList = new ArrayList<a>();
        playedMidrolls = new BitSet();

        this.midrollInterval = midrollInterval * 1000;
        this.endInterval = endInterval * 1000;

        contentMetadata = createMetadata(serial, isLongFormat);
        requestSettingsPreroll = createSettings(t.a.ON_BEFORE_CONTENT);
        requestSettingsMidroll = createSettings(t.a.PLAYBACK_POSITION);
        requestSettingsPostroll = createSettings(t.a.ON_CONTENT_END);

        URL urlServer = getUrlServer();
        adRequestor = new b(urlServer, null, advId);
    }

    /**
     * The serial is set only when it is non-null, and the format flag picks LONG or SHORT.
     */
    private com.c.a.e createMetadata(String serial, boolean isLongFormat) {
        com.c.a.e contentMetadata = new com.c.a.e();

        // Serial ID
        if (serial != null) {
            contentMetadata.a(serial);
        }

        if (isLongFormat) {
            contentMetadata.a(com.c.a.e.a.LONG);
        } else {
            contentMetadata.a(com.c.a.e.a.SHORT);
        }

        return contentMetadata;
    }

    /**
     * The one trigger is passed to settings.b as a single-element list.
     */
    private t createSettings (t.a trigger)
    {
        t settings = new t();
        List<t.a> triggers = new ArrayList<t.a>();
        triggers.add(trigger);
        settings.b(triggers);

        return settings;
    }


    private URL getUrlServer()
    {
        URL url = null;
        try {
            url = new URL(URL_VIDEOPLAZA);
            return url;
        } catch (MalformedURLException e) {
            // The address is a constant, so a parse failure becomes an unchecked exception rather
            // than being handled.
            e.printStackTrace();
            throw new IllegalArgumentException("Videoplaza URL is not valid");
        }
    }

    /**
     * vitamioPlayer is assigned before getVideoURI, which falls back to the player's URI when no
     * program info is set. initI3 does not call configPlayer, so with that player no preroll
     * starts on first play; newPrerolAdRequest requests one directly.
     */
    public void initVitamio(Activity activity, VideoView vitamioPlayer, boolean seeVideo) {
        this.activity = activity;

        this.vitamioPlayer = vitamioPlayer;
        this.videoContentURI = getVideoURI();
        vitamioPlayer.addPositionListener(this);
        configPlayer();
    }

    /**
     * player is set before getVideoURI runs, so that method's fallback to the player's URI works
     * here too.
     */
    public void initI3(Activity activity, I3VideoView player) {
        this.activity = activity;

        this.player = player;
        player.addPositionListener(this);
        this.videoContentURI = getVideoURI();
    }

    /**
     * Rebuilt each time content resumes. With the I3 player, segments follow the 25/50/75
     * milestones. Otherwise tracking is by time, 15*60 = 900 seconds, without milestone segments.
     */
    protected void mediaSettingsWith(){
        this.settings = new MediaSettings();
        if (this.player!=null){
            this.settings.milestones = "25,50,75";
            this.settings.segmentByMilestones = true;
        }
        else{
            this.settings.trackSeconds = 15*60;
            this.settings.segmentByMilestones = false;
        }

    }

    /**
     * With midrollInterval 0, ads are off, so content is marked started and only the DRM rights
     * check runs. Otherwise a preroll request is sent.
     */
    public void newPreroll() {

        if (this.midrollInterval==0) {
            PlayerState.contentStarted = true;

            if (midrollInterval != -1) {
                if (PlayerState.programInfo.getEpisode() != null && PlayerState.programInfo.getEpisode().isDrm()) {

                    // Everything from the first '?' is cut off, so the player and the rights check
                    // get the bare content URL.
                    String videoUrl = videoContentURI.toString();
                    if (videoUrl.contains("?")) {
                        videoUrl = videoUrl.substring(0, videoUrl.indexOf("?"));
                    }
                    videoContentURI = Uri.parse(videoUrl);
                    setVideoURI(videoContentURI);

                    final I3Widevine i3widevine = new I3Widevine(VideoViewActivity.instance);
                    int code = i3widevine.checkRightsStatus(PlayerState.widevineAsset);
                    // A non-zero status triggers rights acquisition. Only a negative result from
                    // acquireRights stops here, after hiding the loading view and showing the
                    // restricted-playback alert.
                    if (code != 0) {
                        code = i3widevine.acquireRights(PlayerState.widevineAsset);

                        // Mostramos un dialogo con los requisitos de la reproduccion
                        i3widevine.showRights(PlayerState.widevineAsset);

                        if (code < 0) {
                            PlayerState.loadingView.setVisibility(View.GONE);
                            AppUtils.showAlert(VideoViewActivity.instance, VideoViewActivity.instance.getString(io.vov.a.a.f.onmobile_restricted), null, io.vov.a.a.b.ic_error, true);
                            return;
                        }
                    }
                }
            }


            return;
        }

        newAdRequest(requestSettingsPreroll);
    }

    public void configPlayer() {
        // The first play event triggers the preroll. The listener then removes itself, so later
        // play events do not send another request.
        setMediaStateListener(new MediaStateListener() {
            @Override
            public void onPlay() {
                newPreroll();
                setMediaStateListener( null );
            }

            @Override
            public void onPause() {
                //Nothing to do
            }
        });

        // On completion the ad time is stored, aa.k is reported for currentCreative, the head of
        // adsList is dropped and manageAds moves on.
        setOnCompletionListener(new OnCompletionListenerCompat () {

            @Override
            public void onCompletion(io.vov.vitamio.MediaPlayer mp) {
                onCompletion();
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                onCompletion();
            }

            private void onCompletion() {
                adConditionManager.setLastAdTime(Calendar.getInstance());
                tracker.a(aa.k, currentCreative);
                removeFirstAd();
                manageAds();
            }
        });

    }

    public void newPrerolAdRequest() {
        newAdRequest(requestSettingsPreroll);
    }

    /**
     * timedOut is reset before each request. On success, adsList is replaced by the ads of every
     * insertion point whose tags pass the condition check, and manageAds starts the first one; on
     * failure, content resumes. With ads off, manageAds runs on the existing list, which plays
     * content when the list is empty.
     */
    public void newAdRequest(t settings){

        if (showAds()){
            timedOut = false;

            adRequestor.a(contentMetadata, settings, new b.b_2(){
                @Override
                public void onSuccess(u session) {
                    Log.d(TAG, "success session");
                    currentSession = session;
                    adsList = new ArrayList<a>();
                    for (l ip: session.b ()) {
                        List<a> list = proccessInsertionPoint(ip);
                        Log.i("TAGI", "onSuccess n\u00ba de ADs: "+list.size());
                        adsList.addAll(list);
                        if (list.size()>0){
                            Log.i(TAG, "manageAds");
                            Log.i(TAG, "list.size(): "+list.size());
                        }
                    }
                    manageAds();

                }

                @Override
                public void onFailure(g error) {
                    Log.d(TAG, "failed session: " + error.c());
                    playContent();
                }
            });

        }
        else{
            manageAds();
        }


    }


    /**
     * Returns an empty list when adConditionManager rejects the insertion point's tags, so that
     * point contributes no ads.
     */
    protected ArrayList<a> proccessInsertionPoint(l ip) {
        ArrayList<a> result = new ArrayList<a>();
        List<String> tags = ip.a();
        boolean conditionsOK = adConditionManager.meetConditions(tags);
        if (conditionsOK) {
            result = getAdsList(ip);
        }

        return result;
    }

    /**
     * Takes only the first element of ip.b(), cast to v, and copies its a() list into a new list
     * that the caller can change.
     */
    private ArrayList<a> getAdsList(l ip) {
        List adContainers = ip.b();
        v adContainer = (v) adContainers.get(0);
        return new ArrayList<a>(adContainer.a());
    }


    /**
     * Called after each request, completion, skip, failure and passback. It does nothing while a
     * passback is pending. An empty list resumes content; otherwise the head is loaded.
     */
    protected void manageAds() {
        Log.d(TAG, String.format("Number of ads: %d", adsList.size()));
        if (isHandlingPassback) {
            Log.d(TAG, "manageAds when handling a passback");
            return;
        }
        if (adsList.isEmpty()) {
            playContent();
        } else { // handle lazy loading
            handleNextAd();
        }
    }

    /**
     * manageAds, the only caller here, checks that the list is non-empty first. A loaded
     * STANDARD_SPOT is played, while INVENTORY and other types go to handlePassback with different
     * codes. A load failure drops the head and continues.
     */
    protected void handleNextAd() {
        a ad = adsList.get(0);
        AdLoader adLoader = new AdLoader(ad, adRequestor);
        adLoader.waitForLoadedAd(new AdLoader.Callback () {

            @Override
            public void onSuccess(a ad) {
                if (ad.a() == a.a_2.STANDARD_SPOT) {
                    Log.i(TAG, "STANDARD_SPOT");
                    playAd(ad);
                } else if (ad.a() == a.a_2.INVENTORY) {
                    Log.i(TAG_TRACKING, "Inventory Ad is reported");
                    handlePassback(ad, z.AD_NO_AD);
                } else {
                    Log.i(TAG_TRACKING, "Ad Type not supported");
                    handlePassback(ad, z.AD_TYPE_NOT_SUPPORTED);
                }
            }

            @Override
            public void onFailure(g error) {
                Log.i(TAG, "Couldnt Load a lazy loaded ad. Remove the ad and play the next ad");
                removeFirstAd ();
                manageAds ();
            }

        });
    }

    /**
     * Media tracking for content is stopped first, and only when content rather than an ad was
     * playing and media is open. It uses the position in whole seconds, e.g. 125400 ms gives 125.
     * A missing creative or media file goes to handlePassback before the player is touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void playAd(final a ad) {

        Log.d("DBI_A3", "\t\t\t\t\tplayAdd\t\t\tisPlayingAnAd: " + isPlayingAnAd);


        if (!isPlayingAnAd && I3VideoView.mediaOpened) {
            Logger.debug("DBI_A3", "Media.stop " + getPosition() / 1000);
            Media.stop(getMediaName(), getPosition() / 1000);
            com.quatabex.common.AdTracker.trackStop();

        }

        // Reads the head ad's first creative into the field that the listeners and the skip layout
        // below share.
        currentCreative = getCreativeFromAdList();

        if (currentCreative == null) {
            handlePassback(ad, z.CREATIVE_MEDIA_FILE_NOT_FOUND);
            return;
        }

        p appropriateMediaFile2 = selectAppropriateMediaFile(currentCreative.c());

        if (appropriateMediaFile2 == null) {
            handlePassback(ad, z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND);
            return;
        }

        String uriFile = appropriateMediaFile2.b().toString();


        // The flag is raised and the quartiles reset before start, so onPositionChanged treats the
        // new positions as ad progress.
        if (isValidURI(uriFile)) {
            isPlayingAnAd = true;
            thirdQuartile = false;
            midPoint = false;
            firstQuartile = false;
            setVideoURI(Uri.parse(uriFile));
            start();
            // If the player is still preparing 5000 ms after start, the ad is passed back with a
            // timeout code.
            final Runnable mTimeout = new Runnable() {

                @Override
                public void run() {
                    if (player!=null) {
                        if (player.isPreparing()){
                            Log.i(TAG_TRACKING, "Ad Type not supported");
                            handlePassback (ad, z.CREATIVE_MEDIA_FILE_TIMEOUT);
                        }
                    }
                    else{
                        if (vitamioPlayer.isPreparing()) {
                            handlePassback (ad, z.CREATIVE_MEDIA_FILE_TIMEOUT);
                        }
                    }
                }

            };
            // Any earlier timeout is removed first, so at most one is pending. removeFirstAd and
            // playContent also remove it.
            cancelAdTimeout();
            adTimeout = mTimeout;
            if (this.player!=null)
                this.player.postDelayed (mTimeout, 5000);
            else
                this.vitamioPlayer.postDelayed (mTimeout, 5000);

            // On the ad's first play the impression is reported once and the listener removes
            // itself. The ad completion listener is installed before start is called again.
            setMediaStateListener( new MediaStateListener() {
                @Override
                public void onPlay() {
                    trackImpressionEvent();
                    setMediaStateListener( null );

                    setOnCompletionListener(new OnCompletionListenerCompat() {

                        @Override
                        public void onCompletion(io.vov.vitamio.MediaPlayer mp) {
                            onCompletion();
                        }

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            onCompletion();
                        }

                        private void onCompletion() {
                            adConditionManager.setLastAdTime(Calendar.getInstance());

                            tracker.a(aa.k, currentCreative);
                            removeFirstAd();

                            manageAds();
                        }

                    });

                    start();
                }

                @Override
                public void onPause() {
                    //Nothing to do
                }
            });

            // ACTION_DOWN opens the click-through. Returning false leaves the touch available for
            // other handling.
            setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN){

                        onAdClicked(currentCreative);
                    }

                    return false;
                }

            });

            // Each handler returns true, reporting the error as handled. The error code picks the
            // passback code: server died maps to the timeout code, and anything else to the
            // display error code.
            setOnErrorListener(new OnErrorListenerCompat() {

                @Override
                public boolean onError(io.vov.vitamio.MediaPlayer mp, int what, int extra) {
                    onError(what);
                    return true;
                }

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onError(what);
                    return true;
                }

                private void onError(int what) {
                    Log.i(TAG, "Cant play the Ad - Player ERROR: " + what);
                    Log.i(TAG, "Timeout countdown stopped");
                    ;

                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            //Server connection died
                            Log.i(TAG_TRACKING, "server connection died");
                            handlePassback(ad, z.CREATIVE_MEDIA_FILE_TIMEOUT);
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            //Unknown media playback error
                            Log.i(TAG_TRACKING, "unknown media playback error");
                            handlePassback(ad, z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
                            break;
                        default:
                            //Generic audio playback error
                            Log.i(TAG_TRACKING, "generic audio playback error");
                            handlePassback(ad, z.CREATIVE_MEDIA_FILE_DISPLAY_ERROR);
                            break;
                    }

                    return;
                }

            });
        } else {
            // Reached when isValidURI rejects the URI. The error is reported and content resumes
            // without changing adsList.
            Log.i(TAG_TRACKING, "CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND");
            tracker.a(z.CREATIVE_NO_SUPPORTED_MEDIA_FILE_FOUND, currentCreative);
            playContent();
            return;
        }

    }




    /**
     * Reports aa.l for the creative, then opens its click-through URL with ACTION_VIEW from
     * activity; nothing opens when the URL is null. An init method must have set activity first.
     */
    protected void onAdClicked(m creative) {
        // Track ad clicked

        Log.i(TAG_TRACKING, "CREATIVE_CLICK_THROUGH");
        tracker.a(aa.l, creative);

        // Then open the click-through-URL in an external app or web browser
        URL clickThroughURL = creative.d();
        Intent i = new Intent(Intent.ACTION_VIEW);

        String clickURLValue = null;
        if (clickThroughURL != null && clickThroughURL.toString() != null) {

            clickURLValue = clickThroughURL.toString();
            i.setData(Uri.parse(clickURLValue));
            activity.startActivity(i);
        }

    }




    /**
     * Needs a non-empty adsList and a set currentCreative. Reports aa.e for the head ad and aa.g
     * for the creative.
     */
    protected void trackImpressionEvent() {
        // track the impression
        Log.i(TAG_TRACKING, "AD_IMPRESSION");
        tracker.a(aa.e, adsList.get(0));
        Log.i(TAG_TRACKING, "CREATIVE_START " + currentCreative);
        tracker.a(aa.g, currentCreative);
    }


    /**
     * Any exception, such as an empty list or a failed cast, yields null, which playAd turns into
     * a passback.
     */
    protected m getCreativeFromAdList() {

        m currentCreative = null;
        try {
            currentCreative = (m) adsList.get(0).c().get(0);

        } catch (Exception e) {
            return null;
        }
        return currentCreative;
    }

    /**
     * Keeps the first file whose a() is strictly greater than every value before it, starting from
     * 0. For values 800, 1500, 1500 the second file wins. An empty list, or all values at 0 or
     * below, returns null.
     */
    protected p selectAppropriateMediaFile(List<p> mediaFiles) {

        p appropriateMediaFile = null;
        int bitRate = 0;
        for (p file: mediaFiles) {
            if (file.a() > bitRate) {
                bitRate = file.a();
                appropriateMediaFile = file;
            }
        }
        return appropriateMediaFile;
    }


    /**
     * Ends the break and returns to content. It cancels the timeout and clears isPlayingAnAd, so
     * onPositionChanged schedules breaks again. It installs listeners that ignore errors and start
     * playback as soon as content is prepared.
     */
    protected void playContent() {
        cancelAdTimeout();
        PlayerState.contentStarted = true;
        isPlayingAnAd = false;

        setOnErrorListener(null);
        setOnErrorListener(new OnErrorListenerCompat() {

            @Override
            public boolean onError(io.vov.vitamio.MediaPlayer mp, int what, int extra) {
                return true;
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });

        // setOnPreparedListener also reports aa.d for currentSession.
        setOnPreparedListener(new OnPreparedListenerCompat() {

            @Override
            public void onPrepared(io.vov.vitamio.MediaPlayer mp) {
                mp.start();
            }

            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        setMediaStateListener( new MediaStateListener() {
            @Override
            public void onPlay() {
                //Nothing to do
            }

            @Override
            public void onPause() {
                //Nothing to do
            }
        });

        // DRM episodes get the same query stripping and rights check as newPreroll. Here a
        // negative result shows the alert, but the method carries on.
        if (midrollInterval != -1) {
            if (PlayerState.programInfo.getEpisode() != null && PlayerState.programInfo.getEpisode().isDrm()) {

                String videoUrl = videoContentURI.toString();
                if (videoUrl.contains("?")) {
                    videoUrl = videoUrl.substring(0, videoUrl.indexOf("?"));
                }
                videoContentURI = Uri.parse(videoUrl);
                setVideoURI(videoContentURI);

                final I3Widevine i3widevine = new I3Widevine(VideoViewActivity.instance);
                PlayerState.contentStarted = true;
                int code = i3widevine.checkRightsStatus(PlayerState.widevineAsset);
                if (code != 0) {
                    code = i3widevine.acquireRights(PlayerState.widevineAsset);

                    // Mostramos un dialogo con los requisitos de la reproduccion
                    i3widevine.showRights(PlayerState.widevineAsset);

                    if (code < 0) {
                        PlayerState.loadingView.setVisibility(View.GONE);
                        AppUtils.showAlert(VideoViewActivity.instance, VideoViewActivity.instance.getString(io.vov.a.a.f.onmobile_restricted), null, io.vov.a.a.b.ic_error, true);
                    }
                }
            }
            else{
                setVideoURI(videoContentURI);
            }
        }else{
            setVideoURI(videoContentURI);
        }
        // After the postroll the activities are finished instead of seeking. Otherwise content
        // seeks to lastPosition, which is 0 unless a midroll saved a position.
        if (!postrollPlayed) {
            seekTo(lastPosition);
        } else {
            activity.finish();

            if (VideoViewActivity.instance!=null) {
                VideoViewActivity.instance.finish();
            }
            if (LiveVideoViewActivity.currentActivity!=null) {
                LiveVideoViewActivity.currentActivity.finish();
            }
        }

        // Ad-only listeners are cleared, and the ad overlay and controls are hidden.
        setOnCompletionListener(null);

        setOnTouchListener(null);

        if (PlayerState.adOverlay!=null) {
            PlayerState.adOverlay.setVisibility(View.GONE);
        }
        if (PlayerState.adControls!=null) {
            PlayerState.adControls.setVisibility(View.GONE);
        }

        mediaSettingsWith();
    }

    /**
     * A URI counts as valid when Uri.parse does not throw.
     */
    public boolean isValidURI(String uri) {

        try {
            Uri.parse(uri);
            return true;
          } catch(Exception e){
            return false;
          }
    }
    /**
     * Runs only when ads are on. While an ad plays, position divided by duration reports each
     * quartile once. For example, with a 30000 ms ad, 7600 ms gives 0.253, which reports aa.h.
     */
    @Override
    public void onPositionChanged(int position) {

        if (midrollInterval!=0){
            if (isPlayingAnAd) {
                float percent = (float) position / getDuration();

                try {

                    if (percent > 0.25f && !firstQuartile){

                        firstQuartile = true;
                        tracker.a(aa.h, currentCreative);

                    }
                    if (percent > 0.50f && !midPoint){

                        midPoint = true;
                        tracker.a(aa.i, currentCreative);

                    }
                    if (percent > 0.75f && !thirdQuartile){

                        thirdQuartile = true;
                        tracker.a(aa.j, currentCreative);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {

                // The postroll check comes first. Once position is within 1000 ms of the end, e.g.
                // 3599000 of 3600000, the postroll is requested once.
                if (position >= (getDuration()-1000) && !postrollPlayed) {
                    postrollPlayed = true;
                    newAdRequest(requestSettingsPostroll);

                } else if (midrollInterval > 0 && position >= midrollInterval && position % midrollInterval <= 2000
                        && !playedMidrolls.get(position / midrollInterval) && getDuration() - position > endInterval) {
                    // A midroll fires in the first 2000 ms after each multiple of midrollInterval.
                    // With 600000 ms, position 600500 gives 600500 % 600000 = 500 and slot 1. The
                    // slot is marked so later updates in that window do not fire again, and the
                    // position is kept for the return to content.
                    playedMidrolls.set(position / midrollInterval);
                    lastPosition = position;
                    newMidroll();

                }
            }
        }

    }

    public void newMidroll() {

        List<Float> times = new ArrayList<Float>();
        // The time is the current playback position in seconds, so 2700000 ms gives 2700.0.
        times.add(getPosition() / 1000f); // this value is in seconds

        // The one-element list of times is set on the midroll settings before each request.
        requestSettingsMidroll.a(times);
        newAdRequest(requestSettingsMidroll); // Midroll: Then request Ads when playback position is reached

    }

    /**
     * Each wrapper from here on prefers player, falls back to vitamioPlayer, and does nothing when
     * neither is set.
     */
    public void stopPlayback() {
        if (player != null) {
            player.stopAndRelease();
        } else if (vitamioPlayer != null) {
            vitamioPlayer.stopPlayback();
        }
    }

    public void setVideoURI(Uri uri) {
        if (player != null) {
            player.setVideoURI(uri);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setVideoURI(uri);
        }
    }
    /**
     * Shows the skip layout before starting, so currentCreative must be set whenever a skip layout
     * is attached.
     */
    public void start() {
        startSkipLayout();
        if (player != null) {
            player.start();
        } else if (vitamioPlayer != null) {
            vitamioPlayer.start();
        }
    }

    protected void startSkipLayout() {
        SkipLayout skipLayout = getSkipLayout();
        if (skipLayout != null) {
            // currentCreative.b() is scaled by 1000 and cast, e.g. 15.0 gives 15000. The offset
            // comes from getSkipOffset, where -1 means no skip.
            skipLayout.initSkipCountdown((int)(currentCreative.b()*1000), getSkipOffset(currentCreative));
            // A skip reports aa.x and aa.w, drops the head ad and moves on like a completion, but
            // without storing an ad time.
            skipLayout.setSkipButtonListener(new SkipLayout.SkipButtonListener () {
                @Override
                public void onClick() {
                    Log.d(TAG, "Skipped ad");
                    tracker.a(aa.x, currentCreative);
                    tracker.a(aa.w, currentCreative);
                    removeFirstAd();
                    manageAds ();
                }
            });
            skipLayout.startSkip();
            skipLayout.setVisibility(View.VISIBLE);
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        } else if (vitamioPlayer != null) {
            vitamioPlayer.resume();
        }
    }

    public void setMediaStateListener(MediaStateListener listener) {
        if (player != null) {
            player.setMediaStateListener(listener);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setMediaStateListener(listener);
        }
    }

    public void setOnCompletionListener(OnCompletionListenerCompat onCompletionListener) {
        if (player != null) {
            player.setOnCompletionListener(onCompletionListener);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setOnCompletionListener(onCompletionListener);
        }
    }
    public void setOnErrorListener(OnErrorListenerCompat onErrorListener) {
        if (player != null) {
            player.setOnErrorListener(onErrorListener);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setOnErrorListener(onErrorListener);
        }
    }

    /**
     * Besides setting the listener, each call reports aa.d for currentSession, which is still null
     * if no request has succeeded yet.
     */
    public void setOnPreparedListener(OnPreparedListenerCompat onPreparedListener) {
        if (player != null) {
            player.setOnPreparedListener(onPreparedListener);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setOnPreparedListener(onPreparedListener);
        }

        tracker.a(aa.d, currentSession);
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        if (player != null) {
            player.setOnTouchListener(onTouchListener);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.setOnTouchListener(onTouchListener);
        }
    }

    protected void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.seekTo(position);
        }
    }
    /**
     * Returns 0 when no player is set, as does getPosition.
     */
    protected long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else if (vitamioPlayer != null) {
            return vitamioPlayer.getDuration();
        }
        return 0;
    }
    protected long getPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        } else if (vitamioPlayer != null) {
            return vitamioPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Program info takes priority: when it is set, its URL is used, or null when it has none. The
     * player's own URI is used only when there is no program info.
     */
    protected Uri getVideoURI() {
        if (PlayerState.programInfo != null) {
            if (PlayerState.programInfo.getUrlVideoEs() != null) {
                return Uri.parse(PlayerState.programInfo.getUrlVideoEs());
            }
        } else {
            if (player != null) {
                return player.getVideoURI();
            } else if (vitamioPlayer != null) {
                return vitamioPlayer.getVideoURI();
            }
        }
        return null;
    }


    /**
     * Builds name/season/episode from the current episode, or an empty string when there is none.
     * PlayerState.programInfo must be non-null.
     */
    private String getMediaName() {
        ProgramInfo e = PlayerState.programInfo;
        StringBuilder sb = new StringBuilder();
        if (e.getEpisode() != null) {
            sb.append(e.getEpisode().getName());
            sb.append("/");
            sb.append(e.getEpisode().getSeason());
            sb.append("/");
            sb.append(e.getEpisode().getEpisode());
        }

        return sb.toString();
    }

    /**
     * Ads are off only when midrollInterval is 0. This check gates every ad request and all
     * position tracking.
     */
    protected boolean showAds(){
        return midrollInterval!=0;
    }


    /**
     * When ad.g() is true, a replacement is requested from adRequestor, and isHandlingPassback
     * holds the loop until it answers. Success re-runs manageAds on the same head, while failure
     * drops the head. Otherwise the code is reported for the ad and the head is dropped. A call
     * made while a passback is pending is ignored.
     */
    protected void handlePassback(a ad, z code) {
        Log.d(TAG, "Handling passback for ad with id : " + ad.b());
        if (ad.g()) {
            Log.d(TAG, "Ad has passback");
            if (isHandlingPassback) {
                Log.d(TAG, "is already handling a passback");
                return;
            }
            isHandlingPassback = true;
            adRequestor.a(ad, code, new b.a() {

                @Override
                public void onSuccess(a newAd) {
                    Log.d(TAG, "onSuccess Passback " + newAd);
                    isHandlingPassback = false;
                    manageAds();
                }

                @Override
                public void onFailure(g error) {
                    Log.d(TAG, "onFailure Passback " + error.b() + " " + error.c());
                    isHandlingPassback = false;
                    removeFirstAd();
                    manageAds();
                }
            });
        } else {
            Log.d(TAG, "Ad has not passback");
            if (isHandlingPassback) {
                Log.d(TAG, "is already handling a passback");
                return;
            }
            Log.d(TAG, "Sending tracking error " + code.name());
            tracker.a(code, ad);

            removeFirstAd();
            manageAds();
        }
    }

    /**
     * The timeout is cancelled even when nothing is removed. Removal is skipped for a null or
     * empty list and while a passback is pending.
     */
    protected void removeFirstAd() {
        cancelAdTimeout();
        Log.d(TAG, "Deleting ad");
        if (adsList == null || adsList.size() <= 0) {
            return;
        }
        if (isHandlingPassback) {
            Log.d(TAG, "trying to remove an add when a passback is been handled");
            return;
        }
        Log.d(TAG, "Deleted ad");
        adsList.remove(0);
    }


    /**
     * Clearing the field marks that no timeout is pending, so a later call returns at once.
     */
    private void cancelAdTimeout() {
        if (adTimeout == null) {
            return;
        }
        if (player != null) {
            player.removeCallbacks(adTimeout);
        } else if (vitamioPlayer != null) {
            vitamioPlayer.removeCallbacks(adTimeout);
        }
        adTimeout = null;
    }

    public void setSkipLayout(SkipLayout skipLayout) {
        this.skipLayout = skipLayout;
    }

    public SkipLayout getSkipLayout() {
        return skipLayout;
    }

    /**
     * Returns the skip offset in milliseconds, or -1. ALWAYS uses f(). AFTER_FIRST_COMPLETION uses
     * f() only when the whole seconds since h() are below g(): 42500 ms gives 42, which is allowed
     * when g() is 60. NEVER gives -1. An f() of 4.5 becomes 4500.
     */
    protected static int getSkipOffset(m creative) {
        float allowSkipOffset = NO_SKIP_OFFSET;
        switch (creative.e()) {
            case ALWAYS:
                allowSkipOffset = creative.f();
                Log.i(TAG, "ALWAYS");
                break;
            case AFTER_FIRST_COMPLETION:
                Log.i(TAG, "AFTER_FIRST_COMPLETION");
                long timeNow = System.currentTimeMillis();
                long lastCompletion = creative.h();
                Log.i(TAG, "AAA timeNow: " + (timeNow / 1000));
                Log.i(TAG, "AAA lastCompletion: "+ (lastCompletion / 1000));
                Log.i(TAG, "AAA timeNow-lastCompletion: "+ ((timeNow-lastCompletion)/ 1000));
                Log.i(TAG, "AAA currentCreative.getSkipResetTime(): " + creative.g());
                if (((timeNow-lastCompletion)/ 1000) < creative.g()) {
                    allowSkipOffset = creative.f();
                }
                Log.i(TAG, "AAA skipOffset: " + allowSkipOffset);
                break;
            case NEVER:
                Log.i(TAG, "NO_SKIP_OFFSET");
                allowSkipOffset = NO_SKIP_OFFSET;
                break;
        }
        if (allowSkipOffset != NO_SKIP_OFFSET) {
            return  (int) (allowSkipOffset * 1000);
        }
        return -1;
    }
}
