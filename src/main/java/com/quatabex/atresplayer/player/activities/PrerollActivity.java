/*
 * Plays pre-roll ads in their own full-screen activity before the main player continues. onCreate
 * builds a LiveVideoplazaPlugin from the emission in PlayerState.programInfo and binds it to the
 * video view. It then either requests pre-roll ads, after wiring the prepared, completion and
 * error listeners, or asks the plugin to play content directly, depending on the request_ads
 * intent extra. Completion, playback error, skip, back and the three GpiListener callbacks all end
 * in exitActivity, which clears the static instance and AppConfig.prerollActive and finishes. The
 * public static fields let other code reach the view, labels and running instance while one is
 * alive.
 */
package com.quatabex.atresplayer.player.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.a3.sgt.model.Emision;
import com.dorroria.multimedia.data.parser.action.VastHandler;
import com.comscore.analytics.comScore;
import com.quatabex.atresplayer.player.PlayerState;
import com.quatabex.atresplayer.player.ondemand.widget.I3VideoView;
import com.quatabex.atresplayer.videoplaza.GpiListener;
import com.quatabex.atresplayer.videoplaza.LiveVideoplazaPlugin;
import com.quatabex.atresplayer.videoplaza.VideoplazaPlugin;
import com.quatabex.common.AppConfig;
import com.quatabex.common.AppUtils;
import com.quatabex.common.Logger;
import com.quatabex.vitamioextension.widget.MediaController2;

import io.vov.vitamio.R;

import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

/**
 * Receives ad-flow callbacks from the plugin through GpiListener, and each of them closes the
 * activity as a completed pre-roll.
 */
public class PrerollActivity extends Activity implements GpiListener {

    /**
     * Created in onCreate and registered with this activity as its listener, so its ad outcomes
     * arrive as the onNewAdAsked, onEmptyAdResponse and onAdsEnded callbacks below.
     */
    private LiveVideoplazaPlugin videoplazaPlugin;
    public static I3VideoView videoView;
    /**
     * Playback position captured in onPause and sought back in onResume; it stays 0 until the
     * first pause, so the first onResume seeks to 0.
     */
    private int resumePosition;
    public static TextView skipLabel;
    public static TextView adsLabel;
    public static Activity instance;

    /**
     * True only between the ad video being prepared and started and the next onCreate or onPause,
     * which reset it.
     */
    public static boolean contentStarted;

    private View contentView;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCreate(Bundle savedInstanceState) {
        Log.d("PrerollActivity", "onCreate() called with: " + "savedInstanceState = [" + savedInstanceState + "]");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.preroll_video);

        // Must be set before any ad is prepared, because the onPrepared listener passes this
        // static reference to the VAST impression calls; exitActivity sets it back to null.
        instance = this;

        contentStarted = false;

