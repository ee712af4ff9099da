/*
 * Hosts on-demand video playback: onCreate resets the shared static PlayerState, binds the
 * layout's views and starts loading the stream while a background task fetches ad-break settings
 * that configure the ad plugin and preroll. Most state lives in static fields of PlayerState,
 * AppConfig and AdsManager, so listeners, lifecycle callbacks and other classes read and write the
 * same values. A Runnable loop posted on the video view calls the ads update every second while
 * playback runs. Lifecycle callbacks suspend or resume the video, pause or stop ads, and add or
 * remove the cast listener, which ends this screen once a cast session takes over.
 */
package com.quatabex.atresplayer.player.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a3.sgt.model.Episode;
import com.a3.sgt.model.EpisodeMidrollHandle;
import com.androidquery.AQuery;
import com.dorroria.multimedia.data.parser.model.Creative;
import com.dorroria.multimedia.data.parser.model.NonLinear;
import com.comscore.analytics.comScore;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.gson.Gson;
import com.google.sample.castcompanionlibrary.cast.callbacks.IVideoCastConsumer;
import com.google.sample.castcompanionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.quatabex.ads.AdsManager;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.atresplayer.network.HttpClientFactory;
import com.quatabex.atresplayer.model.ProgramInfo;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.ondemand.widget.I3VideoView;
import com.quatabex.atresplayer.player.ondemand.widget.OnDemandMediaController;
import com.quatabex.atresplayer.player.skip.SkipLayout;
import com.quatabex.atresplayer.videoplaza.VideoplazaPlugin;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;

import io.vov.vitamio.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.Formatter;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressLint("InflateParams")
public class VideoViewActivity extends CastActivity implements Runnable {

    /**
     * Loaded from assets in onCreate; setupActionBar relies on both being set, which holds because
     * onCreate loads them before it calls setupActionBar.
     */
    private Typeface boldTypeface;
    private Typeface bookTypeface;

    /**
     * Static so other code can reach it; onDestroy sets it to null so the static field does not
     * keep the destroyed view.
     */
    private static SkipLayout skipLayout;
    private VideoplazaPlugin videoplazaPlugin;
    /**
     * Points to the current screen so the cast listener can finish it; onDestroy sets it back to
     * null.
     */
    public static Activity instance;

    /**
     * Saved by setupActionBar so code outside this activity can show or hide the bar, which starts
     * hidden.
     */
    public static ActionBar actionBar;


    /**
     * Registered in onResume and removed in onPause, so these callbacks only arrive while the
     * screen is in the foreground.
     */
    private IVideoCastConsumer castConsumer = new VideoCastConsumerImpl() {

        @Override
        public void onConnected() {

            // Suspends local playback as soon as a cast device connects, before the remote
            // application has started.
            PlayerState.videoView.suspend();
        }

        @Override
        public void onApplicationConnected(ApplicationMetadata metaData, String applicationStatus, boolean wasLaunched) {
            Logger.info("VideoViewActivity", "metaData.getName()=" + metaData.getName() +
                    " appStatus=" + applicationStatus +
                    " wasLaunched=" + wasLaunched);
            // Stores the local position so playback on the cast device can continue from it, then
            // marks casting active and closes this player.
            AppConfig.savedPosition = PlayerState.currentPosition;
            AppConfig.castActive = true;
            AppConfig.castLaunching = false;
            instance.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.info("VideoViewActivity", "onCreate");

        // Resets every shared PlayerState field because those fields are static and keep the
        // values of any earlier player screen.
        instance = this;
        LiveVideoViewActivity.currentActivity = null;
        AppConfig.prerollActive = false;
        PlayerState.prerollCompleted = false;
        PlayerState.currentPosition = 0;
        PlayerState.videoDuration = 0;
        PlayerState.videoUrl = "";
        PlayerState.adsRequested = false;
        PlayerState.castPlaying = false;
        PlayerState.videoCompleted = false;
        PlayerState.lastPosition = 0;
        PlayerState.onDemandController = null;
        PlayerState.videoView = null;
        PlayerState.mediaController = null;
        PlayerState.controlsView = null;
        PlayerState.extraController = null;
        PlayerState.savedEndTime = -1;
        PlayerState.savedStartTime = -1;
        PlayerState.midrollHandle = null;

        Logger.info("VideoViewActivity", "onCreate currentPosition=" + PlayerState.currentPosition);

        try {
            setContentView(R.layout.player_view);

            // Called after setContentView; the fields that follow are bound to views of the new
            // layout.
            AppUtils.resetPlayerState();

            PlayerState.bufferCount = 0;
            boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/GothamMedium.ttf");
            bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/GothamBook.ttf");

            PlayerState.stringBuilder = new StringBuilder();
            // One Formatter that writes into the shared StringBuilder, using the device's default
            // locale.
            PlayerState.formatter = new Formatter(PlayerState.stringBuilder, Locale.getDefault());


            PlayerState.playerDog = (ImageView) findViewById(R.id.player_dog);
            // Loads the channel watermark from the network, showing the bundled player_dog
            // drawable as the fallback.
            new AQuery(this).id(R.id.player_dog).image("http://static.tvportal.example/static/imgs/channels/mosca_tvportal.png", false, false, 0, R.drawable.player_dog);

            skipLayout = (SkipLayout) findViewById(R.id.skip_layout);

            PlayerState.overlay = (ImageView) findViewById(R.id.overlay);
            // Tapping the ad overlay opens the current ad's click-through page.
            PlayerState.overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openClickThrough();
                }
            });

            PlayerState.textAds = (TextView) findViewById(R.id.textview_ads);

            PlayerState.textAds.setTypeface(boldTypeface);
            PlayerState.textSkipAds = (TextView) findViewById(R.id.textview_skip_ads);
            PlayerState.textSkipAds.setTypeface(boldTypeface);
            PlayerState.textSubs = (TextView) findViewById(R.id.textview_subs);
            PlayerState.textSubs.setText("");
            // Subtitle text starts empty and hidden; onPrepared shows it only when the controller
            // reports subtitles are available.
            PlayerState.textSubs.setVisibility(View.GONE);

            PlayerState.textSubs.setTypeface(boldTypeface);

            PlayerState.progressBar = (ProgressBar) findViewById(R.id.progressbar);
            // The spinner stays visible until onPrepared hides it.
            PlayerState.progressBar.setVisibility(View.VISIBLE);

            if (getIntent() != null && getIntent().getExtras() != null) {
                // Without intent extras the else branch below finishes the activity, so no player
                // is built.
                PlayerState.programInfo = (ProgramInfo) getIntent().getExtras().getSerializable("KEY_VIDEO_INFO");
                Logger.info("VideoViewActivity", "programInfo.getUrlVideoEs()=" + PlayerState.programInfo.getUrlVideoEs());

                setupActionBar();

                if(PlayerState.programInfo.getCurrentFrame() != null){
                    // A selected frame overrides the zero start position; onPrepared seeks to this
                    // value, e.g. a frame starting at 90000 starts playback at 90000 ms.
                    PlayerState.currentPosition = (int) PlayerState.programInfo.getCurrentFrame().getStartTime();
                    Logger.info("VideoViewActivity", "currentPosition frame=" + PlayerState.currentPosition);
                }

                // Full screen is set only when the intent carries extras; otherwise the activity
                // is about to finish.
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // A URL equal to "1" means the video cannot be played; the transcoding error
                // dialog is shown and no video view is set up.
                if(PlayerState.programInfo != null &&
                        PlayerState.programInfo.getUrlVideoEs() != null &&
                        PlayerState.programInfo.getUrlVideoEs().equals("1")){
                    AppUtils.showErrorDialog(this, getString(R.string.error_transcoding), null, R.drawable.ic_error, true);
                }else {

                    PlayerState.videoView = (I3VideoView) findViewById(R.id.surface_view1);

                    // Starts the once-per-second run loop right away so ad updates begin as soon
                    // as playback does.
                    PlayerState.videoView.post(this);
                    PlayerState.videoView.requestFocus();


                    PlayerState.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Logger.info("VideoViewActivity", "onCompletion");
                            AppUtils.trackEvent("event18", "OnDemand", PlayerState.programInfo);
                            Logger.info("VideoViewActivity", "duration=position trackingPosition=" + AppConfig.trackingPosition);
                            // The completed flag makes onResume and onClickSkipAds close the
                            // screen instead of resuming.
                            PlayerState.videoCompleted = true;


                            AdsManager.stopAds();
                        }
                    });

                    // Reads onDemandController, which is assigned further down in onCreate; this
                    // relies on preparation finishing after that assignment.
                    PlayerState.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            Logger.info("VideoViewActivity", "onPrepared");
                            // Duration is read before the seek so the shared state holds it for
                            // other code reading PlayerState.
                            PlayerState.videoDuration = PlayerState.videoView.getDuration();
                            Logger.info("VideoViewActivity", "videoDuration=" + PlayerState.videoDuration +
                                    " currentPosition=" + PlayerState.currentPosition);
                            // Seeks to the saved or frame position before start, so playback
                            // begins there rather than at zero.
                            PlayerState.videoView.seekTo(PlayerState.currentPosition);
                            PlayerState.progressBar.setVisibility(View.GONE);
                            PlayerState.videoView.setBackgroundColor(Color.TRANSPARENT);
                            PlayerState.videoView.start();
                            if (PlayerState.onDemandController.subtitlesAvailable) {
                                PlayerState.textSubs.setVisibility(View.VISIBLE);
                            }
                            // Ads start if the ads player has not started yet, and resume if it
                            // has, e.g. after the view was suspended and prepared again.
                            if (AdsManager.adsPlayer != null) {
                                if (!AdsManager.adsPlayer.isStarted()) {
                                    AdsManager.startAds();
                                } else {
                                    AdsManager.resumeAds();
                                }
                            }

                            // Removing pending callbacks before posting keeps a single run loop;
                            // posting alone would add a second loop that updates ads twice a
                            // second.
                            PlayerState.videoView.removeCallbacks(VideoViewActivity.this);
                            PlayerState.videoView.post(VideoViewActivity.this);
                        }
                    });

                    // With no Spanish URL an error dialog is shown, but setup goes on with the
                    // empty URL set in the reset above.
                    if (PlayerState.programInfo.getUrlVideoEs() != null) {
                        PlayerState.videoUrl = PlayerState.programInfo.getUrlVideoEs();
                    } else {
                        AppUtils.showErrorDialog(this, getString(R.string.error_not_available),
                                null, R.drawable.ic_error, false);
                    }

                    boolean hideSubsButton = shouldHideSubsButton();
                    boolean hideVoButton = shouldHideVoButton();
                    boolean hideFramesButton = shouldHideFramesButton();

                    // The hide flags come from the checks below, so the controller only offers
                    // subtitles, original version and frame buttons when their data exists.
                    PlayerState.onDemandController = new OnDemandMediaController(this,
                            PlayerState.programInfo, hideSubsButton, hideVoButton, hideFramesButton);

                    PlayerState.videoView.setMediaController(PlayerState.onDemandController);

                    // The path is set after the listeners and controller are attached, so
                    // onPrepared finds them in place.
                    PlayerState.videoView.setVideoPath(PlayerState.videoUrl);

                    final Episode episode = PlayerState.programInfo.getEpisode();
                    // Fetches ad-break settings off the main thread; onPostExecute then builds the
                    // ad plugin on the main thread.
                    new AsyncTask<Void, Void, EpisodeMidrollHandle>() {

                        @Override
                        protected EpisodeMidrollHandle doInBackground(Void... params) {
                            try {

                                DefaultHttpClient client = HttpClientFactory.create();
                                ApiClient.configureClient(client);

                                // The episode's content key fills the single placeholder of the
                                // request path.
                                HttpGet getRequest = new HttpGet(String.format("https://servicios.tvportal.example/api/vpData/%s/android.json", episode.getContentPk()));
                                getRequest.setHeader("Accept", "application/json");
                                getRequest.addHeader("User-agent", AppConfig.userAgent);

                                HttpResponse response = client.execute(getRequest);
                                StatusLine statusLine = response.getStatusLine();
                                Logger.info("VideoViewActivity", "response=" + statusLine.toString());
                                int statusCode = statusLine.getStatusCode();
                                // Only 200 and 204 are parsed; any other status is logged and the
                                // method falls through to return null.
                                if (statusCode == 200 || statusCode == 204) {
                                    Logger.info("VideoViewActivity", "Connection ok. Code=" + Integer.toString(statusCode));
                                    InputStream content = response.getEntity().getContent();
                                    InputStreamReader reader = new InputStreamReader(content);
                                    try {
                                        Gson gson = new Gson();
                                        // The reader is closed in finally whether or not parsing
                                        // throws; a parse error is then caught below and gives
                                        // null.
                                        return gson.fromJson(reader, EpisodeMidrollHandle.class);
                                    } finally {
                                        reader.close();
                                    }
                                } else {
                                    Logger.warning("VideoViewActivity", "HTTP Connection Error. Code=" + Integer.toString(statusCode));
                                }

                            } catch (MalformedURLException e) {
                                Logger.error("VideoViewActivity", "Error creating URL", e);

                            } catch (ClientProtocolException e) {
                                Logger.error("VideoViewActivity", "HTTP Protocol error", e);

                            } catch (IOException e) {
                                Logger.error("VideoViewActivity", "Error creating connection", e);

                            } catch (Exception e) {
                                Logger.error("VideoViewActivity", "UNKNOWN ERROR", e);
                            }
                            // Any failure ends here with null, which applyMidrollHandle treats as
                            // having no ad-break settings.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(EpisodeMidrollHandle handle) {
                            applyMidrollHandle(handle);
                        }

                        // Builds the ad plugin with the fetched settings, or with 0 for both the
                        // interval and the minimum seconds when no settings or no map arrived.
                        protected void applyMidrollHandle(EpisodeMidrollHandle handle) {
                            if (handle != null && handle.getMap() != null) {

                                // The content-form flag is true when the form text contains
                                // "long"; the device's ANDROID_ID is passed as the last argument.
                                videoplazaPlugin =
                                        new VideoplazaPlugin(handle.getMap().getMidrollInterval(),
                                                handle.getMap().getMinSeconds(),
                                                episode.getVpCategory(),
                                                episode.getVpContentForm().contains("long"),
                                                Settings.Secure.getString(VideoViewActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
                            } else {
                                videoplazaPlugin =
                                        new VideoplazaPlugin(0, 0,
                                                episode.getVpCategory(),
                                                episode.getVpContentForm().contains("long"),
                                                Settings.Secure.getString(VideoViewActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
                            }
                            // The skip layout and video view are handed over before newPreroll, so
                            // the plugin has them when it requests the preroll.
                            videoplazaPlugin.setSkipLayout(skipLayout);
                            videoplazaPlugin.initI3(VideoViewActivity.this, PlayerState.videoView);

                            videoplazaPlugin.newPreroll();


                            // Called with false right after the preroll request, then playback is
                            // started on the shared video view.
                            AdsManager.onPrerollFinished(false);
                            PlayerState.videoView.start();
                        }
                    }.execute();
                }
            } else {
                // An intent without extras has nothing to play, so the screen closes at once.
                finish();
            }
        } catch (Exception e) {
            Logger.error("VideoViewActivity", "Error initializing Video", e);
            // Any exception during setup shows the generic video error dialog instead of closing
            // the screen.
            AppUtils.showErrorDialog(this, getString(R.string.error_video_unknown), null, R.drawable.ic_error, false);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.cast_player_menu, menu);
        // Adds the cast route button to the menu item the menu resource defines.
        CastActivity.getCastManager(this).addMediaRouterButton(menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.info("VideoViewActivity", "onResume");
        Logger.info("VideoViewActivity", "onResume currentPosition=" + PlayerState.currentPosition + " preroll=" + AppConfig.prerollActive);

        // A finished video closes the screen on return instead of resuming it.
        if (PlayerState.videoCompleted) {
            finish();
        } else if (PlayerState.videoView != null) {
            try {
                PlayerState.videoView.resume();
            } catch (Exception e) {
                Logger.error("VideoViewActivity", "error resuming video", e);
            }
        }
        // Registers the cast listener and tells the analytics library the app is in the
        // foreground; onPause undoes both.
        CastActivity.getCastManager(this).addVideoCastConsumer(castConsumer);
        comScore.onEnterForeground();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Lets the controller refresh its state after another screen returns, such as the web page
        // opened for an ad.
        PlayerState.onDemandController.updateMediaState();

    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.info("VideoViewActivity", "onPause");
        Logger.info("VideoViewActivity", "onPause currentPosition=" + PlayerState.currentPosition);
        if (PlayerState.videoView != null) {
            try {
                PlayerState.videoView.suspend();
            } catch (Exception e) {
                Logger.error("VideoViewActivity", "error pausing video", e);
            }
        }
        // While a preroll runs, ads are paused and marked as launched so they can continue;
        // otherwise ads are stopped.
        if (AppConfig.prerollActive) {
            AdsManager.pauseAds();
            AdsManager.adsPlayer.setAdsLaunched(true);
        } else {
            AdsManager.stopAds();
        }
        CastActivity.getCastManager(this).removeVideoCastConsumer(castConsumer);
        comScore.onExitForeground();
    }

    @Override
    protected void onDestroy() {
        Logger.info("VideoViewActivity", "onDestroy");
        if (PlayerState.videoView != null) {
            // Lets the video view release its resources before the static references to this
            // screen are cleared.
            PlayerState.videoView.onHostDestroy();
        }
        instance = null;
        skipLayout = null;
        super.onDestroy();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds a custom action bar from the program's channel and episode: header image, section
     * title in the channel color and a detail subtitle.
     */
    private void setupActionBar() {

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Gives the bar a translucent background so it can overlay the video.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));

        LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
        View actionBarView = inflater.inflate(R.layout.player_actionbar, null);
        //Set the size of the inflated custom view (it's child = inflated linear layout) to the full width of ActionBar
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBarView.setLayoutParams(params);
        ImageView headerImage = (ImageView) actionBarView.findViewById(R.id.logo);
        // Loads the channel header from its URL, with the launcher icon as the fallback image.
        new AQuery(headerImage).id(headerImage).image(PlayerState.programInfo.getChannel().getHeader(), false, false, 0, R.drawable.ic_launcher);
        TextView title = (TextView) actionBarView.findViewById(R.id.show);
        title.setTypeface(boldTypeface);
        title.setTextColor(PlayerState.programInfo.getChannel().getColor());
        title.setText(PlayerState.programInfo.getEpisode().getTitleSection());

        TextView subtitle = (TextView) actionBarView.findViewById(R.id.title);
        subtitle.setTypeface(bookTypeface);
        subtitle.setText(PlayerState.programInfo.getEpisode().getTitleDetail());

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setCustomView(actionBarView);


        actionBar = getSupportActionBar();
        // The bar starts hidden; the static reference lets other code show it later.
        actionBar.hide();
    }

    public void onClickControls(View v){
        Logger.info("VideoViewActivity", "onClickControls");
    }

    public void onClickSkipAds(View v) {
        Logger.info("VideoViewActivity", "onClickSkipAds");
        // Hides the skip text; if the video has already finished, the tap also closes the screen.
        PlayerState.textSkipAds.setVisibility(View.GONE);
        if (PlayerState.videoCompleted) {
            finish();
        }
    }

    /**
     * Returns true to hide the subtitles button unless there is at least one subtitle, e.g. an
     * empty list or no subtitle object gives true.
     */
    private boolean shouldHideSubsButton() {

        boolean result = false;
        if (PlayerState.programInfo.getSrtObject() != null &&
                PlayerState.programInfo.getSrtObject().getSubs() != null &&
                PlayerState.programInfo.getSrtObject().getSubs().size() > 0) {
            Logger.info("VideoViewActivity", "button subs visible");
            result = false;
        } else {
            Logger.info("VideoViewActivity", "button subs invisible");
            result = true;
        }
        return result;
    }

    /**
     * Returns true to hide the original-version button when that URL is null or empty, and false
     * for any other value.
     */
    private boolean shouldHideVoButton() {
        boolean result = false;

        if (PlayerState.programInfo.getUrlVideoVo() == null ||
                PlayerState.programInfo.getUrlVideoVo().equals("")) {
            Logger.info("VideoViewActivity", "button vo invisible");
            result = true;
        } else {
            Logger.info("VideoViewActivity", "button vo visible");
            result = false;
        }
        return result;
    }

    /**
     * Returns true to hide the frames button when either the frames or the frame legends are null
     * or empty; both lists need at least one item to show it.
     */
    private boolean shouldHideFramesButton() {
        boolean result = false;

        if (PlayerState.programInfo.getEpisode().getFrames() == null ||
                PlayerState.programInfo.getEpisode().getFrames().size() <= 0 ||
                PlayerState.programInfo.getEpisode().getLegendFrames() == null ||
                PlayerState.programInfo.getEpisode().getLegendFrames().size() <= 0) {
            Logger.info("VideoViewActivity", "button frames invisible");
            result = true;
        } else {
            Logger.info("VideoViewActivity", "button frames visible");
            result = false;
        }
        return result;
    }

    // Opens the click-through URL of the last received ad's non-linear creative
    private void openClickThrough() {

        // Takes the last ad in the shared list, its first creative, and that creative's first
        // non-linear ad for the click-through URL.
        Creative creative = (Creative) AppConfig.adList.get(AppConfig.adList.size() - 1).getAd()
                .getInLine().getCreatives().getCreatives().get(0);
        String url = ((NonLinear) creative.getNonLinearAds().getNonLinear().get(0)).getNonLinearClickThrough();

        // The URL goes to the web screen under the KEY_WEB_URL extra.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("KEY_WEB_URL", url);
        startActivity(intent);

    }

    // Updates ad tracking once per second while the video is playing
    @Override
    public void run() {
        // The loop runs only while the video view exists; once it becomes null the method does not
        // reschedule and the loop ends.
        if (PlayerState.videoView != null) {
            if (PlayerState.videoView.isPlaying()) {
                // Ads are only updated when the ads player exists and has properties.
                if (AdsManager.adsPlayer != null && AdsManager.adsPlayer.getProperties() != null) {
                    AdsManager.updateAds();
                }
            }
            // Reschedules even while paused, so the loop keeps checking every second and ad
            // updates restart as soon as playback resumes.
            PlayerState.videoView.postDelayed(this, 1000L);
        }
    }
}