        // Relies on the launching player having already stored programInfo in PlayerState.
        Emision emission = PlayerState.programInfo.getEmission();
        videoplazaPlugin =
                new LiveVideoplazaPlugin(this,
                        emission.getVpCategory(),
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        contentView = (View) findViewById(android.R.id.content);
        videoView = (I3VideoView)findViewById(R.id.video);

        adsLabel = (TextView)findViewById(R.id.text_ads);
        skipLabel = (TextView)findViewById(R.id.text_skip);

        // The shared builder and formatter are replaced on every create, so formatting always
        // writes into a fresh buffer.
        PlayerState.stringBuilder = new StringBuilder();
        PlayerState.formatter = new Formatter(PlayerState.stringBuilder, Locale.getDefault());

        boolean onLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if(onLandscape){
            //force to full screen mode
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The low-profile system UI flag is applied only on API 11 to 13; ICE_CREAM_SANDWICH
            // and later keep only the fullscreen window flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }


        // The plugin is bound to this activity and video view before either the ad request or the
        // direct content play below.
        videoplazaPlugin.initI3(this, videoView);

        // The extra defaults to true, so an intent without request_ads still requests ads.
        if(getIntent().getBooleanExtra("request_ads", true)) {
            requestPrerollAds();
        } else {
            videoplazaPlugin.playContent();
        }


        setupMediaController();
    }

    private void setupMediaController(){

        // Kept in PlayerState so onPlayPauseButton and other player code share this one
        // controller.
        PlayerState.mediaController = new MediaController2(this, PlayerState.programInfo, true, true);
        PlayerState.mediaController.setVideoView(videoView);
        videoView.setMediaController(PlayerState.mediaController);
    }

    @Override
    public void onResume() {
        Log.d("PrerollActivity", "onResume() called with: ");
        super.onResume();
        if (videoView != null) {
            try {
                videoView.resume();
                videoView.seekTo(resumePosition);
            } catch (Exception e) {
                Logger.error("PrerollActivity", "error resuming video", e);
            }
        }
        comScore.onEnterForeground();
        Logger.info("PrerollActivity", "comScore.onEnterForeground()");
    }

    public void onClickControls(View v){
        Logger.info("PrerollActivity", "onClickControls");
    }

    public void onPlayPauseButton(View v){

        // PlayerState.mediaController is assigned at the end of onCreate, so this handler depends
        // on that setup having run.
        PlayerState.mediaController.onPlayPauseButton(v);
    }

    public void requestPrerollAds(){

        // The listeners are attached before newPrerolAdRequest so they are in place when the
        // plugin loads an ad into videoView.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                // The AppConfig flag is never cleared here, so impressions are sent for only the
                // first prepared pre-roll until other code resets it.
                if(!AppConfig.vastImpressionSent) {
                    AppConfig.vastImpressionSent = true;
                    VastHandler.sendVastImpressions(instance);
                    AppUtils.trackVastEvent(instance, "IMPRESSION");
                }
                contentStarted = true;
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaplayer) {
                // Records when the pre-roll finished in the shared ad condition manager before the
                // activity closes as completed.
                VideoplazaPlugin.adConditionManager.setLastAdTime(Calendar.getInstance());
                exitActivity(false);
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.warning("PrerollActivity", "Mediaplayer preroll error");
                exitActivity(false);
                return false;
            }
        });

        videoplazaPlugin.newPrerolAdRequest();
    }

    @Override
    public void onPause() {
        Log.d("PrerollActivity", "onPause() called with: ");
        super.onPause();
        // Pausing means the ad is no longer running, so contentStarted drops back to false.
        contentStarted = false;
        if(videoView != null) {
            try {
                // The position is read before suspend, which releases playback, so onResume can
                // resume and seek back to it.
                resumePosition = videoView.getCurrentPosition();
                videoView.suspend();
            }catch(Exception e){
                Logger.error("PrerollActivity", "error pausing video", e);
            }
        }
        comScore.onExitForeground();
        Logger.info("PrerollActivity", "comScore.onExitForeground");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Logger.debug("CONTENT", "onConfigurationChanged");
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }

    }

    /**
     * With prerollCanceled true it finishes the host player, checking VideoViewActivity first and
     * LiveVideoViewActivity only if the first is null; with false it sets
     * PlayerState.prerollCompleted so the host can continue. Both paths clear prerollActive and
     * instance before finishing.
     */
    private void exitActivity(boolean prerollCanceled) {
        Log.d("PrerollActivity",
                "handleExitActivity() called with: " + "prerollCanceled = [" + prerollCanceled + "]");
        if(prerollCanceled){
            if(VideoViewActivity.instance != null){
                VideoViewActivity.instance.finish();
            }else if(LiveVideoViewActivity.currentActivity != null){
                LiveVideoViewActivity.currentActivity.finish();
            }
        }else {
            PlayerState.prerollCompleted = true;
        }
        Logger.error("PrerollActivity", "Exiting preroll activity");
        AppConfig.prerollActive = false;
        instance = null;
        finish();
    }

    public void onClickSkip(View v){
        Logger.info("PrerollActivity", "onClickSkip");
        exitActivity(false);
    }

    @Override
    public void onBackPressed() {
        // Back is the only path that passes true, so it also closes the host player instead of
        // returning to it.
        exitActivity(true);
    }

    @Override
    public void onNewAdAsked() {
        Log.d("PrerollActivity", "onNewAdAsked() called with: ");
        exitActivity(false);
    }

    @Override
    public void onEmptyAdResponse() {
        Log.d("PrerollActivity", "onEmptyAdResponse() called with: ");
        exitActivity(false);
    }

    @Override
    public void onAdsEnded() {
        Log.d("PrerollActivity", "onAdsEnded() called with: ");
        exitActivity(false);
    }
}
